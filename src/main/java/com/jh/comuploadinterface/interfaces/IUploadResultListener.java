/*
 * Receives an upload batch's outcome: the uploaded files, or a failure message.
 */
package com.jh.comuploadinterface.interfaces;

import com.jh.comuploadinterface.dto.UploadFileInfo;

import java.util.List;

public interface IUploadResultListener {
    void onSuccess(List<UploadFileInfo> list);

    void onFail(String errorMsg);

    void onCancle();
}
