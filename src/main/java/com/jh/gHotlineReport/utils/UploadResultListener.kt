/*
 * Turns the upload component's callbacks into the helper's photo callbacks; the helper's callback
 * and context are read at the moment each callback runs.
 */
package com.jh.gHotlineReport.utils

import com.jh.comuploadinterface.dto.UploadFileInfo
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager
import com.jh.comuploadinterface.interfaces.IUploadResultListener

/**
 * Hands the first uploaded file's address to the helper's listener, closes the dialog and deletes
 * the local file at localPath.
 */
internal class UploadResultListener(
    private val manager: IUpLoadDialogManager,
    private val utils: CheckImageHandleUtils,
    private val localPath: String
) : IUploadResultListener {

    override fun onSuccess(infos: List<UploadFileInfo>) {
        // An empty result reports nothing, so the dialog stays open and the callback is not
        // called.
        if (infos.isEmpty()) {
            return
        }
        // Without a callback the dialog is not dismissed and the local file is kept.
        utils.mCallback?.let {
            it.upLoadPhotoFinished(infos[0].fileNetUrl)
            manager.dismissUploadDialog(utils.mContext?.get())
            utils.delFile(localPath)
        }
    }

    /**
     * A failure leaves the dialog open and the local file in place.
     */
    override fun onFail(errorMsg: String) {
        utils.mCallback?.upLoadPhotoFailed()
    }

    override fun onCancle() {
        manager.dismissUploadDialog(utils.mContext?.get())
        utils.mCallback?.upLoadPhotoFailed()
    }
}
