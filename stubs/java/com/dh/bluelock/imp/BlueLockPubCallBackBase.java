// Stand-in for the door-lock SDK (com.dh.bluelock): the results it reports; each does nothing
// unless overridden.
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

public abstract class BlueLockPubCallBackBase {
    public void scanDeviceCallBack(LEDevice leDevice, int errNo, int stateCode) {
    }

    public void scanDeviceEndCallBack(int errNo) {
    }

    public void openCloseDeviceCallBack(int errNo, int stateCode, String... msg) {
    }

    public void connectDeviceCallBack(int errNo, int stateCode) {
    }

    public void disconnectDeviceCallBack(int errNo, int stateCode) {
    }

    public void connectingDeviceCallBack(int errNo) {
    }
}
