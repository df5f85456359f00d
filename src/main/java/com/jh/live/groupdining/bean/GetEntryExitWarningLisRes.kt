package com.jh.live.groupdining.bean

/**
 * Data, ResultCode and StatusCode are Any, so callers must check types first.
 */
data class GetEntryExitWarningLisRes(
    val Code: String,
    val Content: List<SpannedContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
