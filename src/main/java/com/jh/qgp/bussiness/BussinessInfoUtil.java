package com.jh.qgp.bussiness;

import com.jh.common.app.application.AppSystem;

/**
 * The shop-side settings of this app, from assets/appId.xml.
 */
public class BussinessInfoUtil {
    /** Whose customer service the goods pages open: "0" the platform's, anything else the shop's. */
    public static String getContactType() {
        return AppSystem.getInstance().readXMLFromAssets("appId.xml", "contactType");
    }
}
