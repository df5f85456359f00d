package com.jh.elevator.bean

import com.google.gson.annotations.SerializedName

/**
 *门店电梯列表返回bean
 */

data class ElevatorListResponseBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<ElevatorListContent>?,
    @SerializedName("Data") val data: Any,
    @SerializedName("Detail") val detail: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
