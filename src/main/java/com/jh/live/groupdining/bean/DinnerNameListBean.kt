package com.jh.live.groupdining.bean

/**
 * Data is typed Any, so callers must cast it before use.
 */
data class DinnerNameListBean(
    val Code: String,
    val Content: List<DinnerNameContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
