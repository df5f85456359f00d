/*
 * Holds one archive record parsed by Gson; each property is bound to a capitalized JSON key
 * through SerializedName.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ArchiveContent(
    @SerializedName("Address") val address: String,
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("RangeTypeName") val rangeTypeName: String,
    @SerializedName("SubTime") val subTime: String
)
