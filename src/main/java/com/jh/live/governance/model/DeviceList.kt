package com.jh.live.governance.model

/**
 * UnqualifiedCount is its own field and is not worked out from EquList, which is never null.
 */
data class DeviceList(
        val Address: String?,
        val BusinessStatus_ValueDesc: String?,
        val EquList: List<Equ>,
        val Id: String?,
        val OperTwoName: String?,
        val StoreName: String?,
        val UnqualifiedCount: Int
)
