/*
 * Wraps one SharedPreferences file, by default jh_shared_preferences. put() picks the typed setter
 * from the value's class, and get() picks the typed getter from the default's class. A value must
 * therefore be read back with a default of the type it was stored as. Writes are applied
 * asynchronously, but reads see them at once.
 */
package com.jh.jhtool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The program's shared settings (the current store, org and app of the pages, and the like), kept
 * in one preferences file.
 */
public class JHSharedPreferencesUtils {
    private static final String FILE_NAME = "jh_shared_preferences";
    private final SharedPreferences preferences;

    private JHSharedPreferencesUtils(Context context, String fileName) {
        // The application context keeps the wrapper from holding on to the screen that made it.
        // Each init builds a new wrapper over the same named file.
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static JHSharedPreferencesUtils init(Context context) {
        return new JHSharedPreferencesUtils(context, FILE_NAME);
    }

    /**
     * The settings of the preferences file fileName.
     */
    public static JHSharedPreferencesUtils init(Context context, String fileName) {
        return new JHSharedPreferencesUtils(context, fileName);
    }

    /**
     * Stores a String, Integer, Long, Float or Boolean; any other value is stored as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Any class not listed, a Double for example, falls through to the String branch as its
        // toString() text.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value removes the key, as putString with null does.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates memory now and writes the disk later, so a failed write is not reported
        // here.
        editor.apply();
    }

    /**
     * Reads the value of the default value's type.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value;
        // Reading a key stored under another type throws, as SharedPreferences does, for example
        // reading an Integer key with a Long default.
        if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue == null || defaultValue instanceof String) {
            // A null default reads the key as a String.
            value = preferences.getString(key, (String) defaultValue);
        } else {
            // A Double default parses the stored text back: put("k", 2.5) stores "2.5", and
            // get("k", 0.0) returns 2.5. A missing key gives the default.
            String text = preferences.getString(key, null);
            value = text == null ? defaultValue : defaultValue instanceof Double ? Double.valueOf(text) : text;
        }
        return (T) value;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
