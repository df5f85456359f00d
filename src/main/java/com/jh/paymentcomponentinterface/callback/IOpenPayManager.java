package com.jh.paymentcomponentinterface.callback;

import android.content.Context;

/**
 * The payment component ("payment").
 */
public interface IOpenPayManager {
    /**
     * Pays an order in the given mode and reports the outcome.
     */
    void openPayManager(Context context, String orderId, int payMode, PayInfoCallBack callBack);

    void openPaymentCenter(Context context, String businessType, String businessHomeLink,
                           String businessViewOrderLink, String openUIType, String businessOrderId);

    /**
     * Shows the code a customer scans to pay.
     *
     * @param price the amount, with two decimals
     * @param scanInfo the pay code's content
     */
    void openPayCodeScanInfoActivity(Context context, String orderId, String price, String pathSource,
                                     String shopId, String scanInfo, int payMode, String icon, String name,
                                     String paymentTypeId, String payInfoId);
}
