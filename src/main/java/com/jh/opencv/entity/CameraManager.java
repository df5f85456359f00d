/*
 * Runs the face check on the front camera. openDriver opens the camera and binds the preview
 * surface, startPreview sends frames to onPreviewFrame, and stopPreview and closeDriver undo these
 * steps. Frames are ignored until takePhoto sets the flag; then each frame's luminance goes
 * through every detector. The first frame that any detector finds something in is written as a
 * JPEG to the cache folder and handed to the upload component on the UI thread. The uploaded
 * file's address reaches the callback.
 */
package com.jh.opencv.entity;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.opencvlibraryinterface.interfaces.FaceNetUrlCallback;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The front camera of the face check: its preview, the detectors run on each frame, and the photo
 * of a frame that shows a face, uploaded and handed on by its address.
 */
@SuppressWarnings("deprecation")
public class CameraManager implements Camera.PreviewCallback {
    private final Activity activity;
    private final List<ObjectDetector> detectors;
    private final SurfaceHolder holder;
    private Camera camera;
    private FaceNetUrlCallback callback;
    /**
     * volatile because takePhoto and the preview callback may run on different threads.
     */
    private volatile boolean photoWanted;

    public CameraManager(Activity activity, ArrayList<ObjectDetector> detectors, SurfaceHolder holder) {
        this.activity = activity;
        this.detectors = detectors;
        this.holder = holder;
    }

    public void setCallback(FaceNetUrlCallback callback) {
        this.callback = callback;
    }

    public void openDriver() throws IOException {
        if (camera == null) {
            // The camera opens only when none is open, so a second call keeps the first camera.
            camera = Camera.open(frontCameraId());
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
        }
    }

    /**
     * The index of the first front-facing camera, or 0 when none faces front.
     */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    public void startPreview() {
        if (camera != null) {
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * The next frame that shows a face is saved, uploaded, and its address handed to the callback.
     */
    public void takePhoto() {
        photoWanted = true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!photoWanted || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The Mat has room only for the first width × height bytes of the NV21 frame, the Y plane,
        // which is its grayscale image; e.g. 640×480 gives 307200 bytes.
        Mat gray = new Mat(size.height, size.width, CvType.CV_8UC1);
        gray.put(0, 0, data);
        boolean face = false;
        for (ObjectDetector detector : detectors) {
            // Every detector runs on every wanted frame, and the frame counts when any of them
            // returns at least one result.
            face |= detector.detectObject(gray).length > 0;
        }
        gray.release();
        if (face) {
            // The flag is cleared before saving, so each takePhoto call yields one photo; frames
            // without a face leave it set.
            photoWanted = false;
            save(data, size.width, size.height);
        }
    }

    private void save(byte[] nv21, int width, int height) {
        File photo = new File(activity.getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write reports nothing, and the flag is already cleared, so takePhoto must
            // be called again.
            return;
        }
        IUpLoadDialogManager upload = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
        // Without an upload component, the saved photo stays in the cache and nothing is reported.
        if (upload == null) {
            return;
        }
        // The upload dialog is built on the UI thread, since this runs from the frame callback.
        activity.runOnUiThread(() -> {
            upload.initUploadDialog(activity);
            upload.setUploadType(UploadConstants.UploadType.OkHttpStream);
            upload.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> fileList) {
                    // Only the first uploaded file's address is passed on; failure and cancel are
                    // reported to no one.
                    if (callback != null && !fileList.isEmpty()) {
                        callback.getFaceNetUrl(fileList.get(0).getFileNetUrl());
                    }
                }

                @Override
                public void onFail(String msg) {
                }

                @Override
                public void onCancle() {
                }
            });
            UploadFileInfo info = new UploadFileInfo();
            info.setFileLocalPath(photo.getAbsolutePath());
            info.setUploadFileType(UploadFileType.picture);
            info.setFileName(photo.getName());
            upload.addUploadFiles(new ArrayList<>(Collections.singletonList(info)));
        });
    }
}
