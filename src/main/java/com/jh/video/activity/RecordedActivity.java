/*
 * Implements the view side of the recording presenter: RecodePersenter drives the flow and calls
 * back here to start the camera preview, take a photo, start, pause, resume or stop a video, and
 * set the buttons and texts. Photos come from the CameraView. A video first stops that view, then
 * opens the camera itself for a MediaRecorder, and gives it back before the view starts again. The
 * start param comes from the intent or, failing that, from the static field, and is stored back
 * there. A static instance lets finishActivity close the screen from outside.
 */
package com.jh.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.cameraview.CameraView;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.video.camera.ICamera;
import com.jh.video.inter.RecodeViewAndPersenter;
import com.jh.video.persenter.RecodePersenter;
import com.jh.video.utils.VideoFileUtils;
import com.jh.video.view.RecordedButton;
import com.video.monitor.R;

import java.io.File;

/**
 * The recording screen: photos through the camera view, videos through the media recorder; the
 * record mode's control (RecodePersenter.setControlType) sets the buttons. The preview it opens
 * reads the start param here.
 */
public class RecordedActivity extends VideoBaseActivity implements RecodeViewAndPersenter.IRecodeView {
    /**
     * Key of the intent extra that carries the FiveVideoStartParam.
     */
    public static final String START_PARAM = "startParam";
    /**
     * Filled by onCreate and read by resetRecord; only finishActivity sets it back to null.
     */
    public static FiveVideoStartParam mFiveVideoStartParam;
    private static RecordedActivity instance;
    protected RecodeViewAndPersenter.IRecodePersenter mPersenter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraView cameraView;
    private ViewGroup frameFront;
    private RecordedButton btnRecord;
    private Button btnStart;
    private Button btnSure;
    private TextView tvHint;
    private TextView tvTime;
    private View tvSwitch;
    /**
     * 0 means back and 1 means front; the value goes both to CameraView.setFacing and to the match
     * against CameraInfo.facing.
     */
    private int cameraId;
    /**
     * 1 when the mode allows photos, as setView received it; together with canVideo it picks the
     * hint text.
     */
    private int canPhoto;
    private int canVideo;
    /**
     * The maximum length in seconds; the button and the progress check turn it into milliseconds.
     */
    private int maxTime;
    /**
     * Set by startShotPhoto and used when the CameraView delivers the picture.
     */
    private ICamera.PreviewFrameCallback shotCallback;
    private Camera camera;
    private MediaRecorder recorder;
    private String videoPath;
    /**
     * The elapsed-realtime start of the stretch now running; recorded holds the milliseconds of
     * the finished stretches. For 3 s, a pause, then 2 s more, tick reports 3000 + 2000 = 5000.
     */
    private long recordStart;
    private long recorded;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            mPersenter.onVideoProgress(recorded + SystemClock.elapsedRealtime() - recordStart);
            // Repeats every 100 ms until removeCallbacks stops it.
            handler.postDelayed(this, 100);
        }
    };

    /**
     * The recording is over: its screen closes and its start param goes.
     */
    public static void finishActivity() {
        // Cleared before the screen closes, so a later start without an intent extra falls back to
        // a fresh default param instead of this one.
        mFiveVideoStartParam = null;
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorded);
        instance = this;
        // Uses the intent's param first, then the one left in the static field, then an empty
        // default; whichever wins is stored back for resetRecord.
        FiveVideoStartParam param = (FiveVideoStartParam) getIntent().getSerializableExtra(START_PARAM);
        if (param == null) {
            param = mFiveVideoStartParam != null ? mFiveVideoStartParam : new FiveVideoStartParam();
        }
        mFiveVideoStartParam = param;
        VideoFileUtils.setFileDir("video/", "monitorvideo/", true);
        cameraView = findViewById(R.id.camera_view);
        frameFront = findViewById(R.id.frame_front);
        btnRecord = findViewById(R.id.btn_record);
        btnStart = findViewById(R.id.btn_start);
        btnSure = findViewById(R.id.btn_sure);
        tvHint = findViewById(R.id.tv_hint);
        tvTime = findViewById(R.id.tv_time);
        tvSwitch = findViewById(R.id.tv_switch);
        ((TextView) findViewById(R.id.tv_top_tip)).setText(param.getTopCenterTip());
        // A front start selects 1 (front), any other start selects 0 (back).
        cameraId = param.isOpenFront() ? 1 : 0;
        cameraView.setFacing(cameraId);
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                // Mutable: the presenter draws the watermark on it in place.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                // A picture that arrives with no pending shot request is decoded but dropped.
                if (shotCallback != null) {
                    // The raw JPEG bytes go first with the camera id, then the decoded bitmap.
                    shotCallback.onPreviewFrame(data, cameraId, 0);
                    shotCallback.onPreviewBitmap(bitmap, 0);
                }
            }
        });
        tvSwitch.setOnClickListener(v -> {
            // 1 - id flips between 0 and 1.
            cameraId = 1 - cameraId;
            cameraView.setFacing(cameraId);
        });
        // The presenter gets the same main-thread handler that runs the tick.
        mPersenter = new RecodePersenter(this, this, handler, param.isOpenFront());
        mPersenter.setFiveStartParam(param);
        // The front-photo frame is handed over only for a five-video run that is not a normal
        // video.
        if (param.isNeedFiveVideo() && !param.isNormalVideo()) {
            mPersenter.setOpenFive(frameFront);
        }
        // Sets up the controls for the param's mode and time range; resetRecord repeats this same
        // call to start over.
        mPersenter.setControlType(param.getFiveMode(), param.getRecordMinTime(), param.getRecordMaxTime());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes on the merging state and whether the front camera is selected.
        mPersenter.onResume(mPersenter.getIsMerging(), cameraId == 1);
    }

    @Override
    protected void onPause() {
        // The presenter pauses first, and the camera view closes before the activity's own
        // onPause.
        mPersenter.onPause(mPersenter.getIsMerging());
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPersenter.onDestory();
        // Also frees a camera and recorder that a recording left open when the screen goes
        // mid-recording.
        releaseRecorder();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** The preview answers 100 to take it again, 101 when it is done. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results under request code 99 count: answer 100 resets for a retake, and any other
        // answer under 99, a back press included, closes the screen.
        if (requestCode == 99 && resultCode == 100) {
            resetRecord();
        } else if (requestCode == 99) {
            finish();
        }
    }

    @Override
    public void onCameraResume() {
        cameraView.start();
    }

    @Override
    public void startShotPhoto(ICamera.PreviewFrameCallback callback) {
        // Kept until the CameraView callback hands it the picture.
        shotCallback = callback;
        cameraView.takePicture();
    }

    @Override
    public void startRecord(String path) {
        videoPath = path;
        // The CameraView has to give up the camera before Camera.open can take it.
        cameraView.stop();
        try {
            int index = cameraIndex();
            camera = Camera.open(index);
            // unlock lets MediaRecorder take over the opened camera; setCamera has to follow it,
            // before the sources are set.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // setProfile sets the format, encoders, size and rates, so it must come after both
            // sources and before setOutputFile; a missing 720p profile ends in the catch.
            recorder.setProfile(CamcorderProfile.get(index, CamcorderProfile.QUALITY_720P));
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // A failure at any step releases whatever was opened and tells the presenter; the
            // timer never starts.
            releaseRecorder();
            mPersenter.onVideoFail();
            return;
        }
        // A new video starts with no carried time, and the tick reports from now on.
        recorded = 0;
        recordStart = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    @Override
    public void pauseRecord(boolean isShortClick) {
        if (recorder != null) {
            recorder.pause();
            handler.removeCallbacks(tick);
            // Adds the stretch that just ended: a start at 10 000 ms and a pause at 13 000 ms add
            // 3 000.
            recorded += SystemClock.elapsedRealtime() - recordStart;
        }
    }

    @Override
    public void rusumeRecord(boolean isShortClick) {
        if (recorder != null) {
            recorder.resume();
            // A new stretch starts here, while recorded keeps the time from before the pause.
            recordStart = SystemClock.elapsedRealtime();
            handler.post(tick);
        }
    }

    @Override
    public void stopRecord(boolean isShortClick) {
        // The tick stops first, so no progress is reported for a recorder that is going away.
        handler.removeCallbacks(tick);
        try {
            if (recorder != null) {
                // stop throws a RuntimeException when no valid data was recorded, as with a stop
                // right after the start; that case is then handled like a short click.
                recorder.stop();
            }
        } catch (RuntimeException e) {
            isShortClick = true;
        }
        releaseRecorder();
        // A short click deletes the file, restarts the preview and takes a photo instead;
        // otherwise the presenter gets the finished video.
        if (isShortClick) {
            new File(videoPath).delete();
            cameraView.start();
            mPersenter.startShotPhoto();
        } else {
            mPersenter.onVideoRelease();
        }
    }

    private void releaseRecorder() {
        handler.removeCallbacks(tick);
        // The recorder is released before the camera that it borrowed.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void releaseCamera() {
        releaseRecorder();
        cameraView.stop();
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    /** The index of the camera that faces as cameraId says (0 back, 1 front). */
    private int cameraIndex() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera whose facing matches cameraId, and 0 when none does, such as a
        // request for 1 on a device without a front camera.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void resetRecord() {
        closeProgressDialog();
        cameraView.start();
        // Starts over from the param that onCreate stored, with the same call as at startup.
        mPersenter.setControlType(mFiveVideoStartParam.getFiveMode(), mFiveVideoStartParam.getRecordMinTime(),
                mFiveVideoStartParam.getRecordMaxTime());
    }

    @Override
    public void showProgressDialog(String text) {
        showProgressDialog();
        setPregressText(text);
    }

    @Override
    public void clearFrontPhotoView() {
        frameFront.removeAllViews();
        frameFront.setVisibility(View.GONE);
    }

    @Override
    public void startPreviewActivity(Activity activity, PreviewModel model) {
        // Adds the presenter's photo checks to the model before it is passed on.
        model.setPhotoClear(mPersenter.isPhotoClear());
        model.setSimilar(mPersenter.issSimilar());
        model.setSimilarCount(mPersenter.similarCount());
        PreviewActivity.startPreviewActivity(activity, model);
    }

    @Override
    public void setVideoTime(long time, long videoMinTime, long videoMaxTime) {
        // Shows the elapsed and the maximum time as minutes and seconds, both given in
        // milliseconds: 75 000 and 120 000 give 01:15 / 02:00.
        tvTime.setText(String.format("%02d:%02d / %02d:%02d", time / 60000, time / 1000 % 60,
                videoMaxTime / 60000, videoMaxTime / 1000 % 60));
    }

    @Override
    public Point getCamereSize() {
        // The size of the same 720p profile that startRecord records with, for the chosen camera;
        // null when there is none.
        CamcorderProfile profile = CamcorderProfile.get(cameraIndex(), CamcorderProfile.QUALITY_720P);
        return profile == null ? null : new Point(profile.videoFrameWidth, profile.videoFrameHeight);
    }

    @Override
    public void setRecordHint(int videoMinTime, String videoMaxTime) {
        // Picks one of three hint texts: both photo and video allowed, photo only, and the video
        // text otherwise.
        String hint = canPhoto == 1 && canVideo == 1 ? "轻触拍照，长按录像" : canPhoto == 1 ? "轻触拍照" : "录像";
        if (canVideo == 1) {
            // Only when video is allowed, the time range is added: a positive minimum gives
            // min-max, for example 3 and "15" give 3-15; without one, the maximum follows a
            // longest-time word.
            hint += "（" + (videoMinTime > 0 ? videoMinTime + "-" : "最长") + videoMaxTime + "秒）";
        }
        tvHint.setText(hint);
    }

    @Override
    public void setView(int videoMinTime, int videoMaxTime, int canPhoto, int canVideo, int default_type) {
        this.canPhoto = canPhoto;
        this.canVideo = canVideo;
        this.maxTime = videoMaxTime;
        // default_type 0 shows the hold-to-record button; 1 shows the start and confirm buttons
        // instead.
        btnRecord.setVisibility(default_type == 0 ? View.VISIBLE : View.GONE);
        btnStart.setVisibility(default_type == 1 ? View.VISIBLE : View.GONE);
        btnSure.setVisibility(default_type == 1 ? View.VISIBLE : View.GONE);
        tvTime.setText("");
    }

    @Override
    public void setCommonSwitchState(int state) {
        // The camera switch is shown only for state 0.
        tvSwitch.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShortStartButton(boolean show, RecordedButton.OnGestureListener listener) {
        btnRecord.setVisibility(show ? View.VISIBLE : View.GONE);
        btnRecord.setOnGestureListener(listener);
        // maxTime is in seconds but the button counts milliseconds, so 15 becomes 15 000.
        btnRecord.setMax(maxTime * 1000f);
        btnRecord.setProgress(0);
    }

    @Override
    public void setShortButtonProgress(long time) {
        btnRecord.setProgress(time);
    }

    @Override
    public void closeShortBtn() {
        btnRecord.setVisibility(View.GONE);
    }

    @Override
    public void setNormalStartButton(int type, View.OnClickListener listener) {
        // Type 0, type 1 and any other type give the start, pause and continue labels.
        btnStart.setText(type == 0 ? "开始录制" : type == 1 ? "暂停" : "继续");
        btnStart.setOnClickListener(listener);
    }

    @Override
    public void setNormalProgress(long time) {
        // The button is disabled once the time reaches the maximum: with maxTime 15, a time of 15
        // 000 ms disables it.
        btnStart.setEnabled(time < maxTime * 1000L);
    }

    @Override
    public void setNormalSureBtnState(int state, View.OnClickListener listener) {
        // The button is enabled only for state 1; the listener is attached in every state.
        btnSure.setEnabled(state == 1);
        btnSure.setOnClickListener(listener);
    }
}
