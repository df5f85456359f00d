package com.jaltatia.smbdeveplatsdk.bean

/** Stands in for the camera SDK's record days of one device: "MM-dd" of each day with records. */
class DeviceVideoInfo(val qrCode: String = "", val dates: List<String> = emptyList())
