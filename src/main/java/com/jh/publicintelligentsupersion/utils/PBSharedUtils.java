/*
 * Keeps objects across app starts as JSON strings in one private preferences file, through a
 * single shared instance. saveObject turns the value into JSON with GsonUtil, and getObject parses
 * it back into the class asked for.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;
import com.jh.util.GsonUtil;

/**
 * Objects kept across starts, each as JSON under its key.
 */
public class PBSharedUtils {
    private static final PBSharedUtils INSTANCE = new PBSharedUtils();

    public static PBSharedUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The file is fetched through the application context on every call, so the instance holds no
     * context of its own.
     */
    private SharedPreferences preferences() {
        return AppSystem.getInstance().getContext().getSharedPreferences("pb_shared_objects", Context.MODE_PRIVATE);
    }

    public void saveObject(String key, Object value) {
        preferences().edit().putString(key, GsonUtil.format(value)).apply();
    }

    public <T> T getObject(String key, T defaultValue, Class<T> type) {
        String json = preferences().getString(key, null);
        // A key never saved gives the default. A saved key is parsed into the given type and
        // ignores the default.
        return json == null ? defaultValue : GsonUtil.fromJson(json, type);
    }
}
