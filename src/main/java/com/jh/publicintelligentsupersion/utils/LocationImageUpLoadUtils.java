/*
 * Uploads one local file through the upload component and reports the file's web address, or a
 * failure message, to the callback. All the work happens in the constructor. It looks up the
 * component, builds an UploadFileInfo for the path, registers the result listener and only then
 * adds the file. Results therefore reach the caller only through the callback, never as a return
 * value.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;

import java.util.Collections;
import java.util.List;

/**
 * Uploads one local picture through the upload component as soon as it is made and tells the
 * callback the file's web address, or why it failed.
 */
public class LocationImageUpLoadUtils {

    public interface ImageUpLoadSuccessedCallBack {
        void upLoadSuccess(String url);

        void upLoadFail(String msg);
    }

    public LocationImageUpLoadUtils(Context context, String localPath, final ImageUpLoadSuccessedCallBack callBack) {
        // The component is looked up by name, and the cast relies on the lookup returning an
        // IUpLoadDialogManager.
        IUpLoadDialogManager upload = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null);
        UploadFileInfo info = new UploadFileInfo();
        info.setFileLocalPath(localPath);
        upload.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> list) {
                // Only the first entry is reported, because exactly one file was added.
                callBack.upLoadSuccess(list.get(0).getFileNetUrl());
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.upLoadFail(errorMsg);
            }

            @Override
            public void onCancle() {
                // A cancelled upload reaches the caller as a failure with an empty message.
                callBack.upLoadFail("");
            }
        });
        upload.addUploadFiles(Collections.singletonList(info));
    }
}
