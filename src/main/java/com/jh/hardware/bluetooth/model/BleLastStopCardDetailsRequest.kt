/*
 * Wraps a single non-null UserId; data-class equality compares only that field.
 */
package com.jh.hardware.bluetooth.model

data class BleLastStopCardDetailsRequest(
    val UserId:String

)
