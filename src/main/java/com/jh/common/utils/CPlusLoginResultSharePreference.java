/*
 * A process-wide store over the private SharedPreferences file FILE. String getters return "" when
 * a key is absent. The account is kept as JSON and parsed on every getAccountInfo call, which
 * never returns null.
 */
package com.jh.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.util.GsonUtil;

/**
 * What the C-plus login left (kept in SharedPreferences): the app's sign ("appId$secret"), its
 * service type and the account.
 */
public class CPlusLoginResultSharePreference {
    public static final String FILE = "cplus_login_result";
    private static CPlusLoginResultSharePreference instance;

    private final SharedPreferences preferences;

    private CPlusLoginResultSharePreference(Context context) {
        // Uses the application context, so the singleton doesn't hold the caller's activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context makes the instance, and later contexts are ignored.
     */
    public static synchronized CPlusLoginResultSharePreference getInstance(Context context) {
        if (instance == null) {
            instance = new CPlusLoginResultSharePreference(context);
        }
        return instance;
    }

    public String getAppSign() {
        return preferences.getString("appSign", "");
    }

    public void setAppSign(String appSign) {
        // commit writes synchronously, so the caller waits until the value is on disk.
        preferences.edit().putString("appSign", appSign).commit();
    }

    public String getAppServiceType() {
        return preferences.getString("appServiceType", "");
    }

    public String getUserName() {
        // Can be null, because the empty AccountInfo returned when nothing is stored has no user
        // name.
        return getAccountInfo().getUserName();
    }

    /** The account (an AccountInfo's JSON), or an empty one where none is kept. */
    public AccountInfo getAccountInfo() {
        AccountInfo info = null;
        try {
            // An empty string or unparsable JSON ends in the empty AccountInfo below.
            info = GsonUtil.parseMessage(preferences.getString("accountInfo", ""), AccountInfo.class);
        } catch (GsonUtil.JSONException e) {
            info = null;
        }
        return info == null ? new AccountInfo() : info;
    }

    public static class AccountInfo {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
