package com.jh.admanagercomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the downloaded ad images.
 */
public class FileUtils {
    /**
     * Writes the bitmap as a jpg in the ad folder of the app's files; returns its path, or null when
     * it cannot be written.
     */
    public static String saveToSystemGallery(Context context, Bitmap bitmap) {
        File dir = new File(context.getExternalFilesDir(null), "ad");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
