/*
 * Describes one reported record that Gson reads from JSON and that EscalationManageListBean lists,
 * with each SerializedName string fixing its property's JSON key.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class EscalationManageContent(@SerializedName("Address") val address: String,
                                   @SerializedName("CompanyName") val companyName: String,
                                   @SerializedName("GPSEuqId") val gpsEuqId: String,
                                   @SerializedName("GPSName") val gpsName: String,
                                   @SerializedName("Id") val id: String,
                                   @SerializedName("ImgUrls") val imgUrls: MutableList<String>,
                                   @SerializedName("Latitude") val latitude: String,
                                   @SerializedName("Longitude") val longitude: String,
                                   @SerializedName("SubTime") val subTime: String,
                                   @SerializedName("DinnerName") val dinnerName: String,
                                   @SerializedName("IsInFence") val isInFence: String,
                                   @SerializedName("ArchivesName") val archivesName: String,
                                   @SerializedName("FenceJson") val fenceJson: String,
                                   @SerializedName("IsFence") val isFence: Boolean
)
