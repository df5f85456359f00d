/*
 * Holds a server reply that Gson reads from JSON, with each capitalised key mapped to a Kotlin
 * field and Data kept as plain text.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class DinnerResponseBean(
    @SerializedName("Code") val code: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: Any,
    @SerializedName("StatusCode") val statusCode: Any,
    @SerializedName("Data") val data: String
)
