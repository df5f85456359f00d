package com.jh.video.utils;

import android.graphics.Bitmap;
import android.hardware.Camera;

public class PicUtils {
    /**
     * Decodes a camera's JPEG about the given size and turns it upright (the front camera's by 270°, the back's by 90°).
     */
    public static Bitmap zipBitmapFromBytes(byte[] data, int height, int width, int cameraId) {
        Bitmap bitmap = com.jh.zxing.utils.PicUtils.zipBitmapFromBytes(data, width, height);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
        return com.jh.opencv.utils.PicUtils.rotaingImageView(angle, bitmap);
    }
}
