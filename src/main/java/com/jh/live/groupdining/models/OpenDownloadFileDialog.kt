/*
 * Subclass of SmartDownloadNotifyDialog that passes its last four constructor arguments to the
 * parent and gives the cancel, fail and success download callbacks empty bodies.
 */
package com.jh.live.groupdining.models

import android.content.Context
import com.jh.qgp.view.SmartDownloadNotifyDialog
import java.io.File

class OpenDownloadFileDialog internal constructor( // 上下文
    private val mContext: Context, // 下载地址
    private val url: String, // 存储路径
    private val filePath: String, context: Context?, string1: String, string2: String, string3: String
) : SmartDownloadNotifyDialog(context, string1, string2, string3) {
    override fun cancelDownload() {
        // nothing
    }

    override fun failDownload() {
        // nothing
    }

    override fun successDownload(mFile: File?) {
        // nothing
    }
}
