package com.jh.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the camera services.
 */
public class HttpUtils {
    /**
     * A Hikvision camera's playback address and recorded times.
     */
    public static String GetHkplaybackURLs() {
        return AddressConfig.getInstance().getAddress("LvcAddress") + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetHkplaybackURLs";
    }
}
