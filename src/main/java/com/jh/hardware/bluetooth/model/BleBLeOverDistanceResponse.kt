/*
 * Response envelope whose Data is typed Any, so callers must cast it before use.
 */
package com.jh.hardware.bluetooth.model

class BleBLeOverDistanceResponse(
    val Code: String,
    val Data: Any,
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
