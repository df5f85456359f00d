package com.jh.live.activitys

import android.app.Activity
import android.content.Intent

import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean

/**
 * The device bean and title are passed under the keys below, and TPLinkLiveActivity must read them
 * with the same keys.
 */
fun startPreviewActivity(activity: Activity, deviceBean: SMBCloudSDKDeviceBean, title: String) {
    val intent = Intent(activity, TPLinkLiveActivity::class.java)
    intent.putExtra(EXTRA_DEVICE_BEAN, deviceBean)
    intent.putExtra(EXTRA_TITLE, title)
    activity.startActivity(intent)
}

/**
 * Sender and reader share these constants, so renaming a value only works if both sides use the
 * constant.
 */
const val EXTRA_DEVICE_BEAN = "extra_device_bean"
const val EXTRA_TITLE = "extra_title"
const val EXTRA_DEVICE_CAPABILITY = "extra_device_capability"
const val EXTRA_SUPPORT_PTZ_RESET = "extra_support_ptz_reset"
const val EXTRA_SUPPORT_PTZ_SCAN = "extra_support_ptz_scan"
const val EXTRA_SUPPORT_PAN_TILT_ROTATE_SYNC = "extra_support_pan_tilt_rotate_sync"
