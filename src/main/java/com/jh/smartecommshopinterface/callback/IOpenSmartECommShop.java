package com.jh.smartecommshopinterface.callback;

import android.content.Context;

/**
 * The smart e-commerce shop component ("SmartECommShop", interface "ISmartECommShop").
 */
public interface IOpenSmartECommShop {
    void openSmartECommShopHome(Context context, String shopId);
}
