package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * 违反规则分页数据
 */
data class BleAgainstRulesResponseData(
    @SerializedName("Data") val data: List<BleAgainstRulesResponseDataX>,
    @SerializedName("TotalCount") val totalCount: Int
)
