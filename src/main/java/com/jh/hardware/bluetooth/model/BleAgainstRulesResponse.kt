package com.jh.hardware.bluetooth.model

/**
 * 违反规则列表
 */
data class BleAgainstRulesResponse(
    val Code: String,
    val Content: Any,
    val Data: BleAgainstRulesResponseData?,
    val Detail: Any,
    val IsSuccess: Boolean,
    val Message: String
)
