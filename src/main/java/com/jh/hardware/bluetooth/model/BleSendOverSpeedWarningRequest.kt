package com.jh.hardware.bluetooth.model

/**
 * 上报车辆异常数据请求实体类
 */
data class BleSendOverSpeedWarningRequest(
    val AppId: String,
    val CarId: String,//车辆唯一标识
    val StoreId: String,
    val UserId: String//用户id
)
