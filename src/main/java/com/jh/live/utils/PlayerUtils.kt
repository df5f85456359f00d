/*
 * Top-level helpers shared by the player screens. They build a timestamped media file path, format
 * a seconds count as hours:minutes:seconds, and enable or dim a view. They also request storage or
 * microphone permission and report the outcome through a Boolean callback. The last helper formats
 * a timestamp as a GMT+8 date string with the full weekday name.
 */
package com.jh.live.utils

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelmedor.commonlib.livecom.R
import com.jaltatia.smbcloudbizcommon.PermissionsUtils
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudbizcommon.dialog.TipsDialog
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.util.SMBCloudSDKCommonUtils
import java.io.File

// 生成文件路径
fun generateFilePath(postFix: String): String {
    val context = SMBCloudSDKContext.getContext()
    // The folder is DCIM/<app name> on external storage, and createDir runs before the file is
    // made inside it.
    val directory = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + context.getString(R.string.app_name)
    SMBCloudSDKCommonUtils.createDir(directory)

    // The current millisecond time followed by postFix names the file, so time 123 with postFix
    // ".mp4" gives "123.mp4"; two calls in the same millisecond produce the same name.
    val fileName = "${System.currentTimeMillis()}${postFix}"
    SMBCloudSDKCommonUtils.createFileIfNotExist(directory, fileName)

    return directory + File.separator + fileName
}

// 时间转换为 00:00:00 格式
fun formatTimeToString(time: Long): String {
    // time is in seconds and hours never wrap at 24, so 90061 becomes 25:01:01.
    val hour = (time / 3600).toInt()
    val minute = (time % 3600 / 60).toInt()
    val second = (time % 60).toInt()
    return String.format("%02d:%02d:%02d", hour, minute, second)
}

/**
 * 设置view是否enable，同时对透明度进行设置
 */
fun View?.isViewEnable(enable: Boolean) {
    this?.isEnabled = enable
    // A disabled view drops to half opacity; a null receiver leaves everything unchanged.
    this?.alpha = if (enable) 1f else 0.5f
}

/**
 * 申请存储权限
 */
fun AppCompatActivity.requestStoragePermission(callback: (Boolean) -> Unit) {
    val needPermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // When both read and write are already held, callback runs at once with true and no prompt is
    // shown.
    if (PermissionsUtils.hasPermissions(this, needPermission[0], needPermission[1])) {
        callback(true)
    } else {
        PermissionsUtils.requestPermission(this, object : PermissionsUtils.PermissionListener {
            override fun onPermissionGranted(permissions: List<String>?) {
                // After a grant the user sees a notice dialog whose single button only dismisses
                // it.
                TipsDialog.newInstance("存储权限已授予，您可以开始将截图/录像的资源保存到手机系统相册中", "", false, false)
                    .addButton(2, "好的")
                    .setOnClickListener(object : TipsDialog.TipsDialogOnClickListener {
                        override fun onButtonClickListener(id: Int, tipsDialog: TipsDialog) {
                            tipsDialog.dismiss()
                        }

                    }).show(supportFragmentManager)
            }

            override fun onPermissionDenied(permissions: List<String>?, alwaysDenied: Boolean) {
                // alwaysDenied is ignored, so every denial reports false.
                callback(false)
            }
        }, *needPermission)
    }
}

/**
 * 申请语音权限
 */
fun Activity.requestAudioPermission(callback: (Boolean) -> Unit) {
    val needPermission = arrayOf(Manifest.permission.RECORD_AUDIO)
    // When RECORD_AUDIO is missing it is requested, and the grant or denial is passed straight to
    // callback as true or false.
    if (PermissionsUtils.hasPermissions(this, needPermission[0])) {
        callback(true)
    } else {
        PermissionsUtils.requestPermission(this, object : PermissionsUtils.PermissionListener {
            override fun onPermissionGranted(permissions: List<String>?) {
                callback(true)
            }

            override fun onPermissionDenied(permissions: List<String>?, alwaysDenied: Boolean) {
                callback(false)
            }
        }, *needPermission)
    }
}

/**
 * 将本地的时间戳转为字符串
 */
fun getTimeStringFromUTCLong(playTime: Long): String {
    // The pattern is applied in GMT+8, and each 周 in the result becomes 星期 so the weekday uses the
    // longer form.
    return TPTransformUtil.getTimeStringFromUTCLong(TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss"), playTime)
        .replace("周", "星期")
}
