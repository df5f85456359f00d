package com.jh.commonlib.immediatelocationinterface;

/**
 * Wrapper class for accessing generated resources.
 */
public final class R {

    private R() {
    }

    /**
     * Nested class for accessing generated string resources.
     */
    public static final class string {

        public static final int app_name = 0x7f1100f0;

        private string() {
        }
    }

}
