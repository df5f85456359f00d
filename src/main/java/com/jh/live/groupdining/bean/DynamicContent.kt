/*
 * Holds one dynamic record that Gson decodes, with SerializedName mapping each capitalized JSON
 * key to a property.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, SubDate and Tel included, is kept as a raw string.
 */
data class DynamicContent(
        @SerializedName("CompanyName") val companyName: String,
        @SerializedName("GPSEuqId") val gpsEuqId: String,
        @SerializedName("NArchivesId") val nArchivesId: String,
        @SerializedName("NArchivesName") val nArchivesName: String,
        @SerializedName("Tel") val tel: String,
        @SerializedName("StoreId") val storeId: String,
        @SerializedName("SubDate") val subDate: String
)
