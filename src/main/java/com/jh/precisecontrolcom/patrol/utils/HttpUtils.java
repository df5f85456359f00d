/*
 * Builds two request URLs by appending a fixed path to a base address that AddressConfig looks up
 * by key.
 */
package com.jh.precisecontrolcom.patrol.utils;

import com.jh.common.app.application.AddressConfig;

public class HttpUtils {

    public static String GetMapStoreBase() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreDetail/GetMapStoreBase";
    }

    public static String getStoreBasic() {
        return AddressConfig.getInstance().getAddress("LayoutTaskAddress") + "api/FormOperate/GetStoreBasic";
    }
}
