package com.jh.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jh.net.JHFileNotFoundException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images of files: scaled down to a size, and as bytes.
 */
public class ImageFactory {

    /**
     * Writes a copy of the image scaled to fit width x height beside it (name "_small.jpg").
     *
     * @return the copy's path
     */
    public static String compressPicPath(int width, int height, String path, Context context)
            throws JHFileNotFoundException {
        Bitmap bitmap = getFileBitmap(path, width, height, context);
        File small = new File(path + "_small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            throw new JHFileNotFoundException(small.getPath());
        }
        return small.getPath();
    }

    /** The image of the file, scaled to fit width x height. */
    public static Bitmap getFileBitmap(String path, int width, int height, Context context)
            throws JHFileNotFoundException {
        Bitmap bitmap = path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new JHFileNotFoundException(path);
        }
        float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
