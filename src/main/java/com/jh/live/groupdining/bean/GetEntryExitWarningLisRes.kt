/*
 * Holds a response whose Content key Gson parses into a list of SpannedContent items.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Data, ResultCode and StatusCode are typed Any, so callers must check the runtime type that Gson
 * produced.
 */
data class GetEntryExitWarningLisRes(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<SpannedContent>,
    @SerializedName("Data") val data: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: Any,
    @SerializedName("StatusCode") val statusCode: Any,
    @SerializedName("TotalCount") val totalCount: Int
)
