/*
 * Wraps a training-info response: a success flag, a message and its payload.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

data class TrainInfoBean(
    @SerializedName("Data") val data: TrainInfoData,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
