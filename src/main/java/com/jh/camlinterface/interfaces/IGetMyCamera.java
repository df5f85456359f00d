/*
 * Declares what the camera component offers. It opens pan-tilt control for a device, reports
 * device details through a DeviceMessageCallBack, and asks a camera chosen by its uid for network
 * and version details.
 */
package com.jh.camlinterface.interfaces;

import android.content.Context;

import java.util.HashMap;

public interface IGetMyCamera {
    void gotoYunTai(Context context, String ppid, String mac, String channelNo, String serialNumber, String deviceName,
                    String devicePwd, String deviceModel, HashMap<String, Object> liveData);

    void setCallback(DeviceMessageCallBack callBack);

    void setUID(String uid);

    /** Asks a camera of the "01" kind for all its details. */
    void sendIOCtrl();

    void getDevNetInfo(String uid);

    void getDevVersionInfo(String uid);

    void onDestroy();
}
