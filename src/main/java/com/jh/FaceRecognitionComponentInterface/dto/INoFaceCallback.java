/*
 * Receives a face entry's outcome; success stays false when the user backs out.
 */
package com.jh.FaceRecognitionComponentInterface.dto;

public interface INoFaceCallback {
    void onCallBack(FaceRegisterBean bean);
}
