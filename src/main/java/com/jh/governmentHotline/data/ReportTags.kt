package com.jh.governmentHotline.data

/**
 * {"ReportState":0,"ReportStateRemark":"全部","ReportNum":3}
 *
 */

data class ReportTags(
    var ReportState: Int,
    var ReportStateRemark: String,
    var ReportNum: Int,
) {
}
