/*
 * Opens the discovery screen for a result, so the caller's onActivityResult receives
 * REQUEST_AUTO_DISCOVER_DEVICE as its request code.
 */
@file:JvmName("AutoDiscoverDeviceActivityKt")

package com.jh.live.activitys

import android.app.Activity
import android.content.Intent
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKConstants

fun startAutoDiscoverDeviceActivity(activity: Activity) {
    activity.startActivityForResult(
        Intent(activity, AutoDiscoverDeviceActivity::class.java),
        SMBCloudSDKConstants.DeviceAddConstants.REQUEST_AUTO_DISCOVER_DEVICE
    )
}
