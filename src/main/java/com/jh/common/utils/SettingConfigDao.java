/*
 * Keeps one boolean in the private file FILE, opened with the application context. It reads as
 * false until set. apply writes in the background, so the caller doesn't wait for the disk.
 */
package com.jh.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login's settings: whether the password is remembered.
 */
public class SettingConfigDao {
    private static final String FILE = "setting_config";
    private static final String KEY_REMEMBER_PASS = "rememberPass";

    private final SharedPreferences preferences;

    public SettingConfigDao(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getRememberPass() {
        return preferences.getBoolean(KEY_REMEMBER_PASS, false);
    }

    public void setRememberPass(boolean rememberPass) {
        preferences.edit().putBoolean(KEY_REMEMBER_PASS, rememberPass).apply();
    }
}
