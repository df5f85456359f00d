/*
 * Pairs a Name with an ElectronicFence value held as raw text.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class MapInfoContent(
    @SerializedName("ElectronicFence") val electronicFence: String,
    @SerializedName("Name") val name: String
)
