/*
 * Bundles five request strings as one value; only RoleName may be null.
 */
package com.jh.einfo.audit.data

data class ReqGetRipxAuthInfo(
    val AppId: String,
    val OrgId: String,
    val ToUserId: String,
    val UserId: String,
    val RoleName: String?
)
