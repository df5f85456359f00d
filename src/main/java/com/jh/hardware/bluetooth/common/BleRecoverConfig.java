/*
 * Persists two values in shared preferences: which page the app was on when it last left, limited
 * to three string constants, and the last scanned QR text. Later code can read both back.
 */
package com.jh.hardware.bluetooth.common;

import androidx.annotation.StringDef;

import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BleRecoverConfig {

    /**
     * StringDef with SOURCE retention only lets lint check that callers pass one of the three
     * constants; nothing checks the value at runtime.
     */
    @StringDef({PAGE_END, PAGE_BLE_AND_PAGE, PAGE_BLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WhichPage {

    }

    /**
     * 退出应用前所在的最下层页面，正常退出应用
     */
    public static final String PAGE_END = "end";
    /**
     * 退出应用前所在的最下层页面，是人车匹页面
     */
    public static final String PAGE_BLE_AND_PAGE = "ble_and_face";
    /**
     * 退出应用前所在的最下层页面，是物联网蓝牙选车页
     */
    public static final String PAGE_BLE = "ble";

    public static void saveLastLeavePage(@WhichPage String page) {
        JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
                .put("last_leave_page", page);
    }

    public static @WhichPage
    String getLastLeavePage() {
        // Falls back to PAGE_END when no page has been saved.
        return JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
                .getString("last_leave_page", PAGE_END);
    }

    public static String getQRText() {
        // This is read without a default argument, so what comes back for an unsaved key depends
        // on JHSharedPreferencesUtils.
        return JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
                .getString("sp_info_scan_result");
    }

    public static void saveQRText(String data) {
        JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
                .put("sp_info_scan_result", data);
    }


}
