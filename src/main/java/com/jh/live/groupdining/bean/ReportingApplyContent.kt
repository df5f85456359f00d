package com.jh.live.groupdining.bean

/**
 * One apply-list row; every field is a non-null String, including AuditStatus and AuditTime.
 */
data class ReportingApplyContent(
    val AuditReason: String,
    val AuditStatus: String,
    val AuditTime: String,
    val DinnerName: String,
    val DinnerTypeName: String,
    val Id: String
)
