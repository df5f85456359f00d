package com.jh.live.activitys

import android.app.Activity
import android.content.Intent

import com.jaltatia.smbdeveplatsdk.SMBCloudSDKConstants

/**
 * The result returns to the caller's onActivityResult under REQUEST_SMART_CONFIG.
 */
fun startSmartConfigActivity(activity: Activity, qrCode: String, type: Int) {
    val intent = Intent(activity, SmartConfigActivity::class.java)
    intent.putExtra(EXTRA_QR_CODE, qrCode)
    intent.putExtra(EXTRA_TYPE, type)
    activity.startActivityForResult(
        intent,
        SMBCloudSDKConstants.DeviceAddConstants.REQUEST_SMART_CONFIG
    )
}

const val EXTRA_QR_CODE = "extra_qr_code"
const val EXTRA_MAC = "extra_mac"
const val EXTRA_TYPE = "extra_type"
