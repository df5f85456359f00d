/*
 * Starts DeviceAudioVolumeActivity with the device bean and both volume-support flags under the
 * extra keys that the activity reads back.
 */
package com.jh.live.activitys

import android.app.Activity
import android.content.Intent
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean

fun startDeviceAudioVolumeActivity(activity: Activity, deviceBean: SMBCloudSDKDeviceBean, isSupportMicrophoneVolume: Boolean, isSupportSpeakerVolume: Boolean) {
    val intent = Intent(activity, DeviceAudioVolumeActivity::class.java)
    intent.putExtra("extra_device_bean", deviceBean)
    intent.putExtra("extra_talk_support_microphone_volume", isSupportMicrophoneVolume)
    intent.putExtra("extra_talk_support_speaker_volume", isSupportSpeakerVolume)
    activity.startActivity(intent)
}
