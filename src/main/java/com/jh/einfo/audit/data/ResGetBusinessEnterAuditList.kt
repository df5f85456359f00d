/*
 * Models a list response: Data holds SettleAuditListData rows, while Content, ResultCode and
 * StatusCode stay untyped Any.
 */
package com.jh.einfo.audit.data

data class ResGetBusinessEnterAuditList(
    val Code: String,
    val Content: Any,
    val Data: List<SettleAuditListData>,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
