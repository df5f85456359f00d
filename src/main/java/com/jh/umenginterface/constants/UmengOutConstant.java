package com.jh.umenginterface.constants;

/**
 * Event ids that other components record through UmengInterface.
 */
public class UmengOutConstant {
    public static final String upload_okhttp_code = "upload_okhttp_code";
}
