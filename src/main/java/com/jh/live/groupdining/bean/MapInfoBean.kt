/*
 * Holds a Gson-parsed response carrying a list of MapInfoContent entries.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Content is read as a list, while Data and Detail stay strings.
 */
data class MapInfoBean(
    @SerializedName("Code") val code: String,
    @SerializedName("Content") val content: List<MapInfoContent>,
    @SerializedName("Data") val data: String,
    @SerializedName("Detail") val detail: String,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String
)
