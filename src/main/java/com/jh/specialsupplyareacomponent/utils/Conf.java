/*
 * Builds service URLs from addresses that AddressConfig looks up by key. The token refresh URL
 * appends a fixed path to one address. The special-area URL adds a storeId and a userId query
 * parameter, depending on the given id and the login state.
 */
package com.jh.specialsupplyareacomponent.utils;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;

/**
 * @Description: 专区配置文件
 */
public class Conf {

    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    //获取token刷新地址
    public static String getTokenUrl() {
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }

    /**
     * @return 获取当前地址
     */
    public static String getSpecialSupplyAreaAddress(String sotreId) {
        StringBuilder url = new StringBuilder();
        url.append(AddressConfig.getInstance().getAddress("ShopGoodsAddress"));
        // The '?' is added only when a query parameter will follow. Example: storeId "12" with
        // logged-in user "u1" gives the ShopGoodsAddress value plus
        // "BTP/api/Special?storeId=12&userId=u1".
        if (!TextUtils.isEmpty(sotreId) || ILoginService.getIntance().isUserLogin()) {
            url.append("BTP/api/Special?");
        } else {
            url.append("BTP/api/Special");
        }

        if (!TextUtils.isEmpty(sotreId)) {
            url.append("storeId=").append(sotreId).append("&");
        }

        if (ILoginService.getIntance().isUserLogin()) {
            url.append("userId=").append(ILoginService.getIntance().getLoginUserId());
        }

        return url.toString();
    }

}
