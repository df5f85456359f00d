/*
 * Holds a reply whose Content array Gson turns into DrivingHistoryTrajectoryContent entries.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Data, ResultCode and StatusCode are typed Any, so their shape follows Gson's default mapping,
 * while TotalCount must be a JSON number.
 */
data class DrivingHistoryTrajectoryBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<DrivingHistoryTrajectoryContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: Any,
    @SerializedName("StatusCode") val statusCode: Any,
    @SerializedName("TotalCount") val totalCount: Int
)
