/*
 * Keeps at most one Camera open. openCamera closes any earlier one, records the picture size and
 * starts the preview on the given surface; getPhoto takes a JPEG through it; release stops and
 * frees it.
 */
package com.jh.video.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens one camera on a surface and takes a picture with it.
 */
public class CameraHelp {
    private Camera camera;
    private int cameraId;
    private int width;
    private int height;
    private Camera.PreviewCallback previewCallback;

    /**
     * Only applied when openCamera runs, so set it before opening; a later call does not reach a
     * camera that is already open.
     */
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    public void openCamera(Activity activity, int cameraId, SurfaceHolder holder) throws IOException {
        release();
        this.cameraId = cameraId;
        camera = Camera.open(cameraId);
        // width and height hold the picture size, not the preview size.
        Camera.Size size = camera.getParameters().getPictureSize();
        width = size.width;
        height = size.height;
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();
    }

    /**
     * Restarts the preview, which the camera stops after taking a picture.
     */
    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void getPhoto(final OnBackPhoto back) {
        if (camera == null) {
            // Without an open camera, the error comes back through the callback instead of as a
            // thrown exception.
            back.onError(new IllegalStateException("camera is not open"));
            return;
        }
        camera.takePicture(null, null, (data, c) -> back.onSuccess(data));
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public interface OnBackPhoto {
        void onSuccess(byte[] bytes);

        void onError(Exception e);
    }
}
