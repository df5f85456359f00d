package com.pelmedor.commonlib.redpapercomponetinterface;

public final class R {

    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int redpapercomponetinterface_version = 2131755077;
    }

    public static final class string {

        private string() {

        }

        public static final int app_name = 2131820784;
    }
}
