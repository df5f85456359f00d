package com.jh.live.groupdining.bean

/**
 * Every field is non-null; Data here is a String, unlike Any elsewhere.
 */
data class FileExportBean(
    val Code: String,
    val Content: String,
    val Data: String,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
