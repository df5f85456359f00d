/*
 * Holds a JSON response envelope that Gson fills by matching each PascalCase key named in
 * @SerializedName to a camelCase property.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Content and Data are bound as plain strings.
 */
data class FileExportBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: String,
    @SerializedName("Data") val data: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String,
    @SerializedName("ResultCode") val resultCode: String,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("TotalCount") val totalCount: Int
)
