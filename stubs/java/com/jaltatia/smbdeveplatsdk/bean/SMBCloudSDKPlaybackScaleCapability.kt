package com.jaltatia.smbdeveplatsdk.bean

/** Stands in for the camera SDK's playback speed (numerator/denominator). */
class SMBCloudSDKPlaybackScaleCapability(val speedNumerator: Int, val speedDenominator: Int)
