/*
 * Names, saves, rotates and crops captured photos. amendRotatePhoto drives the flow: it stamps the
 * file's EXIF orientation as rotate-90, reads it back as degrees, adds 270 for the front camera,
 * rotates and may center-crop the bitmap, then overwrites the file through savePhotoToSD.
 * Rotating, cropping and saving recycle the bitmaps they replace or write, so callers must use
 * only the returned bitmap or path afterwards.
 */
package com.jh.opencv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PicUtils {
    public static final String TIME_STYLE = "yyyyMMddHHmmss";
    public static final String IMAGE_TYPE = ".jpeg";
    private static final String FILES_NAME = "/tempScan";

    /**
     * 私有构造器，防止实例化
     */
    private PicUtils() {
    }

    /**
     * 获取了在sd卡上的目录
     */
    public static String getPhoneRootPath(Context context) {
        String cachePath;
        // Uses the app's external cache when storage is mounted or built in, otherwise the
        // internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 获取默认的文件名
     *
     * @return String
     */
    public static String getPhotoFileName(String basePath, Context context) {
        String folderPath = TextUtils.isEmpty(basePath) ? getPhoneRootPath(context) : basePath;
        File file = new File(folderPath + FILES_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Names the file by local time to the second, i.e. tempScan/ then 14 digits and .jpeg; two
        // calls in the same second yield the same path, so a later save replaces the earlier
        // photo.
        String fileName = "/" + new SimpleDateFormat(TIME_STYLE, Locale.getDefault()).format(new Date(System
                .currentTimeMillis())) + IMAGE_TYPE;
        return file + fileName;
    }

    /**
     * 保存采集的照片
     */
    public static String savePhotoToSD(Bitmap bitmap, String fileName, Context context) {
        return savePhotoToSD(bitmap, fileName, context, true);
    }

    /**
     * 保存采集的照片
     */
    public static String savePhotoToSD(Bitmap bitmap, String fileName, Context context, boolean isRecycle) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = getPhotoFileName("", context);
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(fileName);
            // The return value reaches the caller only after the finally block has closed the
            // stream and, if asked, recycled the bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                // 释放原始拍摄图
                if (bitmap != null && isRecycle) {
                    // Runs on failure too, so with isRecycle set the bitmap is unusable after any
                    // call, whether the write succeeded or not.
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String amendRotatePhoto(String filePath, Bitmap bitmap, Context context, float scaleY, float scaleX,
                                          boolean isFrontCamera) {
        setPictureDegreeZero(filePath);
        //对照片进行旋转
        int angle = readPictureDegree(filePath);
        if (isFrontCamera) {
            angle = angle + 270;
        }
        if (angle != 0) {
            bitmap = rotaingImageView(angle, bitmap);
            // Cropping happens only on the rotated path, so an unrotated photo keeps its full
            // frame even with scales other than 1.
            if (scaleY != 1.0f || scaleX != 1.0f) {
                //判断不为0时是避免有些机型预览时获取的宽高是0
                if (scaleY != 0 && scaleX != 0) {
                    bitmap = PicUtils.ImageCropWithRect(bitmap, scaleY, scaleX);
                }
            }
            // Overwrites the original file and recycles the rotated bitmap; returns null if the
            // write fails.
            return savePhotoToSD(bitmap, filePath, context);
        }
        return filePath;
    }

    public static Bitmap ImageCropWithRect(Bitmap bitmap, float scaleY, float scaleX) {
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapheight = bitmap.getHeight();
        // Offsets center the crop: for 1000x800 with scaleX 0.8 and scaleY 0.5, cropWidth is 100
        // and cropheight 200, keeping an 800x400 region. Scales must lie in (0, 1], or the region
        // falls outside the bitmap and createBitmap throws.
        int cropheight = (int) ((bitmapheight - bitmapheight * scaleY) / 2);
        int cropWidth = (int) ((bitmapWidth - bitmapWidth * scaleX) / 2);
        Log.d("zhaiyd", "ImageCropWithRect---" + scaleX + "X" + scaleY + "----" + String.valueOf(bitmapWidth) + "X" +
                String.valueOf
                        (bitmapheight) + "---" + cropWidth + "X" + cropheight);
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap,
                cropWidth, cropheight,
                (int) (bitmapWidth * scaleX),
                (int) (bitmapheight * scaleY),
                null,
                false);
        // createBitmap can return the source itself when the region is the whole bitmap, e.g. both
        // scales 1, so the source is recycled only when a new bitmap was made.
        if (bitmap != null && !bitmap.equals(croppedBitmap) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return croppedBitmap;
    }

    /**
     * 将照片的方向信息写为旋转90度
     *
     * @param filePath
     */
    public static void setPictureDegreeZero(String filePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 设置图片的旋转方向为90度
            String orientation = String.valueOf(ExifInterface.ORIENTATION_ROTATE_90);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            // An IOException is only printed, so the caller carries on with whatever orientation
            // the file already had.
            exifInterface.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取特定图片的旋转角度
     *
     * @return 图片旋转的角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Log.d("fk", "FKFKFKFKFKFKFK::orientation:" + orientation);
            // Only the four plain rotations map to degrees; mirrored or transposed orientations, a
            // missing tag and unreadable files all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    degree = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("fk", "FKFKFKFKFKFKFK::degree:" + degree);
        return degree;
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 旋转图片 动作
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // On OutOfMemoryError the source comes back unrotated, and it is recycled only when a new
        // bitmap replaced it.
        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }
}
