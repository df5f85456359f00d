package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the device cloud SDK's device list query: the conditions that all must hold.
 */
class GetDeviceInProAppAndParam(
    var deviceSearchVal: Int = 0,
    var deviceTypes: ArrayList<String>? = null,
    var hasChild: Int = 0
)
