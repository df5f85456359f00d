package com.jh.live.groupdining.bean

/**
 * SubTime and all ids stay Strings; nothing here parses or validates them.
 */
data class MsgContent(
    val CompanyName: String,
    val Content: String,
    val NArchivesName: String,
    val SubTime: String,
    val StoreId: String,
    val GPSEuqId: String,
    val NArchivesId: String
)
