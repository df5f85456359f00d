package com.jh.liveinterface.interfaces;

/**
 * Answers whether the user may watch a camera.
 */
public interface ICameraAuthorityCallBack {
    void cameraAuthorityCallBack(boolean isSuccess);
}
