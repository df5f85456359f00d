package com.jh.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.jh.common.app.application.AppSystem;
import com.jh.jhpicture.imagezip.OnZipStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /** the folder the pictures are saved in, ending with "/" */
    public static String DEFAULT_DIR = "";

    public static boolean fileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * Makes DEFAULT_DIR the folder dir inside parentDir, under the app's cache.
     */
    public static void setFileDir(String dir, String parentDir, boolean create) {
        DEFAULT_DIR = AppSystem.getInstance().getContext().getCacheDir() + "/" + parentDir + dir;
        if (create) {
            new File(DEFAULT_DIR).mkdirs();
        }
    }

    /**
     * Writes bitmap to path as a JPEG of quality 80.
     */
    public static void saveZipBitmap(Context context, String path, Bitmap bitmap, OnZipStateListener listener) {
        listener.onStart();
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        listener.onSuccess(file);
    }
}
