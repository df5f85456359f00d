/*
 * Callback contract for an upload: the URL list with an int type on upload, then a success or
 * failure message.
 */
package com.jh.wmenucompoent.view;

import java.util.ArrayList;

public interface IcalendUpload {

    /**
     * 上传地址回调
     *
     * @param urls
     */
    void getnetUrlSuccess(ArrayList<String> urls, int type);

    /**
     * 返回结果成功
     */
    void getIcalendUploadSuccess(String msg);

    /**
     * 返回结果失败
     *
     * @param msg
     */
    void getIcalendUploadError(String msg);

}
