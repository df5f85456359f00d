/*
 * Starts the download in onCreate, when the dialog is first shown, and routes the result to at
 * most one of the three subclass callbacks. The cancelled flag is shared by the cancel button and
 * the response handler. Once the user cancels, a later success or failure is ignored, so
 * successDownload or failDownload never follows cancelDownload.
 */
package com.jh.qgp.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.jh.qgp.network.helper.NetWorkDownloadHelper
import com.jh.qgp.network.okhttp.response.IResponseHandler
import com.pelmedor.commonlib.qgppubliccomponent.R
import okhttp3.Response
import java.io.File

/**
 * Downloads url to filePath while it shows title and the progress; 取消 closes it and calls
 * cancelDownload. It closes itself when the download ends.
 */
abstract class SmartDownloadNotifyDialog(
    mContext: Context?,
    private val title: String,
    private val url: String,
    private val filePath: String
) : Dialog(mContext!!, R.style.TipDialogStyle) {

    private var cancelled = false

    abstract fun cancelDownload()

    abstract fun failDownload()

    abstract fun successDownload(mFile: File?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lay_smart_dialog)
        // Back presses cannot close the dialog, so until the download ends the cancel button is
        // the only way out.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_title).text = title
        val tvMsg = findViewById<TextView>(R.id.tv_tip_msg)
        tvMsg.text = "下载中..."
        findViewById<TextView>(R.id.tv_right).visibility = android.view.View.GONE
        val tvLeft = findViewById<TextView>(R.id.tv_left)
        tvLeft.text = "取消"
        tvLeft.setOnClickListener {
            cancelled = true
            dismiss()
            cancelDownload()
        }
        NetWorkDownloadHelper.getInstance().downLoadFile(url, filePath).enqueue(object : IResponseHandler {
            override fun onSuccess(response: Response) {
                if (cancelled) return
                dismiss()
                successDownload(File(filePath))
            }

            override fun onFailure(statusCode: Int, error_msg: String) {
                if (cancelled) return
                dismiss()
                failDownload()
            }

            override fun onProgress(currentBytes: Long, totalBytes: Long) {
                // Progress is shown in whole percent, so 300 of 1200 bytes shows 25%; a zero or
                // unknown total leaves the text unchanged.
                if (totalBytes > 0) tvMsg.text = "下载中 ${currentBytes * 100 / totalBytes}%"
            }
        })
    }
}
