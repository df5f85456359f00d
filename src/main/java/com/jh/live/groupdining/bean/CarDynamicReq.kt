/*
 * Bundles paging, region, shop and user values for one paged query.
 */
package com.jh.live.groupdining.bean

/**
 * Nullable fields default to empty strings, except roleName, which must be passed.
 */
data class CarDynamicReq(
    val cityCode: String? = "",
    val districtCode: String?="",
    val locationId: String?="",
    val nArchivesName: String? = "",
    val pageIndex: Int,
    val pageSize: Int,
    val provinceCode: String?="",
    val roleName: String?,
    val shopAppId: String, //appId
    val shopOrgId: String,
    val userId: String
)
