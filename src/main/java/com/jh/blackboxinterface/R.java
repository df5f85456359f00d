package com.jh.blackboxinterface;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f080c5c;
        public static final int ic_launcher_background = 0x7f080c5d;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f1100f0;

        private string() {
        }
    }
}
