package com.jh.autoconfigcomponent.utils;

/**
 * The settings the "mine" templates keep beside the login's (same file).
 */
public class SharedPreferencesUtil extends com.jh.common.login.SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }
}
