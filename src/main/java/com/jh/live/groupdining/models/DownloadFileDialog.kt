package com.jh.live.groupdining.models

import android.content.Context
import com.jh.qgp.view.SmartDownloadNotifyDialog
import java.io.File

/**
 * Downloads url to filePath under title; only a finished download is reported, by onDownloadSuccess.
 */
abstract class DownloadFileDialog(context: Context, title: String, url: String, filePath: String) :
    SmartDownloadNotifyDialog(context, title, url, filePath) {

    abstract fun onDownloadSuccess()

    override fun cancelDownload() {
    }

    override fun failDownload() {
    }

    override fun successDownload(mFile: File?) {
        onDownloadSuccess()
    }
}
