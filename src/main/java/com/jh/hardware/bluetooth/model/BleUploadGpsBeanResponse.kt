/*
 * Reply envelope: status code, success flag, messages and a data payload.
 */
package com.jh.hardware.bluetooth.model

class BleUploadGpsBeanResponse(
    val Code: String,
    val Data: BleUploadGpsBeanResponseData,
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
