package com.jh.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;

/**
 * The business settings of the app (appId.xml and the service addresses).
 */
public class BusinessUtil {

    /** Whether appId.xml marks the app as the ZSH edition ("isZSHPro"), which logs in by code. */
    public static boolean isZSHPro() {
        String value = AppSystem.getInstance().readXMLFromAssets(AppSystem.APP_CONFIG, "isZSHPro");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** The page of the ads wall. */
    public static String getAdsWallUrl() {
        return AddressConfig.getInstance().getAddress("AdsWallAddress");
    }
}
