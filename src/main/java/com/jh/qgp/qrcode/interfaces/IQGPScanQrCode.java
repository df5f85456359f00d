package com.jh.qgp.qrcode.interfaces;

import android.app.Activity;

/**
 * The shop's QR code component ("qgpqrcodecomponent"): opens what a scanned shop code names.
 */
public interface IQGPScanQrCode {
    void parseResult(Activity activity, String result);
}
