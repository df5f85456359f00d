package com.jh.einfo.audit.data

/**
 * 列表标签
 */
data class Label(
    val Id: String,
    val Name: String,
    val PId: String
)
