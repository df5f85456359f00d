// Stand-in for Google's cameraview library (com.google.android.cameraview), which no registry
// serves. No camera is opened: start() reports the camera open and takePicture() hands on the
// picture that a run or test gave with setPicture (none given: no picture is taken).
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static byte[] picture;
    private final List<Callback> callbacks = new ArrayList<>();
    private int facing;
    private boolean started;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The JPEG that the next takePicture() hands on. */
    public static void setPicture(byte[] jpeg) {
        picture = jpeg;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
        if (started) {
            callback.onCameraOpened(this);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void start() {
        started = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (started) {
            started = false;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onCameraClosed(this);
            }
        }
    }

    public void takePicture() {
        byte[] data = picture;
        if (started && data != null) {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onPictureTaken(this, data);
            }
        }
    }
}
