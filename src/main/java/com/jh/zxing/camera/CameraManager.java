/*
 * Keeps one shared camera object for the scan screen. init creates it once and get returns it, so
 * get gives null before init. Callers open the driver on a surface, start the preview, then
 * request frames and focus one at a time. Each request sets a handler that the camera callback
 * uses once and then clears, so every frame or focus cycle needs a new request. stopPreview drops
 * pending handlers, so late callbacks send nothing.
 */
package com.jh.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera of the scan screen: its preview, the frames handed to the decoder, autofocus
 * and zoom.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    /**
     * The delay before the focus result reaches its handler. A caller that asks again on each
     * result therefore focuses at most about every 1.5 seconds.
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;
    private static CameraManager cameraManager;

    private Camera camera;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = previewHandler;
            if (handler != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // obj carries the frame bytes; the width and height come from the current preview
                // size.
                handler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
                // Cleared so that one request yields exactly one message, even if another frame
                // arrives.
                previewHandler = null;
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Handler handler = autoFocusHandler;
            if (handler != null) {
                // obj is the Boolean focus result, and the message is delayed rather than sent at
                // once.
                handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
                autoFocusHandler = null;
            }
        }
    };

    private CameraManager() {
    }

    /**
     * Later calls keep the first instance.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public Camera getCamera() {
        return camera;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when there is no back-facing camera, so this turns that
            // case into an IOException.
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            // Rotates the preview by 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Reset so that a camera opened later can start its preview again.
            previewing = false;
        }
    }

    public void startPreview() {
        // Repeated calls do nothing while the preview is running.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The one-shot callback is removed before stopping, so no frame reaches a handler
            // after this point.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            autoFocusHandler = null;
            previewing = false;
        }
    }

    /**
     * Hands the next preview frame to handler as message what (arg1/arg2: width and height).
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = message;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                autoFocusHandler = null;
            }
        }
    }

    public float getMaxZoomFactor() {
        if (camera == null) {
            return 1f;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported() || parameters.getZoomRatios() == null) {
            return 1f;
        }
        // Ratios are in hundredths: a last ratio of 400 gives 4.0.
        return parameters.getZoomRatios().get(parameters.getMaxZoom()) / 100f;
    }

    /**
     * @param zoom the factor, from 1 to getMaxZoomFactor()
     */
    public void setZoom(float zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported() || parameters.getZoomRatios() == null) {
            return;
        }
        // Picks the largest index whose ratio is at most the wanted value, relying on the ratios
        // rising. Example: ratios 100, 150, 200, 300 and zoom 2.4 give wanted 240 and index 2
        // (2.0x); a zoom below 1 stays at index 0.
        int index = 0;
        int wanted = (int) (zoom * 100);
        for (int i = 0; i <= parameters.getMaxZoom(); i++) {
            if (parameters.getZoomRatios().get(i) <= wanted) {
                index = i;
            }
        }
        parameters.setZoom(index);
        camera.setParameters(parameters);
    }
}
