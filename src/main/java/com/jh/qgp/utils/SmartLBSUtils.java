/*
 * A lazily created singleton that reads and writes the area code and name in a private
 * SharedPreferences file. Each call fetches the preferences from the application context, so the
 * instance holds no state of its own.
 */
package com.jh.qgp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;

/**
 * The area (code and name) that the smart e-commerce screens show goods for, kept across starts.
 */
public class SmartLBSUtils {
    private static final String PREFS = "smart_lbs";
    private static SmartLBSUtils instance;

    /**
     * Synchronized, so that two threads calling it for the first time do not create two instances.
     */
    public static synchronized SmartLBSUtils getInstance() {
        if (instance == null) {
            instance = new SmartLBSUtils();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppSystem.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getSmartAdCode() {
        // Gives an empty string until setSmartAdCode has run.
        return prefs().getString("adCode", "");
    }

    public void setSmartAdCode(String adCode) {
        // apply writes to disk in the background, but the next get sees the new value at once.
        prefs().edit().putString("adCode", adCode).apply();
    }

    public String getSmartAdName() {
        return prefs().getString("adName", "");
    }

    public void setSmartAdName(String adName) {
        prefs().edit().putString("adName", adName).apply();
    }
}
