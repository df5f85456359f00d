package com.jh.live.groupdining.bean

/**
 * Content holds a single DrivingTrajectory here, not a list as in the fence responses.
 */
data class DrivingTrajectoryListRes(
        val Code: String,
        val Content: DrivingTrajectory,
        val IsSuccess: Boolean,
        val Message: String,
        val ResultCode: String,
        val StatusCode: String,
        val TotalCount: Int
)
