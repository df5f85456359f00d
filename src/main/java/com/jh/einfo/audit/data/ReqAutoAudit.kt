/*
 * Pairs a Boolean audit verdict and its not-pass reason with store and user ids.
 */
package com.jh.einfo.audit.data

data class ReqAutoAudit(
    val auditStatus: Boolean,
    val notPassReason: String,
    val storeId: String,
    val userId: String
)
