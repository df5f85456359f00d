package com.jh.live.groupdining.bean

/**
 * TotalCount is stored apart from Content, so it need not equal Content.size.
 */
data class ReportingApplyListBean(
    val Code: String,
    val Content: List<ReportingApplyContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
