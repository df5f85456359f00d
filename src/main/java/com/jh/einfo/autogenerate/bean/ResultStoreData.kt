package com.jh.einfo.autogenerate.bean

import com.google.gson.annotations.SerializedName

/**
 * @property isSuccess Boolean
 * @property message String
 * @property ResultCode String
 * @property storeId String
 */
data class ResultStoreData(
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    val ResultCode: String,
    val storeId: String
)
