/*
 * Holds route and location data read by Gson, with coordinates, time range and addresses kept as
 * raw strings that callers must parse themselves.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class DrivingTrajectory(
    @SerializedName("DrivingTrajectory") val drivingTrajectory: String,
    @SerializedName("VehicleRealTimeLonAndLat") val vehicleRealTimeLonAndLat: String,
    @SerializedName("StoreLonAndLat") val storeLonAndLat: String,
    @SerializedName("LastLonAndLat") val lastLonAndLat: String,
    @SerializedName("List") val list: List<fenceList>,
    @SerializedName("AreaLonAndLat") val areaLonAndLat: String,
    @SerializedName("TimeRange") val timeRange: String,
    @SerializedName("StartAddress") val startAddress: String,
    @SerializedName("EndAddress") val endAddress: String
)
