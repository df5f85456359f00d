/*
 * Gson response envelope with message, code, detail, data and success flag, plus a Content list of
 * ReportTags; every field is mutable.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class TagRes(
    @SerializedName("Message") var message: String,
    @SerializedName("Code") var code: String,
    @SerializedName("Detail") var detail: String,
    @SerializedName("Data") var data: String,
    @SerializedName("IsSuccess") var isSuccess: Boolean,
    @SerializedName("Content") var content: ArrayList<ReportTags>
)
