package com.jaltatia.smbdeveplatsdk.bean

import com.jaltatia.render.common.DisplayMode

/**
 * Stands in for the camera SDK's device capability set.
 */
class SMBCloudSDKDeviceCapabilityBean {
    var moduleSpec = SMBCloudSDKModuleSpec()
    var ptzCapability = PtzCapability()
    var motorCapability = MotorCapability()
    var talkCapability = SMBCloudSDKTalkCapability()
    var fishEyeCapability = FishEyeCapability()
    var playbackScaleCapabilityList: List<SMBCloudSDKPlaybackScaleCapability> = listOf(SMBCloudSDKPlaybackScaleCapability(1, 1))

    class PtzCapability {
        var isSupportCalibrateSupported = false
        var isSupportPanTiltRotateSync = false
        var isSupportScanSupported = false
    }

    class MotorCapability {
        var calibrate = false
    }

    class FishEyeCapability {
        var transTopDisplayModes: List<DisplayMode> = emptyList()
        var transWallDisplayModes: List<DisplayMode> = emptyList()
    }
}
