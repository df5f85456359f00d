/*
 * Maps a reply whose JSON keys are capitalized onto camelCase properties, carrying the speed as a
 * Float.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * Content and Detail are typed Any, so Gson fills them with whatever JSON shape arrives.
 */
data class GetSpeedByCarIdResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: Any,
    @SerializedName("Data") val data: Float,
    @SerializedName("Detail") val detail: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
