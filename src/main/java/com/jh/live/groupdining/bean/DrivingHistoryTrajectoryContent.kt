package com.jh.live.groupdining.bean

/**
 * Date and time stay separate strings, and nothing here parses or validates them.
 */
data class DrivingHistoryTrajectoryContent(
    val Content: String,
    val SubDate: String,
    val SubTime: String
)
