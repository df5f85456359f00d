package com.jh.qrcodecomponentinterface;

import android.app.Activity;

/**
 * The QR code component ("qrcode"): scans a code once the camera is allowed.
 */
public interface IStartQRcodeActivity {
    void startQRcodeActivity(Activity context);

    void startQRcodeActivity(Activity context, String token);

    void startQRcodeActivity(Activity context, boolean isRemoteCode);

    void startQRcodeActivity(Activity context, String businessData, String businessId);

    /**
     * The scanned text comes back to the activity's onActivityResult.
     */
    void startQRcodeActivityForResult(Activity context, int requestCode);

    /**
     * @param object the Activity or Fragment that receives the result
     * @param code the kind of code to scan
     */
    void startQRcodeActivityForResult(Object object, int requestCode, int code);

    void startQRcodeActivityForResult(Object object, int requestCode, int code, String businessId);
}
