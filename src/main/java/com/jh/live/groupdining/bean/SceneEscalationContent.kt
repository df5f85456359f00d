package com.jh.live.groupdining.bean

/**
 * IsInFence is a String while IsFence is a Boolean; Latitude and Longitude are also kept as
 * strings.
 */
data class SceneEscalationContent(
    val Address: String,
    val DinnerName: String,
    val GPSEuqId: String,
    val GPSName: String,
    val Id: String,
    val ImgUrls: List<String>,
    val Latitude: String,
    val Longitude: String,
    val SubTime: String,
    val IsInFence: String,
    val FenceJson :String,
    val IsFence:Boolean

)
