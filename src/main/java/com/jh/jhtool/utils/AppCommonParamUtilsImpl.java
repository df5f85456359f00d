package com.jh.jhtool.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.toolcominterface.callback.IAppCommonParamUtils;

/**
 * The tool component's IAppCommonParamUtils: the app id the user acts for (kept across starts,
 * the app's own id until one is set) and the organisation of the app's settings.
 */
public class AppCommonParamUtilsImpl implements IAppCommonParamUtils {
    private static final String PREFS = "app_common_param";

    private android.content.SharedPreferences prefs() {
        return AppSystem.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void setCacheAppId(String appId) {
        prefs().edit().putString("appId", appId).apply();
    }

    @Override
    public String getCacheAppId() {
        String appId = prefs().getString("appId", null);
        return TextUtils.isEmpty(appId) ? AppSystem.getInstance().getAppId() : appId;
    }

    @Override
    public String getOrgId(String appId) {
        return AppCommonParamUtils.getOrgId();
    }
}
