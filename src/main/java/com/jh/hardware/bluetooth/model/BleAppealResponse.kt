package com.jh.hardware.bluetooth.model

/**
 * Data has this same class as its type, so each response can hold another nested response.
 */
data class BleAppealResponse(
    val Code: String,
    val Content: BleAppealResponseContent,
    val Data: BleAppealResponse,
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
