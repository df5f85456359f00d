/*
 * Holds one Gson-decoded reply: message, code, success flag, and the "Content" array read into
 * ReportBean items.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class ReportProblemRes(
    @SerializedName("Message") var message: String,
    @SerializedName("Code") var code: String,
    @SerializedName("Detail") var detail: String,
    @SerializedName("Data") var data: String,
    @SerializedName("IsSuccess") var isSuccess: Boolean,
    @SerializedName("Content") var content: ArrayList<ReportBean>,) {
}
