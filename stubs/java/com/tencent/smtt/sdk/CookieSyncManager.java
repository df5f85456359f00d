package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the X5 engine's cookie sync (com.tencent.smtt.sdk): flushes Android's cookie store.
 */
public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
