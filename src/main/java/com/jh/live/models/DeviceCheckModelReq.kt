/*
 * Request carrying a device SN plus a mutable no field.
 */
package com.jh.live.models

data class DeviceCheckModelReq(
    val sn: String, // 设备SN码
    var no: String = ""
)
