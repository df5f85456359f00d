package com.jh.hardware.bluetooth.model

/**
 * Content and Detail are typed Any, so check their type before use.
 */
data class GetSpeedByCarIdResponse(
    val Code: String,
    val Content: Any,
    val Data: Float,
    val Detail: Any,
    val IsSuccess: Boolean,
    val Message: String
)
