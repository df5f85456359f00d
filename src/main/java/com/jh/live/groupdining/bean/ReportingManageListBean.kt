package com.jh.live.groupdining.bean

/**
 * Data is typed Any, so callers must check its runtime type before use.
 */
data class ReportingManageListBean(
    val Code: String,
    val Content: List<ReportingManageContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
