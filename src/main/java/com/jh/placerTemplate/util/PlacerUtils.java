package com.jh.placerTemplate.util;

import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;

/**
 * Helpers of the layout's drawing.
 */
public class PlacerUtils {

    /** The app's drawable of that name, or 0 (also for an empty name). */
    public static int getResource(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return AppSystem.getInstance().getContext().getResources().getIdentifier(name, "drawable",
                AppSystem.getInstance().getContext().getPackageName());
    }
}
