/*
 * Declares a name constant and one callback that receives a context and an account string.
 */
package com.jh.liveinterface.businterface;

import android.content.Context;

/**
 * 删除原来存储的TP设备信息的时候，删除的回调接口
 */
public interface IDeleteTPDeviceCallBack {
    String InterfaceName = "IDeleteTPDeviceCallBack";

    void toDeleteDevice(Context context,String account);
}
