/*
 * Flat holder for one equipment detail record, with audit, picture, timing and device fields.
 */
package com.jh.live.governance.model

/**
 * Only picType and equType are non-null Ints, and every other property is a nullable String.
 */
data class EquDetailContent(
        val attrCode: String?,
        val attrTxt: String?,
        val auditPicId: String?,
        val auditUserId: String?,
        val auditUserName: String?,
        val id: String?,
        val inspectTime: String?,
        val picType: Int,
        val picTypeName: String?,
        val picture: String?,
        val showTitle: String?,
        val subDate: String?,
        val subTime: String?,
        val sn: String?,
        val equType: Int,
        val channelNo: String?,
        val equId: String?
)
