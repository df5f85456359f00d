package com.pelmedor.commonlib.svpncomponentinterface;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        static public final int app_name = 2131820784;

        static public final int hello_world = 2131821891;
    }
}
