/*
 * Bundles the list query's filters (id lists for regions, locations and other groupings, store
 * name, status, shop ids and user id) with PageNum and PageSize for paging.
 */
package com.jh.einfo.audit.data

data class ReqGetBusinessEnterAuditList(
    val CityCodes: List<String>,
    val CommunityIds: List<String>,
    val DistrictCodes: List<String>,
    val LocationIds: List<String>,
    val MainIds: List<String>,
    val OperateIds: List<String>,
    val PageNum: Int,
    val PageSize: Int,
    val ProvinceCodes: List<String>,
    val ShopAppId: String,
    val ShopOrgId: String,
    val Status: Int,
    val StoreName: String,
    val UserId: String
)
