package com.jh.placerTemplate.util;

import android.content.Context;

/**
 * The store that a shared link opened for the moment, until the main screen shows again.
 */
public class ShareTemporaryStoreInfoUtil {
    private static final String FILE = "share_temporary_store";
    private static ShareTemporaryStoreInfoUtil instance;
    private final Context context;

    private ShareTemporaryStoreInfoUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareTemporaryStoreInfoUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ShareTemporaryStoreInfoUtil(context);
        }
        return instance;
    }

    public void clearStoreInfo() {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
