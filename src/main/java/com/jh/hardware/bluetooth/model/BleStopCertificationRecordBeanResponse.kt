package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * 停卡信息
 */
data class BleStopCertificationRecordBeanResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: BleStopCertificationRecordBeanResponseContent,//最后一次停卡信息
    @SerializedName("Data") val data: BleStopCertificationRecordBeanResponseDataX,//停卡和预警记录
    @SerializedName("Detail") val detail: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
