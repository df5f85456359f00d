package com.jh.jhpay.net;

import com.jh.common.app.application.AddressConfig;

/**
 * The payment service's addresses.
 */
public class Conf {

    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    /** The pay modes and the amount of an order. */
    public static String getPayModeInfo(String orderId) {
        return getMainUrl() + "oap/api/Payment/GetPayModes?orderId=" + orderId;
    }

    /** Adds a payment record of another amount to an order. */
    public static String addPayType(String orderId) {
        return getMainUrl() + "oap/api/Payment/" + orderId + "/AddPayInfo";
    }

    /** The code to pay a payment record with. */
    public static String getPayInfo() {
        return getMainUrl() + "oap/api/Payment/GetPayInfo";
    }

    /** Whether a payment record has been paid. */
    public static String getPayStatus(String payInfoId) {
        return getMainUrl() + "oap/api/Payment/GetPayStatus?payInfoId=" + payInfoId;
    }
}
