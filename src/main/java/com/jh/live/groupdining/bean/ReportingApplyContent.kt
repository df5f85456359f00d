/*
 * Holds one entry of an apply list as Gson reads it, each property filled from the capitalized
 * JSON key named in its SerializedName annotation.
 */
package com.jh.live.groupdining.bean

import com.google.gson.annotations.SerializedName

data class ReportingApplyContent(
    @SerializedName("AuditReason") val auditReason: String,
    @SerializedName("AuditStatus") val auditStatus: String,
    @SerializedName("AuditTime") val auditTime: String,
    @SerializedName("DinnerName") val dinnerName: String,
    @SerializedName("DinnerTypeName") val dinnerTypeName: String,
    @SerializedName("Id") val id: String
)
