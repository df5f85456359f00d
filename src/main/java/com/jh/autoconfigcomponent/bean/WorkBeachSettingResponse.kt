package com.jh.autoconfigcomponent.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Capitalised names are kept as the server writes them; Serializable lets instances go into a Bundle.
 */
data class WorkBeachSettingResponse(
    @SerializedName("Data") val data: List<WorkBeachSettingData>,
    val ErrMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
): Serializable
