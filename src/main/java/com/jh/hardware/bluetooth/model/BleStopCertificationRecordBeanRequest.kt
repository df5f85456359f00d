package com.jh.hardware.bluetooth.model

/**
 * 停卡请求参数
 */
data class BleStopCertificationRecordBeanRequest(
    val PageIndex: Int,
    val PageSize: Int,
    val UserId: String//当前用户ID
)
