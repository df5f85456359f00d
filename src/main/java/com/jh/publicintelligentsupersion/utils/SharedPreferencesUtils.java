/*
 * Wraps one private SharedPreferences file, either the default one or one the caller names. Its
 * typed getters each give a fixed default, and its setters write asynchronously with apply(). Each
 * init call makes a new wrapper, and wrappers of the same name share the same file. get and put
 * choose the typed call from the runtime class of the value.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a preferences file (the default one, or the named one).
 */
public class SharedPreferencesUtils {
    private static final String DEFAULT_NAME = "public_intelligent_supersion";
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context, String name) {
        // The application context is preferred so that the wrapper keeps no activity alive; the
        // given context is used only when it is null.
        Context app = context.getApplicationContext();
        preferences = (app != null ? app : context).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils init(Context context) {
        return new SharedPreferencesUtils(context, DEFAULT_NAME);
    }

    public static SharedPreferencesUtils init(Context context, String name) {
        return new SharedPreferencesUtils(context, name);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * An ad switch counts as on until it has been set.
     */
    public boolean getAdBoolean(String key) {
        return preferences.getBoolean(key, true);
    }

    public int getInt(String key) {
        // A missing key reads as 0, which can't be told apart from a stored 0.
        return preferences.getInt(key, 0);
    }

    /**
     * The value of the default's type, or the default when none is kept.
     */
    public Object get(String key, Object defaultValue) {
        // The default's class picks the getter: get("n", 5) reads an int and get("n", 5L) reads a
        // long. Reading a key stored under another type throws ClassCastException.
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // Any other default, such as a Double, is read as a string with its toString() as the
        // fallback. A null default reads a string with a null fallback.
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Boolean, Integer, Long and Float keep their types. Anything else, including a Double, is
        // stored as its toString(), and null is stored as a null string, which removes the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        editor.apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
