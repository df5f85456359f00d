/*
 * Creates on first use one shared wrapper around a private SharedPreferences file, and reads and
 * writes string values in it; a missing key reads as an empty string.
 */
package com.jh.advertisement.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads kept between launches (the splash ad under AD_KEY).
 */
public class AdCacheUtils {
    private static AdCacheUtils instance;
    private final SharedPreferences preferences;

    private AdCacheUtils(Context context) {
        // The application context is used, not the caller's, so the shared instance does not keep
        // an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("advertisement_cache", Context.MODE_PRIVATE);
    }

    public static synchronized AdCacheUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdCacheUtils(context);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while this instance can read the new value at
        // once.
        preferences.edit().putString(key, value).apply();
    }
}
