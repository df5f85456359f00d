/*
 * All the work happens in the constructor. It wraps the path in a one-element list, fetches the
 * upload component and registers the result listener, then adds the file and shows the dialog.
 */
package com.jh.patrolupload.utils;

import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.patrolupload.interfaces.ImageFileUpLoadInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads one local picture through the upload component as soon as it is created and reports the
 * file's address (or the failure, also when no upload component is registered) to the callback.
 */
public class FiveLocationImageUtils {

    public FiveLocationImageUtils(Context context, final String filePath, final ImageFileUpLoadInterface callback, final Object flag) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFileLocalPath(filePath);
        List<UploadFileInfo> files = new ArrayList<>();
        files.add(info);
        IUpLoadDialogManager manager = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
        // Without a registered component the failure is reported at once, before the constructor
        // returns.
        if (manager == null) {
            callback.upLoadFaild(filePath, flag);
            return;
        }
        manager.initUploadDialog(context);
        // The listener is registered before the files are added and the dialog is shown.
        manager.setUploadResultListener(new IUploadResultListener() {
            @Override
            public void onSuccess(List<UploadFileInfo> list) {
                // Only the first returned file is read, matching the single file added.
                callback.upLoadSuccess(filePath, list.get(0).getFileNetUrl(), flag);
            }

            @Override
            public void onFail(String errorMsg) {
                callback.upLoadFaild(filePath, flag);
            }

            @Override
            public void onCancle() {
                // A cancelled upload is reported the same way as a failure.
                callback.upLoadFaild(filePath, flag);
            }
        });
        manager.addUploadFiles(files);
        manager.showUploadDialog();
    }
}
