package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

/**
 * {"ReportState":0,"ReportStateRemark":"全部","ReportNum":3}
 *
 */

data class ReportTags(
    @SerializedName("ReportState") var reportState: Int,
    @SerializedName("ReportStateRemark") var reportStateRemark: String,
    @SerializedName("ReportNum") var reportNum: Int,
) {
}
