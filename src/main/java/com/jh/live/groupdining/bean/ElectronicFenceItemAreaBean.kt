/*
 * Wraps a fence-area response for Gson, with the same status fields as the other response
 * wrappers, while Content holds a list of ElectronicFenceItemAreaContent entries mapped by
 * SerializedName keys.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ElectronicFenceItemAreaBean(
        @SerializedName("Code") val code: String,
        @SerializedName("Content") val content: List<ElectronicFenceItemAreaContent>,
        @SerializedName("IsSuccess") val isSuccess: Boolean,
        @SerializedName("Message") val message: String,
        @SerializedName("ResultCode") val resultCode: String,
        @SerializedName("StatusCode") val statusCode: String,
        @SerializedName("TotalCount") val totalCount: Int
)
