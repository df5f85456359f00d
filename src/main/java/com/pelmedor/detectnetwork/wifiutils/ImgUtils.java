/*
 * Writes a bitmap as a JPEG to a detectnetwork folder under the public Pictures directory, named
 * by the current time in milliseconds, and returns false if making the folder, encoding or writing
 * fails.
 */
package com.pelmedor.detectnetwork.wifiutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 把图片保存到相册目录，并通知媒体库
 */
public class ImgUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "detectnetwork");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Runs after the try block has closed the stream, so the media scanner is told only about
        // a finished file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
