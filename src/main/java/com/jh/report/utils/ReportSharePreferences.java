/*
 * Keeps the report settings and per-user tip flags in the app's private "report" preferences. The
 * settings are stored as one JSON string and parsed again on every read. The tip key is the prefix
 * plus the user id, so each user has a separate flag that reads false until saved.
 */
package com.jh.report.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;
import com.jh.reprotinterface.data.GetConfigData;
import com.jh.util.GsonUtil;

public class ReportSharePreferences {
    private static final ReportSharePreferences INSTANCE = new ReportSharePreferences();
    private static final String CONFIG = "configData";
    private static final String NOT_SHOW_TIPS = "reportIsNotShowFriendlyTips_";

    public static ReportSharePreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AppSystem.getInstance().getContext().getSharedPreferences("report", Context.MODE_PRIVATE);
    }

    public GetConfigData getConfigData() {
        String json = sp().getString(CONFIG, null);
        // Null when nothing has been saved yet.
        return json == null ? null : GsonUtil.parseMessage(json, GetConfigData.class);
    }

    public void saveConfigData(GetConfigData data) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        sp().edit().putString(CONFIG, GsonUtil.format(data)).apply();
    }

    public boolean getReportIsNotShowFriendlyTips(String userId) {
        return sp().getBoolean(NOT_SHOW_TIPS + userId, false);
    }

    public void saveReportIsNotShowFriendlyTips(boolean isNotShow, String userId) {
        sp().edit().putBoolean(NOT_SHOW_TIPS + userId, isNotShow).apply();
    }
}
