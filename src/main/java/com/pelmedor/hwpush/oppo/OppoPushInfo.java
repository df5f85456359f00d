/*
 * Holds the app's OPPO push key and secret; getRegisterInfo reads both values anew on every call,
 * and each object it returns keeps them fixed, having only getters.
 */
package com.pelmedor.hwpush.oppo;

import com.jh.common.app.application.AppSystem;

/**
 * The app's key and secret at the OPPO push service (appId.xml "oppoAppKey", "oppoAppSecret").
 */
public class OppoPushInfo {
    private final String appKey;
    private final String appSecret;

    private OppoPushInfo(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public static OppoPushInfo getRegisterInfo() {
        return new OppoPushInfo(AppSystem.getInstance().readXMLFromAssets("appId.xml", "oppoAppKey"),
                AppSystem.getInstance().readXMLFromAssets("appId.xml", "oppoAppSecret"));
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
