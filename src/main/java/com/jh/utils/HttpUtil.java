package com.jh.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the user service that the components share.
 */
public class HttpUtil {

    /**
     * Hands out a one-time code with which another service logs the current user in.
     */
    public static String GETVIEWURLCODE() {
        return AddressConfig.getInstance().getCBCAddress() + "Pelmedor.AMP.CBC.SV.UserSV.svc/GetViewUrlCode";
    }
}
