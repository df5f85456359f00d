/*
 * Serves the device component's entry points by starting its screens. The list screen gets the
 * store id and an edit flag as intent extras, while the add and edit paths go through
 * DeviceAddActivity's static starters.
 */
package com.jh.device.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.device.activity.DeviceAddActivity;
import com.jh.device.activity.DeviceListActivity;
import com.jh.deviceinterface.interfaces.IntelligentDeviceInterface;

/**
 * Opens the device component's screens: a store's device list, adding a device by its SN, and
 * editing a bound device.
 */
public class IntelligentDeviceImpl implements IntelligentDeviceInterface {

    @Override
    public void gotoStartDeviceListActivity(Context context, boolean isEdited, String storeId) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("storeId", storeId);
        // The extra key is "isEdit", not the parameter's name; the list screen must read it under
        // this key.
        intent.putExtra("isEdit", isEdited);
        context.startActivity(intent);
    }

    @Override
    public void goToAddDevicePage(Context context, String sn, String storeId, boolean isFromWeb) {
        // Adding by SN and editing by device id use two distinct starters of the same screen.
        DeviceAddActivity.startActivityWithSn(context, storeId, sn);
    }

    @Override
    public void gotoBindOrModDevice(Context context, String storeId, String deviceId, boolean isFromWeb) {
        DeviceAddActivity.startActivity(context, storeId, deviceId);
    }
}
