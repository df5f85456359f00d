package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the device cloud SDK's device list query: the text that a device's name holds.
 */
class GetDeviceInProAppOrParam(var deviceNameLike: String? = null)
