package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the camera SDK's module spec: what a device's hardware supports.
 */
class SMBCloudSDKModuleSpec {
    var isSupportFishEye = false
    var isSupportPlaybackScale = false
    var isSupportMicrophone = false
    var ptz = false
    var channelCapabilities: List<Int> = emptyList()

    fun isSupportPtz() = ptz

    fun isChannelSupportCapability(capability: Int) = channelCapabilities.contains(capability)
}
