package com.jh.live.groupdining.bean

/**
 * Every coordinate, address and range field is a raw String, and only List is typed.
 */
data class DrivingTrajectory(
    val DrivingTrajectory: String,
    val VehicleRealTimeLonAndLat: String,
    val StoreLonAndLat: String,
    val LastLonAndLat: String,
    val List: List<fenceList>,
    val AreaLonAndLat: String,
    val TimeRange: String,
    val StartAddress: String,
    val EndAddress: String
)
