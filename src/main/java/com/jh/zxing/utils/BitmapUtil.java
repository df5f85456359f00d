package com.jh.zxing.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * Scales bitmap to newWidth x newHeight.
     */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
