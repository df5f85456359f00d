package com.jh.qgp.network.helper;

import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.qgp.net.RefreshTokenHelper;

import java.util.HashMap;

/**
 * The headers that the qgp services read: the token (the given one, else the current one), the
 * app id and, where given, the shop the request is for.
 */
public class SmartNetHeaderHelper {

    public static HashMap<String, String> getHeader(String shopId, String token) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("JH-Token", token == null ? RefreshTokenHelper.getToken() : token);
        headers.put("JH-AppId", AppSystem.getInstance().getAppId());
        if (!TextUtils.isEmpty(shopId)) {
            headers.put("JH-ShopId", shopId);
        }
        return headers;
    }
}
