package com.pelmedor.commonlib.mvpimagetextrecordinterface;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131820784;
        private string() {}
    }
}
