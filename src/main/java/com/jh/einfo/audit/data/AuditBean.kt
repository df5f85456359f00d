package com.jh.einfo.audit.data

import java.io.Serializable

/**
 * 待审核的营业状态申请
 */
data class AuditBean(
    var id: String = "",
    var name: String = "",
    var subName: String = "",
    var subRemark: String = "",
    var creditCode: String = "",
    var storeImg: String = ""
) : Serializable
