/*
 * Downloads an image URL in the background and copies it into the activity's image path. doTask
 * names the download, attaches an ImageDownloadListener, fetches the file, and on a non-empty
 * store path copies it and notifies the activity. Success and fail both hide loading, and fail
 * also shows a save-failed toast.
 */
package com.jh.hardware.bluetooth.activity

import android.text.TextUtils
import android.widget.Toast
import com.jh.app.util.BaseTask
import com.jh.common.cache.SaveToLocalSync
import com.jh.exception.JHException
import com.jh.persistence.file.FileUtil
import java.text.SimpleDateFormat
import java.util.Date

class ImageSaveTask(internal var activity: BleAddCarInfoEditActivity, internal var urlString: String) : BaseTask() {

    @Throws(JHException::class)
    override fun doTask() {
        try {
            // The pattern gives 17 digits down to the millisecond plus ".jpg", so saves made in
            // different milliseconds get different names.
            val timeSdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
            val formFileName = "${timeSdf.format(Date())}.jpg"
            val saveToLocalSync = SaveToLocalSync(urlString, formFileName, activity, arrayOf("image/*", "application/octet-stream"))
            saveToLocalSync.setDownloadListener(ImageDownloadListener(this))
            val storePath = saveToLocalSync.file
            // An empty store path copies nothing and sends no success notice.
            if (!TextUtils.isEmpty(storePath)) {
                activity.imageFileName = activity.getImagePath(urlString)
                FileUtil.copyFile(storePath, activity.imageFileName)
                activity.loadImageSuccess()
            }
        } catch (e: Exception) {
            // Any exception, including a failed copy, hides loading and is rethrown as a bare
            // JHException without the original cause.
            activity.hideLoading()
            throw JHException()
        }
    }

    override fun success() {
        super.success()
        activity.hideLoading()
    }

    override fun fail(e: JHException) {
        super.fail(e)
        activity.hideLoading()
        Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show()
    }
}
