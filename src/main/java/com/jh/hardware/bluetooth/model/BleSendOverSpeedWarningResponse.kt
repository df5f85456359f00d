/*
 * Reply to the overspeed warning report, with Data and Detail left untyped as Any.
 */
package com.jh.hardware.bluetooth.model

data class BleSendOverSpeedWarningResponse(
    val Code: String,
    val Data: Any,
    val Detail: Any,
    val IsSuccess: Boolean,//成功 是 true
    val Message: String
)
