package com.pelmedor.hwpush;

import android.content.Context;

import com.jh.common.app.application.AppSystem;

/**
 * The Huawei push token of the device, as the push agent last gave it.
 */
public class SharedPreferencesUtils {
    private static final String FILE = "hwpush";
    private static final String KEY_TOKEN = "token";

    public static String getToken() {
        return AppSystem.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .getString(KEY_TOKEN, "");
    }

    public static void saveToken(String token) {
        AppSystem.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY_TOKEN, token).apply();
    }
}
