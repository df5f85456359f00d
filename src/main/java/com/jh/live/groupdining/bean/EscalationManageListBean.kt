/*
 * Wraps a server reply whose Content array Gson turns into EscalationManageContent records, next
 * to status fields and a TotalCount.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class EscalationManageListBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: MutableList<EscalationManageContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
