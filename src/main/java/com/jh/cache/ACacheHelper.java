package com.jh.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;

/**
 * A small cache of values that outlive the process, by key.
 */
public class ACacheHelper {
    private static final String FILE = "acache";
    private static ACacheHelper instance;

    public static synchronized ACacheHelper getInstance() {
        if (instance == null) {
            instance = new ACacheHelper();
        }
        return instance;
    }

    /** The key of the app: the key with the app's id. */
    public static String formatKey(String key) {
        return AppSystem.getInstance().getAppId() + "_" + key;
    }

    private SharedPreferences preferences() {
        return AppSystem.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    /** Keeps the value's text (null removes the key). */
    public void putObject(String key, Object value) {
        if (value == null) {
            preferences().edit().remove(key).apply();
        } else {
            preferences().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public String getAsString(String key) {
        return preferences().getString(key, null);
    }
}
