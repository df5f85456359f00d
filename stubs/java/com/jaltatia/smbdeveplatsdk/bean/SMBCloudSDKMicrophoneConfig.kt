package com.jaltatia.smbdeveplatsdk.bean

/** Stands in for the camera SDK's microphone settings of a device. */
class SMBCloudSDKMicrophoneConfig {
    var mute = false
    var volume = 50
    var noiseCancelling = false
    var echoCancelling = false
}
