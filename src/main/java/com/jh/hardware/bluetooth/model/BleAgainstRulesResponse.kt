package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * 违反规则列表
 */
data class BleAgainstRulesResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: Any,
    @SerializedName("Data") val data: BleAgainstRulesResponseData?,
    @SerializedName("Detail") val detail: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
