/*
 * Holds one record that Gson builds from JSON, with each SerializedName annotation mapping a
 * capitalized key to a camel-case Kotlin property.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and IsInFence arrive as text while IsFence is a Boolean, so numeric use needs
 * parsing; Gson fills fields reflectively, so an absent key can leave a non-null property holding
 * null.
 */
data class SceneEscalationContent(
    @SerializedName("Address") val address: String,
    @SerializedName("DinnerName") val dinnerName: String,
    @SerializedName("GPSEuqId") val gpsEuqId: String,
    @SerializedName("GPSName") val gpsName: String,
    @SerializedName("Id") val id: String,
    @SerializedName("ImgUrls") val imgUrls: List<String>,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("SubTime") val subTime: String,
    @SerializedName("IsInFence") val isInFence: String,
    @SerializedName("FenceJson") val fenceJson :String,
    @SerializedName("IsFence") val isFence:Boolean

)
