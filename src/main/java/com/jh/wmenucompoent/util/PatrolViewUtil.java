package com.jh.wmenucompoent.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the sign-in photos on the phone.
 */
public class PatrolViewUtil {

    /**
     * Saves the bitmap as PNG under the given name in the app's files and returns its path.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
