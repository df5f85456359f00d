/*
 * Holds a result envelope: success flag, message, codes, total count and a list of StreetStoreData
 * entries.
 */
package com.jh.live.demostoremanager.bean

data class DemoStreetStoreBean(
    val Code: String,
    val Content: Any,
    val Data: List<StreetStoreData>,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
