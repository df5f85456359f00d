/*
 * Picks the rectification and inspection form ids once, when the class loads, according to whether
 * the configured app address contains "test".
 */
package com.jh.autoconfigcomponent.utils;

import com.jh.common.app.application.AddressConfig;

public class Conf {
    private static final String addressType = AddressConfig.getInstance().getAddress("APPAddress");
    /**整改表单Id*/
    public static final String RectificationFormId  = addressType.contains("test")? "2c988bc38ccdd0f4018cecf44df10c74" :"2c9886ef8cf34494018d5e8d7355524d";
    /**巡检表单Id*/
    public static final String InspectFormId  = addressType.contains("test")?"2c988bc38ccdd0f4018cecf44a290bf8" :"2c9886ef8cf34494018d5e8d7354524a";
}
