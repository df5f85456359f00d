package com.jh.deviceinterface.interfaces;

import android.content.Context;

/**
 * The intelligent device component: a store's devices, their adding and binding.
 */
public interface IntelligentDeviceInterface {
    void gotoStartDeviceListActivity(Context context, boolean isEdited, String storeId);

    void goToAddDevicePage(Context context, String sn, String storeId, boolean isFromWeb);

    void gotoBindOrModDevice(Context context, String storeId, String deviceId, boolean isFromWeb);
}
