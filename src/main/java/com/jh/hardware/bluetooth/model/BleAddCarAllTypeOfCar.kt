package com.jh.hardware.bluetooth.model

/**
 * 所有支持的车型对象
 *
 */
data class BleAddCarAllTypeOfCar(
    val Code: String,
    val Content: List<CarInfo?>,
    val Data: CarData,
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
