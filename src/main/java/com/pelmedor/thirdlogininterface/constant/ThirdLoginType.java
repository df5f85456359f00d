package com.pelmedor.thirdlogininterface.constant;

/**
 * The ways of logging in that the third-party login view offers.
 */
public enum ThirdLoginType {
    msgcodeLogin, pwdLogin, companyLogin, onekeyLogin, wechatLogin
}
