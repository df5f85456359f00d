/*
 * Stores and reads a single flag in the app's private preferences that records whether the user
 * agreed to have the location reported. Both methods use the application context from AppSystem,
 * so callers pass no context.
 */
package com.jh.wmenucompoent.locationservice.helper;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.wmenucompoent.locationservice.utils.Conf;

/**
 * Whether the user agreed that the location is reported in the working periods.
 */
public class AuthorityHelper {

    public static void saveAgreeOpenLocationServiceStatus(boolean agree) {
        AppSystem.getInstance().getContext().getSharedPreferences(Conf.AUTHORITY_FILE, Context.MODE_PRIVATE)
                .edit().putBoolean(Conf.AUTHORITY_LOCATION_STATUS, agree).apply();
    }

    public static boolean isAgreeOpenLocationService() {
        // The default is false, so the user is asked again on each call until agreement is saved.
        return AppSystem.getInstance().getContext().getSharedPreferences(Conf.AUTHORITY_FILE, Context.MODE_PRIVATE)
                .getBoolean(Conf.AUTHORITY_LOCATION_STATUS, false);
    }
}
