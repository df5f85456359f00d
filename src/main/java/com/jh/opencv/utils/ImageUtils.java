/*
 * Declares two native bitmap comparisons backed by the imgcompare library, which loads when the
 * class initializes.
 */
package com.jh.opencv.utils;

import android.graphics.Bitmap;

public class ImageUtils {
    static{
        System.loadLibrary("imgcompare");
    }

    //判断两张图片的相似度
    public native float compareImgSimilarity(Bitmap bmp1, Bitmap bmp2);

    //判断两张图片是否是同一个
    public native int isSimilarity(Bitmap bmp1, Bitmap bmp2);
}
