package com.jh.qgp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Decodes a picture given as a data URI ("data:image/png;base64,...").
 */
public class HandelBase64ImgUtils {

    public static Bitmap getPicture(String dataUri) {
        byte[] bytes = Base64.decode(dataUri.substring(dataUri.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
