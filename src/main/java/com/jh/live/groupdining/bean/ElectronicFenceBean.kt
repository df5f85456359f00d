/*
 * Wraps an electronic-fence response for Gson, with the same status fields as the trajectory
 * response, but Content holds a list of ElectronicFenceContent entries, each key mapped by
 * SerializedName.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ElectronicFenceBean(
        @SerializedName("Code") val code: String,
        @SerializedName("Content") val content: List<ElectronicFenceContent>,
        @SerializedName("IsSuccess") val isSuccess: Boolean,
        @SerializedName("Message") val message: String,
        @SerializedName("ResultCode") val resultCode: String,
        @SerializedName("StatusCode") val statusCode: String,
        @SerializedName("TotalCount") val totalCount: Int
)
