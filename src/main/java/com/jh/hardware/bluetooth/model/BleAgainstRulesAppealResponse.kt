/*
 * Holds one string, para, the same shape as BleAgainstRulesAppealRequest.
 */
package com.jh.hardware.bluetooth.model

data class BleAgainstRulesAppealResponse(
    val para:String
)
