package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 *@param Content List<Reward>
 *
 */
data class ReportRes(
    @SerializedName("Message") var message: String,
    @SerializedName("Code") var code: String,
    @SerializedName("Detail") var detail:  String,
    @SerializedName("Data") var data: String,
    @SerializedName("IsSuccess") var isSuccess: Boolean,
    @SerializedName("Content") var content: List<Reward>,
) {

}
