/*
 * Wraps one SettleAuditData with a success flag, message, codes and total count; Content,
 * ResultCode and StatusCode are typed Any.
 */
package com.jh.einfo.audit.data

data class GetBusinessEnterAuditDetail(
    val Code: String,
    val Content: Any,
    val Data: SettleAuditData,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
