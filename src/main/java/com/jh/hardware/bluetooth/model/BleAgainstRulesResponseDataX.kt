package com.jh.hardware.bluetooth.model

/**
 * IsComplaint is the only var, so it can be changed in place after construction. UserName is the
 * only nullable field. Remark accepts any type.
 */
data class BleAgainstRulesResponseDataX(
    val CarCode: String,  // 车场自编号码
    val CarId: String,
    val CarName: String,  //车辆名称
    val CarTypeStr: String,  // 车型
    val Evidence: String,  //  曝光证据图片FileID
    val Id: String,  //  曝光消息ID
    var IsComplaint: Int, //  是否已申诉
    val IsEnable: Boolean,  // 是否开启申诉功能
    val Message: String,
    val ModifiedOn: String, // 修改时间
    val NoticeType: Int, //  曝光类别编号
    val NoticeTypeStr: String, // 　曝光类别
    val Remark: Any,
    val StoreId: String, //  门店ID
    val SubDay: String, // 曝光日期字符串
    val SubTime: String, // 曝光时间
    val UserId: String,  // 　用户Id
    val UserName: String?  //用户名称
)
