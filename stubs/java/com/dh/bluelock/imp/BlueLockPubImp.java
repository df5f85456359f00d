// Stand-in for the door-lock SDK (com.dh.bluelock): scanning for locks.
package com.dh.bluelock.imp;

public interface BlueLockPubImp {
    void scanDevice(int timeoutMillis);

    void stopScanDevice();

    void setLockMode(int mode, Object config, boolean flag);

    void addResultCallBack(BlueLockPubCallBackBase callBack);

    void removeResultCallBack(BlueLockPubCallBackBase callBack);
}
