package com.jh.live.groupdining.bean

/**
 * The three ids must always be passed, even if null, while subDate and StoreId default to empty.
 */
data class DrivingTrajectoryListReq(
    val fenceId: String?,
    val gpsEuqId: String?,
    val nArchivesId: String?,
    val subDate: String? = "",
    val StoreId: String? = ""
)
