/*
 * Lets an activity pick photos or videos from the album, or record one through a video component,
 * and collects the results as PhotoModel entries in one shared AlbumsAttrs. openLocalPhoto starts
 * the picker, and the picker's result list must then be passed to handleResultImage, which
 * compresses images, adds a first-frame thumbnail after each video and hands the list to
 * uploadPhoto. uploadPhoto sends entries that have no webPath through an upload dialog component
 * looked up at runtime, then fills in web paths and reports to the stored listener. fivePhoto is a
 * separate route that builds the list directly from the recording component's returned local and
 * web paths. mContext, mCallback and mAttrs are shared by these calls, so a later call replaces
 * the listener and the earlier selection.
 */
package com.jh.esplanadecomponet.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.dto.PhotoModel
import com.jh.app.util.BaseToast
import com.jh.app.util.BaseToastV
import com.jh.common.app.application.AppSystem
import com.jh.common.cache.FileCache
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.comuploadinterface.constants.UploadConstants
import com.jh.comuploadinterface.dto.UploadFileInfo
import com.jh.comuploadinterface.dto.UploadFileType
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager
import com.jh.comuploadinterface.interfaces.IUploadResultListener
import com.jh.jhpicture.imagealbum.PickOrTakeImageActivity
import com.jh.jhpicture.imagealbum.utils.MimeTypeUtil
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.FiveVideoStartParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.bean.PreviewModel
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.publicintelligentsupersion.utils.ImgHandleUtils
import com.jh.util.GUID

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.UUID

class TalkImagehandleUtils {
    /**
     * Resolved lazily by getUpLoadManager and reused for later uploads; it stays null when no
     * upload implementation is registered.
     */
    private var iUpLoadDialogManager: IUpLoadDialogManager? = null
    /**
     * choosePhotoFinished always receives the shared mAttrs with selectedPhoto filled in, and
     * choosePhotoCanceled is called only when the upload dialog is cancelled.
     */
    interface IOnChoosePhotoFinishedListener {
        fun choosePhotoFinished(attrs: AlbumsAttrs)
        fun choosePhotoCanceled()
    }

    internal var mCallback: IOnChoosePhotoFinishedListener? = null
    /**
     * Held weakly so this helper does not keep the activity alive, which means get() can return
     * null once the activity is gone.
     */
    internal var mContext: WeakReference<Activity>? = null
    /**
     * A single instance is reused: handleResultImage clears selectedPhoto, and fivePhoto replaces
     * the list.
     */
    internal val mAttrs = AlbumsAttrs()
    var maxImageCount: Int = 9

    /**
     * Holds only the most recent video thumbnail written by handleResultImage, and it is the only
     * file that delFile removes.
     */
    private var localPath = ""

    /**
     * Must run before handleResultImage, because it stores the context and listener that later
     * steps dereference, and it switches on automatic upload over the OkHttpStream upload type.
     */
    fun openLocalPhoto(
        context: Activity, max_count: Int, sourceType: Int,
        callback: IOnChoosePhotoFinishedListener
    ) {
        this.apply {
            mAttrs.isAutoUpload = true
            mAttrs.uploadType = UploadConstants.UploadType.OkHttpStream
            mCallback = callback
            mContext = WeakReference(context)
            PickOrTakeImageActivity.startResultActivity(
                mContext!!.get(),
                max_count,
                1,
                sourceType,
                20 * 1024,
                0
            )
        }
    }

    /**
     * Turns picker paths into PhotoModels. For example, [a.jpg, b.mp4] becomes [temp copy of a
     * (type 1), b.mp4 (type 2), thumbnail of b (type 1, isVideoFirstPath)]. A null list leaves the
     * selection empty and neither uploads nor calls back.
     */
    fun handleResultImage(list: ArrayList<String>?) {
        mAttrs.selectedPhoto.clear()
        if (list != null) {
            for (s in list) {
                val photoModel = PhotoModel()
                val videoFile = MimeTypeUtil.isVideoFile(s)
                // Type 2 marks a video and 1 a picture; uploadPhoto maps these same codes to
                // upload file types and file extensions.
                photoModel.photoType = if (videoFile) 2 else 1
                if (!videoFile) {
                    // This can be null when the path is empty or processing throws.
                    photoModel.localPath = dealWithImage(s, 0, 0)
                } else {
                    photoModel.localPath = s
                }
                mAttrs.selectedPhoto.add(photoModel)
                // Each video is followed directly by a first-frame thumbnail marked
                // isVideoFirstPath, giving the order video, thumbnail.
                if (photoModel.photoType == 2) {
                    val photoModel2 = PhotoModel()
                    photoModel2.photoType = 1
                    photoModel2.isVideoFirstPath=true
                    // saveBitmap returns an empty path when the context is gone or writing fails.
                    photoModel2.localPath = saveBitmap(mContext!!.get(), getVideoThumb(photoModel.localPath))

                    mAttrs.selectedPhoto.add(photoModel2)
                    localPath = photoModel2.localPath
                }
            }
            uploadPhoto()
        }
    }

    /**
     * Looks the manager up only while it is still null, so a missing implementation is retried on
     * the next upload.
     */
    private fun getUpLoadManager() {
        if (iUpLoadDialogManager == null) {
            iUpLoadDialogManager = ImplerControl.getInstance()
                .getImpl("upload", "IUpLoadDialogManager", null) as IUpLoadDialogManager?
        }
    }

    private fun uploadPhoto() {
        getUpLoadManager()
        // With auto upload off, the listener gets the selection with local paths only and nothing
        // is sent.
        if (!mAttrs.isAutoUpload){
            if (mCallback != null) mCallback?.choosePhotoFinished(mAttrs)
            return
        }
        if (iUpLoadDialogManager == null){
            BaseToastV.getInstance(mContext!!.get()).showToastShort("无集成上传组件")
            return
        }
        iUpLoadDialogManager!!.initUploadDialog(mContext!!.get())
        iUpLoadDialogManager!!.setUploadType(mAttrs.uploadType)
        // The upload URL is overridden only when one is set; otherwise the manager keeps its own
        // setting.
        if (!TextUtils.isEmpty(mAttrs.uploadUrl)) {
            iUpLoadDialogManager!!.setUploadUrl(mAttrs.uploadUrl)
        }

        iUpLoadDialogManager!!.setUploadResultListener(object : IUploadResultListener {
            override fun onSuccess(infos: List<UploadFileInfo>) {
                for (info in infos) {
                    for (photoModel in mAttrs.selectedPhoto) {
                        // Results are matched back by local path, which works because each
                        // UploadFileInfo is built from the entry's localPath.
                        if (photoModel.localPath == info.fileLocalPath) {
                            photoModel.webPath = info.fileNetUrl
                            // Marked failed only when the returned URL contains this fixed marker
                            // string; a null URL still counts as success.
                            photoModel.isUploadSuccessed = info.fileNetUrl == null || !info.fileNetUrl.contains("=%3C%21DOCTYPE+HTML")
                        }
                    }
                }
                // Dismissing the dialog and deleting the thumbnail both happen only when a
                // listener is set.
                if (mCallback != null) {
                    mCallback?.choosePhotoFinished(mAttrs)
                    iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
                    delFile()
                }
            }

            override fun onCancle() {
                if (mCallback != null) {
                    mCallback?.choosePhotoCanceled()
                    iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
                }
            }

            override fun onFail(errorMsg: String) {
            }
        })

        val uploadFileInfos = ArrayList<UploadFileInfo>()
        // Only entries without a webPath are queued; each gets a GUID-based name ending in .jpg
        // for pictures or .mp4 for videos.
        for (photoModel in mAttrs.selectedPhoto) {
            if (TextUtils.isEmpty(photoModel.webPath)) {
                val info = UploadFileInfo()
                info.fileLocalPath = photoModel.localPath
                info.uploadFileType = if (photoModel.photoType == 1) UploadFileType.picture else UploadFileType.video
                info.fileName =
                    if (photoModel.photoType == 1) "Img_" + GUID.getGUID() + ".jpg" else "video_" + GUID.getGUID() + ".mp4"
                uploadFileInfos.add(info)
            }
        }
        //如果已经上传过了，则直接回调
        if (uploadFileInfos.size == 0) {
            // An empty picker result also reaches this point, so the listener receives an empty
            // selection.
            if (mCallback != null) {
                mCallback?.choosePhotoFinished(mAttrs)
                iUpLoadDialogManager?.dismissUploadDialog(mContext?.get())
            }
            return
        }
        //调用上传组件的上传方式
        iUpLoadDialogManager?.addUploadFiles(uploadFileInfos)
        // Touching outside the dialog is turned off before showing it, so the upload ends only
        // through the listener's success or cancel callbacks.
        iUpLoadDialogManager?.setCanceledOnTouchOutside(false)
        iUpLoadDialogManager?.showUploadDialog()
    }

    /**
     * 交给 ImgHandleUtils 处理图片，写入临时缓存文件
     *
     * @param cameraPath2 原图片地址
     * @return 返回处理后的图片地址，失败时返回 null
     */
    private fun dealWithImage(cameraPath2: String?, height: Int, width: Int): String? {
        if (TextUtils.isEmpty(cameraPath2)) {
            return null
        }
        try {
            val tempFileAbsoluteName = FileCache.getInstance(mContext!!.get()).getLocalFileAbsoluteName(
                ILoginService.getIntance().loginUserId + System.currentTimeMillis().toString(), FileCache.FileEnum.TEMP)
            ImgHandleUtils.dealWithImage(cameraPath2, tempFileAbsoluteName, height, width)
            return tempFileAbsoluteName

        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Keeps an earlier context if one is already stored, and clears the selection before recording
     * starts.
     */
    fun fivePhoto(context: Activity, fiveModel: Int, callback: IOnChoosePhotoFinishedListener) {
        if (mContext == null){
            mContext = WeakReference(context)
        }
        mCallback = callback
        mAttrs.selectedPhoto.clear()
        val ss = arrayOfNulls<String>(0)
        val param = FiveVideoStartParam()
        param.isUpload = true
        param.businessTypeId = ""
        param.recordMaxTime = 10
        param.recordMinTime = 2
        // The mode flag is inverted: fiveModel 0 gives fiveMode 1, and any other value gives 0.
        param.fiveMode = if (fiveModel == 0) 1 else 0
        param.fiveParam = ss
        param.isHdModel = false
        param.isNormalVideo = true
        // When no video implementation is registered, only a toast is shown and the listener is
        // never called.
        val mvi = ImplerControl.getInstance()
            .getImpl("MonitorVideoConstant", "MonitorVideoInterface", null) as MonitorVideoInterface?
        if (mvi != null) {
            mvi.startRecodeVideo(context, param, object : OnFiveVideoBack {
                override fun setOnFiveVideoBack(returnParam: FiveVideoReturnParam) {
                    try {
                        // For video, the first entry of localFiveVideoUrls supplies the webPath.
                        // An empty list throws inside this try and ends in the failure toast.
                        if (returnParam.isSuccess) {
                            val list = ArrayList<PhotoModel>()
                            if (returnParam.isVideo) {
                                // The video entry comes first and its thumbnail second, the same
                                // order handleResultImage produces.
                                val model1 = PhotoModel()
                                model1.webPath =
                                    (returnParam.videoModel.localFiveVideoUrls[0] as AddFiveInfoParamsV2.FlLocationPathListBean).videoPath
                                model1.localPath =
                                    returnParam.videoModel.localVideo
                                model1.photoType = 2
                                val model2 = PhotoModel()
                                model2.webPath =
                                    returnParam.videoModel.httpFirstUrl
                                model2.localPath = returnParam.videoModel.localFirstUrl
                                model2.photoType = 1
                                model2.isVideoFirstPath=true
                                list.add(model1)
                                list.add(model2)
                            } else {
                                val model1 = PhotoModel()
                                model1.webPath = returnParam.pictureModel.httpAfterUrl
                                model1.localPath = returnParam.pictureModel.localAfterUrl
                                model1.photoType = 1
                                list.add(model1)
                            }
                            // The list is replaced without uploading, because the component
                            // already returns web paths.
                            mAttrs.selectedPhoto = list
                            if (mCallback != null) {
                                mCallback?.choosePhotoFinished(mAttrs)
                            }
                        } else {
                            BaseToast.getInstance(context, "提交失败").show()
                        }
                    } catch (e: Exception) {
                        BaseToast.getInstance(context, "提交失败").show()
                    }
                }

                override fun setBottomRightBack() {

                }
            })
        } else {
            BaseToast.getInstance(context, "不支持此功能").show()
        }
    }

    /**
     * Takes a frame at the retriever's default time. The retriever is released in finally even on
     * failure, and a null frame throws to the caller because of the non-null assertion.
     */
    private fun getVideoThumb(path: String): Bitmap {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.getFrameAtTime()!!
        } finally {
            media.release()
        }
    }
    /**
     * Writes the thumbnail under a random UUID name, on external storage when it is mounted and in
     * the app's files directory otherwise. It returns the absolute path, or an empty string when
     * the context is null or an IOException occurs.
     */
    private fun saveBitmap(context: Context?, mBitmap: Bitmap):String {
        if (context == null) return ""

        val PATH= if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            "/sdcard/.talk/pic/"
        else
            context.applicationContext.filesDir.absolutePath + "/.talk/pic/"
        val fileName=UUID.randomUUID().toString()+".png"
        val path=PATH+fileName;
        val file: File
        try {
            file = File(path)
            val newBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(newBitmap)
            // Filling the mutable copy with white and then drawing the original over it turns
            // transparent pixels white before the JPEG encoding, which cannot store transparency.
            canvas.drawColor(Color.WHITE)

            canvas.drawBitmap(mBitmap, 0f, 0f, null)
            // Parent directories are created on first use, so a missing folder does not fail the
            // write.
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            val stream = FileOutputStream(file)
            try {
                newBitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100,
                    stream
                )
                stream.flush()
            } finally {
                stream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        try {
            // Also adds the image to the system gallery through the application context; if that
            // fails, the failure is only logged and the path is still returned.
            MediaStore.Images.Media.insertImage(
                AppSystem.getInstance().context.contentResolver,
                file.absolutePath, fileName, null
            )

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return file.absolutePath

    }

    /**
     * Called after a successful upload. It deletes only the last stored thumbnail, and a directory
     * at that path is left alone.
     */
    fun delFile() {
        val file = File(localPath)
        if (file.exists()){
            if (file.isFile){
                file.delete()
            }
        }
    }
}
