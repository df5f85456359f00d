/*
 * Wraps an apply-list response, with Gson turning the Content array into ReportingApplyContent
 * items next to the status and count fields.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Data is typed Any, so Gson fills it with generic maps, lists, strings or numbers.
 */
data class ReportingApplyListBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<ReportingApplyContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
