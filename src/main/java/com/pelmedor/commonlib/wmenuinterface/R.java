package com.pelmedor.commonlib.wmenuinterface;

/**
 * Wrapper class for the resources.
 * <ul>
 *     <li>string.app_name</li>
 *     <li>drawable.ic_launcher</li>
 *     <li>drawable.ic_launcher_background</li>
 * </ul>
 */
public final class R {
    
    private R() {}

    //String
    public static final class string {
        private string() {}
        public static final int app_name = 2131820784;
    }

    //图片
    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher = 2131233884;
        public static final int ic_launcher_background = 2131233885;
    }

}
