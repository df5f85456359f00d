package com.jh.oapack;

public class HideMenuConfig {
    /** A bottom menu button of this name is not shown (the edition without limits has none). */
    public static final String HAVE_NOT_LIMIT_NAME = "无限制";
}
