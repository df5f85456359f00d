/*
 * Holds one list entry parsed by Gson: a key-value pair plus GPS id, name, coordinates and
 * address.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Coordinates stay strings as received and need parsing before numeric use.
 */
data class DinnerNameContent(
    @SerializedName("GPSEuqId") val GPSEuqId: String,
    @SerializedName("GPSName") val GPSName: String,
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Address") val address: String
)
