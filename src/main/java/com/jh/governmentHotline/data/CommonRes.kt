package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

//公用返回结果
data class CommonRes(
        @SerializedName("Message") var message: String,
        @SerializedName("Code") var code: String,
        @SerializedName("Detail") var detail: String,
        @SerializedName("Data") var data: String,
        @SerializedName("IsSuccess") var isSuccess: Boolean
)
