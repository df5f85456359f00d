package com.jh.ecommercehomecomponentinterface.callback;

import android.content.Context;

/**
 * Opens the e-commerce home.
 */
public interface IOpenECommerceHome {
    void openECommerceHomeActivity(Context context);
}
