package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

//提交上报信息
data class DisposeReportReq(
        @SerializedName("ReportId") var reportId: String,
        @SerializedName("HandlingState") var handlingState: Int,
        @SerializedName("HandingResultType") var handingResultType: String,
        @SerializedName("HandingResultRemark") var handingResultRemark: String,
        @SerializedName("HandingResultImagePaths") var handingResultImagePaths: String,
        @SerializedName("OrgId") var orgId: String,
        @SerializedName("AppId") var appId: String,
        @SerializedName("UserId") var userId: String
)
