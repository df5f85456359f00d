package com.jh.live.groupdining.bean

/**
 * Every field is a non-null String, and SubDate is kept as text rather than a parsed date.
 */
data class DynamicContent(
        val CompanyName: String,
        val GPSEuqId: String,
        val NArchivesId: String,
        val NArchivesName: String,
        val Tel: String,
        val StoreId: String,
        val SubDate: String
)
