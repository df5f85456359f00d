/*
 * Holds a message record that Gson fills from JSON, with every field, SubTime included, kept as a
 * String.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * The ids stay strings, so no numeric parsing happens here.
 */
data class MsgContent(
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("Content") val content: String,
    @SerializedName("NArchivesName") val nArchivesName: String,
    @SerializedName("SubTime") val subTime: String,
    @SerializedName("StoreId") val storeId: String,
    @SerializedName("GPSEuqId") val gpsEuqId: String,
    @SerializedName("NArchivesId") val nArchivesId: String
)
