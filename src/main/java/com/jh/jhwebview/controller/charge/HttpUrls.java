/*
 * Builds the save endpoint URL by appending a fixed path to the ShopH5Address base, read from
 * AddressConfig on every call.
 */
package com.jh.jhwebview.controller.charge;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {
    //保存用户与shop关系数据
    public static String CreateUserBuyShopAppStatusAsync() {
        return AddressConfig.getInstance().getAddress("ShopH5Address")
                + "oap/api/UserBuyShopApp/CreateUserBuyShopAppStatusAsync";
    }
}
