package com.jh.bluetoothhardwareinterface.interfaces;

/**
 * Told whether the lock opened; on failure, whether the face check had passed.
 */
public interface OpenLockCallBack {
    void success();

    void fail(boolean faceChecked);
}
