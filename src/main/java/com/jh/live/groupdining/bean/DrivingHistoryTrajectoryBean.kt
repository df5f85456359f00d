package com.jh.live.groupdining.bean

/**
 * Records are carried in Content as a typed list, while Data stays untyped Any.
 */
data class DrivingHistoryTrajectoryBean(
    val Code: String,
    val Content: List<DrivingHistoryTrajectoryContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
