/*
 * Merges the filters of the other requests: optional storeName, state and storeId, a mutable
 * pointList, commityList, roleList, UserType and string paging values.
 */
package com.jh.amapcomponent.risk_point.bean

data class RiskPointListDataRequest(
    val appId: String?,
    val userId: String?,
    val commityList: List<String>,
    val storeName: String?,
    val pointList: MutableList<String>,
    val roleList: List<String>,
    val state: String?,
    val pageIndex: String,
    val pageSize: String,
    val UserType: Int,
    val storeId: String?,
)
