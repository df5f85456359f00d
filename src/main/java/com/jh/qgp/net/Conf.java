package com.jh.qgp.net;

import com.jh.common.app.application.AddressConfig;

/**
 * The addresses of the services that the qgp framework calls.
 */
public class Conf {

    /** Refreshes the login's token; the base address is configured without a closing slash. */
    public static String getTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken") + "/mobToken/Refresh";
    }
}
