/*
 * Copies the bytes of a camera Image into a file on a background thread and reports that file's
 * path, and separately hands a local file to an upload dialog that is looked up at runtime. Both
 * entry points, handleImageToUpLoad and uploadPhoto, first store the Activity in a weak reference
 * and the listener in mCallback, replacing whatever an earlier call left there. uploadPhoto gives
 * the upload result handling to UploadResultListener, built from the dialog manager, this helper
 * and the local path. readPictureDegree converts EXIF orientation to degrees. delFile removes a
 * local file.
 */
package com.jh.gHotlineReport.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.ExifInterface
import android.media.Image
import android.os.Environment
import com.jh.app.util.BaseToastV
import com.jh.component.getImpl.ImplerControl
import com.jh.comuploadinterface.constants.UploadConstants
import com.jh.comuploadinterface.dto.UploadFileInfo
import com.jh.comuploadinterface.dto.UploadFileType
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager
import com.jh.util.GUID
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.concurrent.thread

class CheckImageHandleUtils() {
    /**
     * Held weakly so a pending worker thread does not keep the Activity alive; each entry point
     * call overwrites it.
     */
    internal var mContext: WeakReference<Activity>? = null
    private var upLoadDialogManager: IUpLoadDialogManager? = null


    /**
     * Set by both entry points; the outer catch in handleImageToUpLoad reports failure through it
     * rather than through its parameter.
     */
    internal var mCallback: IOnUpLoadPhotoFinishedListener? = null

    fun destoryToClose(){
    }

    /**
     * handleImageToUpLoad passes upLoadPhotoFinished the absolute local path of the written file.
     */
    interface IOnUpLoadPhotoFinishedListener {
        /**
         * 照片保存完成，返回文件路径
         */
        fun upLoadPhotoFinished(netPath: String)

        /**
         * 照片上传失败
         */
        fun upLoadPhotoFailed()
    }

    /**
     * 把上传的文件转成二进制保存到png文件中，并把文件路径返回去
     */
    fun handleImageToUpLoad(image: Image, isFront: Boolean,context:Activity,upLoadListener: IOnUpLoadPhotoFinishedListener) {
        mContext = WeakReference(context)

        mCallback = upLoadListener
        this.isFront = isFront

        try {
            // Exceptions thrown inside the thread body are caught by the inner catch on the worker
            // thread; the outer catch only sees a failure to start the thread.
            thread {
                try {
                val planes = image.planes
                if (planes.isNotEmpty()) {

                    // Only the first plane is read, and its bytes are written as they are, with no
                    // decode or re-encode.
                    val byteBuffer = planes[0].buffer

                    // remaining() sizes the array from the buffer's position to its limit, and
                    // byteBuffer[data] is get(data), which copies exactly that many bytes.
                    val data = ByteArray(byteBuffer.remaining())
                    byteBuffer[data]

                    val saveFile = saveFile(context, data)

                    // The listener is called only while the Activity is still reachable through
                    // the weak reference.
                    if (mContext!!.get() != null) {

                        if (saveFile != null) {
                            upLoadListener.upLoadPhotoFinished(saveFile)

                        }
                    }
                }
                } catch (ex: Exception) {
                    // Reached for any failure in reading the plane or writing the file, including
                    // the IOException that saveFile rethrows; it runs on the worker thread.
                    upLoadListener.upLoadPhotoFailed()
                } finally {
                    // The Image is closed on every path, whether the write succeeded or failed, so
                    // its buffers are released once the copy is taken.
                    image.close()
                }
            }
        } catch (ex: Exception) {
            mCallback?.upLoadPhotoFailed()
        }
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    fun readPictureDegree(path: String): Int {
        // 0 is returned for ORIENTATION_NORMAL, for orientations that are not pure rotations
        // (flips, transpose), for a missing tag and for an unreadable file.
        var degree = 0
        try {

            val exifInterface: ExifInterface = ExifInterface(path)
            val orientation: Int =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90

                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180

                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Returns the absolute path only when compress reports success; a null bitmap, a false
     * compress or an IOException all yield an empty path. The bitmap is compressed as JPEG at
     * quality 85.
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap?): String {
        if (bitmap == null) {
            return ""
        }

        // The /sdcard folder is used only when external storage reports MEDIA_MOUNTED; otherwise
        // the app's internal files directory is used.
        var rootDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            "/sdcard/watermark/.pic/"

        } else {
            context.applicationContext.filesDir.absolutePath + "/morningcheck/.pic/"
        }

        // A random UUID keeps names from repeated calls distinct.
        val fileName = "android_" + UUID.randomUUID() + "_" + "morningcheck" + ".png"
        val file = File(rootDir, fileName)

        var fos: FileOutputStream? = null
        var path = ""

        try {

            fos = FileOutputStream(file)
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)) path = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return path
    }


    private var isFront = false



    /**
     *  弹出上传对话框上传文件
     */
    fun uploadPhoto(localPath: String, context:Activity, upLoadListener: IOnUpLoadPhotoFinishedListener){
        mContext = WeakReference(context)

        mCallback = upLoadListener

        // After this call the manager can still be null if no "upload" implementation is
        // registered, which leads to the toast branch.
        getUpLoadManager()
        upLoadDialogManager.let {
            if (it == null) {
                BaseToastV.getInstance(mContext!!.get()).showToastShort("无集成上传组件")
            } else {
                it.initUploadDialog(mContext!!.get())
                //            设置上传类型
                it.setUploadType(UploadConstants.UploadType.OkHttpStream)
                // The result listener is attached before the files are added and the dialog is
                // shown.
                it.setUploadResultListener(UploadResultListener(it, this,  localPath))

                var fileInfos = ArrayList<UploadFileInfo>()
                var uploadFileInfo = UploadFileInfo()
                uploadFileInfo.fileLocalPath = localPath
                uploadFileInfo.uploadFileType = UploadFileType.picture
                // The server-side name is a fresh GUID with .jpg, whatever the local file is
                // called.
                uploadFileInfo.fileName = "Img_" + GUID.getGUID() + ".jpg"
                fileInfos.add(uploadFileInfo)

                it.addUploadFiles(fileInfos)
                // Touching outside the dialog does not dismiss it.
                it.setCanceledOnTouchOutside(false)
                it.showUploadDialog()
            }
        }
    }

    private fun getUpLoadManager(){
        // The looked-up instance is cached; a null result is not cached, so the next call tries
        // the lookup again.
        if (null == upLoadDialogManager){
            upLoadDialogManager = ImplerControl.getInstance().getImpl(
                "upload", "IUpLoadDialogManager", null) as IUpLoadDialogManager?
        }
    }

    /**
     * 删除本地文件
     */
    internal fun delFile(localPath: String) {
        var file = File(localPath)
        // The Boolean result is ignored, so a missing or undeletable file passes silently.
        file.delete()
    }

    private fun saveFile(mContext:Context,image: ByteArray): String {
        // Names are unique only to the millisecond. Two writes in the same millisecond share a
        // name, and the second replaces the first.
        val str = "morningchecks" + System.currentTimeMillis()+".png"
        val file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$str")

        val absolutePath = file.absolutePath
        var fos: FileOutputStream? = null

        try {

            fos = FileOutputStream(file)

            fos.write(image)

        } catch (e: IOException) {
            e.printStackTrace()
            // Rethrown so that the caller's catch sends upLoadPhotoFailed; the finally block still
            // closes the stream first.
            throw e
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return absolutePath
    }
}
