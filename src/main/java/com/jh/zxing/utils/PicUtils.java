/*
 * Loads images downsampled to a requested size and puts rotated photos upright. Both loaders make
 * two passes over the same source with one Options object. The first is a bounds-only decode that
 * learns the image size; the second is a real decode using the power-of-two sample size that
 * sampleSize works out. The save and rotation helpers hand on to the opencv utilities' PicUtils.
 */
package com.jh.zxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PicUtils {

    private PicUtils() {
    }

    /**
     * 读取图片，宽高为0时不压缩
     */
    public static Bitmap zipBitmapFromImagePath(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight; the decode returns no bitmap and its result
        // is discarded.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inJustDecodeBounds = false;
        // inJustDecodeBounds must be cleared before the second pass, or it too would return no
        // bitmap.
        options.inSampleSize = sampleSize(options, width, height);
        return decode(path, options);
    }

    /**
     * 读取图片数据，宽高为0时不压缩
     */
    public static Bitmap zipBitmapFromBytes(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options, width, height);
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        // The sample doubles while halving once more still leaves either side at or above the
        // target. For a 4000x3000 image and a 1000x1000 target, 4000/2 and 4000/4 pass, but
        // 4000/8=500 and 3000/8=375 fail, so sample ends at 4. A zero width or height keeps 1, the
        // full image.
        while (width > 0 && height > 0
                && (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            // An unreadable path is printed and both passes yield null.
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String savePhotoToSD(Bitmap bitmap, String fileName, Context context, boolean isRecycle) {
        return com.jh.opencv.utils.PicUtils.savePhotoToSD(bitmap, fileName, context, isRecycle);
    }

    /**
     * 按照片的旋转角度摆正并覆盖保存，返回保存的路径
     */
    public static String amendRotatePhoto(String filePath, Bitmap bitmap, Context context, boolean isRecycle) {
        int angle = com.jh.opencv.utils.PicUtils.readPictureDegree(filePath);
        // If no rotation is recorded, or there is no bitmap, the original path is returned and
        // nothing is written.
        if (angle == 0 || bitmap == null) {
            return filePath;
        }
        // The rotated bitmap is saved with filePath given as the file name, and the helper's
        // returned path is passed on.
        bitmap = com.jh.opencv.utils.PicUtils.rotaingImageView(angle, bitmap);
        return savePhotoToSD(bitmap, filePath, context, isRecycle);
    }
}
