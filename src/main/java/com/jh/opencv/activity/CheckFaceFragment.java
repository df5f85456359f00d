package com.jh.opencv.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.jh.opencv.entity.CameraManager;
import com.jh.opencv.entity.ObjectDetector;
import com.jh.opencvlibraryinterface.interfaces.FaceNetUrlCallback;
import com.jh.opencvlibraryinterface.interfaces.ICheckFaceFragment;

import java.io.IOException;
import java.util.ArrayList;

import org.opencv.R;
import org.opencv.core.Scalar;

/**
 * Shows the camera preview on a SurfaceView with one frontal face detector. The camera opens and
 * closes with the surface, each time it is created and destroyed.
 */
public class CheckFaceFragment extends ICheckFaceFragment implements FaceNetUrlCallback{

    static {
        // Runs once when the class loads, before any OpenCV type is used.
        System.loadLibrary("opencv_java4");
    }

    private FaceNetUrlCallback callback;

    /**
     * 0.2 x 11 = 2.2, and the same value is passed for both size arguments of the detector.
     */
    private float absoluteFaceSize = 0.2f * 11;
    private volatile CameraManager cameraManager;
    private ObjectDetector mFaceDetector;
    private ArrayList<ObjectDetector> mObjectDetects;
    private SurfaceHolder mSurfaceHolder;
    private SurfaceView mSurfaceView;
    private HandlerThread mCameraThread;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_check_face,null);
        mObjectDetects = new ArrayList<>();
        mFaceDetector = new ObjectDetector(getActivity(), R.raw.haarcascade_frontalface_alt,
                1, absoluteFaceSize, absoluteFaceSize, new Scalar(255,0,0,255));
        mObjectDetects.add(mFaceDetector);
        mSurfaceView = (SurfaceView) rootView.findViewById(R.id.java_surface_view);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera is opened and the preview started on a background thread, so
                // surfaceCreated returns without waiting. A new thread starts each time the
                // surface is created, and ends when it is destroyed.
                mCameraThread = new HandlerThread("mmTakePhotoThread");
                mCameraThread.start();
                Handler mmHandler = new Handler(mCameraThread.getLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        cameraManager = new CameraManager(getActivity(), mObjectDetects, mSurfaceHolder);
                        cameraManager.setCallback(callback);
                        try {
                            cameraManager = new CameraManager(getActivity(), mObjectDetects, mSurfaceHolder);
                            cameraManager.setCallback(callback);
                            cameraManager.openDriver();
                            cameraManager.startPreview();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };
                mmHandler.sendEmptyMessage(1);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches this callback once the fragment is removed. Until then the surface
                // reports to it again when it comes back, which reopens the camera.
                if (isRemoving()) {
                    holder.removeCallback(this);
                }
                // The camera thread first opens the camera, if it has not yet, and ends, so the
                // camera it opened is closed here with the surface.
                mCameraThread.quitSafely();
                try {
                    mCameraThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                cameraManager.stopPreview();
                cameraManager.closeDriver();
            }
        });
        return rootView;
    }

    @Override
    public void setCallBack(FaceNetUrlCallback callback) {
        this.callback=callback;
    }

    @Override
    public void getFaceNetUrl(String url) {
        // Requires setCallBack to have been called before a URL arrives.
        callback.getFaceNetUrl(url);
    }

    @Override
    public void recyclerSource() {//主动的控制释放
        // cameraManager stays null until the background thread has created it.
        if (cameraManager != null) {
            cameraManager.stopPreview();
            cameraManager.closeDriver();
        }
    }

    @Override
    public void destoryFragment() {
        // Calls the lifecycle method directly. The fragment is not removed from its manager.
        this.onDestroy();
    }

    @Override
    public void takePhoto(){
        // Does nothing until the camera has been created.
        if(cameraManager!=null){
            cameraManager.takePhoto();
        }
    }
}
