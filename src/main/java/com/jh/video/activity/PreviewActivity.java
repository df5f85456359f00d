/*
 * Shows a recorded video or a captured photo for review, then uploads it and hands the outcome to
 * the shared five-video callback. checkInputData must pass before any view or data setup: it reads
 * the serialized model from the intent and adds the static start parameters kept by the recording
 * screen. A video plays in a loop inside a view fitted to a 720:1280 ratio. A photo first goes
 * through clarity and similarity checks, may carry a draggable signature that is merged into the
 * file, and may submit itself after a countdown. Uploading runs through the presenter in three
 * steps: upload, save, then build the return data, which is delivered directly or after a
 * large-model analysis request before the screen finishes with result code 100 or 101.
 */
package com.jh.video.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhwebview.imgselect.dto.AliYtqwDTO;
import com.jh.jhwebview.imgselect.dto.AliYtqwRes;
import com.jh.jhwebview.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.MFiveVideoCallBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.publicintelligentsupersion.utils.DialogUtils;
import com.jh.signature.activity.FiveSignatureActivity;
import com.jh.signature.model.SignEvent;
import com.jh.video.inter.PreViewAndPersenter;
import com.jh.video.media.MediaPlayerWrapper;
import com.jh.video.media.VideoInfo;
import com.jh.video.persenter.PreviewPersenter;
import com.jh.video.utils.ButtonUtil;
import com.jh.video.utils.DensityUtils;
import com.jh.video.view.AskReTakePhotoDialog;
import com.jh.video.view.VideoPreviewView;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.VoiceController;
import com.video.monitor.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 预览activity
 */
public class PreviewActivity extends VideoBaseActivity implements View.OnClickListener, MediaPlayerWrapper.IMediaCallback, PreViewAndPersenter.IPreView{

    /**
     * Drag target for the signature image; mergerImgs reads its drawable and position when the
     * photo is submitted.
     */
    private ImageView ivSignature;
    private TextView mTextSure;
    private TextView mTextReview;
    private RelativeLayout frameLayout;
    private View back;
    private View confirm;
    private VideoPreviewView mVideoView;
    /**
     * Exactly one of mVideoModel and mPictureModel is filled by checkInputData, chosen by isVideo.
     */
    private PreviewModel.VideoModel mVideoModel;
    private boolean isVideo;
    private PreviewModel.PictureModel mPictureModel;

    private PreViewAndPersenter.IPreViewPersenter persenter;
    private String outputPath;
    /**
     * Set by finishToPreview so that presenter callbacks arriving afterwards are ignored.
     */
    private boolean isFinish;
    private FiveVideoReturnParam param;
    private FiveVideoStartParam.PhotoGuideObj photoGuideObj;
    private FiveVideoStartParam.SecurityBigModelObj securityBigModelObj;

    private String signPath;
    /**
     * True when the model asks for a signature or its openSignature value is "open"; it starts the
     * signature screen and merges the signature into the photo on upload.
     */
    private boolean isFiveSinature;
    /**
     * Taken from the start parameters. Together with fiveMode, it decides which local video path
     * is required and played.
     */
    private boolean isNeedFive;
    private FiveVideoStartParam startParam;
    /**
     * Mode values 3 and 4 make a five-video run use the plain local video path instead of the
     * five-video URL list.
     */
    private int fiveMode;
    /**
     * False until the first onResume, so only later resumes restart playback.
     */
    private boolean resumed;
    /**
     * Stops the background update loop and keeps the upload error dialog from showing after
     * destroy.
     */
    private boolean isDestroy;
    /**
     * Created once on first failure and reused for later failures.
     */
    private Dialog uploadFailDialog;
    private ImageView imgPreview;
    private ISelectStoreCallback iSelectStoreCallback;

    /**
     * Exits at once when the input check fails, so nothing is registered and no view is bound in
     * that case. Otherwise it registers for sign events, binds views, loads the media, and opens
     * the signature screen straight away when a signature is required.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        if(!checkInputData()){
            finish();
            return;
        }

        EventControler.getDefault().register(this);
        initView();
        initData();
        if (isFiveSinature){//默认不签字
            String fileName ="five_pic";
            turnToSign(fileName);
        }
    }

    /**
     * 签字
     * @param fileName 存在路径
     */
    private void turnToSign(String fileName){
        // The file name is the prefix followed by the compact timestamp from getDate(1), for
        // example "five_pic" plus 14 digits. The prefix alone is passed as the last argument.
        FiveSignatureActivity.startSignatureActivity(this, getResources().getColor(R.color.black),
                getResources().getColor(R.color.transparent), 15,
                fileName + getDate(1), fileName);
    }

    /**
     * 签字回调
     * @param event
     */
    public void onEventMainThread(SignEvent event){

        // Delivered through the event controller registered in onCreate. The loaded image in
        // ivSignature is what mergerImgs later draws onto the photo.
        signPath = event.getSignBackImgPath();
        Glide.with(mContext)
                .load(signPath)
                .into(ivSignature);
    }

    /**
     * 获取时间
     * @param type  0 获取yyyy-MM-dd 格式 ，1 获取yyyy-MM-dd HH:mm:ss格式
     * @return {@link String} 时间
     */
    public static String getDate(int type){
        // Type 0 keeps the dashed date. Any other type removes dashes, spaces and colons, so
        // "yyyy-MM-dd HH:mm:ss" becomes a 14-digit "yyyyMMddHHmmss" string.
        Date d=new Date();
        SimpleDateFormat sf;
        if(type==0){
            sf=new SimpleDateFormat("yyyy-MM-dd");
        }else{
            sf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        String date=sf.format(d);
        if(type!=0){
            date=date.replace("-","").replaceAll(" ","").replaceAll(":","");
        }
        return date;
    }

    /**
     * 校验传入数据的完整性
     */
    private boolean checkInputData(){
        // Returns false after showing a toast when a required path is missing; onCreate then
        // finishes the activity. The start parameters are not in the intent, because
        // startPreviewActivity clears them, so they are restored from the recording screen's
        // static field.
        PreviewModel previewModel = (PreviewModel) getIntent().getSerializableExtra("data");
        if(previewModel == null){
            JHToastUtils.showShortToast("未传入相关参数");
            return false;
        }
        //将RecordedActivity存入的静态五定视频数据存入previewModel中
        previewModel.setStartParam(RecordedActivity.mFiveVideoStartParam );

        isVideo = previewModel.isVideo();
        isPhotoClear = previewModel.isPhotoClear();
        isFiveSinature = previewModel.isFiveSignature();
        isSimilar = previewModel.isSimilar();
        String openSignature = previewModel.getOpenSignature();
        if(openSignature!=null){
            if("open".equals(openSignature)){
                isFiveSinature =true;
            }
        }

        // Voice is set up here, before the early returns below, so startAudio can speak when
        // playback or upload begins.
        registerVoice();

        similarCount = previewModel.getSimilarCount();
        startParam = previewModel.getStartParam();
        fiveMode = startParam != null ? startParam.getFiveMode() : 0;
        if (previewModel.getStartParam() != null) {
            isNeedFive = previewModel.getStartParam().isNeedFiveVideo();
        }
        if(isVideo){
            mVideoModel = previewModel.getVideoModel();
            // A five-video run outside modes 3 and 4 needs a non-empty first entry in the
            // five-video list. Every other video case needs the plain local video path instead.
            if (isNeedFive && fiveMode != 3 && fiveMode != 4) {
                if(mVideoModel == null
                        || mVideoModel.getLocalFiveVideoUrls() == null
                        || mVideoModel.getLocalFiveVideoUrls().size() <= 0
                        || TextUtils.isEmpty(mVideoModel.getLocalFiveVideoUrls().get(0).getLocalVideo())){
                    JHToastUtils.showShortToast("未传入五定视频参数");
                    return false;
                }
            } else {
                if (mVideoModel == null || TextUtils.isEmpty(mVideoModel.getLocalVideo())) {
                    JHToastUtils.showShortToast("未传入视频参数");
                    return false;
                }
            }
        }else{
            // A photo is read from the first entry of the five-video list. CanvaswriteLocal later
            // overwrites the file at that same path.
            mPictureModel = previewModel.getPictureModel();
            if(mPictureModel == null
                    || mPictureModel.getFiveVideos() == null
                    || mPictureModel.getFiveVideos().size() <= 0
                    || TextUtils.isEmpty(mPictureModel.getFiveVideos().get(0).getLocalVideo())){
                JHToastUtils.showShortToast("未传入相关图片参数");
                return false;
            }
        }
        startParam = previewModel.getStartParam();
        fiveMode = startParam != null ? startParam.getFiveMode() : 0;
        return true;
    }

    /**
     * The signature's touch listener only tracks whether a finger is down on it and returns false,
     * so the event is not consumed. The drag itself is done in onTouchEvent.
     */
    private void initView() {
        mTextSure = (TextView) findViewById(R.id.text_sure);
        mTextReview = (TextView) findViewById(R.id.text_review);
        frameLayout = (RelativeLayout) findViewById(R.id.frame_video);
        back = findViewById(R.id.llayout_back);
        confirm = findViewById(R.id.iv_confirm);
        imgPreview = (ImageView) findViewById(R.id.img_preview);
        ivSignature = (ImageView) findViewById(R.id.iv_signature);

        back.setOnClickListener(this);
        confirm.setOnClickListener(this);
        ivSignature.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //获得触摸屏上ACTION事件,ACTION_DOWN是触摸动作，即按下的动作
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isClickSignaure = true;
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
                    isClickSignaure = false;
                }
                return false;
            }
        });
    }

    /**
     * The start parameters are cleared before the model is serialized, and checkInputData puts
     * them back from RecordedActivity. The caller receives request code 99 together with result
     * code 100 or 101 from finishToPreview.
     */
    public static void startPreviewActivity(Activity activity, PreviewModel model){
        Intent intent = new Intent(activity, PreviewActivity.class);
        model.setStartParam(null);
        intent.putExtra("data",model);
        activity.startActivityForResult(intent, 99);
    }

    /**
     * For a video, it picks one path, attaches the player view after layout, and leaves submission
     * to the user. For a photo, it loads the preview and either asks whether to retake an unclear
     * photo or moves straight on to the similarity handling.
     */
    private void initData() {
        persenter = new PreviewPersenter(this,this);
        if(isVideo){
            mVideoView = new VideoPreviewView(this);
            List<String> videoUrls = new ArrayList<>();
            if(isNeedFive && fiveMode != 3 && fiveMode != 4) {
                videoUrls.add(mVideoModel.getLocalFiveVideoUrls().get(0).getLocalVideo());
            } else {
                String fiveVideoUrl = "";
                // Outside the strict five-video case, the first five-video URL wins if it is
                // non-empty. Otherwise the plain local video is used, and an empty string is
                // passed when neither exists.
                if (mVideoModel.getLocalFiveVideoUrls() != null && mVideoModel.getLocalFiveVideoUrls().size() > 0 && mVideoModel.getLocalFiveVideoUrls().get(0) != null && mVideoModel.getLocalFiveVideoUrls().get(0).getLocalVideo() != null
                        && mVideoModel.getLocalFiveVideoUrls().get(0).getLocalVideo().length() > 0) {
                    fiveVideoUrl = mVideoModel.getLocalFiveVideoUrls().get(0).getLocalVideo();
                }
                if (fiveVideoUrl.length() <= 0 && mVideoModel.getLocalVideo() != null) {
                    fiveVideoUrl = mVideoModel.getLocalVideo();
                }
                videoUrls.add(fiveVideoUrl);
            }
            boolean result = mVideoView.setVideoPath(videoUrls);
            // On failure the player view is never added, so no media callbacks are registered.
            if(!result){
                JHToastUtils.showShortToast("视频加载失败，请重新录制");
                return;
            }

            // Posted so that the frame already has its measured size. Example: a 1080x1500 frame
            // gives a height of 1080*1280/720 = 1920, which exceeds 1500, so the height becomes
            // 1500 and the width 1500*720/1280 = 843 after integer division.
            frameLayout.post(new Runnable() {
                @Override

                public void run() {

                    //按720x1280比例设置视频控件大小
                    int videoLeft = frameLayout.getWidth();
                    int videoHight = videoLeft * 1280 / 720;
                    if (videoHight > frameLayout.getHeight()) {
                        videoHight = frameLayout.getHeight();
                        videoLeft = videoHight * 720 / 1280;
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoLeft, videoHight);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    frameLayout.addView(mVideoView, params);
                    mVideoView.setIMediaCallback(PreviewActivity.this);
                }
            });
        }else{
            JHImageLoader.with(this).url(mPictureModel.getFiveVideos().get(0).getLocalVideo()).scale(2).into(imgPreview);
            // An unclear photo hides both buttons until the dialog is answered. Retake finishes
            // with code 100, and continue runs the same similarity handling as a clear photo.
            if(!isPhotoClear){
                confirm.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                new AskReTakePhotoDialog(PreviewActivity.this){
                    @Override
                    public void onReTakePhoto() {
                        finishToPreview(true);
                    }

                    @Override
                    public void onContinueUpload() {
                        conntinueUploadPhoto();
                    }
                }.show();
                return;
            }
            conntinueUploadPhoto();
        }
    }

    /**
     * While isClickSignaure is set, each move centres the signature on the finger by subtracting
     * half its width and height. A lift anywhere clears the flag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //拖动签字图片
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if(isClickSignaure){
                int moveX = ivSignature.getWidth()/2;
                int moveY = ivSignature.getHeight()/2;
                //分别获得当前X和Y坐标
                float x = event.getX() - moveX;
                float y = event.getY() - moveY;

                ivSignature.setX(x);
                ivSignature.setY(y);
            }


        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            isClickSignaure = false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 合并app屏幕与签字图片。
     * @param photoView app屏幕截图
     * @param ivSignature 签字View
     */
    private void mergerImgs(ImageView photoView, ImageView ivSignature){
        //图区片合并
        Bitmap eBitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        // The preview view is drawn at its current size into an ARGB bitmap. Nothing is written if
        // the signature ImageView has no drawable yet.
        Canvas canvas = new Canvas(eBitmap);
        photoView.draw(canvas);//将imageview拍照放到canvas中
        ImageView ssView = ivSignature;
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;

        GlideBitmapDrawable drawable = (GlideBitmapDrawable) ssView.getDrawable();
        if (drawable!=null){
            Bitmap   mBitmap  = drawable.getBitmap();
            mBitmap = bimapRound(mBitmap,10);

            // The signature's Y offset is reduced by the status bar height before it is drawn onto
            // the photo bitmap.
            int statuBarHeight = DensityUtils.getNotificationBarHeight(this);//获取当前设备的状态栏高度
            canvas.drawBitmap(mBitmap, ivSignature.getX(), ivSignature.getY()-statuBarHeight,new Paint());
            CanvaswriteLocal(eBitmap);
        }
    }

    /**
     * It draws a rounded rectangle of radius roundPx, then draws the bitmap with SRC_IN, so only
     * pixels inside the rounded shape remain and the corners become transparent. The output has
     * the same size as the input.
     */
    public Bitmap bimapRound(Bitmap bitmap, float roundPx){
        Bitmap output = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }


    /**
     * The merged PNG replaces the original photo file, so the upload that follows in upLoadData
     * sends the signed image.
     */
    private void CanvaswriteLocal(Bitmap mBitmap) {
        FileOutputStream out = null;
        try {
            //覆盖写入原图片路径
            String path = mPictureModel.getFiveVideos().get(0).getLocalVideo();
            out = new FileOutputStream(path);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);//写入的质量
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 拍照相似图片处理
     */
    private void conntinueUploadPhoto() {
        // For a photo judged not similar, it speaks and shows a warning. Once the similarity count
        // reaches the guide's analysis limit, the user may submit anyway or retake. Below the
        // limit, the screen closes with code 100 to retake. A similar photo shows the buttons and
        // either the signature, with no countdown, or the auto-submit countdown.
        if(!isSimilar){
            String info = "场景验证失败，请参考引导页标准图片进行拍摄";
            startAudio(info);
            Toast.makeText(mContext,info, Toast.LENGTH_LONG).show();
            if (similarCount >= startParam.getPhotoGuideObj().getImgAnalysNum()) {
                confirm.setVisibility(View.VISIBLE);
                back.setVisibility(View.VISIBLE);
                mTextReview.setText("重拍");
                mTextSure.setText("立即提交");
            }else {
                finishToPreview(true);
            }
            return;
        }else{
            confirm.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            mTextReview.setText("重拍");
            if (isFiveSinature){
                mTextSure.setText("立即提交");
                ivSignature.setVisibility(View.VISIBLE);
            }else {
                mTextSure.setText("立即提交(" + mPhotoTimer + "s)");
                startSubmiteTimer();
                ivSignature.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Countdown in seconds shown on the submit button. It starts at 4 and is not reset within this
     * activity.
     */
    private int mPhotoTimer = 4;
    private boolean isClickSignaure = false;
    /**
     * Each call schedules one tick one second ahead on mHandler. The tick reschedules itself until
     * the counter reaches 0.
     */
    public void startSubmiteTimer(){
        mHandler.postDelayed(runnable, 1000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // From 4, the ticks show 3, 2, 1 and then 0, so upLoadData runs about four seconds
            // after the countdown starts. Pressing confirm cancels the pending tick first, so the
            // upload does not run twice.
            mPhotoTimer--;
            mTextSure.setText("立即提交(" + mPhotoTimer + "s)");
            if (mPhotoTimer > 0) {
                startSubmiteTimer();
            } else{
                confirm.setClickable(false);
                upLoadData();
                confirm.setClickable(true);
            }

        }
    };

    /**
     * The first resume only sets the flag. Later resumes restart the player that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(resumed && mVideoView != null){
            mVideoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mVideoView != null){
            mVideoView.pause();
        }
    }

    /**
     * Pending countdown ticks are removed so no upload starts after destroy. Setting isDestroy
     * ends the background update loop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventControler.getDefault().unregister(this);
        isDestroy = true;
        if(mVideoView != null){
            mVideoView.onDestroy();
        }
    }

    /**
     * Back finishes with code 100, the same result as pressing retake.
     */
    @Override
    public void onBackPressed() {
        finishToPreview(true);
    }

    /**
     * Fast repeated taps on the same view id are dropped. Confirm pauses playback and cancels the
     * countdown before uploading.
     */
    @Override
    public void onClick(View v) {

        if (ButtonUtil.isFastDoubleClick(v.getId())){
            return;
        }
        if(v.getId() == R.id.llayout_back){
            finishToPreview(true);
        }else if(v.getId() == R.id.iv_confirm){
            if(this.mVideoView != null){
                this.mVideoView.pause();
            }
            mHandler.removeCallbacks(runnable);
            upLoadData();
        }
    }

    /**
     * "继续" dismisses the dialog and runs the whole upload again, including the signature merge for
     * a photo. "取消" only closes the dialog and the progress dialog, so the screen stays open.
     */
    public void showUploadErrorDialog(){
        if(uploadFailDialog == null){
            uploadFailDialog = DialogUtils.createAlertDialog(this, "提交异常，是否再次提交", "继续", "取消", new DialogUtils.OnDiaLogClick() {
                @Override
                public void onLeft() {
                    uploadFailDialog.dismiss();
                    upLoadData();
                }

                @Override
                public void onRight() {
                    uploadFailDialog.dismiss();
                    closeProgressDialog();
                }
            });
        }
        if(!uploadFailDialog.isShowing()
                && !isDestroy){
            uploadFailDialog.show();
        }
    }

    //最后结果返回主线程
    static final int VIDEO_PREPARE = 0;
    static final int VIDEO_START = 1;
    static final int VIDEO_UPDATE = 2;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_CUT_FINISH = 4;
    /* 播放标识*/
    private boolean isPlaying = false;
    /**
     * Runs on the main thread and receives the messages that the media callbacks below send from
     * the player. VIDEO_PREPARE starts the polling loop on a new single-thread executor each time
     * it arrives. START and PAUSE switch the isPlaying flag that the loop reads.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    Executors.newSingleThreadExecutor().execute(update);
                    break;
                case VIDEO_START:
                    isPlaying = true;
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
                case VIDEO_CUT_FINISH:
                    Toast.makeText(PreviewActivity.this, "视频保存地址   " + outputPath, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    };
    //更新时间
    private Runnable update = new Runnable() {
        @Override
        public void run() {
            // Polls every 200 ms until onDestroy sets isDestroy, sending VIDEO_UPDATE only while
            // isPlaying is true.
            while (!isDestroy) {
                if (isPlaying) {
                    mHandler.sendEmptyMessage(VIDEO_UPDATE);
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    //相似图片量
    private int similarCount;
    //是否相似
    private boolean isSimilar = false;
    //是否清晰
    private boolean isPhotoClear = true;

    /**
     * For a signed photo, the signature is merged into the file before the presenter uploads it. A
     * back press while the progress dialog is up closes the screen with code 100.
     */
    public void upLoadData() {
        showProgressDialog();

        //合并app截图与签字
        if (isFiveSinature && !isVideo){
            mergerImgs(imgPreview,ivSignature);
        }

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    finishToPreview(true);
                    return true;
                }
                return false;
            }
        });
        setPregressText("提交中...");
        if(isVideo){
            persenter.upLoadVideo(mVideoModel, isNeedFive);
        }else{
            persenter.upLoadPicture(mPictureModel);
        }
    }

    /**
     * A failed upload closes the progress dialog and offers a retry.
     */
    @Override
    public void upLoadFail(String message) {
        closeProgressDialog();
        showUploadErrorDialog();
    }

    /**
     * The player duration is divided by 1000 with integer truncation, so 15500 becomes 15, and a
     * photo sends 0. Passing callBack=false goes to the retry dialog instead of the save step.
     */
    @Override
    public void upLoadSuccess(boolean callBack) {
        if(isFinish){
            return;
        }
        if(callBack) {
            long videoDuration = 0;
            if(mVideoView != null){
                videoDuration = mVideoView.getVideoDuration()/1000;
            }
            persenter.saveUpdateData(isVideo, mVideoModel, mPictureModel, videoDuration, startParam);
        }else{
            showUploadErrorDialog();
        }
    }

    /**
     * Last presenter step: a successful save passes its id on to callbackBusness, and a failure
     * offers the retry dialog.
     */
    @Override
    public void saveCallbackState(boolean success, String saveId) {
        if(isFinish){
            return;
        }
        if(success) {
            callbackBusness(saveId);
        }else{
            showUploadErrorDialog();
        }
    }

    /**
     * Code 100 is used for retake, back and cancel paths. Code 101 follows a delivered or
     * attempted result. The countdown is removed here so it cannot start an upload after
     * finishing.
     */
    public void finishToPreview(boolean isSuccess){
        isFinish = true;
        closeProgressDialog();
        mHandler.removeCallbacks(runnable);
        setResult(isSuccess ? 100 : 101);
        finish();
    }

    /**
     * When a listener is registered and a photo has security model settings, delivery is deferred
     * to toAliYTQW, which finishes the screen itself. In every other case the parameters go to the
     * listener if there is one, the recording screen is closed, and this screen finishes with code
     * 101.
     */
    public void callbackBusness(String saveId){
        param = new FiveVideoReturnParam();
        param.setSuccess(true);
        param.setVideo(isVideo);
        param.setSaveId(saveId);
        if(isVideo){
            param.setVideoModel(mVideoModel);
        } else {
            param.setPictureModel(mPictureModel);
        }
        param.setSimilar(isSimilar);

        if(MFiveVideoCallBack.getInstance().getOnFiveVideoBack() != null) {
            photoGuideObj = startParam.getPhotoGuideObj();
            securityBigModelObj = startParam.getSecurityBigModelObj();
            if(securityBigModelObj!=null && (!isVideo)){
                //通知录制页面，销毁
                RecordedActivity.finishActivity();
                //更新进度提示
                setPregressText("安全大模型分析中...");
                toAliYTQW(param.getPictureModel().getHttpAfterUrl());
                return;
            }
            MFiveVideoCallBack.getInstance().getOnFiveVideoBack().setOnFiveVideoBack(param);
        }
        closeProgressDialog();

        //通知录制页面，销毁
        RecordedActivity.finishActivity();
        finishToPreview(false);
    }


    /**
     * The request carries the prompt words formatted by transformStringList, the exam title, the
     * current user, the uploaded image URL and, when available, the store. A reply delivers its
     * code and content. A null reply finishes without delivering. A failure delivers the
     * parameters without a code.
     */
    private void toAliYTQW(String imageUrl) {
        AliYtqwDTO reqInfo = new AliYtqwDTO();
        // Fills the request from the security model settings.
        if(securityBigModelObj!=null) {
            StoreBaseInfo storeInfo = getStoreInfo();
            reqInfo.setContent(transformStringList(securityBigModelObj.getPromptWord()));
            reqInfo.setExamItem(securityBigModelObj.getSecurityBigModelTitle());
            reqInfo.setUserId(ILoginService.getIntance().getLastUserId());
            reqInfo.setUserAccount(ILoginService.getIntance().getCurrentAccount());
            reqInfo.setImageUrl(imageUrl);
            if (storeInfo != null) {
                reqInfo.setStoreId(storeInfo.getStoreId());
                reqInfo.setStoreName(storeInfo.getStoreName());
            }
        }
        HttpRequestUtils.postHttpData(reqInfo, HttpUtils.getAliYTqw(), new ICallBack<AliYtqwRes>() {
            @Override
            public void success(AliYtqwRes info) {
                if (info != null) {
                    String infoMsg=getMsg(info.getCode());
                    startAudio(infoMsg);
                    BaseToastV.getInstance(mContext).showToastLong(infoMsg);
                    param.setCode(info.getCode());
                    if (info.getContent() != null) {
                        param.setContent(info.getContent().getContent());
                    }
                    closeProgressDialog();
                    MFiveVideoCallBack.getInstance().getOnFiveVideoBack().setOnFiveVideoBack(param);
                    finishToPreview(false);
                } else {
                    closeProgressDialog();
                    BaseToastV.getInstance(mContext).showToastShort("数据获取异常");
                    finishToPreview(false);
                }
            }

            @Override
            public void fail(String msg, boolean isNet) {
                BaseToastV.getInstance(mContext).showToastShort(msg);
                MFiveVideoCallBack.getInstance().getOnFiveVideoBack().setOnFiveVideoBack(param);
                finishToPreview(false);
            }
        }, AliYtqwRes.class);
    }

    /**
     * Labels entries in order with letters, so ["a","b"] becomes "A. a;B. b;". An empty list gives
     * an empty string.
     */
    public static String transformStringList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            char c = (char) ('A' + i);
            sb.append(c).append(". ").append(list.get(i)).append(";");
        }
        return sb.toString();
    }

    /**
     * 根据大模型返回码获取提示语
     *
     * @param code 返回码
     * @return 提示语
     */
    private String getMsg(String code) {
        // A null or unknown code falls through to the generic request-failure message.
        if ("1".equals(code)) {
            return "未发现异常";
        } else if ("2".equals(code)) {
            return "发现异常";
        } else if ("3".equals(code)) {
            return "未开通大模型";
        } else if ("4".equals(code)) {
            return "大模型欠费";
        } else {
            return "大模型请求失败";
        }
    }

    /**
     * The store callback is looked up once and cached. The result is null when no implementation
     * is registered or it has no store.
     */
    public StoreBaseInfo getStoreInfo() {
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null) {
            StoreBaseInfo storeInfo = iSelectStoreCallback.getStoreInfo();
            if (storeInfo != null) {
                return storeInfo;
            }
        }
        return null;
    }

    /**
     * Null gives an empty string. After removing line breaks and the fixed prefix, each digit d
     * becomes the letter at 'A' + d - 1, so "1" gives "A" and "3" gives "C".
     */
    private String tranStr(String str) {
        if(null == str){
            return "";
        }
        str = str.replace("\n", "");//去掉\n字符串
        str = str.replace("不能有如下情况：", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c)){
                int number = Character.getNumericValue(c);
                char letter = (char) ('A' + number - 1);
                sb.append(letter);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Media callbacks only post messages, so the flags are changed on the main thread by mHandler.
     */
    @Override
    public void onVideoPrepare() {
        mHandler.sendEmptyMessage(VIDEO_PREPARE);
    }

    @Override
    public void onVideoStart() {
        mHandler.sendEmptyMessage(VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        mHandler.sendEmptyMessage(VIDEO_PAUSE);
    }

    /**
     * Never assigned here, so it keeps the int default of 0 and playback restarts from the
     * beginning.
     */
    int startPoint;
    /**
     * Seeking back and starting again makes the preview loop without end.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (this.mVideoView != null) {
            this.mVideoView.seekTo(startPoint);
            mVideoView.start();
        }
    }

    @Override
    public void onVideoChanged(VideoInfo info) {

    }

    /**
     * Stays null when the voice component is not registered; startAudio and release then do
     * nothing.
     */
    private VoiceController voiceControl; // 语音控件
    //注册语音服务
    private void registerVoice(){
        IVoiceControllerInterface controlerInterface = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if(controlerInterface != null){
            voiceControl = controlerInterface.
                    getVoiceControler(mContext, "tts", new IVoicePlayInterface() {
                        @Override
                        public void playCompleted() {

                        }
                    });
        }
    }

    /**
     * Speaks the text through the text-to-speech controller set up in registerVoice.
     */
    public void startAudio(String data){
        if(voiceControl != null){
            voiceControl.onStartContent(data);
        }
    }

    public void release(){
        if(voiceControl != null){
            voiceControl.unRegister();
        }
    }

}
