package com.jh.placerTemplate.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds the address of a menu's local web page: the local page with the parameters of the menu's
 * web address.
 */
public class Util {

    public interface RelpaceCallBack {
        void success(String webClickUrl, String codeUrl, Object obj);

        void fail();
    }

    public void viewLinkAddCode(Context context, String url, String localUrl, Object obj, RelpaceCallBack callBack) {
        if (TextUtils.isEmpty(localUrl)) {
            callBack.fail();
            return;
        }
        String query = url == null ? null : Uri.parse(url).getEncodedQuery();
        String page = TextUtils.isEmpty(query) ? localUrl
                : localUrl + (localUrl.contains("?") ? "&" : "?") + query;
        callBack.success(page, url, obj);
    }
}
