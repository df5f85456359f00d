/*
 * Declares opening the coupon centre with a caller-chosen integer type.
 */
package com.jh.smartcollectcouponcentreinterface.callback;

import android.content.Context;

/**
 * Opens the coupon centre.
 */
public interface IOpenSmartCollectCouponCentre {
    void openSmartCollectCouponCentre(Context context, int type);
}
