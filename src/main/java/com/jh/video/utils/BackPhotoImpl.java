/*
 * Takes one photo from a device camera through CameraHelp and hands the decoded Bitmap to an
 * OnFaceBack listener. The preview shows in a SurfaceView that is either built inside a given
 * ViewGroup or passed in by the caller. Each startFace resets the shared flags and calls
 * initCamera, which registers surface callbacks on the main thread to open the camera. A photo is
 * requested 2 s after opening, and shotPhoto decodes it on a worker thread. Face detection and
 * MainHandler tick messages set state and schedule finallyRun, a 4 s timeout that reports failure
 * through message 1 unless a photo was already taken.
 */
package com.jh.video.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.jh.monitorvideointerface.bean.OnFaceBack;
import com.jh.system.application.AppSystem;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.HashMap;
import java.util.Map;

public class BackPhotoImpl  implements Camera.FaceDetectionListener {
    private ViewGroup viewGroup;
    private OnFaceBack onFaceBack;
    private MainHandler mainHandler = new MainHandler();
    /**
     * Set by the first startCamera call and cleared by each startFace, so the surfaceCreated
     * attempt and the 500 ms delayed attempt open the camera only once per start.
     */
    private boolean isRunning;
    /**
     * Number of 1 s message-3 ticks allowed without a detected face before MainHandler forces the
     * capture path with state 2.
     */
    private int timeLimit = 3;
    /**
     * Handed to onSuccess: 0 after a reset or failure, 1 when onFaceDetection saw a face, 2 when
     * the tick limit ran out without one.
     */
    private int state;
    private boolean isMainThred = false;
    private Activity activity;
    private int cameraId = 1;
    private SurfaceView surfaceView;
    private CameraHelp mCameraHelp;
    /**
     * Set when a face was seen or capture was forced; the next preview frame then clears it and
     * releases the camera, and while set it blocks further onFaceDetection and tick handling.
     */
    private boolean isONFace = false;
    /**
     * Set as soon as shotPhoto starts; finallyRun and message 1 check it so a late timeout cannot
     * report an error after a photo exists.
     */
    private boolean isShotPhoto;
    /**
     * Kept so a later start can remove it before adding a new one; otherwise a reused SurfaceView
     * would collect callbacks from every earlier start.
     */
    private SurfaceHolder.Callback holderCallback;

    public BackPhotoImpl(Activity activity) {
        this.activity = activity;
        this.mCameraHelp = new CameraHelp();
    }

    /**
     * Sends one analytics event whose map holds a single entry, the given text after a fixed
     * prefix, under the before-camera key.
     */
    public void umengBeforeMsg(String platMsg){
        Map<String, String> map = new HashMap<>();
        String umengMsg = "前脸拍照失败问题: "+platMsg;
        map.put(UmengConstant.five_video_before_camera_event,umengMsg);
        UmengUtils.onEvenObject(AppSystem.getInstance().getContext(), UmengConstant.five_video_upload,map);
    }

    /**
     * @param onFaceBack
     * @param isMainThred 是否返回主线程结果
     */
    public void startFace(OnFaceBack onFaceBack, boolean isMainThred, ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        this.onFaceBack = onFaceBack;
        this.surfaceView = null;
        this.isMainThred = isMainThred;
        isRunning = false;
        initCamera();
    }

    /**
     * @param onFaceBack
     * @param isMainThred 是否返回主线程结果
     */
    public void startFace(OnFaceBack onFaceBack, boolean isMainThred, ViewGroup viewGroup, int cameraId) {
        this.viewGroup = viewGroup;
        this.onFaceBack = onFaceBack;
        this.surfaceView = null;
        this.isMainThred = isMainThred;
        this.cameraId = cameraId;
        isRunning = false;
        initCamera();
    }

    public void startFace(OnFaceBack onFaceBack, boolean isMainThred, SurfaceView surfaceView) {
        // viewGroup is cleared so initCamera neither removes nor replaces the caller's view.
        this.viewGroup = null;
        this.surfaceView = surfaceView;
        this.onFaceBack = onFaceBack;
        this.isMainThred = isMainThred;
        isONFace = false;
        state = 0;
        isShotPhoto = false;
        isRunning = false;
        initCamera();
    }

    private void initCamera() {
        Log.e("initCamera", "start");
        // Restarts the tick count read by message 3; the setup is posted so view and camera work
        // run on the main thread whatever thread called startFace.
        mainHandler.resetTime();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the ViewGroup path builds a new SurfaceView and resets isONFace, state and
                // isShotPhoto here. The SurfaceView overload resets them in startFace.
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.VISIBLE);
                    viewGroup.removeAllViews();
                    // Releases any camera still held from an earlier start before the new surface
                    // is added.
                    mCameraHelp.release();
                    isONFace = false;
                    state = 0;
                    isShotPhoto = false;
                    surfaceView = new SurfaceView(activity);
                    surfaceView.setZOrderOnTop(true);
                    viewGroup.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (surfaceView == null)
                    return;

                Log.e("initCamera", "create");

                mCameraHelp.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        // Once a face has been detected or forced, the next delivered frame clears
                        // the flag, drops pending ticks and releases the camera.
                        if (isONFace) {
                            isONFace = false;
                            removeGoogleDetect();
                            mCameraHelp.release();
                        }
                    }
                });

                if (holderCallback != null)
                    surfaceView.getHolder().removeCallback(holderCallback);
                holderCallback = new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        Log.e("initCamera", "startCamera");
                        // startCamera's isRunning guard means this call and the delayed one below
                        // together open the camera once.
                        startCamera(surfaceView);
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {

                        mCameraHelp.release();
                    }
                };
                surfaceView.getHolder().addCallback(holderCallback);
                // Covers a surface that already exists, as with a reused SurfaceView, where
                // surfaceCreated may not fire again.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("initCamera", "startCamera_Delaye");
                        startCamera(surfaceView);
                    }
                }, 500);
            }
        });

    }

    private synchronized void startCamera(SurfaceView surfaceView) {
        if (isRunning)
            return;
        isRunning = true;
        if (surfaceView == null || surfaceView.getHolder() == null) {
            umengBeforeMsg("人脸失败前脸surface状态：surfaceView.gethold=null");
        }
        // Any exception here, opening included, is only sent to analytics; onFaceBack is not
        // called from this method.
        try {
            mCameraHelp.openCamera(activity, cameraId, surfaceView.getHolder());
            // The photo is requested 2000 ms after opening. onError cancels the 4 s timeout and
            // reports the failure at once.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCameraHelp.getPhoto(new CameraHelp.OnBackPhoto() {
                        @Override
                        public void onSuccess(byte[] bytes) {
                            shotPhoto(bytes);
                        }

                        @Override
                        public void onError(Exception e) {
                            mainHandler.removeCallbacks(finallyRun);
                            mainHandler.sendEmptyMessage(1);
                        }
                    });
                }
            }, 2000);
        } catch (Exception m) {
            umengBeforeMsg("人脸失败前脸Exception："+(m==null?"null":m.toString()));
        }
    }

    /**
     * 拍照
     */
    private void shotPhoto(final byte[] n21) {
        // Marking the shot and removing finallyRun first keeps the 4 s timeout from reporting
        // failure while decoding runs.
        isShotPhoto = true;
        mainHandler.removeCallbacks(finallyRun);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    int height = mCameraHelp.getHeight();
                    int width = mCameraHelp.getWidth();
                    final Bitmap finalBitmap = PicUtils.zipBitmapFromBytes(n21, height, width, mCameraHelp.getCameraId());
                    // With isMainThred the listener runs on the activity's UI thread, otherwise on
                    // this worker thread.
                    if (isMainThred)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (onFaceBack != null)
                                    onFaceBack.onSuccess(finalBitmap, state);
                            }
                        });
                    else {
                        if (onFaceBack != null)
                            onFaceBack.onSuccess(finalBitmap, state);
                    }
                } catch (final Exception e) {
                    // Decode errors are logged, reported and passed to onErrow using the same
                    // thread choice as a success.
                    Log.e("devlog",e.toString());
                    umengBeforeMsg("人脸拍照转化图片 exception："+(e==null?"null":e.toString()));
                    if (isMainThred)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (onFaceBack != null)
                                    onFaceBack.onErrow(e);
                            }
                        });
                    else {
                        if (onFaceBack != null)
                            onFaceBack.onErrow(e);
                    }
                }

            }

        }.start();

    }


    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // Only the first non-empty face batch counts; isONFace blocks later batches until a new
        // start resets it.
        if (faces != null && faces.length > 0 && !isONFace) {
            state = 1;
            isONFace = true;
            setOnFaceDeloy();
        }

    }

    public void setFaceMaxTime(int time) {
        timeLimit = time;
    }

    public void setOnFaceDeloy() {
        // No earlier post is removed, so each call adds another pending finallyRun; each one
        // checks isShotPhoto when it runs.
        mainHandler.postDelayed(finallyRun, 4000);
    }

    public void removeGoogleDetect() {
        // Dropping pending ticks prevents a later forced capture.
        if (mainHandler != null)
            mainHandler.removeMessages(3);
        if (mCameraHelp != null) {
            mCameraHelp.release();
        }
    }

    public Runnable finallyRun = new Runnable() {
        @Override
        public void run() {
            // Fails the attempt only if no photo has been taken by the time it runs.
            if (!isShotPhoto)
                mainHandler.sendEmptyMessage(1);
        }
    };


    private class MainHandler extends Handler {
        /**
         * Ticks handled since the last resetTime, which each initCamera calls.
         */
        private int num;

        public void resetTime() {
            num = 0;
        }

        public MainHandler() {
            // Bound to the main looper, so every message and posted Runnable here, including
            // onErrow(null) from message 1, runs on the UI thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 3) {
                // With timeLimit 3 and no face, ticks at num 0, 1 and 2 each add one and repost
                // after 1 s; the fourth tick sees num 3 and forces capture with state 2, about 3 s
                // after the first tick.
                if (num >= timeLimit && !isONFace) {
                    mCameraHelp.release();
                    mCameraHelp.startPreview();
                    isONFace = true;
                    setOnFaceDeloy();
                    state = 2;
                } else if (num < timeLimit && !isONFace) {
                    num++;
                    mainHandler.sendEmptyMessageDelayed(3, 1000);
                } else {
                    // A face has been detected, so the tick chain stops.
                    mainHandler.removeMessages(3);
                }
            } else if (message.what == 1) {
                // Final failure from finallyRun or a getPhoto error: state resets, the camera is
                // released, and onErrow gets null unless a photo was taken meanwhile.
                state = 0;
                if (mCameraHelp != null) {
                    mCameraHelp.release();
                }
                umengBeforeMsg("人脸拍照最终失败：未触发人脸识别或相机回调导致");
                if (onFaceBack != null && !isShotPhoto)
                    onFaceBack.onErrow(null);
            }
        }
    }

}
