/*
 * Runs on the decode thread's looper and turns each decode message into one decode attempt. Each
 * attempt uses a single MultiFormatReader, set up once from the hints that DecodeThread builds.
 * Every attempt ends in exactly one call on the IDecodeResult: handleDecode with the result on a
 * hit, or failed otherwise.
 */
package com.jh.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelmedor.commonlib.qrcodecomponent.R;

import java.util.Map;

/**
 * Decodes one preview frame (msg.obj: the NV21 bytes, arg1/arg2: width and height) per decode
 * message; quit ends the thread.
 */
final class DecodeHandler extends Handler {
    private final IDecodeResult result;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    DecodeHandler(IDecodeResult result, Map<DecodeHintType, Object> hints) {
        this.result = result;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // Only the luminance plane is read, which is the first width*height bytes of the NV21
        // buffer. A null or shorter buffer never reaches the luminance source and counts as a
        // failed frame.
        if (data != null && data.length >= width * height) {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            try {
                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                // reset runs whether or not decoding threw, so state in the reused reader does not
                // carry over to the next frame.
                multiFormatReader.reset();
            }
        }
        if (rawResult != null) {
            // No bitmap of the frame is made, so handleDecode always gets null for it.
            result.handleDecode(rawResult, null);
        } else {
            result.failed();
        }
    }
}
