/*
 * Keeps the account that a link opening the program asked for, in the private "scheme"
 * preferences, until the login screen reads it and calls clear.
 */
package com.jh.common.scheme.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What a link that opened the program asked for (its account), until the login screen has read it.
 */
public class SharePreferenceScheme {
    private static final String FILE = "scheme";
    private static final String KEY_ACCOUNT = "account";
    private static SharePreferenceScheme instance;

    private final SharedPreferences preferences;

    /**
     * The application context is kept, so the singleton holds no activity.
     */
    private SharePreferenceScheme(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceScheme getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceScheme(context);
        }
        return instance;
    }

    /**
     * Returns "" when no account is saved.
     */
    public String getAccount() {
        return preferences.getString(KEY_ACCOUNT, "");
    }

    public void saveAccount(String account) {
        // apply writes in the background, so a read right after this already returns the new
        // account.
        preferences.edit().putString(KEY_ACCOUNT, account).apply();
    }

    /**
     * Removes every key in the file, not only the account.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
