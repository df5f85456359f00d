/*
 * Implements the OpenCV library interface by passing each call on to this module's activities,
 * fragment and image utilities. Scanning picks a landscape or portrait activity from the attrs
 * type and passes fuzziness, picture path and size flag as intent extras under the keys declared
 * here. Clarity checks go to CheckPhotoClear, and the two comparisons call the native ImageUtils
 * methods, returning 0 when either bitmap is null.
 */
package com.jh.opencv.interfaces;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import com.jh.opencv.activity.CheckFaceFragment;
import com.jh.opencv.activity.ScanActivity;
import com.jh.opencv.activity.ScanLandscapeActivity;
import com.jh.opencv.utils.CheckPhotoClear;
import com.jh.opencv.utils.ImageUtils;
import com.jh.opencvlibraryinterface.dto.OpenCVAttrs;
import com.jh.opencvlibraryinterface.interfaces.ICheckFaceFragment;
import com.jh.opencvlibraryinterface.interfaces.IOpenCVLibrary;

import java.io.File;

public class OpenCVLibraryImpl implements IOpenCVLibrary {
    /**
     * Intent extra keys; the scan activities must read their extras under these same strings.
     */
    public static final String PARAM_FUZZINESS = "fuzziness";

    public static final String PARAM_PICPATH = "picPath";

    public static final String PARAM_IS_SMALL = "isSmall";


    @Override
    public void startScanActivityForResult(DialogFragment fragment, OpenCVAttrs attrs, int requestCode) {
        Intent intent;
        // Type 1 opens the landscape scanner and any other value opens the portrait one; the
        // result comes back to the fragment's onActivityResult with requestCode.
        if (attrs.type == 1){
            intent = new Intent(fragment.getActivity() , ScanLandscapeActivity.class);
        }else {
            intent = new Intent(fragment.getActivity() , ScanActivity.class);
        }
        intent.putExtra(PARAM_FUZZINESS, attrs.fuzziness);
        intent.putExtra(PARAM_PICPATH, attrs.picPath);
        intent.putExtra(PARAM_IS_SMALL, attrs.isSmall);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public ICheckFaceFragment getCheckFaceFragment(Context context) {
        return new CheckFaceFragment();
    }

    @Override
    public boolean checkPhotoClear(Bitmap bitmap) {
        return CheckPhotoClear.isClear(bitmap);
    }

    @Override
    public boolean checkPhotoClear(File file) {
        return CheckPhotoClear.isClear(file);
    }

    @Override
    public float compareImgs(Bitmap bmp1 , Bitmap bmp2) {
        // Creating ImageUtils loads its native library on first use, even when a bitmap turns out
        // to be null.
        ImageUtils imageUtils = new ImageUtils();
        float f = 0;
        if (bmp1 != null && bmp2 != null){
            f = imageUtils.compareImgSimilarity(bmp1, bmp2);
        }
        return f;
    }

    @Override
    public int compareImgsSame(Bitmap bmp1 , Bitmap bmp2) {
        ImageUtils imageUtils = new ImageUtils();
        int f = 0;
        if (bmp1 != null && bmp2 != null){
            f = imageUtils.isSimilarity(bmp1, bmp2);
        }
        return f;
    }

}
