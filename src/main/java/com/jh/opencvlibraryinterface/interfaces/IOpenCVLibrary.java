package com.jh.opencvlibraryinterface.interfaces;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.jh.opencvlibraryinterface.dto.OpenCVAttrs;

import java.io.File;

/**
 * 描述：    OpenCvLibrary通用接口
 */
public interface IOpenCVLibrary {
    /**
     * The name string matches the interface's simple name.
     */
    String IOpenCVLibraryInterface = "IOpenCVLibrary";


    /**
     * OpenCvLibrary验证中的扫脸fragment，在这个fragment中通过摄像头获取人脸
     */
    ICheckFaceFragment getCheckFaceFragment(Context context);

    /**
     *  比较2个图片是否相同
     */
    int compareImgsSame(Bitmap picA, Bitmap picB);

    /**
     * 清晰度检测
     * @return 是否清晰
     */
    boolean checkPhotoClear(Bitmap bitmap);

    /**
     * File variant of the clarity check above, with the same meaning for its result.
     */
    boolean checkPhotoClear(File file);

    /**
     * 跳转到扫脸activity
     */
    void startScanActivityForResult(DialogFragment f, OpenCVAttrs attrs, int requestCode);


    /**
     * 相似度对比
     *
     * @return 相似度
     */
    float compareImgs(Bitmap leftBitmap, Bitmap rightBitmap);
}
