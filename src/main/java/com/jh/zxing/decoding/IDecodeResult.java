package com.jh.zxing.decoding;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * What a scan reports: the decoded text, or that a frame or a picture held no code.
 */
public abstract class IDecodeResult {

    public abstract void success(String text);

    /**
     * A camera frame held no readable code; the scan goes on with the next frame.
     */
    public void failed() {
    }

    /**
     * A picture from the album held no readable code.
     */
    public void phoneFailed() {
    }

    public void handleDecode(Result result, Bitmap barcode) {
    }

    public void scanResult(Intent scanResult) {
    }

    public void productQuery(String productNO) {
    }
}
