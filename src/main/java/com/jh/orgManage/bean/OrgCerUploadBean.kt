package com.jh.orgManage.bean

import java.io.Serializable

/**
 * One certificate of an employee, as the certificate screen edits it and the server stores it.
 */
class OrgCerUploadBean {
    data class DataBean(
        var certificateCode: String? = "",
        var certificateType: String? = "",
        var certificateTypeId: String? = "",
        var issueDate: String? = "",
        var picPath: String = "",
        var userName: String? = "",
        var id: String? = "",
        var certExpire: String = "",
        var appId: String? = null,
        var userId: String? = null,
        var subId: String? = null
    ) : Serializable

    data class RequestBean(val dto: DataBean)

    class ResponseBean(val isSuccess: Boolean = false, val message: String? = null)
}
