/*
 * Car record holding an ID, image and name as three strings.
 */
package com.jh.hardware.bluetooth.model

data class CarInfo(
    val Id: String,
    val Image: String,
    val Name: String
)
