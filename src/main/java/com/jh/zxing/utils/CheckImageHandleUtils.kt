/*
 * Saves a camera Image as a JPEG file on local storage and, separately, hands a local file to an
 * upload dialog component looked up at runtime, reporting outcomes through
 * IOnUpLoadPhotoFinishedListener. handleImageToUpLoad copies the bytes of the first plane, decodes
 * them to a Bitmap, writes it with saveBitmap and reports the local path or a failure. uploadPhoto
 * resolves the manager through getUpLoadManager, configures it, registers a result listener and
 * queues one file. On success, the network URL goes to the callback and the local file is removed
 * with delFile. mContext and mCallback are shared fields that each public call overwrites, so
 * results reach whichever listener was set last.
 */
package com.jh.zxing.utils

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
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.UUID
import kotlin.concurrent.thread

class CheckImageHandleUtils {

    /**
     * This is a weak reference, so get() returns null once the context is collected, and that
     * skips the save step. uploadPhoto dereferences the field with !! for its toast and dialog
     * calls.
     */
    var mContext: WeakReference<Context>? = null
    var mCallback: IOnUpLoadPhotoFinishedListener? = null
    private var iUpLoadDialogManager: IUpLoadDialogManager? = null
    private var isFront: Boolean = false

    /**
     * 处理ImageReader HandleThread接收到的image 将byteArray转为bitmap
     * @param image ImageReader HandleThread接收到的image
     * @param isFront 是否为正面
     * @param context 上下文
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
        //异常捕获 -> 上传失败
        thread {
            try {
                val planes = image.planes
                var bitmap: Bitmap? = null
                val buffer: ByteBuffer? = planes?.get(0)?.buffer
                // remaining() sizes the array to the unread bytes of the plane buffer, so
                // get(data) copies the whole plane. decodeByteArray returns null for bytes it
                // cannot decode, and that null bitmap then makes saveBitmap return an empty path.
                val data: ByteArray? = if (buffer != null) ByteArray(buffer.remaining()) else null
                buffer?.get(data)
                if (data != null) {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                }
                // Saving and the result callbacks happen only while the context
                // is still reachable.
                mContext!!.get()?.let {
                    val localImagePath = saveBitmap(context = it, bitmap = bitmap)
                    if (!localImagePath.isNullOrEmpty()) {
                        mCallback?.upLoadPhotoFinished(localImagePath)
                    } else {
                        mCallback?.upLoadPhotoFailed()
                    }
                }
            } catch (e: Exception) {
                mCallback?.upLoadPhotoFailed()
            } finally {
                // The Image is closed on every path. This is done after its bytes were already
                // copied into data.
                image.close()
            }
        }
    }

    /**
     * Returns "" when the bitmap is null, when compress returns false or when an IOException is
     * thrown. Otherwise it returns the file's absolute path, and callers treat an empty value as
     * failure.
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return ""
        var bitmapPath = ""
        var out: FileOutputStream? = null
        val savePath: String = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            "/sdcard/watermark/.pic/"
        } else {
            (context.applicationContext.filesDir.absolutePath.toString() + "/scan/" + ".pic/")
        }
        // The result of mkdirs is ignored. If the directory is missing, FileOutputStream throws
        // FileNotFoundException, which is an IOException, so the path stays "".
        File(savePath).mkdirs()
        // A random UUID per call keeps repeated captures from overwriting earlier files.
        val imgName = "android_" + UUID.randomUUID().toString() + "scan.png"
        val file = File(savePath, imgName)
        try {
            out = FileOutputStream(file)
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                bitmapPath = file.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // close has its own try, so a failure while closing cannot replace the path already
            // chosen.
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmapPath
    }

    /**
     * 上传image
     * @param localPath 图片本地路径
     * @param context 上下文
     * @param upLoadListener 结果回调处理
     */
    fun uploadPhoto(localPath: String, context: Context, upLoadListener: IOnUpLoadPhotoFinishedListener) {
        this.mContext = WeakReference(context)
        this.mCallback = upLoadListener
        getUpLoadManager()
        iUpLoadDialogManager.let { upLoadManager ->
            if (upLoadManager == null) {
                BaseToastV.getInstance(mContext!!.get()).showToastShort("无集成上传组件")
                // This returns from uploadPhoto itself, so nothing is configured when no upload
                // component is found.
                return
            }
            upLoadManager.let {
                it.initUploadDialog(mContext!!.get())
                it.setUploadType(UploadConstants.UploadType.OkHttpStream)
                it.setUploadResultListener(object : IUploadResultListener {
                    override fun onSuccess(infos: List<UploadFileInfo>) {
                        if (infos.isNotEmpty()) {
                            // 返回的地址为HTML错误页时不处理
                            if (infos[0].getFileNetUrl() != null) {
                                // An encoded HTML doctype in the URL marks an error page; the dialog
                                // is dismissed, failure is reported and the local file is kept.
                                if (infos[0].getFileNetUrl().contains("=%3C%21DOCTYPE+HTML")) {
                                    upLoadManager.dismissUploadDialog(mContext?.get())
                                    mCallback?.upLoadPhotoFailed()
                                    return
                                }
                            }
                            // The callback receives the URL first; only then is the dialog
                            // dismissed and the local file deleted.
                            if (mCallback != null) {
                                mCallback?.upLoadPhotoFinished(infos[0].getFileNetUrl())
                                upLoadManager.dismissUploadDialog(mContext?.get())
                                delFile(infos[0].getFileLocalPath())
                            }
                        }
                    }

                    override fun onFail(errorMsg: String) {
                        mCallback?.upLoadPhotoFailed()
                    }

                    override fun onCancle() {
                        if (mCallback != null) {
                            upLoadManager.dismissUploadDialog(mContext?.get())
                            mCallback?.upLoadPhotoFailed()
                        }
                    }

                })
                // Exactly one file is queued, which is why onSuccess reads only infos[0].
                val files: MutableList<UploadFileInfo> = ArrayList<UploadFileInfo>()
                val fileInfo: UploadFileInfo = UploadFileInfo()
                fileInfo.setFileLocalPath(localPath)
                fileInfo.setUploadFileType(UploadFileType.picture)
                // The uploaded name uses a fresh GUID with a .jpg extension, independent of the
                // local file's name.
                fileInfo.setFileName("Img_" + GUID.getGUID() + ".jpg")
                files.add(fileInfo)
                it.addUploadFiles(files)
                it.setCanceledOnTouchOutside(false)
            }
        }

    }

    /**
     * Looked up only while the cached value is null, so a missing component is searched for again
     * on every uploadPhoto call.
     */
    private fun getUpLoadManager() {
        if (iUpLoadDialogManager == null) {
            // Looked up once and cached; stays null when getImpl returns
            // null.
            iUpLoadDialogManager =
                ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null)
                        as? IUpLoadDialogManager
        }
    }


    internal fun delFile(localPath: String) {
        val file = File(localPath)
        // delete() returns false instead of throwing for a missing file, and that result is
        // ignored.
        file.delete()
    }

    fun destoryToClose() {

    }

    /**
     * When called from handleImageToUpLoad, these methods run on a background thread.
     */
    interface IOnUpLoadPhotoFinishedListener {

        fun upLoadPhotoFinished(netPath: String)

        fun upLoadPhotoFailed()

    }
}
