package com.jh.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * The user service's addresses (CBCAddress) that the login uses.
 */
public class PublicUrls {
    private static final String USER_SV = "Pelmedor.AMP.CBC.SV.UserSV.svc/";

    /** Sends a verification code to a phone. */
    public static String getCode() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "GenAuthCode";
    }

    /** The countries' and areas' phone codes. */
    public static String GetPhoneCode() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "GetPhoneCode";
    }

    /** Logs in with account and password. */
    public static String getLogin() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "Login";
    }

    /** Logs in with phone and verification code. */
    public static String getLoginByAuthCode() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "LoginByAuthCode";
    }

    /** Logs in with the code of a WeChat authorization. */
    public static String getLoginByWeChat() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "LoginByWeChat";
    }

    /** Registers a phone with its verification code and a password. */
    public static String getRegister() {
        return AddressConfig.getInstance().getCBCAddress() + USER_SV + "RegisterByPhone";
    }

    /** The one-time login of the office system after a login. */
    public static String getOrgLogin() {
        return AddressConfig.getInstance().getAddress("OrgAddress") + "Pelmedor.AMP.ORG.SV.LoginSV.svc/Login";
    }
}
