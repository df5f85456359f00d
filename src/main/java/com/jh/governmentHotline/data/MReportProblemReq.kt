package com.jh.governmentHotline.data

/**
 * PageNo and PageSize are passed on as given, with no range check here.
 */
data class MReportProblemReq(
        var ReportState: Int,//要查询的举报状态
        var PageNo: Int,//页码
        var PageSize: Int,//每页大小
        var UserId: String//用户id
)
