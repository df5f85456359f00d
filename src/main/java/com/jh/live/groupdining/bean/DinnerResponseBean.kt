package com.jh.live.groupdining.bean

/**
 * ResultCode and StatusCode are typed Any, so callers must check their type before use.
 */
data class DinnerResponseBean(
    val Code: String,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val Data: String
)
