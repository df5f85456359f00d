package com.jh.video.camera;

import android.graphics.Bitmap;

/**
 * The recording screen's camera.
 */
public interface ICamera {
    /**
     * A frame that the camera took, raw or as a picture.
     */
    interface PreviewFrameCallback {
        void onPreviewFrame(byte[] data, int camerid, int angle);

        void onPreviewBitmap(Bitmap bp, int angle);
    }
}
