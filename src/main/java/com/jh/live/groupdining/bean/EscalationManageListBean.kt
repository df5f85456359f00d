package com.jh.live.groupdining.bean

/**
 * The list entries sit in Content as EscalationManageContent. Data is untyped Any and separate
 * from Content.
 */
data class EscalationManageListBean(
    val Code: String,
    val Content: MutableList<EscalationManageContent>,
    val Data: Any,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val StatusCode: String,
    val TotalCount: Int
)
