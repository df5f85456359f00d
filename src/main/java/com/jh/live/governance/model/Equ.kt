/*
 * Holds one entry of DeviceList.EquList.
 */
package com.jh.live.governance.model

/**
 * ChannelNO and SN are typed Any.
 */
data class Equ(
        val ChannelNO: Any,
        val Id: String,
        val RecordId: String?,
        val SN: Any,
        val StoreId: String?,
        val Title: String?
)
