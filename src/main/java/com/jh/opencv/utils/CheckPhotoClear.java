/*
 * Judges whether a photo is sharp enough from its Laplacian. The file path reads the image, turns
 * it gray, takes the Laplacian and compares the standard deviation of that Laplacian with a
 * threshold of 7. The bitmap path turns the 8-bit Laplacian back into an ARGB bitmap, compares its
 * largest packed pixel int with a fixed negative threshold, and reports that score as an analytics
 * event. Both paths need the native OpenCV library, which loads once when the class initializes.
 */
package com.jh.opencv.utils;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.util.HashMap;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * 图片清晰度判断类
 * 通过laplacian模糊度算法
 */
public class CheckPhotoClear {

    static {
        // Must run before any Mat is built, since Mat and the Imgproc calls are native.
        System.loadLibrary("opencv_java4");
    }

    //模糊度算法的阈值
    private static final int mFuzziness = 7;


    //判断bitmap的清晰度
    public static boolean isClear (Bitmap bitmap) {
        return opencvProcess(bitmap);
    }

    //判断磁盘上的照片的清晰度
    public static boolean isClear (File file) {
        String path = file.getPath();
        //读取图片,默认BGR格式
        Mat imgMat = Imgcodecs.imread(path);
        //创建返回矩阵
        Mat reMat = new Mat();
        //读取图片若有色彩,灰化处理后再运算
        Imgproc.cvtColor(imgMat, reMat, Imgproc.COLOR_BGR2GRAY);
        //图像模糊程度计算
        Mat destImg = new Mat();
        Imgproc.Laplacian(reMat, destImg, 0);
        //释放空间
        reMat.release();
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble dst = new MatOfDouble();
        // For a one-channel gray image dst holds a single standard deviation, so the mean taken
        // next is just that value; e.g. a deviation of 12.5 exceeds 7 and the photo counts as
        // clear.
        Core.meanStdDev(destImg, mean, dst);
        destImg.release();
        mean.release();
        Scalar s = Core.mean(dst);
        dst.release();
        //超过阈值即可认为照片是清晰度达标的
        double res = s.val[0];
        if (res > mFuzziness) {
            Log.e("---PG","takePic : res:" + res + "  mFuz:" + mFuzziness);
            return true;
        } else {
            Log.e("---PG","res:" + res );
            return false;
        }
    }

    //bitmap拿出来转换为 opencv 的 Mat 格式
    public static boolean opencvProcess (Bitmap bitmap) {
        Mat imgMat = new Mat();//初始化空的 Mat格式 提高速度
        Utils.bitmapToMat(bitmap,imgMat);

        Mat reMat = new Mat();//创建返回矩阵
        //读取图片若有色彩,灰化处理后再运算
        Imgproc.cvtColor(imgMat, reMat, Imgproc.COLOR_BGR2GRAY);

        Bitmap grayBmp = Bitmap.createBitmap(bitmap);

        Mat mat = new Mat();
        Utils.bitmapToMat(grayBmp,mat);
        Mat destImg = new Mat();
        mat.convertTo(destImg, CvType.CV_8UC1);

        // Depth 0 keeps the Laplacian 8-bit, so negative responses clip to 0 and strong edges
        // saturate at 255; this overwrites the destImg filled just above.
        Imgproc.Laplacian(reMat, destImg, 0);

        Mat mat2 = new Mat();
        destImg.convertTo(mat2,CvType.CV_8UC1);
        //mat 转 bitmap
        Bitmap bitmaps = Bitmap.createBitmap(mat2.cols(),mat2.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat2,bitmaps);


        int width = bitmaps.getWidth();
        int height = bitmaps.getHeight();
        int pixels[] = new int[width * height];
        bitmaps.getPixels(pixels, 0, bitmaps.getWidth(), 0, 0, bitmaps.getWidth(), bitmaps.getHeight());

        // Every opaque pixel int is negative: gray 0 packs to -16777216 and gray 255 to -1, so the
        // largest int marks the strongest Laplacian response. An image with no edges keeps this
        // starting value and fails the test below.
        int maxLap = -16777216; // 16m
        for(int i: pixels){
            if(i > maxLap){
                maxLap = i;
            }
        }
        imgMat.release();
        reMat.release();

        mat.release();
        mat2.release();
        uMengBuryForOpencvCheckPhotoClear(maxLap);
        Log.e("---PG","soglia-->-10000000--------"+"maxLap-->"+maxLap);
        if(maxLap > -10000000) return true;
        else return false;
    }

    /** 收集信息 */
    public static void uMengBuryForOpencvCheckPhotoClear(int maxLap) {
        String message = "机型：" + Build.MODEL + " - 图片清晰度得分：" +
                maxLap ;
        HashMap hashMap = new HashMap();
        hashMap.put(UmengConstant.opencv_check_pic_claer,message);
        UmengUtils.onEvenObject(AppSystem.getInstance().getContext(), UmengConstant.five_video_upload, hashMap);
    }
}
