package com.jh.live.groupdining.bean

/**
 * Data is typed Any, so callers must check its runtime type before reading it.
 */
data class ArchiveListBean(
    val Code: String,
    val Content: List<ArchiveContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
