package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * 绑定车辆返回值
 *
 */
data class BleAddBindingResponseBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<Content>,
    @SerializedName("Data") val data: Any,
    @SerializedName("Detail") val detail: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
