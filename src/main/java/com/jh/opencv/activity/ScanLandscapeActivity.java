/*
 * Runs a camera preview that captures one frame when the user taps tv_restart, saves it scaled to
 * the on-screen guide and returns its path at once. The tap sets mIsStop after 200 ms. The next
 * onCameraFrame then sets mIsChecking, clones the frame into mRgba and posts mProgressPicRunnable
 * to the main handler, which saves through takePicSuccessed and finishes through confirmScan.
 * mDelayRunnable clears mIsStop 2000 ms after the camera starts, and onPause resets both flags.
 * The flash toggle only records a choice, and that choice is applied when a capture is requested.
 */
package com.jh.opencv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.opencv.utils.PicUtils;
import com.jh.opencv.views.ScanCameraView;

import java.io.File;

import org.opencv.R;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.JavaCameraView;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Rect;

public class ScanLandscapeActivity extends Activity implements CameraBridgeViewBase.CvCameraViewListener2, View.OnClickListener {



    private JavaCameraView t3_View;

    private boolean mIsSmall = false;
    private int mFuzziness;
    private String mPicPath;

    private Rect mCutRect;

    /**
     * Set when a frame is taken. Cleared only when saving fails or the screen pauses before the
     * save runs, so capture can be requested again.
     */
    private boolean mIsChecking = false;
    /**
     * Capture request flag: while false every frame passes through unchanged; tv_restart sets it
     * after 200 ms and the next frame is taken.
     */
    private boolean mIsStop = false;

    /**
     * Main-thread handler for the save runnable and the delayed capture request; clearMessage
     * empties it.
     */
    private Handler mHandler =new Handler();
    private int widthScale=16;
    private int heightScale=21;
    private Runnable mProgressPicRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread: saves the frame, frees it and finishes with RESULT_OK. On
            // an exception the screen stays open and the capture flags are cleared so the user
            // can capture again.
            try {
                takePicSuccessed(mRgba);
                // Released only after takePicSuccessed has copied the pixels into a Bitmap;
                // confirmScan then returns RESULT_OK because mPicDonePath is now set.
                mRgba.release();
                confirmScan();
            } catch (Exception e) {
                e.printStackTrace();
                mIsStop = false;
                mIsChecking = false;
            }
        }
    };

    private Handler mDelayHandler =new Handler();
    /**
     * Sets mIsStop back to false 2000 ms after mLoaderCallback starts the camera.
     */
    private Runnable mDelayRunnable = new Runnable() {
        @Override
        public void run() {

            Log.d("fk", "delay");

            mIsStop = false;

        }
    };

    /**
     * Path of the saved photo, set by takePicSuccessed and returned by confirmScan; while it is
     * non-empty, resuming does not restart the camera.
     */
    private String mPicDonePath;

    static {
        System.loadLibrary("opencv_java4");
    }

    /**
     * Saves the frame as a Bitmap under mPicPath, then passes it through amendRotatePhoto with the
     * guide view's width and height scales. clearMessage runs first, so pending capture requests
     * and the start delay are dropped.
     */
    private void takePicSuccessed(Mat mSrc) {



        clearMessage();


        Bitmap bitmap = Bitmap.createBitmap(mSrc.cols(), mSrc.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mSrc, bitmap);

        String oldPath = PicUtils.savePhotoToSD(bitmap, PicUtils.getPhotoFileName(mPicPath, this), this, false);
        String amendRotatePhotoPath = PicUtils.amendRotatePhoto(oldPath, bitmap, this, scancamera_flag.getwScale(), scancamera_flag.gethScale(), true);
        mPicDonePath = amendRotatePhotoPath;

        Log.d("fk", "takePicSuccessed:" + mPicDonePath);

        if (null != t3_View) {
            t3_View.disableView();
        }

    }


    private View relatvive_camera;
    private ImageView img_camera_flag;
    private TextView text_camera_flag;
    private ScanCameraView scancamera_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_open_cv_landscape_scan);

        initData();

        initView();

        initListener();
    }

    private void initView() {
         relatvive_camera=findViewById(R.id.relatvive_camera);
        t3_View = (JavaCameraView) findViewById(R.id.t3_View);
        t3_View.setRotate(true);

        img_camera_flag=(ImageView)findViewById(R.id.img_camera_flag) ;
        text_camera_flag=(TextView)findViewById(R.id.text_camera_flag) ;

        scancamera_flag=(ScanCameraView)findViewById(R.id.scancamera_flag);

        relatvive_camera.setVisibility(View.VISIBLE);
        t3_View.disableFpsMeter();
        t3_View.setCvCameraViewListener(this);
    }


    private void initData() {
        mIsSmall = getIntent().getBooleanExtra("isSmall", false);
        mFuzziness = getIntent().getIntExtra("fuzziness", 7);
        mPicPath = getIntent().getStringExtra("picPath");
        if (TextUtils.isEmpty(mPicPath)) {
            mPicPath = PicUtils.getPhoneRootPath(this);
        }

    }

    private void initListener() {
        findViewById(R.id.llayout_flag).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_restart).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back reports RESULT_CANCELED and deletes any saved photo; the super call then handles
        // the key, which by default closes the activity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            setResult(RESULT_CANCELED);
            deleteTempPic();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            returnClick();

        } else if (id == R.id.tv_restart) {
            // Capture the next camera frame
            if(isOpenFlag){
                t3_View.setFlashMode(ScanLandscapeActivity.this,4);
            }
            // mIsStop is set 200 ms later on the main handler; if clearMessage runs within that
            // window, for example from onPause, the request is cancelled.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsStop = true;
                }
            },200);

        } else if (id == R.id.tv_confirm) {
            confirmScan();

        }
        else if (id == R.id.llayout_flag) {
            // Toggles the flash choice along with its icon and label; the choice is used only on
            // the next capture request.
            if(isOpenFlag){
                isOpenFlag=false;
                img_camera_flag.setImageResource(R.drawable.icon_camera_flag_shut);
                text_camera_flag.setText("关闭");

            }else{
                isOpenFlag=true;
                img_camera_flag.setImageResource(R.drawable.icon_camera_flag);
                text_camera_flag.setText("打开");

            }
        }
    }

    private void returnClick() {
        setResult(RESULT_CANCELED);
        deleteTempPic();
        finish();
    }

    private void deleteTempPic() {
        if(!TextUtils.isEmpty(mPicDonePath)){
            File file = new File(mPicDonePath);
            if (file.exists()) {
                file.delete();
            }
            mPicDonePath = "";
        }
    }

    /**
     * Returns at once when no photo has been saved, for example if tv_confirm is tapped before any
     * capture.
     */
    private void confirmScan() {
        if(TextUtils.isEmpty(mPicDonePath)){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result_opencv", mPicDonePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void takePhoto() {


        Intent intent = new Intent();
        intent.putExtra("result_opencv_take_photo", true);
        setResult(RESULT_CANCELED, intent);
        finish();

    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("fk", "onResume");
        // initDebug tries to load OpenCV from the app's own libraries; only if that fails is the
        // asynchronous path used, which reports back through mLoaderCallback.
        if (!OpenCVLoader.initDebug()) {
            Log.d("fk", "onResume:initDebug");
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_4_0, this, mLoaderCallback);  //初始化OpenCV
        } else {
            Log.d("fk", "onResume:SUCCESS");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("fk", "onPause");
        if (null != t3_View) {
            t3_View.disableView();
        }
        if (null != mGray) {
            mGray.release();
        }
        if (null != mRgba) {
            mRgba.release();
        }

        clearMessage();
        // Both flags are reset, so a capture cut short by pausing does not block new requests
        // after resume.
        mIsStop = false;
        mIsChecking = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("fk", "onDestroy");
        if (null != t3_View) {
            t3_View.disableView();
        }
        if (null != mGray) {
            mGray.release();
        }
        if (null != mRgba) {
            mRgba.release();
        }

        clearMessage();

    }

    @Override
    public void onCameraViewStarted(int width, int height) {

    }

    @Override
    public void onCameraViewStopped() {

    }

    private Mat mRgba;
    private Mat mGray;
    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        Log.d("fk", "onCameraFrame");

        if(!mIsStop){
            return inputFrame.rgba();
        }

        if (mIsChecking) {
            return inputFrame.rgba();
        }
        mIsChecking=true;

        Log.d("fk", "mIsStop==false");
        this.mRgba = inputFrame.rgba().clone();
        this.mGray = inputFrame.gray();

        mHandler.post(mProgressPicRunnable);

        return inputFrame.rgba();
    }



    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.d("fk", "mLoaderCallback:Success");
                    // The camera starts only when no photo has been saved, and only the 2000 ms
                    // delay is armed; this screen has no timeout.
                    if (TextUtils.isEmpty(mPicDonePath)) {

                        t3_View.enableView();

                        if (null != mDelayHandler) {
                            mDelayHandler.removeCallbacksAndMessages(null);
                            mDelayHandler.postDelayed(mDelayRunnable, 2000);
                        }
                    }
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };

    /**
     * Clears pending save runnables, delayed capture requests and the start delay.
     */
    private void clearMessage() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
        }


    }

    /**
     * Flash toggle state, read when a capture is requested; it starts off.
     */
    private boolean isOpenFlag=false;
    private int size=0;
}
