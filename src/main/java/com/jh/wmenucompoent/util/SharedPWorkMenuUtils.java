/*
 * Provides a lazily created singleton over the private work_menu SharedPreferences file. It holds
 * login-related strings such as the account and password that TokenTask reads to request a token.
 */
package com.jh.wmenucompoent.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;

public class SharedPWorkMenuUtils {
    public static final String PASSWORD = "PASSWORD";
    public static final String USERID = "USERID";
    public static final String LOGINUDERID = "LOGIN_USERID";
    public static final String USERNAME = "USERNAME";
    public static final String MODELNAME = "moduleName";
    public static final String USEACCOUNT = "USEACCOUNT";
    public final String FLAG = "work_menu";
    private final Context mContext;
    private static SharedPWorkMenuUtils instance;

    private SharedPWorkMenuUtils() {
        mContext = AppSystem.getInstance().getContext();
    }

    public static synchronized SharedPWorkMenuUtils getInstance() {
        if (instance == null) {
            instance = new SharedPWorkMenuUtils();
        }

        return instance;
    }


    public void save(String key, String value) {
        // An empty value is ignored, so saving "" never clears a stored entry.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;

        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        SharedPreferences.Editor editor = p.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Missing keys read as "", so TokenTask then sends empty credentials.
     */
    public String get(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences p = mContext.getSharedPreferences(FLAG, 0);
        return p.getString(key, "");
    }

}
