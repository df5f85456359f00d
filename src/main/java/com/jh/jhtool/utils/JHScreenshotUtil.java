package com.jh.jhtool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures of the screen.
 */
public class JHScreenshotUtil {

    /**
     * Saves the picture in the app's pictures folder.
     *
     * @return its path, or null where it could not be written
     */
    public static String saveImageToGallery(Bitmap bitmap, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A picture of the whole page the web view shows, beyond what fits on the screen.
     */
    public static Bitmap getLong(WebView webView, Context context) {
        int width = Math.max(webView.getWidth(), 1);
        int height = Math.max((int) (webView.getContentHeight() * context.getResources().getDisplayMetrics().density), Math.max(webView.getHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
