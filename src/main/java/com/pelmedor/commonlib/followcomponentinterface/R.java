package com.pelmedor.commonlib.followcomponentinterface;

/**
 * Resource IDs of this module.
 */
public final class R {
    private R() {
        // this class is non-instantiable
    }

    public static final class drawable {
        private drawable() {
            // this class is non-instantiable
        }

        public static final int ic_launcher = 2131233884;

    }

    public static final class string {
        private string() {
            // this class is non-instantiable
        }

        public static final int app_name = 2131820784;

    }

}
