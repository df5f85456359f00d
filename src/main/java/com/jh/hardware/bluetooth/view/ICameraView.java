/*
 * Camera screen contract: take a photo or stop the running task.
 */
package com.jh.hardware.bluetooth.view;

public interface ICameraView {
    /**
     * 拍照
     */
    public void takePhoto();

    public void stopTask();

}
