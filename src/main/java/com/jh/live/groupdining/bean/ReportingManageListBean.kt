/*
 * Wraps a manage-list response, with Gson turning the Content array into ReportingManageContent
 * items next to the same status fields.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * TotalCount is an Int, so Gson fails the parse on a fractional value or one beyond Int range.
 */
data class ReportingManageListBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<ReportingManageContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
