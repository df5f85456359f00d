/*
 * Opens the smart-store shopping cart screen, but sends the user to the login screen first when
 * nobody is logged in; both interface entry points share that same check.
 */
package com.jh.smartecommshopcartcomponent.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.smartecommshopcartcomponent.ui.activitys.SmartECommShopCartActivity;
import com.jh.shopcartcomponentinterface.callback.IOpenMyShopCart;
import com.jh.smartecommshopcartcomponentinterface.callback.IOpenSmartECommShopCart;

/**
 * @brief 智慧门店跳转购物车接口实现类
 */

public class IOpenSmartECommShopCartImpl implements IOpenSmartECommShopCart, IOpenMyShopCart {

    @Override
    public void openMyShopCartActivity(Context context) {
        // Delegates so the generic my-cart entry point gets the same login check as the
        // smart-store one.
        openSmartECommShopCartActivity(context);
    }

    @Override
    public void openSmartECommShopCartActivity(Context context) {
        boolean userLogin = ILoginService.getIntance().isUserLogin();
        if (!userLogin) {
            // Without a login only the login screen is started, and the cart is not opened
            // afterwards by this code.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }else {
            SmartECommShopCartActivity.openSmartECommShopCartActivity(context);
        }
    }
}
