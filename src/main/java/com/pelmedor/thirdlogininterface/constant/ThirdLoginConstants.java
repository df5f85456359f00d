package com.pelmedor.thirdlogininterface.constant;

public class ThirdLoginConstants {
    /** The third-party login component's name in the registry. */
    public static final String ThirdLogin = "ThirdLogin";
}
