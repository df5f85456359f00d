package com.jh.qgp.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;

/**
 * Keeps the goods of the order being placed (JSON) for the order page.
 */
public class SmartECommDataInfoUtils {

    private static final String PREFS_NAME = "smart_ecomm_data_info";

    public static void setSmartOrderItemJson(String json) {
        AppSystem.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("smart_order_item_json", json).apply();
    }
}
