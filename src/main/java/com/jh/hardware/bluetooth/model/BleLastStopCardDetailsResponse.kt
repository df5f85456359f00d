/*
 * Gson SerializedName maps PascalCase JSON keys onto camelCase properties, so renaming a property
 * leaves the wire names unchanged.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * Only code is declared non-null, yet Gson can still leave it null when the key is absent.
 */
data class BleLastStopCardDetailsResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: BleLastStopCardDetailsResponseContent?,
    @SerializedName("Data") val data: BleLastStopCardDetailsResponseData?,
    @SerializedName("Detail") val detail: String?,
    @SerializedName("IsSuccess") val isSuccess: Boolean?,
    @SerializedName("Message") val message: String?
)
