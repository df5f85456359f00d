/*
 * Holds one latitude and longitude pair, both read from JSON numbers into Double.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class MapInfoElectronicFencePoint(
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
