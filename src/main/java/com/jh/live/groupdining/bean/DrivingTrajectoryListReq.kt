/*
 * Carries the filter fields for a request, and only StoreId has an explicit JSON key.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class DrivingTrajectoryListReq(
    val fenceId: String?,
    val gpsEuqId: String?,
    val nArchivesId: String?,
    val subDate: String? = "",
    @SerializedName("StoreId") val storeId: String? = ""
)
