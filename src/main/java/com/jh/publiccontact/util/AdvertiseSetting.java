package com.jh.publiccontact.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;

/**
 * The contacts' settings of a user: the user's status code in the office system (as the login
 * left it) and whether the service messages are read.
 */
public class AdvertiseSetting {
    private static AdvertiseSetting instance;

    public static synchronized AdvertiseSetting getInstance() {
        if (instance == null) {
            instance = new AdvertiseSetting();
        }
        return instance;
    }

    private SharedPreferences preferences(String file) {
        return AppSystem.getInstance().getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The status code that UpdateOrgInfoUtils keeps for the user (1: logged in there). */
    public int getUserStatusCode(String userId) {
        return preferences("org_info").getInt("status_" + userId, 0);
    }

    public void setServiceIsRead(String userId, boolean read) {
        preferences("contact_setting").edit().putBoolean("serviceRead_" + userId, read).apply();
    }
}
