package com.jh.common.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * The bytes of a picture that a share carries.
 */
public class Util {
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
