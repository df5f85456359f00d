/*
 * Pairs a name with an id; data-class equality compares both strings.
 */
package com.jh.hardware.bluetooth.model

data class BleChooseBindingAreaBean(
    val name:String,
    val id:String
)
