/*
 * Maps a response envelope's PascalCase JSON keys to properties: a Code, an IsSuccess flag,
 * Message and Detail text, and a typed Content payload.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class BleAppealResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: BleAppealResponseContent,
    @SerializedName("Data") val data: BleAppealResponse,
    @SerializedName("Detail") val detail: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
