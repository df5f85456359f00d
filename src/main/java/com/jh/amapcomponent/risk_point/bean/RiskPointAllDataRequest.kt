/*
 * Carries paging, state, store and operator values, plus a mutable idList, for a risk-point data
 * request.
 */
package com.jh.amapcomponent.risk_point.bean

data class RiskPointAllDataRequest(
    val appId: String?,
    val userId: String?,
    val idList: MutableList<String> ,
    val state: String?,
    val pageIndex: String,
    val pageSize: String,
    val storeId: String,
    val operateId: String
)
