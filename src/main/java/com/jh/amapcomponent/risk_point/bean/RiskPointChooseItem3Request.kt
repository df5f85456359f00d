/*
 * Uses the same user, UserType and list fields as RiskPointChooseItem2Request, without paging,
 * plus an optional storeId.
 */
package com.jh.amapcomponent.risk_point.bean

data class RiskPointChooseItem3Request(
    val appId: String,
    val userId: String,
    val UserType: Int,
    val commityList: List<String>,
    val roleList: List<String>,
    val storeId: String?
)
