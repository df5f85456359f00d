package com.jh.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The recording's files: the folder (FileUtils.DEFAULT_DIR) and the pictures saved in it.
 */
public class VideoFileUtils extends FileUtils {

    /**
     * Writes bitmap to path as a JPEG of quality 80.
     *
     * @return false when it could not be written
     */
    public static boolean saveZipBitmap(Context context, String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }
}
