package com.jh.einfo.audit.data

/**
 * 审核日志
 */
data class AuditLogBean(
    var content: String = "",
    var remark: String = ""
)
