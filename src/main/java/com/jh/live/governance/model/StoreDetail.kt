package com.jh.live.governance.model

/**
 * One audit record row. The last five fields are device reply values and are read-only, unlike the
 * rest.
 */
class StoreDetail(
    var Id: String?,
    var AuditPicId: String?,
    var Picture: String?,
    var AttrCode: String?,
    var AttrTxt: String?,
    var AuditUserId: String?,
    var AuditUserName: String?,
    var ShowTitle: String?,
    var InspectTime: String?,
    var SubTime: String?,
    var SubDate: String?,
    var PicType: String?,
    var PicTypeName: String?,
    //设备回传参数
    val SN: String?,
    val EquType: Int,
    val ChannelNo: String?,
    val EquId: String?,
    val StoreId: String?,
)
