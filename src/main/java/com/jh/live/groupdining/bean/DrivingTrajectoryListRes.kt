/*
 * Models a driving-trajectory response that Gson decodes, with each SerializedName mapping a
 * capitalized JSON key to a Kotlin property.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the fence responses, Content here is one DrivingTrajectory object, not a list.
 */
data class DrivingTrajectoryListRes(
        @SerializedName("Code") val code: String,
        @SerializedName("Content") val content: DrivingTrajectory,
        @SerializedName("IsSuccess") val isSuccess: Boolean,
        @SerializedName("Message") val message: String,
        @SerializedName("ResultCode") val resultCode: String,
        @SerializedName("StatusCode") val statusCode: String,
        @SerializedName("TotalCount") val totalCount: Int
)
