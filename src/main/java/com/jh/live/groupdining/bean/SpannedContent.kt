package com.jh.live.groupdining.bean

/**
 * Latitude and Longitude are Double here, unlike the String coordinates in SceneEscalationContent.
 */
data class SpannedContent(
    val ArchiveName: String,
    val CompanyName: String,
    val Content: String,
    val FenceJson: String,
    val GPSEuqId: String,
    val IsInFence: String,
    val Latitude: Double,
    val Longitude: Double,
    val StoreId: String,
    val SubTime: String,
    val IsFence: Boolean
)
