package com.jh.hardware.bluetooth.model

/**
 * TotalCount is stored on its own and is not derived from Data.size.
 */
data class BleStopCertificationRecordBeanResponseContent(
    val Data: List<BleStopCertificationRecordBeanResponseData>,
    val TotalCount: Int
)
