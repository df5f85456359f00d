/*
 * Wraps the private preferences file "placer_template", reached through AppSystem's context. Each
 * call fetches the preferences again, so no context is kept here.
 */
package com.jh.placerTemplate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;

/**
 * The main template's settings.
 */
public class PlacerSharePreferences {
    private static final String FILE = "placer_template";
    private static final String HAVE_LAYOUT = "haveLayout";
    private static PlacerSharePreferences instance;

    public static synchronized PlacerSharePreferences getInstance() {
        if (instance == null) {
            instance = new PlacerSharePreferences();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppSystem.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    /** Whether a new layout has been kept that the home page has not drawn yet. */
    public boolean isHaveLayout() {
        // False until saveHaveLayout(true) has run.
        return preferences().getBoolean(HAVE_LAYOUT, false);
    }

    public void saveHaveLayout(boolean haveLayout) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        preferences().edit().putBoolean(HAVE_LAYOUT, haveLayout).apply();
    }
}
