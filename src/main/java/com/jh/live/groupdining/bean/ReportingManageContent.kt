package com.jh.live.groupdining.bean

/**
 * One manage-list row; equality and copy() cover all seven String fields.
 */
data class ReportingManageContent(
    val AuditReason: String,
    val AuditStatus: String,
    val CompanyName: String,
    val DinnerName: String,
    val Id: String,
    val SubName: String,
    val SubTime: String
)
