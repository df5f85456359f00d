package com.jh.publicintelligentsupersion.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picture for upload: reads it scaled down to fit the size asked for (1280 pixels on its
 * long side where none is asked) and writes it as a JPEG.
 */
public class ImgHandleUtils {
    private static final int DEFAULT_SIDE = 1280;

    public static void dealWithImage(String srcPath, String destPath, int height, int width) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + srcPath);
        }
        int maxWidth = width > 0 ? width : DEFAULT_SIDE;
        int maxHeight = height > 0 ? height : DEFAULT_SIDE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                || bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + srcPath);
        }
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
    }
}
