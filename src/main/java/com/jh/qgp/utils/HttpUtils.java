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

    /** The goods recommended to a store's role. */
    public static String getSmartRecommendGood(String storeId, String roleName) {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Products/Recommend?storeId=" + storeId
                + "&roleName=" + roleName;
    }
}
