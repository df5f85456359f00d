package com.jh.einfo.audit.data

/**
 * 审核列表请求参数
 */
data class AuditListReq(
    var AppId: String,
    var UserId: String,
    var Status: Array<Int>,
    var PageIndex: Int,
    var PageSize: Int
)
