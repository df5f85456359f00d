package com.jh.FaceRecognitionComponentInterface.dto;

/**
 * The outcome of registering a face.
 */
public class FaceRegisterBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
