/*
 * Implements the opening interface by delegating to the activity's static opener, so other modules
 * can launch the product-details screen from a product ID and app ID without referring to the
 * activity.
 */
package com.jh.smartecommproductdetailscomponent.impl;

import android.content.Context;

import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails;

public class IOpenSmartECommProductDetailsImpl implements IOpenSmartECommProductDetails {

    @Override
    public void openSmartECommProductDetailsActivity(Context context, String productId, String appId) {
        SmartECommProductDetailsActivity.openSmartECommProductDetailsActivity(context, productId, appId);
    }
}
