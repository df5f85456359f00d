package com.jh.jhtool.utils;

import com.jh.common.app.application.AppSystem;

/**
 * The parameters common to the app's requests.
 */
public class AppCommonParamUtils {

    /**
     * The organisation that the app belongs to, as the app's settings (appId.xml) name it.
     */
    public static String getOrgId() {
        return AppSystem.getInstance().readXMLFromAssets(AppSystem.APP_CONFIG, "orgId");
    }
}
