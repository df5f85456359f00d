package com.jh.themecomponent.uitls;

import com.jh.common.jhstyle.R;

/**
 * The theme's common icons, as drawable resources.
 */
public class UniversalImageUtils {
    private static final UniversalImageUtils instance = new UniversalImageUtils();

    public static UniversalImageUtils getInstance() {
        return instance;
    }

    public int getIconBackDark() {
        return R.drawable.icon_back_dark;
    }
}
