package com.pelmedor.commonlib.monitorvideointerface;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher = 2131233884;
        public static final int ic_launcher_background = 2131233885;
        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131820784;
        private string() {}
    }
}
