package com.jaltatia.smbdeveplatsdk.bean

/** Stands in for the camera SDK's speaker settings of a device. */
class SMBCloudSDKSpeakerConfig {
    var mute = false
    var volume = 50
    var outputDeviceType = ""
}
