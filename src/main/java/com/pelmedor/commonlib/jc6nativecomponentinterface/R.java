package com.pelmedor.commonlib.jc6nativecomponentinterface;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher = 2131233884;
        private drawable() {}
    }

    public static final class string {
        public static final int action_settings = 2131820678;
        public static final int app_name = 2131820784;
        public static final int hello_world = 2131821891;
        private string() {}
    }
}
