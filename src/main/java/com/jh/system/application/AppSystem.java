/*
 * A singleton whose every getter forwards to the common AppSystem singleton, fetched again on each
 * call, so this class holds no state of its own.
 */
package com.jh.system.application;

import android.content.Context;

/**
 * Hands on to com.jh.common.app.application.AppSystem, which holds the state.
 */
public class AppSystem {
    /**
     * Created eagerly; construction does no work.
     */
    private static final AppSystem instance = new AppSystem();

    public static AppSystem getInstance() {
        return instance;
    }

    private com.jh.common.app.application.AppSystem holder() {
        // Looked up on every call rather than cached, so each getter sees whatever instance the
        // common class currently returns.
        return com.jh.common.app.application.AppSystem.getInstance();
    }

    public Context getContext() {
        return holder().getContext();
    }

    public String getAppId() {
        return holder().getAppId();
    }

    public String getAppConfigAppId() {
        return holder().getAppConfigAppId();
    }

    public String getPackageName() {
        return holder().getPackageName();
    }

    public String getAPPName() {
        return holder().getAPPName();
    }

    public String getVersionName() {
        return holder().getVersionName();
    }

    public String getVersionCode() {
        return holder().getVersionCode();
    }

    public String readXMLFromAssets(String fileName, String key) {
        // Returns whatever the common holder reads for the key from the named assets XML file.
        return holder().readXMLFromAssets(fileName, key);
    }
}
