/*
 * Holds one latitude and longitude pair as a value with structural equality.
 */
package com.jh.hardware.bluetooth.model

data class ElectronicFence(val Latitude: Double, val Longitude: Double)
