/*
 * Turns a camera Image into a saved JPEG file, and separately uploads a local file through a
 * pluggable upload dialog. Both paths report to one listener, with a local path or a network URL
 * on success and upLoadPhotoFailed otherwise. The Context, the listener and the cached upload
 * manager are instance fields that every call overwrites. When calls overlap, only the latest
 * listener receives results.
 */
package com.jh.hardware.bluetooth.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.Image
import android.os.Environment

import com.jh.app.util.BaseToastV
import com.jh.component.getImpl.ImplerControl
import com.jh.comuploadinterface.constants.UploadConstants
import com.jh.comuploadinterface.dto.UploadFileInfo
import com.jh.comuploadinterface.dto.UploadFileType
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager
import com.jh.comuploadinterface.interfaces.IUploadResultListener
import com.jh.util.GUID

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID

import kotlin.concurrent.thread

open class CheckImageHandleUtils {

    /**
     * A weak reference, so this helper does not keep the Context alive.
     */
    private var mContext: WeakReference<Context>? = null

    /**
     * Replaced by every handle or upload call.
     */
    private var mCallback: IOnUpLoadPhotoFinishedListener? = null

    /**
     * Looked up once by getUpLoadManager and then reused. It stays null when no upload component
     * is registered.
     */
    private var iUpLoadDialogManager: IUpLoadDialogManager? = null

    private var isFront = false

    /**
     * Copies the first plane's bytes, decodes them, and saves them on a new worker thread. The
     * listener is called on that thread, not the caller's.
     */
    fun handleImageToUpLoad(
        image: Image,
        isFront: Boolean,
        context: Context,
        upLoadListener: IOnUpLoadPhotoFinishedListener
    ) {
        mContext = WeakReference(context)
        mCallback = upLoadListener
        this.isFront = isFront

        try {
            // With true, the thread starts at once. The outer catch only covers a failure to start
            // it.
            thread(true) {
                try {
                    val planes = image.planes
                    var bytes: ByteArray? = null
                    val buffer = planes?.get(0)?.buffer
                    // Copies the buffer's remaining bytes. If there is no buffer, bytes stays
                    // null, the bitmap is null, saveBitmap returns "", and failure is reported.
                    if (buffer != null) bytes = ByteArray(buffer.remaining())
                    buffer?.let { buffer.get(bytes) }
                    // decodeByteArray yields null for data it cannot decode, which leads to the
                    // same failure path.
                    val bitmap = bytes?.let { bytes ->
                        return@let BitmapFactory.decodeByteArray(
                            bytes,
                            0,
                            bytes.size
                        )
                    }
                    // If the Context has been collected, neither callback fires.
                    mContext!!.get()?.let {
                        val path = saveBitmap(it, bitmap)
                        if (path.isNullOrEmpty()) {
                            mCallback?.upLoadPhotoFailed()
                        } else {
                            mCallback?.upLoadPhotoFinished(path)
                        }
                    }
                } catch (e: Exception) {
                    mCallback?.upLoadPhotoFailed()
                } finally {
                    // Runs on every outcome, so the Image is always closed after its bytes are
                    // read.
                    image.close()
                }
            }
        } catch (e: Exception) {
            mCallback?.upLoadPhotoFailed()
        }
    }

    /**
     * Returns an empty string for a null bitmap or a failed write, and the absolute file path
     * otherwise.
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap?): String? {
        var path = ""
        bitmap ?: return path
        // Mounted external storage uses a fixed sdcard folder; otherwise the app's private files
        // directory is used.
        val baseFilePath = when (Environment.getExternalStorageState()) {
            Environment.MEDIA_MOUNTED -> "/sdcard/watermark/.pic/"
            else -> {
                context.applicationContext.filesDir.absolutePath + "/morningcheck/.pic/"
            }
        }
        // The result is ignored. If the folder cannot be created, FileOutputStream throws an
        // IOException and the path stays empty.
        File(baseFilePath).mkdirs()

        // A random UUID in each name keeps repeated captures from overwriting each other.
        val fileName = "android_" + UUID.randomUUID() + "_morningcheck.jpg"
        val file = File(baseFilePath, fileName)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            // Quality 85. The path is set only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                path = file.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return path
    }

    /**
     * Shows a toast when no upload component exists; in that case the listener is never called.
     * Otherwise it configures the dialog and result listener and queues the single local file.
     */
    fun uploadPhoto(
        localPath: String,
        context: Context,
        upLoadListener: IOnUpLoadPhotoFinishedListener
    ) {

        mContext = WeakReference(context)
        mCallback = upLoadListener
        getUpLoadManager()
        if (iUpLoadDialogManager == null) {
            BaseToastV.getInstance(mContext!!.get()).showToastShort("无集成上传组件")
        } else {
            iUpLoadDialogManager?.apply {
                initUploadDialog(mContext!!.get())
                setUploadType(UploadConstants.UploadType.OkHttpStream)
                setUploadResultListener(object : IUploadResultListener {
                    override fun onSuccess(infos: List<UploadFileInfo>) {
                        // Only the first result is used. An empty list calls back nothing.
                        if (infos.isNotEmpty()) {
                            // A URL containing an HTML doctype marker is treated as a failure: the
                            // dialog is dismissed and failure is reported.
                            if (infos[0].fileNetUrl != null
                                && infos[0].fileNetUrl.contains("=%3C%21DOCTYPE+HTML")
                            ) {
                                iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
                                mCallback?.upLoadPhotoFailed()
                                return
                            }
                            // On success it reports the network URL, closes the dialog, and
                            // deletes the uploaded local file, for example one written by
                            // saveBitmap.
                            mCallback?.let {
                                it.upLoadPhotoFinished(infos[0].fileNetUrl)
                                iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
                                var orgPath = infos[0].fileLocalPath
                                delFile(orgPath)
                            }
                        }
                    }

                    // Reports failure but does not dismiss the dialog here.
                    override fun onFail(errorMsg: String) {
                        mCallback?.upLoadPhotoFailed()
                    }

                    // Cancel dismisses the dialog and reports failure, only when a listener is
                    // set.
                    override fun onCancle() {
                        mCallback?.let {
                            iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
                            it.upLoadPhotoFailed()
                        }
                    }
                })

                var list = mutableListOf<UploadFileInfo>()
                list.add(UploadFileInfo().apply {
                    fileLocalPath = localPath
                    uploadFileType = UploadFileType.picture
                    // The uploaded name is a fresh GUID, independent of the local file name.
                    fileName = "Img_" + GUID.getGUID() + ".jpg"
                })
                addUploadFiles(list)
                setCanceledOnTouchOutside(false)
            }
        }
    }

    private fun getUpLoadManager() {
        if (iUpLoadDialogManager == null) {
            // Looks up the "upload" module's implementation. The safe cast leaves null when
            // nothing, or another type, is returned.
            iUpLoadDialogManager =
                ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null)
                        as? IUpLoadDialogManager
        }
    }

    private fun delFile(localPath: String) {
        var file = File(localPath)
        // The delete result is ignored, so a missing file is skipped silently.
        file.delete()
    }

    fun destoryToClose() {
    }

    /**
     * On success, upLoadPhotoFinished receives the saved local path from handleImageToUpLoad or
     * the network URL from uploadPhoto.
     */
    interface IOnUpLoadPhotoFinishedListener {

        fun upLoadPhotoFinished(netPath: String)

        fun upLoadPhotoFailed()
    }

}
