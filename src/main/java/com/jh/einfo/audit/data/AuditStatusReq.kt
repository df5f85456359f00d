/*
 * Wraps one AuditStatus object in the requestDTO field.
 */
package com.jh.einfo.audit.data

data class AuditStatusReq(
    var requestDTO:AuditStatus
)
