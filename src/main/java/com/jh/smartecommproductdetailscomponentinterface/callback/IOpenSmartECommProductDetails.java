/*
 * Declares a single entry point that opens a product's details screen, given the product id and
 * app id.
 */
package com.jh.smartecommproductdetailscomponentinterface.callback;

import android.content.Context;

/**
 * Opens a product's details screen.
 */
public interface IOpenSmartECommProductDetails {
    void openSmartECommProductDetailsActivity(Context context, String productId, String appId);
}
