package com.jh.einfo.audit.data

/**
 * 餐饮分类
 */
data class CateringTypeId(
    val Id: String,
    val Name: String,
    val PId: String
)
