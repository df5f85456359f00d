/*
 * Wraps a Gson-parsed list response whose content carries SceneEscalationContent items alongside
 * status fields and a total count.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Because data is typed Any, Gson fills it with whatever generic structure the JSON holds, such as
 * a map, list, string or number.
 */
data class SceneEscalationListBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<SceneEscalationContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
