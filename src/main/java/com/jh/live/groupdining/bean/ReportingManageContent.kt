/*
 * Holds one entry of a manage list as Gson reads it.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike ReportingApplyContent, it carries CompanyName, SubName and SubTime instead of AuditTime
 * and DinnerTypeName.
 */
data class ReportingManageContent(
    @SerializedName("AuditReason") val auditReason: String,
    @SerializedName("AuditStatus") val auditStatus: String,
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("DinnerName") val dinnerName: String,
    @SerializedName("Id") val id: String,
    @SerializedName("SubName") val subName: String,
    @SerializedName("SubTime") val subTime: String
)
