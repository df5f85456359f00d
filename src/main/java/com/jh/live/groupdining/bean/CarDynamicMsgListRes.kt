/*
 * Gson-parsed message list response, mapping capitalized JSON keys onto a MsgContent list, success
 * and status fields, and a total count.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class CarDynamicMsgListRes(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<MsgContent>,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
