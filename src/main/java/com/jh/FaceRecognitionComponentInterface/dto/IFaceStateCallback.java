package com.jh.FaceRecognitionComponentInterface.dto;

public interface IFaceStateCallback {
    /**
     * @param result the check's result; null when the user cancelled the check
     */
    void onCallBack(ResFaceFind result);
}
