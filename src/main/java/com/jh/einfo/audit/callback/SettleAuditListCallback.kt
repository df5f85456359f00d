/*
 * Receives the outcome of loading the settle-audit list and of submitting an audit, each as either
 * its result or an error message.
 */
package com.jh.einfo.audit.callback

import com.jh.einfo.audit.data.BaseSettleAuditRes
import com.jh.einfo.audit.data.SettleAuditListData

interface SettleAuditListCallback {
    fun listSuccess(result: MutableList<SettleAuditListData>?)
    fun listError(errMsg: String)
    fun auditSuccess(settleAuditRes: BaseSettleAuditRes)
    fun auditError(errMsg: String)
}
