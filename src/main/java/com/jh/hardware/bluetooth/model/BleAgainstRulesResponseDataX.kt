/*
 * Holds one exposure notice from a JSON response, with @SerializedName mapping each PascalCase key
 * to a camelCase Kotlin property so that Gson can fill the data class.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class BleAgainstRulesResponseDataX(
    @SerializedName("CarCode") val carCode: String,  // 车场自编号码
    @SerializedName("CarId") val carId: String,
    @SerializedName("CarName") val carName: String,  //车辆名称
    @SerializedName("CarTypeStr") val carTypeStr: String,  // 车型
    @SerializedName("Evidence") val evidence: String,  //  曝光证据图片FileID
    @SerializedName("Id") val id: String,  //  曝光消息ID
    @SerializedName("IsComplaint") var isComplaint: Int, //  是否已申诉
    @SerializedName("IsEnable") val isEnable: Boolean,  // 是否开启申诉功能
    @SerializedName("Message") val message: String,
    @SerializedName("ModifiedOn") val modifiedOn: String, // 修改时间
    @SerializedName("NoticeType") val noticeType: Int, //  曝光类别编号
    @SerializedName("NoticeTypeStr") val noticeTypeStr: String, // 　曝光类别
    @SerializedName("Remark") val remark: Any,
    @SerializedName("StoreId") val storeId: String, //  门店ID
    @SerializedName("SubDay") val subDay: String, // 曝光日期字符串
    @SerializedName("SubTime") val subTime: String, // 曝光时间
    @SerializedName("UserId") val userId: String,  // 　用户Id
    @SerializedName("UserName") val userName: String?  //用户名称
)
