package com.jh.shopcartcomponentinterface.callback;

import android.content.Context;

/**
 * Opens the shopping cart.
 */
public interface IOpenMyShopCart {
    void openMyShopCartActivity(Context context);
}
