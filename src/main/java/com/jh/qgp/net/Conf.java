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

    /** The share content of a product or shop (the share version 2). */
    public static String getShareUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Share/GetShareInfo";
    }
}
