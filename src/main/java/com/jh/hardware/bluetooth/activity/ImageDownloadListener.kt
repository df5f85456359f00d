/*
 * Handles download callbacks for an ImageSaveTask. Progress updates are ignored, a finished
 * download is copied to the path derived from the task's URL and reported to the activity, and a
 * failed one is reported as a save failure. Both outcomes end by hiding loading.
 */
package com.jh.hardware.bluetooth.activity

import com.jh.common.download.DownloadListener
import com.jh.persistence.file.FileUtil

class ImageDownloadListener(private val task: ImageSaveTask): DownloadListener {
    override fun setDownAllSize(downLoadAllSize: Float) {
    }

    override fun setDownloadedSize(downloadedSize: Float) {
    }

    override fun success(srcUrl: String, saveLocation: String) {
        task.activity.imageFileName = task.activity.getImagePath(task.urlString)
        FileUtil.copyFile(saveLocation, task.activity.imageFileName)
        task.activity.loadImageSuccess()
        task.activity.hideLoading()
    }

    override fun failed(srcUrl: String, e: Exception) {
        task.activity.saveImageFailed()
        task.activity.hideLoading()
    }
}
