package com.jh.hardware.bluetooth.model

/**
 * Only Code is guaranteed non-null; every other field may be null and must be checked before use.
 */
data class BleLastStopCardDetailsResponse(
    val Code: String,
    val Content: BleLastStopCardDetailsResponseContent?,
    val Data: BleLastStopCardDetailsResponseData?,
    val Detail: String?,
    val IsSuccess: Boolean?,
    val Message: String?
)
