/*
 * Request body pairing a car ID with one fence coordinate.
 */
package com.jh.hardware.bluetooth.model

class BleUploadGpsBeanRequest(
    val CarId: String,
    val FenceCoordinate: BleUploadGpsBeanRequestFenceCoordinate
)
