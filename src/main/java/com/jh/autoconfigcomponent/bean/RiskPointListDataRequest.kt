/*
 * Request for a page of risk points, filtered by communities, store, points, roles and state.
 */
package com.jh.autoconfigcomponent.bean

data class RiskPointListDataRequest (
    val appId: String? = "",
    val userId: String? = "",
    val commityList: MutableList<String>,
    val storeName: String? = "",
    val pointList: MutableList<String>,
    val roleList: MutableList<String>,
    val state: String?,
    val pageIndex: String,
    val pageSize: String,
    val UserType: Int,
    val storeId: String?,
    val orgId: String
)
