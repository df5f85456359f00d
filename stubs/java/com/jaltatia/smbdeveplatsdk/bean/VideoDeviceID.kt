package com.jaltatia.smbdeveplatsdk.bean

/** Stands in for the camera SDK's address of a channel. */
class VideoDeviceID(val qrCode: String, val mac: String, val channelId: Int)
