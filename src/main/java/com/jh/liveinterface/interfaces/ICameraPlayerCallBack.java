package com.jh.liveinterface.interfaces;

/**
 * Tells the screen whether a camera's player started, with its position or error code.
 */
public interface ICameraPlayerCallBack {
    void cameraPlayerCallBack(boolean isSuccess, int errorCode);
}
