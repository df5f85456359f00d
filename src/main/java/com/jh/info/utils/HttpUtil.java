/*
 * Builds service addresses by appending a fixed path to the base address configured under the
 * FiveInfoAddress key; identityUrl hands off to BleHttpUtil.
 */
package com.jh.info.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.hardware.bluetooth.util.BleHttpUtil;

/**
 * The sign-in recording's services.
 */
public class HttpUtil {
    /**
     * The base address is looked up on every call rather than cached here.
     */
    public static String GetFormByElementForApp() {
        return AddressConfig.getInstance().getAddress("FiveInfoAddress") + "api/FLApp/GetFormByElementForApp";
    }

    public static String getIsInAttendanceRange() {
        return AddressConfig.getInstance().getAddress("FiveInfoAddress") + "api/FLApp/QueryIsInAttendanceRange";
    }

    public static String identityUrl() {
        return BleHttpUtil.identityUrl();
    }
}
