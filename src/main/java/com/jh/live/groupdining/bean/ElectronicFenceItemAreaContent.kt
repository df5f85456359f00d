/*
 * Holds one fenced-area record that Gson reads from JSON. Each SerializedName binds a property to
 * its capitalised key, so Kotlin names can change freely but the annotation strings must match the
 * payload.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ElectronicFenceItemAreaContent(@SerializedName("Address") val address: String,
                                          @SerializedName("ArchivesName") val archivesName: String,
                                          @SerializedName("CompanyName") val companyName: String,
                                          @SerializedName("DinnerName") val dinnerName: String,
                                          @SerializedName("Latitude") val latitude: Double,
                                          @SerializedName("Longitude") val longitude: Double,
                                          @SerializedName("SubTime") val subTime: String,
                                          @SerializedName("IsInFence") val isInFence: String,
                                          @SerializedName("FenceJson") val fenceJson: String
)
