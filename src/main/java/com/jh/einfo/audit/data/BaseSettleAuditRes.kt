/*
 * Has the same result fields as AuditStatusRes, but read-only, with ResultCode and StatusCode
 * typed Any.
 */
package com.jh.einfo.audit.data

data class BaseSettleAuditRes(
    val Code: String,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any
)
