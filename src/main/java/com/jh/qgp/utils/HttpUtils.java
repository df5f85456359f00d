package com.jh.qgp.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * The addresses of the goods services that the qgp framework's own views call.
 */
public class HttpUtils {
    /** The share content of a product or shop (the share version 1). */
    public static String getShareContentUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Share/GetShareContent";
    }
}
