package com.jhcplus.logincomponentinterface.file;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The C+ login's account, kept by the C+ login component.
 */
public class CPlusSharePreference {
    private static final String FILE = "cplus_login";
    private static CPlusSharePreference instance;
    private final SharedPreferences preferences;

    private CPlusSharePreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized CPlusSharePreference getInstance(Context context) {
        if (instance == null) {
            instance = new CPlusSharePreference(context);
        }
        return instance;
    }

    public String getLoginAccount() {
        return preferences.getString("loginAccount", "");
    }

    /** The password as the C+ login keeps it, encrypted. */
    public String getLoginPassEncrypt() {
        return preferences.getString("loginPassEncrypt", "");
    }
}
