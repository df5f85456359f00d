/*
 * Gson model of one audit picture record plus its device fields. @SerializedName binds capitalized
 * JSON keys to lower-camel properties, while unannotated properties such as Id and StoreId match
 * by their own names.
 */
package com.jh.live.governance.model

import com.google.gson.annotations.SerializedName

/**
 * Every property but equType is nullable, and the device fields are val, so they cannot be
 * reassigned after parsing.
 */
class StoreDetail(
    var Id: String?,
    var AuditPicId: String?,
    @SerializedName("Picture") var picture: String?,
    var AttrCode: String?,
    @SerializedName("AttrTxt") var attrTxt: String?,
    var AuditUserId: String?,
    @SerializedName("AuditUserName") var auditUserName: String?,
    @SerializedName("ShowTitle") var showTitle: String?,
    @SerializedName("InspectTime") var inspectTime: String?,
    @SerializedName("SubTime") var subTime: String?,
    @SerializedName("SubDate") var subDate: String?,
    var PicType: String?,
    @SerializedName("PicTypeName") var picTypeName: String?,
    //设备回传参数
    @SerializedName("SN") val sN: String?,
    @SerializedName("EquType") val equType: Int,
    @SerializedName("ChannelNo") val channelNo: String?,
    @SerializedName("EquId") val equId: String?,
    val StoreId: String?,
)
