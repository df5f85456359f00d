/*
 * Declares a single entry point that opens the shopping cart screen from a context.
 */
package com.jh.smartecommshopcartcomponentinterface.callback;

import android.content.Context;

/**
 * Opens the shopping cart.
 */
public interface IOpenSmartECommShopCart {
    void openSmartECommShopCartActivity(Context context);
}
