package com.jh.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Texts kept in a named SharedPreferences file.
 */
public class SharedPreferenceUtil {
    private final SharedPreferences preferences;
    private final boolean commitNow;

    public SharedPreferenceUtil(Context context, String name, int mode) {
        this(context, name, mode, true);
    }

    /**
     * @param commitNow whether saving writes at once (else it writes in the background)
     */
    public SharedPreferenceUtil(Context context, String name, int mode, boolean commitNow) {
        preferences = context.getSharedPreferences(name, mode);
        this.commitNow = commitNow;
    }

    public String loadStringKey(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void saveStringKey(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
