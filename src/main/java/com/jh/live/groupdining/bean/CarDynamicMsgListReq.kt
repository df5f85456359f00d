/*
 * Carries paging, user and shop parameters for a message list query; both optional filters default
 * to empty strings.
 */
package com.jh.live.groupdining.bean

data class CarDynamicMsgListReq(
    val nArchivesName: String? = "",
    val pageIndex: Int,
    val pageSize: Int,
    val roleName: String,
    val shopAppId: String,
    val shopOrgId: String,
    val subDate: String? = "",
    val userId: String
)
