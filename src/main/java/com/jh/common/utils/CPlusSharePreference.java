/*
 * Reads the saved login account and encrypted password from the login component's class of the
 * same simple name, which is why the field uses its full name. Each getInstance makes a new
 * wrapper around that class's getInstance.
 */
package com.jh.common.utils;

import android.content.Context;

/**
 * The C+ login's saved account, as the login component interface keeps it.
 */
public class CPlusSharePreference {
    private final com.jhcplus.logincomponentinterface.file.CPlusSharePreference preference;

    private CPlusSharePreference(Context context) {
        preference = com.jhcplus.logincomponentinterface.file.CPlusSharePreference.getInstance(context);
    }

    public static CPlusSharePreference getInstance(Context context) {
        return new CPlusSharePreference(context);
    }

    public String getLoginAccount() {
        return preference.getLoginAccount();
    }

    public String getLoginPassEncrypt() {
        return preference.getLoginPassEncrypt();
    }
}
