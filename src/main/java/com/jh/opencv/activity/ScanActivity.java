/*
 * Runs a camera preview that captures a photo by itself once a frame is sharp enough. The user can
 * then confirm, retry or cancel, and the saved file path goes back to the caller. Frames arrive in
 * onCameraFrame, which copies them into mRgba and mGray and posts mProgressPicRunnable to the
 * main-thread handler. That runnable scores sharpness; when the score is above mFuzziness it saves
 * and shows the image through takePicSuccessed. mIsStop gates capture: a 2000 ms delay runnable
 * clears it after the camera starts, and an 8000 ms timeout sets it and shows the dialog.
 * clearMessage cancels pending handler work when a photo is taken and when the screen pauses or is
 * destroyed.
 */
package com.jh.opencv.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jh.opencv.utils.PicUtils;

import java.io.File;

import org.opencv.R;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.JavaCameraView;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class ScanActivity extends Activity implements CameraBridgeViewBase.CvCameraViewListener2, View.OnClickListener {



    private JavaCameraView t3_View;

    /**
     * When true (from the "isSmall" extra), only the framed centre region of each frame is scored
     * and saved, and the on-screen frame overlay is shown.
     */
    private boolean mIsSmall = false;
    /**
     * Sharpness threshold from the "fuzziness" extra, default 7; a frame is captured when the
     * standard deviation of its Laplacian exceeds it.
     */
    private int mFuzziness;
    /**
     * Directory handed to PicUtils for the saved file name; falls back to
     * PicUtils.getPhoneRootPath when the extra is missing or empty.
     */
    private String mPicPath;

    /**
     * Crop rectangle in camera-frame pixels, computed from the first small-mode frame and then
     * reused for every later frame, so it relies on the preview size staying the same.
     */
    private Rect mCutRect;

    /**
     * Set while mProgressPicRunnable is scoring a frame; onCameraFrame skips copying frames while
     * it is set.
     */
    private boolean mIsChecking = false;
    /**
     * While true no frames are copied for checking. It starts true, so nothing is captured until
     * mDelayRunnable clears it, and it is set again on a successful capture or on timeout.
     */
    private boolean mIsStop = true;

    /**
     * Main-thread handler; each copied frame is posted here, so scoring and saving run on the UI
     * thread rather than the camera thread.
     */
    private Handler mHandler =new Handler();
    private Runnable mProgressPicRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsChecking) {
                Log.d("fk", "mIsChecking == true");
                return;
            }

            mIsChecking = true;
            try {
                Mat src_gray ;
                Mat src ;
                if (mIsSmall) {
                    if (null == mCutRect) {
                        // Map the on-screen frame (82:130, 2px margin) onto the camera frame
                        int rows = mGray.rows();
                        int cols = mGray.cols();
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        float h = 0, w = 0, x = 0;

                        // h scales the display height minus the 4 px margin by rows/heightPixels
                        // into frame pixels; scaleH works out to the frame width, so x centres the
                        // strip of width w horizontally.
                        if (rows > dm.heightPixels) {
                            float scaleW = (dm.heightPixels - 4) * (rows / (float) dm.heightPixels);

                            h = scaleW;
                            w = h * 82 / 130;

                            float scaleH = dm.widthPixels * (cols / (float) dm.widthPixels);
                            x = (scaleH - (int) w) / 2;
                        } else {
                            float scaleW = (dm.heightPixels - 4) * (rows / (float) dm.heightPixels);

                            h = scaleW;
                            w = h * 82 / 130;

                            float scaleH = dm.widthPixels * (cols / (float) dm.widthPixels);

                            x = (scaleH - (int) w) / 2;
                        }


                        // Example: a 1920x1080 display and a 1280x720 frame give h = 1076 *
                        // 720/1080 ≈ 717.3, w = 717.3 * 82/130 ≈ 452.5 and x = (1280 - 452)/2 =
                        // 414, so the crop is Rect(414, 2, 452, 717).
                        mCutRect = new Rect((int) x, 2, (int) w, (int) h);
                    }

                    // The submats share pixel data with the frame copies, which are released
                    // here; the data goes when the submats are released.
                    src_gray = mGray.submat(mCutRect);
                    src = mRgba.submat(mCutRect);
                    mGray.release();
                    mRgba.release();

                } else {
                    // In full-frame mode the copied mats are used directly, so releasing src_gray
                    // and src below frees mGray and mRgba themselves.
                    src_gray = mGray;
                    src = mRgba;
                }

                // Sharpness: standard deviation of the Laplacian
                Mat dest = new Mat();
                // Depth 3 is CV_16S, so negative second-derivative values are kept rather than
                // clipped to zero as an 8-bit result would do.
                Imgproc.Laplacian(src_gray, dest, 3);
                src_gray.release();

                MatOfDouble median = new MatOfDouble();
                MatOfDouble std = new MatOfDouble();
                // For a single-channel image meanStdDev yields one mean and one deviation; the
                // mean, held in median, is not used.
                Core.meanStdDev(dest, median, std);
                dest.release();
                median.release();

                // std holds a single value for a grey frame, so its mean is that deviation, read
                // from val[0].
                Scalar m = Core.mean(std);
                std.release();

                double res = m.val[0];
                // Example: with the default threshold 7, a score of 12.4 triggers capture while
                // 5.1 only logs and waits for the next frame; blurry or flat images have little
                // edge response and so a low deviation.
                if (res > mFuzziness) {
                    Log.d("fk", "takePic : res:" + res + "  mFuz:" + mFuzziness);
                    // Set before saving so that onCameraFrame stops copying frames while the photo
                    // is written and shown.
                    mIsStop = true;
                    takePicSuccessed(src);
                } else {
                    Log.d("fk", "res:" + res);
                }
                // Released on both branches; on success takePicSuccessed has already copied the
                // pixels into a Bitmap.
                src.release();
            } catch (Exception e) {
                // Errors are logged. If capture had already begun, the dialog is shown so the
                // user can continue. The flag below is still cleared, so later frames get
                // checked.
                e.printStackTrace();
                if (mIsStop) {
                    showDialog();
                }
            }
            mIsChecking = false;
        }
    };

    /**
     * Fires 8000 ms after scanning starts unless a capture cancels it first through clearMessage;
     * it stops frame checking and shows rl_dialog_bg.
     */
    private Handler mTimeOutHandler =new Handler();
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {

            Log.d("fk", "timeOut");

            mIsStop = true;

            showDialog();
        }
    };

    /**
     * Fires 2000 ms after scanning starts or restarts and clears mIsStop, so frame checks begin
     * only after that pause.
     */
    private Handler mDelayHandler =new Handler();
    private Runnable mDelayRunnable = new Runnable() {
        @Override
        public void run() {

            Log.d("fk", "delay");

            mIsStop = false;

        }
    };

    /**
     * Path of the saved, rotation-corrected photo; empty or null means no photo is under review.
     * It decides whether resuming restarts the camera and whether confirm returns anything.
     */
    private String mPicDonePath;

    static {
        // Loads the OpenCV Java native library when the class is first loaded, before any Mat is
        // created.
        System.loadLibrary("opencv_java4");
    }

    private LinearLayout ll_dialog;
    private RelativeLayout rl_dialog_bg;
    private RelativeLayout rl_small_bg;
    /**
     * Saves the captured region, shows it for review and stops the camera. clearMessage runs
     * first, so the pending timeout cannot show the dialog over the review image and queued frame
     * checks are dropped.
     */
    private void takePicSuccessed(Mat mSrc) {

        clearMessage();

        Bitmap bitmap = Bitmap.createBitmap(mSrc.cols(), mSrc.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mSrc, bitmap);

        String oldPath = PicUtils.savePhotoToSD(bitmap, PicUtils.getPhotoFileName(mPicPath, this), this, false);
        String amendRotatePhotoPath = PicUtils.amendRotatePhoto(oldPath, bitmap, this, 1.0F, 1.0F, false);
        mPicDonePath = amendRotatePhotoPath;

        Log.d("fk", "takePicSuccessed:" + mPicDonePath);

        // Only the preview is rotated by 270 degrees; the file at mPicDonePath keeps the
        // orientation produced by amendRotatePhoto.
        iv_show_done.setImageBitmap(PicUtils.rotaingImageView(270, BitmapFactory.decodeFile(mPicDonePath)));
        rl_show_done_bg.setVisibility(View.VISIBLE);

        // With the camera off, continueScan must call enableView again before scanning can resume.
        if (null != t3_View) {
            t3_View.disableView();
        }

    }
    private RelativeLayout rl_show_done_bg;
    private ImageView iv_show_done;


    private View v_small_content;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_scan);

        // initData must run before initView, which reads mIsSmall to size the overlay.
        initData();

        initView();

        initListener();
    }

    private void initView() {
        t3_View = (JavaCameraView) findViewById(R.id.t3_View);
        t3_View.setVisibility(View.VISIBLE);
        t3_View.disableFpsMeter();
        t3_View.setCvCameraViewListener(this);


        rl_show_done_bg = (RelativeLayout) findViewById(R.id.rl_show_done_bg);
        iv_show_done = (ImageView) findViewById(R.id.iv_show_done);

        rl_dialog_bg = (RelativeLayout) findViewById(R.id.rl_dialog_bg);
        ll_dialog = (LinearLayout) findViewById(R.id.ll_dialog);
        rl_small_bg = (RelativeLayout) findViewById(R.id.rl_small_bg);
        v_small_content = findViewById(R.id.v_small_content);
        if (mIsSmall) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Sizes the overlay to match mCutRect: the display height minus 4 px, and an 82:130
            // width. For example, a display 1080 px tall gives 1076 x 678 after integer division.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_small_content.getLayoutParams();
            params.height = dm.heightPixels - 4;
            params.width = params.height * 82 / 130;

            v_small_content.setLayoutParams(params);

            rl_small_bg.setVisibility(View.VISIBLE);
        }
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
        findViewById(R.id.tv_continue).setOnClickListener(this);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_restart).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back reports RESULT_CANCELED and deletes any unconfirmed photo; the super call then
        // handles the key, which by default closes the activity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            setResult(RESULT_CANCELED);
            deleteTempPic();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_continue and tv_restart both return to scanning through continueScan.
        if (id == R.id.tv_continue) {
            continueScan();
        } else if (id == R.id.tv_take_photo) {
            takePhoto();

        } else if (id == R.id.tv_cancel) {
            returnClick();

        } else if (id == R.id.tv_restart) {

            continueScan();

        } else if (id == R.id.tv_confirm) {
            confirmScan();

        }
    }

    private void returnClick() {
        setResult(RESULT_CANCELED);
        deleteTempPic();
        finish();
    }

    /**
     * Returns the screen to scanning: it discards any photo under review, restarts the camera and
     * re-arms the 2000 ms start delay and the 8000 ms timeout. mIsStop is not cleared here, so
     * frames are checked only once mDelayRunnable runs.
     */
    private void continueScan() {
        hideDialog();
        rl_show_done_bg.setVisibility(View.GONE);
        deleteTempPic();
        t3_View.enableView();

        if (null != mDelayHandler) {
            mDelayHandler.removeCallbacksAndMessages(null);
            mDelayHandler.postDelayed(mDelayRunnable, 2000);
        }

        if (null != mTimeOutHandler) {
            mTimeOutHandler.removeCallbacksAndMessages(null);
            mTimeOutHandler.postDelayed(mTimeOutRunnable, 8000);
        }

    }

    /**
     * Deletes the file if it exists and clears the path, which lets a later resume restart the
     * camera; with an empty path nothing happens.
     */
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
     * Does nothing until a photo has been saved; otherwise returns its path under "result_opencv"
     * with RESULT_OK.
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

    /**
     * Leaves with RESULT_CANCELED but adds "result_opencv_take_photo", so the caller can tell a
     * request for a manual photo from a plain cancel.
     */
    private void takePhoto() {


        Intent intent = new Intent();
        intent.putExtra("result_opencv_take_photo", true);
        setResult(RESULT_CANCELED, intent);
        finish();

    }


    private void hideDialog() {

        rl_dialog_bg.setVisibility(View.GONE);
    }

    private void showDialog() {

        rl_dialog_bg.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("fk", "onResume");
        // initDebug tries to load OpenCV from the app's own libraries; only if that fails is the
        // asynchronous path used, which reports back through mLoaderCallback. Either way the
        // camera starts from onManagerConnected.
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
        // The frame copies are released and clearMessage drops any queued check, so no check runs
        // on the released mats after the camera stops.
        if (null != mGray) {
            mGray.release();
        }
        if (null != mRgba) {
            mRgba.release();
        }

        clearMessage();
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

        if (mIsChecking) {
            Log.d("fk", "mIsChecking");
            return inputFrame.rgba();
        }

        if(mIsStop){
            Log.d("fk", "mIsStop==true");
            return inputFrame.rgba();
        }

        Log.d("fk", "mIsStop==false");
        this.mRgba = inputFrame.rgba().clone();
        this.mGray = inputFrame.gray().clone();

        mHandler.post(mProgressPicRunnable);

        return inputFrame.rgba();
    }



    /**
     * Starts scanning once OpenCV is ready, but only when no photo is awaiting review, so resuming
     * with a saved photo keeps the camera off. Other statuses go to the base class.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Log.d("fk", "mLoaderCallback:Success");
                    if (TextUtils.isEmpty(mPicDonePath)) {

                        t3_View.enableView();

                        if (null != mDelayHandler) {
                            mDelayHandler.removeCallbacksAndMessages(null);
                            mDelayHandler.postDelayed(mDelayRunnable, 2000);
                        }
                        if (null != mTimeOutHandler) {
                            mTimeOutHandler.removeCallbacksAndMessages(null);
                            mTimeOutHandler.postDelayed(mTimeOutRunnable, 8000);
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
     * Removes pending runnables from all three handlers: queued frame checks, the start delay and
     * the timeout.
     */
    private void clearMessage() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
        }

        if (mTimeOutHandler != null) {
            mTimeOutHandler.removeCallbacksAndMessages(null);
        }


    }




}
