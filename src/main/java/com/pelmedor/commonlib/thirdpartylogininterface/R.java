package com.pelmedor.commonlib.thirdpartylogininterface;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        static public final int app_name = 2131820784;
    }
}
