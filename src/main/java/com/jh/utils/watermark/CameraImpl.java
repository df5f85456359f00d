package com.jh.utils.watermark;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes a photo with the phone's camera and writes the given lines on it (time, names, address),
 * for the registered screen.
 */
public class CameraImpl {

    static ICameraService service;

    public static CameraImpl newInstance() {
        return new CameraImpl();
    }

    private Activity activity;

    public CameraImpl register(Activity activity, ICameraService cameraService) {
        this.activity = activity;
        service = cameraService;
        return this;
    }

    public void unregister() {
        service = null;
    }

    /**
     * @param type  handed back as the map type of the photo
     * @param lines the watermark's lines, from the top
     */
    public void photographByNewInterfaceFaceRecognition(int type, String[] lines, String extra) {
        Intent intent = new Intent(activity, WatermarkCameraActivity.class);
        intent.putExtra(WatermarkCameraActivity.EXTRA_LINES, lines);
        intent.putExtra(WatermarkCameraActivity.EXTRA_TYPE, type);
        activity.startActivity(intent);
    }
}
