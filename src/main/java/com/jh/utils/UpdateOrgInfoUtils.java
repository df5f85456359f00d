package com.jh.utils;

import android.content.Context;

/**
 * The user's status in the office system (1: logged in there), kept per user.
 */
public class UpdateOrgInfoUtils {
    private static final String FILE = "org_info";
    private static UpdateOrgInfoUtils instance;

    public static synchronized UpdateOrgInfoUtils getInstance() {
        if (instance == null) {
            instance = new UpdateOrgInfoUtils();
        }
        return instance;
    }

    public void setUserStatusCode(Context context, String userId, int statusCode) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt("status_" + userId, statusCode).apply();
    }
}
