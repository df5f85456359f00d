package com.jh.xfunaiuinterface;

/**
 * 位置以及引用资源定位的接口类
 */
public final class R {
    private R() {
    }

    /**
     * 文字字典接口类
     */
    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820784;
    }
}
