package com.jh.einfo.audit.data

/**
 * 审核列表
 */
data class AuditListBean(
    var data: MutableList<AuditBean>?,
    var isSuccess: Boolean,
    var message: String?
)
