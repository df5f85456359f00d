package com.jh.autoconfigcomponent.bean

import java.io.Serializable

/**
 * Capitalised names are kept as written; Serializable lets instances go into a Bundle.
 */
data class WorkBeachSettingResponse(
    val `Data`: List<WorkBeachSettingData>,
    val ErrMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
): Serializable
