package com.jh.einfo.settledIn;

import com.jh.common.app.application.AppSystem;

/**
 * The app ids of settle-in: the place (park) app id that storeConfigure.xml names, empty where it
 * names none, and the app id of the settle-in being filled in.
 */
public class PlaceAppIdHelper {
    private static String easySettleInfoAppId = "";

    public static String getPlaceAppId() {
        String placeAppId = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "placeAppId");
        return placeAppId == null ? "" : placeAppId;
    }

    public static String getEasySettleInfoAppId() {
        return easySettleInfoAppId;
    }

    public static void setEasySettleInfoAppId(String appId) {
        easySettleInfoAppId = appId == null ? "" : appId;
    }

    public static void clearEasySettleInfoAppId() {
        easySettleInfoAppId = "";
    }
}
