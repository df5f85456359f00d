/*
 * Reads colours and drawables through ContextCompat, so callers get the resource for the given
 * context without checking the platform version themselves.
 */
package com.jh.themecomponent.uitls;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The theme's colours and images, read from the resources.
 */
public class JHThemeUtil {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
