package com.jh.placerTemplate.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.util.GsonUtil;

/**
 * The columns of a store's own layout, by the column's name, kept for the store (app id) chosen
 * last.
 */
public class StorePlacerCache {
    private static final String FILE = "store_placer_cache";
    private static StorePlacerCache instance;

    private final SharedPreferences preferences;
    private String appId = "";

    private StorePlacerCache(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized StorePlacerCache getInstance(Context context) {
        if (instance == null) {
            instance = new StorePlacerCache(context);
        }
        return instance;
    }

    /** Chooses the store whose columns are read. */
    public void setCache(String appId) {
        this.appId = appId == null ? "" : appId;
    }

    /** The column of that name of the chosen store, or null. */
    public ResStore getData(String name) {
        String text = preferences.getString(appId + "/" + name, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return GsonUtil.parseMessage(text, ResStore.class);
        } catch (GsonUtil.JSONException e) {
            return null;
        }
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /** A column of a store's layout. */
    public static class ResStore {
        private String Id;

        public String getId() {
            return Id;
        }
    }
}
