/*
 * Pairs a carId string with a storeId string in one immutable value.
 */
package com.jh.hardware.bluetooth.model

data class GetSpeedByCarIdRequest(val carId: String, val storeId: String)
