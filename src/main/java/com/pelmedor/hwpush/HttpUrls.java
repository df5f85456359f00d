/*
 * Builds server endpoint URLs by appending fixed paths to the address configured under
 * "PatrolStoreAddress"; getOppoUploadUrl and getVivoUploadUrl return the same registration path.
 */
package com.pelmedor.hwpush;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {

    public static String getOppoUploadUrl() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "watchdog/api/device/registration";
    }

    public static String getVivoUploadUrl() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "watchdog/api/device/registration";
    }

    public static String AddClientInfoCache(){
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") + "watchdog/api/device/AddClientInfoCache";
    }
}
