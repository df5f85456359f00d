package com.jh.autoconfigcomponent.bean

import java.io.Serializable

/**
 * Data may be null, so check it before reading any entries.
 */
data class HomeGetWorkBeachResponse(
    val Data: List<WorkBeachData>?,
    val ErrMessage: Any,
    val IsSuccess: Boolean,
    val Message: String
) : Serializable
