/*
 * Maps one Gson-parsed record with archive, company, store, location and fence fields from
 * capitalized JSON keys to Kotlin properties.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike SceneEscalationContent, latitude and longitude are Double here, so Gson converts them
 * directly, while fenceJson stays raw JSON text and IsInFence stays a string beside the Boolean
 * IsFence.
 */
data class SpannedContent(
    @SerializedName("ArchiveName") val archiveName: String,
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("Content") val content: String,
    @SerializedName("FenceJson") val fenceJson: String,
    @SerializedName("GPSEuqId") val gpsEuqId: String,
    @SerializedName("IsInFence") val isInFence: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("StoreId") val storeId: String,
    @SerializedName("SubTime") val subTime: String,
    @SerializedName("IsFence") val isFence: Boolean
)
