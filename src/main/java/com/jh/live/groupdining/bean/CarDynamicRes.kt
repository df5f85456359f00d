/*
 * Maps a paged JSON response onto Kotlin properties, with @SerializedName binding each PascalCase
 * key.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing key can leave content or message null.
 */
data class CarDynamicRes(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<DynamicContent>,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
