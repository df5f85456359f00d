/*
 * Wraps a single string, para, with generated data-class equality and copy.
 */
package com.jh.hardware.bluetooth.model

data class BleAgainstRulesAppealRequest(
    val para:String,
)
