package com.jh.hardware.bluetooth.model

/**
 * 违反规则分页数据
 */
data class BleAgainstRulesResponseData(
    val Data: List<BleAgainstRulesResponseDataX>,
    val TotalCount: Int
)
