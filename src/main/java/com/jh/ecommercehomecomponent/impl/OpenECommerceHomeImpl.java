/*
 * Opens the e-commerce home screen by starting ECommerceHomeActivity with an explicit intent built
 * from the caller's context, passing no extras.
 */
package com.jh.ecommercehomecomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.ecommercehomecomponent.ui.activitys.ECommerceHomeActivity;
import com.jh.ecommercehomecomponentinterface.callback.IOpenECommerceHome;

public class OpenECommerceHomeImpl implements IOpenECommerceHome {
    @Override
    public void openECommerceHomeActivity(Context context) {
        context.startActivity(new Intent(context, ECommerceHomeActivity.class));
    }
}
