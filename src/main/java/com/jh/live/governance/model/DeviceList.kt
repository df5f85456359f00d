/*
 * Describes one grouped record that carries its own list of Equ items and an unqualified count.
 */
package com.jh.live.governance.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps capitalized keys onto camelCase properties, but EquList has no annotation,
 * so its key must match exactly.
 */
data class DeviceList(
        @SerializedName("Address") val address: String?,
        @SerializedName("BusinessStatus_ValueDesc") val businessStatus_ValueDesc: String?,
        val EquList: List<Equ>,
        @SerializedName("Id") val id: String?,
        @SerializedName("OperTwoName") val operTwoName: String?,
        @SerializedName("StoreName") val storeName: String?,
        @SerializedName("UnqualifiedCount") val unqualifiedCount: Int
)
