package com.jh.comuploadinterface.interfaces;

import android.content.Context;

import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;

import java.util.List;

/**
 * Uploads files to the file server behind a progress dialog, and reports to its listener.
 */
public interface IUpLoadDialogManager {
    void setUploadType(UploadConstants.UploadType uploadType);

    void setUploadUrl(String uploadUrl);

    void initUploadDialog(Context context);

    void setCanceledOnTouchOutside(boolean cancel);

    void setUploadResultListener(IUploadResultListener listener);

    void addUploadFiles(List<UploadFileInfo> files);

    /**
     * Shows the progress dialog while the files added last are uploading.
     */
    void showUploadDialog();

    void dismissUploadDialog(Context context);
}
