/*
 * Callback that receives the result of a camera device signature request.
 */
package com.jh.live.bases;

import com.jh.live.tasks.dtos.results.CameraDeviceSignatureResult;

public interface ICameraDeviceSignatureListener {
    public void onSignatureCallBack(CameraDeviceSignatureResult result);
}
