/*
 * Two flags, face and igniter success, both false until set; one object can carry either result or
 * both.
 */
package com.jh.hardware.bluetooth.model;

public class IgniterCallBackDto {
    private boolean isFaceSuccess;
    private boolean isIgniterSuccess;

    public boolean isFaceSuccess() {
        return isFaceSuccess;
    }

    public void setFaceSuccess(boolean faceSuccess) {
        isFaceSuccess = faceSuccess;
    }

    public boolean isIgniterSuccess() {
        return isIgniterSuccess;
    }

    public void setIgniterSuccess(boolean igniterSuccess) {
        isIgniterSuccess = igniterSuccess;
    }
}
