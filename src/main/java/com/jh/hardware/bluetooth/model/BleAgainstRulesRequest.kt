package com.jh.hardware.bluetooth.model

/**
 *违反规则 - 请求参数
 *
 */
data class BleAgainstRulesRequest(
    val IsPCG: Boolean = true,
    val PageIndex: Int,//查询页签
    val PageSize: Int,//查询页只
    val UserId: String
)
