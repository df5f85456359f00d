/*
 * A single latitude and longitude point nested in the upload request.
 */
package com.jh.hardware.bluetooth.model

data class BleUploadGpsBeanRequestFenceCoordinate(
    val Latitude: Double,
    val Longitude: Double
)
