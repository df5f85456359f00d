/*
 * Query for one page of a user's reports, filtered by report state; Gson writes each field under
 * its capitalized key.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class MReportProblemReq(
        @SerializedName("ReportState") var reportState: Int,//要查询的举报状态
        @SerializedName("PageNo") var pageNo: Int,//页码
        @SerializedName("PageSize") var pageSize: Int,//每页大小
        @SerializedName("UserId") var userId: String//用户id
)
