package com.jh.hardware.bluetooth.model

/**
 * 停卡信息
 */
data class BleStopCertificationRecordBeanResponse(
    val Code: String,
    val Content: BleStopCertificationRecordBeanResponseContent,//最后一次停卡信息
    val Data: BleStopCertificationRecordBeanResponseDataX,//停卡和预警记录
    val Detail: String,
    val IsSuccess: Boolean,
    val Message: String
)
