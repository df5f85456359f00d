/*
 * Writes a bitmap to a JPEG file, creating the folder first and failing with IOException if the
 * folder can't be made.
 */
package com.jh.report.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCutUtils {

    /** Saves the bitmap as a JPEG under dir/name and gives its path. */
    public static String saveFile(Bitmap bitmap, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, name);
        // An existing file of that name is overwritten; the stream is closed even when writing
        // fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
