package com.jh.signature.activity;

import android.app.Activity;

/**
 * The signature pad under the name the preview screen uses: hands on to SignatureActivity
 * (the picture is saved in the app's cache as fileName.png).
 */
public class FiveSignatureActivity extends SignatureActivity {

    public static void startSignatureActivity(Activity activity, int penColor, int backColor, int penWidth,
                                              String fileName, String dirName) {
        SignatureActivity.startSignatureActivity(activity, penColor, backColor, penWidth, fileName, null);
    }
}
