package com.jh.hardware.bluetooth.model

/**
 * 绑定车辆返回值
 *
 */
data class BleAddBindingResponseBean(
    val Code: String,
    val Content: List<Content>,
    val Data: Any,
    val Detail: Any,
    val IsSuccess: Boolean,
    val Message: String
)
