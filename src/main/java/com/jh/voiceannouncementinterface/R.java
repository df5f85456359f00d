package com.jh.voiceannouncementinterface;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher = 0x7f080c5c;

        private drawable() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f110086;

        public static final int app_name = 0x7f1100f0;

        public static final int hello_world = 0x7f110543;

        private string() {}
    }
}
