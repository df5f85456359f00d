/*
 * Owns a looper thread on which DecodeHandler decodes frames. The constructor builds the reader's
 * hints before the thread starts. The thread must be started before getHandler is called, because
 * getHandler blocks until run has created the handler. Messages posted to that handler are then
 * handled one at a time on this thread.
 */
package com.jh.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes the camera's preview frames on its own thread.
 */
public final class DecodeThread extends Thread {
    private final IDecodeResult result;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    /**
     * @param codeType 1: bar codes only, 2: QR codes only, else both
     */
    public DecodeThread(IDecodeResult result, Vector<BarcodeFormat> decodeFormats, String characterSet,
                        ResultPointCallback resultPointCallback, int codeType) {
        this.result = result;
        // codeType matters only when no formats are passed. 1 gives the nine 1D formats, 2 gives
        // QR only, and any other value, such as 0, gives all ten.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            if (codeType != 2) {
                decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            }
            if (codeType != 1) {
                decodeFormats.add(BarcodeFormat.QR_CODE);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    public Handler getHandler() {
        try {
            // If the wait is interrupted, the returned handler may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(result, hints);
        // The latch counts down only after the handler is assigned, which makes it visible to
        // threads waiting in getHandler.
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
