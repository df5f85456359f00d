package com.jh.amapcomponent.risk_point.bean

/**
 * @Name: RiskPointStatisticalDataRequest
 * @Description 风险点统计 数据查询
 */
data class RiskPointStatisticalDataRequest(
    val appId: String,
    val userId: String,
    val commityList: List<String>,
    val storeName: String?,
    val UserType: Int,
    val pointList: List<String>,
    val roleList: List<String>,
    val storeId: String?
)
