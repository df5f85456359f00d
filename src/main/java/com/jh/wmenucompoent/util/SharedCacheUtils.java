/*
 * Provides a lazily created singleton over the private SharedPreferences file named by FLAG. It
 * offers string, boolean and int reads and writes, plus string lists stored as separate entries.
 * Every write uses commit, so it reaches storage before the call returns. Single-key methods
 * ignore empty keys, and reads fall back to "", false or the given default.
 */
package com.jh.wmenucompoent.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;

import java.util.ArrayList;

/**
 * 手机本地缓存的工具类
 */
public class SharedCacheUtils {
    public final String FLAG = "CacheCodeTokenData";
    private final Context mContext;
    private static SharedCacheUtils instance;
    public static final String TOKEN = "TOKEN";
    public static final String CODE = "CODE";

    private SharedCacheUtils() {
        mContext = AppSystem.getInstance().getContext();
    }

    public static synchronized SharedCacheUtils getInstance() {
        if (instance == null) {
            instance = new SharedCacheUtils();
        }

        return instance;
    }

    public void save(String key, String value) {
        if (TextUtils.isEmpty(key))
            return;

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        SharedPreferences.Editor editor = p.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String get(String key) {
        if (TextUtils.isEmpty(key))
            return "";

        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        return p.getString(key, "");
    }

    public Boolean getbool(String key) {
        if (TextUtils.isEmpty(key))
            return false;

        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        return p.getBoolean(key, false);
    }

    private int getIntValue(String key, int dv) {
        if (TextUtils.isEmpty(key))
            return dv;
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        return p.getInt(key, dv);
    }

    /**
     * Wipes every entry in the file, including codes, tokens and lists saved by other callers.
     */
    public void clear() {
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        p.edit().clear().commit();
    }

    /**
     * A list is stored as key+"size" for its length and key+i for each item; e.g. key "k" with [x,
     * y] writes ksize=2, k0=x and k1=y. Old entries under the key are removed first, so a shorter
     * list leaves no stale items behind.
     */
    public void putStrListValue(String key, ArrayList<String> vals) {
        if (vals == null) {
            return;
        }
        removeStrList(key);
        int size = vals.size();
        putIntValue(key + "size", size);
        for (int i = 0; i < size; i++) {
            String val = vals.get(i);
            save(key + i, val);
        }
    }

    public void removeStrList(String key) {
        int size = getIntValue(key + "size", 0);
        // A missing or zero size means there is nothing to remove.
        if (size == 0) {
            return;
        }
        remove(key + "size");
        for (int i = 0; i < size; i++) {
            remove(key + i);
        }
    }

    public void remove(String key) {
        if (TextUtils.isEmpty(key))
            return;

        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        SharedPreferences.Editor editor = p.edit();
        editor.remove(key);
        editor.commit();
    }

    private void putIntValue(String key, int val) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        SharedPreferences.Editor editor = p.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    public void putBooleValue(String key, boolean val) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        SharedPreferences.Editor editor = p.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public ArrayList<String> getStrListValue(String key) {
        ArrayList<String> list = new ArrayList<String>();
        int size = getIntValue(key + "size", 0);

        for (int i = 0; i < size; i++) {
            // Empty or missing items are skipped, so the returned list can be shorter than the
            // stored size.
            if (!TextUtils.isEmpty(get(key + i))) {
                list.add(get(key + i));
            }
        }
        return list;
    }
}
