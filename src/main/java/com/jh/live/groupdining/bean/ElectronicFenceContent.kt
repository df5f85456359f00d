/*
 * Describes one fence entry: its name, count, warning type and the fence itself kept as an
 * unparsed string.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ElectronicFenceContent(
        @SerializedName("Count") val count: Int,
        @SerializedName("ElectronicFence") val electronicFence: String,
        @SerializedName("Name") val name: String,
        @SerializedName("WarningType") val warningType: Int
)
