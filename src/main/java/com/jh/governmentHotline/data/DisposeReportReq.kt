package com.jh.governmentHotline.data

//提交上报信息
data class DisposeReportReq(
        var ReportId: String,
        var HandlingState: Int,
        var HandingResultType: String,
        var HandingResultRemark: String,
        var HandingResultImagePaths: String,
        var OrgId: String,
        var AppId: String,
        var UserId: String
)
