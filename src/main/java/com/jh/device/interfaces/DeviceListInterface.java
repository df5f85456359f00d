/*
 * Callbacks the presenter uses to hand the device list screen its results (the device list, the
 * type list, the delete outcome), show messages and a loading dialog, and get a Context.
 */
package com.jh.device.interfaces;

import android.content.Context;

import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceListDto;
import com.jh.device.net.returndto.DeviceTypeListDto;

/**
 * The device list screen as its presenter reports to it.
 */
public interface DeviceListInterface {
    void onDeviceListFinished(DeviceListDto data);

    void onDeviceTypeListFinished(DeviceTypeListDto data);

    void onDeviceDeleteFinished(BaseReturnDto data);

    void showMessage(String msg);

    void showDialog();

    void hiddenDialog();

    Context getContext();
}
