/*
 * Drives photo and video capture for a recording screen, sitting between the view (mView), a
 * recording control (mControl) and the front-camera face capture helpers. A shot arrives through
 * cameraCallback, is scored against a downloaded guide image, then handed to mergeBpToBp; a
 * finished recording enters through mergeImgToVideo. In the five-shot mode both paths release the
 * rear camera, capture a front-camera face bitmap, and may run server checks (face identity, then
 * location range) before gotoNextStep composes the overlay, saves files and clips the video.
 * Results end in onPhotoSuccess or onVideoSuccess, which build a PreviewModel for the view, or in
 * a fail callback that resets it. Steps share state through fields (file paths, stored bitmaps,
 * operatorType, isPause, isMerging), so setFiveStartParam and setControlType must run before any
 * capture.
 */
package com.jh.video.persenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.dto.FaceRegisterBean;
import com.jh.FaceRecognitionComponentInterface.dto.INoFaceCallback;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.editvideo.CutVideoModel;
import com.jh.info.utils.HttpUtil;
import com.jh.jhpicture.imagezip.OnZipStateListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFaceBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.opencvlibraryinterface.interfaces.IOpenCVLibrary;
import com.jh.signrecord.activity.SignCameraActivity;
import com.jh.signrecord.bean.FaceCheckReq;
import com.jh.signrecord.bean.FiveOptionElementsResponse;
import com.jh.signrecord.bean.GetFormByElementForAppRequest;
import com.jh.signrecord.bean.GetFormByElementForAppResponse;
import com.jh.signrecord.bean.QueryIsInAttendanceRangeRequest;
import com.jh.signrecord.bean.QueryIsInAttendanceRangeResponse;
import com.jh.signrecord.bean.RecordFaceIdentityDto;
import com.jh.signrecord.bean.RecordFaceIdentityRet;
import com.jh.signrecord.dialog.FaceOrAddressFailDialog;
import com.jh.signrecord.widget.WatermarkControl;
import com.jh.userinfo.UserInfoController;
import com.jh.video.camera.ICamera;
import com.jh.video.control.IVideoControl;
import com.jh.video.control.RecordLongControl;
import com.jh.video.control.RecordNormalControl;
import com.jh.video.control.RecordShortControl;
import com.jh.video.control.RecordShortNormalControl;
import com.jh.video.inter.RecodeViewAndPersenter;
import com.jh.video.media.VideoInfo;
import com.jh.video.utils.BackPhotoImpl;
import com.jh.video.utils.BitmapUtils;
import com.jh.video.utils.FaceCheckUtils;
import com.jh.video.utils.GoogleDetectImpl;
import com.jh.video.utils.VideoFileUtils;
import com.jh.video.view.RecordedButton;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RecodePersenter implements RecodeViewAndPersenter.IRecodePersenter {
    /**
     * Time of the last accepted attempt to show the face-registration dialog, compared against
     * CLICKDELAYTIME so repeat results within 1500 ms do not stack dialogs.
     */
    private long lastTimeClick;
    private final long CLICKDELAYTIME = 1500;//快速点击按钮的时间间隔
    private BackPhotoImpl backPhoto;

    private Activity mContext;
    /**
     * Each path field is built as VideoFileUtils.DEFAULT_DIR plus a millisecond timestamp plus a
     * fixed suffix, so every capture writes new files rather than overwriting old ones.
     */
    private String mLocalVideoPath;//本地视频
    private String mLocalVideoFirstPath;//本地视频第一帧图片
    private String mLocalFivePhoto;//本地五连拍图片
    private String mLocalBeforePath;//本地人脸照
    private String mLocalAfterPath;//本地末尾照
    private RecodeViewAndPersenter.IRecodeView mView;
    private IVideoControl mControl;
    /**
     * Stores the recordflag passed to setControlType.
     */
    private int mFiveMode;
    private Handler mHandler;
    /**
     * Set to true for every recordflag except 3 and 4; together with isPause it makes the result
     * callbacks drop their work when the screen is paused mid-capture.
     */
    private boolean isShortVideo;//区分是否是短视频模式

    private GoogleDetectImpl mGoogleDetect;
    private ViewGroup frame_front;//用来显示人脸图片
    /**
     * mBitmapForeTag, mBitmapBackFlag and mBackAngel hold a photo capture's inputs so gotoNextStep
     * can resume with them after the asynchronous face and location checks finish.
     */
    private Bitmap mBitmapForeTag;//用来保存前置相机人脸图片
    private Bitmap mBitmapBackFlag;//用来保存后置相机末尾帧图片
    private int mBackAngel;
    /**
     * Filled either with one entry for the whole video (non-five mode) or with one entry per
     * clipped segment, then passed to the preview model.
     */
    private List<AddFiveInfoParamsV2.FlLocationPathListBean> mLocalVideoFivePaths;//本地五连拍视频列表
    private int mForeState;//保存前置人脸识别返回的状态
    /**
     * bitmapForeTag2, state2 and videotime2 are the video-path counterparts of the photo fields
     * above, read back by gotoNextStep when operatorType is 2.
     */
    private Bitmap bitmapForeTag2;
    private int state2;
    private long videotime2;

    /**
     * Chooses which stored inputs gotoNextStep and alreadyHaveFaceProcess use; it is only changed
     * by the face-capture callbacks, so it keeps the last capture's type.
     */
    private int operatorType = 0;//操作类型：默认0，1为拍照，2为录像

    private FaceOrAddressFailDialog faceRegisterDialog;
    private FaceOrAddressFailDialog recognizeFailDialog;
    private FaceOrAddressFailDialog locationNotInRangeDialog;
    /**
     * The four flags below are filled from elementsResponse entries; a NextStep value of 1 lets
     * the flow continue after a failed check with a toast, and any other value shows a blocking
     * dialog instead.
     */
    private boolean isNeedFace;
    private boolean isNeedAddressRec;
    private FiveOptionElementsResponse elementsResponse;
    private int isNeedFace_nextStep;
    private int isNeedAddressRec_nextStep;
    /**
     * Face state reported by the front capture, copied into the picture or video model of the
     * preview.
     */
    private int mFaceState;

    boolean isOpenFive = false;//是否开启五连拍
    private boolean isOpenFront;
    private FiveVideoStartParam mFiveVideoStartParam;
    /**
     * Set by onPause and cleared by onResume; capture and merge callbacks check it so work started
     * before the pause does not open a preview afterwards.
     */
    private boolean isPause = false;// 当前activity是否处于onPause状态

    /**
     * Besides enabling five mode, creates both front-capture helpers; mergeBpToBp and
     * mergeImgToVideo return early when these are null, so this overload must be used for
     * five-mode captures to proceed.
     */
    @Override
    public void setOpenFive(ViewGroup frame_front){
        this.isOpenFive = true;
        this.frame_front = frame_front;
        mGoogleDetect = new GoogleDetectImpl(mContext);
        backPhoto = new BackPhotoImpl(mContext);
    }

    @Override
    public boolean getIsMerging(){
        return isMerging;
    }


    @Override
    public void onCameraResume() {
        mView.onCameraResume();
    }

    /**
     * Only the detector helper is detached here; onPause performs the same call.
     */
    @Override
    public void onDestory() {
        if(mGoogleDetect != null){
            mGoogleDetect.removeGoogleDetect();
        }
    }

    /**
     * True from the start of mergeImgToVideo until the merge finishes, fails or is dropped because
     * of a pause; exposed through getIsMerging.
     */
    private boolean isMerging;
    /**
     * Changes only the flag and creates no helpers, so turning five mode on through this overload
     * alone leads the capture paths to stop at their null-helper checks.
     */
    public void setOpenFive(boolean isOpenFive){
        this.isOpenFive = isOpenFive;
    }
    @Override
    public void onResume(boolean controlhasDone, boolean isFront) {
        isPause = false;
        if(!controlhasDone && mControl != null){
            mControl.onResume(isFront);
        }
    }



    /**
     * Downloads the guide image on a new thread and decodes it into srcBitmap; a malformed URL or
     * I/O error is only logged, leaving srcBitmap at its previous value. Callers continue
     * immediately without waiting for the download.
     */
    public void returnBitMap(final String url) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (myFileUrl == null) {
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    srcBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }).start();
    }

    /**
     * Guide image compared against each shot in cameraCallback; it is assigned from the download
     * thread.
     */
    Bitmap srcBitmap;
    /**
     * Similarity threshold from the guide settings; comparisons run only while it is above zero.
     */
    int imgAnalysisLevel;
    @Override
    public void setFiveStartParam(FiveVideoStartParam fiveVideoStartParam){
        this.mFiveVideoStartParam = fiveVideoStartParam;
        // The assignment inside the condition happens only when a guide object exists, and the
        // download starts only for a positive level, e.g. level 0 stores 0 and skips both download
        // and later comparison.
        if(fiveVideoStartParam.getPhotoGuideObj() != null && (imgAnalysisLevel = fiveVideoStartParam.getPhotoGuideObj().getImgAnalysisLevel()) > 0){
            returnBitMap(fiveVideoStartParam.getPhotoGuideObj().getExplainPhoto());
        }
    }


    @Override
    public void onVideoShortClick() {
        // Uses the same shot callback as startShotPhoto, so both entry points feed mergeBpToBp.
        mView.startShotPhoto(cameraCallback);
    }

    @Override
    public void stopRecord(boolean isShortClick) {
        mView.stopRecord(isShortClick);
    }

    @Override
    public void startRecord() {
        // One timestamp is shared so the video and its first-frame image get matching names, e.g.
        // time 1000 gives DEFAULT_DIR + "1000_video.mp4" and DEFAULT_DIR + "1000_videofirst.png";
        // setFiveVideoState later replaces the image path with a fresh timestamp.
        long time = System.currentTimeMillis();
        mLocalVideoPath = VideoFileUtils.DEFAULT_DIR + time + "_video.mp4";
        mLocalVideoFirstPath = VideoFileUtils.DEFAULT_DIR + time + "_videofirst.png";
        mView.startRecord(mLocalVideoPath);
    }

    @Override
    public void rusumeRecord(boolean isShortClick) {
        mView.rusumeRecord( isShortClick);
    }

    @Override
    public void pauseRecord(boolean isShortClick) {
        mView.pauseRecord( isShortClick);
    }

    @Override
    public void releaseCamera() {
        mView.releaseCamera();
    }

    /**
     * Main constructor; mView and mHandler are dereferenced without checks throughout, so they
     * must not be null.
     */
    public RecodePersenter(RecodeViewAndPersenter.IRecodeView iRecodeView, Activity mContext, Handler mHandler) {
        this.mView = iRecodeView;
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    /**
     * Same as above plus isOpenFront, which selects backPhoto instead of mGoogleDetect as the
     * front-capture helper.
     */
    public RecodePersenter(RecodeViewAndPersenter.IRecodeView iRecodeView, Activity mContext, Handler mHandler,
                           boolean isOpenFront) {
        this.mView = iRecodeView;
        this.mContext = mContext;
        this.mHandler = mHandler;
        this.isOpenFront = isOpenFront;
    }

    /**
     * Leaves mView, mHandler and mControl null, so only methods that touch none of them, such as
     * replaceAccont or getMediaInfo, can be used on an instance built this way.
     */
    public RecodePersenter(Activity mContext) {

        this.mContext = mContext;

    }

    /**
     * Only onPreviewBitmap does work; raw frames delivered to onPreviewFrame are ignored.
     */
    ICamera.PreviewFrameCallback cameraCallback = new ICamera.PreviewFrameCallback() {

        @Override
        public void onPreviewFrame(byte[] data, int camerid, int angle) {
        }

        @Override
        public void onPreviewBitmap(Bitmap bp, int angle) {
            try {
                if(bp == null){
                    return;
                }

                // The guide comparison runs only when the security model's precondition equals
                // "1"; mFiveVideoStartParam must already be set, otherwise the exception lands in
                // the catch below and the shot fails.
                if (mFiveVideoStartParam.getSecurityBigModelObj() != null &&"1".equals(mFiveVideoStartParam.getSecurityBigModelObj().getPrecondition())){
                    IOpenCVLibrary openCVLibrary = (IOpenCVLibrary) ImplerControl.getInstance()
                            .getImpl("jhopencv", "IOpenCVLibrary",
                                    null);

                    // The OpenCV implementation is looked up at run time and may be absent; in
                    // that case, or when no threshold is set, the shot counts as similar.
                    if (openCVLibrary != null && imgAnalysisLevel>0) {
                        int similarity = openCVLibrary.compareImgsSame(srcBitmap, bp);
                        Log.e("wlj","比较图片:imgAnalysisLevel"+imgAnalysisLevel+",Similarity:"+similarity);
                        // The similarity is doubled before comparing, e.g. with imgAnalysisLevel
                        // 80 a similarity of 39 gives 78 < 80 and counts as dissimilar, while 40
                        // gives 80 and counts as similar.
                        if (similarity*2<imgAnalysisLevel){
                            // similarCount counts consecutive dissimilar shots and drops back to 0
                            // on any similar shot or when the check is off.
                            similarCount++;
                            isSimilar = false;
                        }else {
                            similarCount = 0;
                            isSimilar = true;
                        }
                    }else {
                        isSimilar = true;
                        similarCount = 0;
                    }
                }else {
                    isSimilar = true;
                    similarCount = 0;
                }
                // The shot proceeds whatever the similarity result; the outcome is only reported
                // through issSimilar and similarCount.
                mergeBpToBp(bp, angle);
            } catch (Exception e) {
                Log.e("huangyy", e.toString());
                onPhotoFail();
            }
        }
    };

    /**
     * Compared with a strict greater-than, so a score of exactly 0.7 fails and 0.71 passes.
     */
    double faceSimilarity = 0.7;//人脸相似度限定值

    private boolean isBehindPhotoClear = true;//后置照片是否清晰
    private boolean isSimilar = true;//截屏是否与引导图相似
    private int similarCount = 0;//相似计数统计
    private boolean isBeforePhotoClear = true;//前置照片是否清晰
    @Override
    public boolean isPhotoClear() {
        return isBehindPhotoClear && isBeforePhotoClear;
    }

    @Override
    public boolean issSimilar() {
        return isSimilar;
    }
    @Override
    public int similarCount() {
        return similarCount;
    }

    /**
     * Attendance mode always counts as clear, report mode checks only when the report flag asks
     * for it, and HD mode always checks; any other mode, or a missing OpenCV implementation, keeps
     * the previous value (initially true).
     */
    private void isBehindClear(Bitmap bitmap){
        IOpenCVLibrary openCVLibrary = (IOpenCVLibrary) ImplerControl.getInstance()
                .getImpl("jhopencv", "IOpenCVLibrary",
                        null);
        if(mFiveVideoStartParam.isAttence()){
            isBehindPhotoClear = true;
        }else if(mFiveVideoStartParam.isReport()){
            if(!mFiveVideoStartParam.isReportNeedCheckClear()){
                isBehindPhotoClear = true;
            }else {
                if(openCVLibrary != null){
                    isBehindPhotoClear = openCVLibrary.checkPhotoClear(bitmap);
                }
            }
        }else if(mFiveVideoStartParam.isHdModel()){
            if(openCVLibrary != null){
                isBehindPhotoClear = openCVLibrary.checkPhotoClear(bitmap);
            }
        }
    }

    /**
     * Follows the same mode rules as isBehindClear for the front image.
     */
    private void isBeforeClear(Bitmap bitmap){
        IOpenCVLibrary openCVLibrary = (IOpenCVLibrary) ImplerControl.getInstance()
                .getImpl("jhopencv", "IOpenCVLibrary",
                        null);
        // When the rear frame is already blurry the front check is skipped, since isPhotoClear is
        // false either way; isBeforePhotoClear then keeps its previous value.
        if(!isBehindPhotoClear)
            return;
        if(mFiveVideoStartParam.isAttence()){
            isBeforePhotoClear = true;
        }else if(mFiveVideoStartParam.isReport()){
            if(!mFiveVideoStartParam.isReportNeedCheckClear()){
                isBeforePhotoClear = true;
            }else {
                if(openCVLibrary != null){
                    isBeforePhotoClear = openCVLibrary.checkPhotoClear(bitmap);
                }
            }
        }else if(mFiveVideoStartParam.isHdModel()){
            if(openCVLibrary != null){
                isBeforePhotoClear = openCVLibrary.checkPhotoClear(bitmap);
            }
        }
    }

    /**
     * Saves the rear frame, then either finishes a normal photo or starts the front-camera face
     * capture whose callback leads to processPic, directly or after the server checks.
     */
    private void mergeBpToBp(final Bitmap srcbp, final int angel) {
        Log.e("angel",""+angel);
        // The rear camera is closed before the front helper opens a camera below.
        mView.releaseCamera();//后置相机提取图片结束直接关闭后置相机
        long time = System.currentTimeMillis();
        mLocalAfterPath = VideoFileUtils.DEFAULT_DIR + time + "_after.png";
        // A failed save reports a photo failure and stops, so no front capture starts for a frame
        // that was not stored.
        if (!VideoFileUtils.saveZipBitmap(mContext, mLocalAfterPath, srcbp)) {
            Log.e("zhaiyd", "人脸保存onErrow");
            onPhotoFail();
            return;
        }
        // A normal-video start parameter turns five mode off here, and the flag stays off for
        // later captures with this presenter.
        if(mFiveVideoStartParam.isNormalVideo()){
            isOpenFive = false;
        }
        //模糊检测
        isBehindClear(srcbp);
        // Without five mode the rear frame alone is the result and is reported as the merged
        // photo; mLocalBeforePath keeps whatever it held before.
        if (!isOpenFive) {
            mLocalFivePhoto = mLocalAfterPath;
            onPhotoSuccess();
            return;
        }

        // While paused the capture is dropped without a callback, so the view is left as it is.
        if(isPause){
            return;
        }

        final Bitmap bitmapFlag = srcbp;
        if(mGoogleDetect == null || backPhoto == null){
            return;
        }

        // Picks the camera opposite the view's current one: id 0 becomes 1 and any other id
        // becomes 0.
        int cameraId = 0;
        if (mView.getCameraId() == 0) {
            cameraId = 1;
        }
        // Both branches pass the same success logic; isOpenFront only chooses which helper opens
        // the front camera.
        if(isOpenFront){
            backPhoto.startFace(new OnFaceBack() {
                @Override
                public void onSuccess(Bitmap imgBitmap, int state) {
                    // Marks the capture as a photo so gotoNextStep and alreadyHaveFaceProcess read
                    // the photo fields.
                    operatorType = 1;
                    mBitmapForeTag = imgBitmap;
                    mForeState = state;
                    /**
                     * 这里只是预先存放末尾帧图片，前置相机图片与末尾帧图片都有了再进行五连拍拍照
                     */
                    mBitmapBackFlag = bitmapFlag;
                    mBackAngel = angel;
                    // The extra checks run only for the sign camera screen with watermark choice 3
                    // (default 0); that path reads elementsResponse, so the four-argument
                    // setControlType must have supplied it.
                    int watermark_select_idenx = JHSharedPreferencesUtils.init(mContext).getInt("watermark_select_idenx", 0);
                    if(mView instanceof SignCameraActivity&&watermark_select_idenx == 3){
                        List<FiveOptionElementsResponse.DataBean> dataBean = elementsResponse.Data;
                        // Each loop stops at the first matching ElementCode, so a duplicate
                        // element's NextStep is ignored.
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("multi_location_recognize".equals(data.ElementCode)){
                                isNeedAddressRec = true;
                                isNeedAddressRec_nextStep = data.NextStep;
                                break;
                            }
                        }
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("video_fre".equals(data.ElementCode)){
                                isNeedFace = true;
                                isNeedFace_nextStep = data.NextStep;
                                break;
                            }
                        }
                        // Face identity is checked first and leads into the location check on
                        // success; with no face element the location check runs alone, and with
                        // neither the merge proceeds directly.
                        if(isNeedFace){
                            processIsHaveFace();
                        }else if(isNeedAddressRec){
                            processOutSignAddress();
                        }else {
                            gotoNextStep(operatorType);
                        }
                        return;
                    }
                    gotoNextStep(operatorType);
                }
                @Override
                public void onErrow(Exception e) {
                    JHToastUtils.showShortToast("前置相机打开失败，请联系开发人员");
                    mView.resetRecord();
                }
            },true,frame_front,cameraId);

        }else {
            // Same flow as the backPhoto branch above, using the detector helper.
            mGoogleDetect.startFace(new OnFaceBack() {
                @Override
                public void onSuccess(Bitmap imgBitmap, int state) {
                    operatorType = 1;
                    mBitmapForeTag = imgBitmap;
                    mForeState = state;
                    /**
                     * 这里只是预先存放末尾帧图片，前置相机图片与末尾帧图片都有了再进行五连拍拍照
                     */
                    mBitmapBackFlag = bitmapFlag;
                    mBackAngel = angel;
                    int watermark_select_idenx = JHSharedPreferencesUtils.init(mContext).getInt("watermark_select_idenx", 0);
                    if(mView instanceof SignCameraActivity&&watermark_select_idenx == 3){
                        List<FiveOptionElementsResponse.DataBean> dataBean = elementsResponse.Data;
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("multi_location_recognize".equals(data.ElementCode)){
                                isNeedAddressRec = true;
                                isNeedAddressRec_nextStep = data.NextStep;
                                break;
                            }
                        }
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("video_fre".equals(data.ElementCode)){
                                isNeedFace = true;
                                isNeedFace_nextStep = data.NextStep;
                                break;
                            }
                        }
                        if(isNeedFace){
                            processIsHaveFace();
                        }else if(isNeedAddressRec){
                            processOutSignAddress();
                        }else {
                            gotoNextStep(operatorType);
                        }
                        return;
                    }
                    gotoNextStep(operatorType);
                }
                @Override
                public void onErrow(Exception e) {
                    JHToastUtils.showShortToast("前置相机打开失败，请联系开发人员");
                    mView.resetRecord();
                }
            },true,frame_front,cameraId);
        }
    }

    //保存前置人脸照并与末尾帧合成五连拍图片
    private void processPic(final Bitmap srcbp, int faceState, int angel,final Bitmap bitmapFlag) {
        // Runs the front clarity check before rotating, because adjustPhotoRotation recycles its
        // input when it creates a new bitmap.
        isBeforeClear(srcbp);
        Bitmap bitmapFore = srcbp;
        // Only sideways angles are corrected, by a half turn, e.g. angle 90 or 270 rotates the
        // face image 180 degrees, while 0 or 180 leaves it unchanged.
        if (angel == 270 || angel == 90) {
            bitmapFore = adjustPhotoRotation(bitmapFore, 180);//调整保存的图片
        }
        mFaceState = faceState;
        mView.showProgressDialog();
        mView.setPregressText("合成中...");
        long time = System.currentTimeMillis();
        mLocalBeforePath = VideoFileUtils.DEFAULT_DIR + time + "_before.png";
        // A failed save of the face photo reports failure before any compositing starts.
        if (!VideoFileUtils.saveZipBitmap(mContext, mLocalBeforePath, bitmapFore)) {
            Log.e("zhaiyd", "前置人脸保存onErrow");
            onPhotoFail();
            return;
        }
        // The front preview stays on screen for one second before it is cleared.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.clearFrontPhotoView();
            }
        }, 1000);
        final Bitmap bitmapForeTag = bitmapFore;
        // Compositing is posted to mHandler, so it runs after this method returns, on that
        // handler's thread.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    Bitmap mergeBp;
                    // The new sign style uses its own layout; otherwise the report style picks the
                    // three-field variant and all other cases use the seven-field overlay.
                    if(mFiveVideoStartParam.isNewFiveSign()){
                        mergeBp = creteFiveParameBp_new(bitmapFlag, bitmapForeTag, bitmapFlag.getWidth(), bitmapFlag.getHeight());
                    }else {
                        if(mFiveVideoStartParam.isReportGH()){
                            mergeBp = creteFiveParamBp_WX(bitmapFlag, bitmapForeTag, bitmapFlag.getWidth(), bitmapFlag.getHeight());
                        }else {
                            mergeBp = creteFiveParameBp(bitmapFlag, bitmapForeTag, bitmapFlag.getWidth(), bitmapFlag.getHeight(),false);
                        }
                    }
                    // The merged image gets a fresh timestamp, separate from the rear and front
                    // image files.
                    mLocalFivePhoto = VideoFileUtils.DEFAULT_DIR + System.currentTimeMillis() + "_five.png";
                    if (mFiveVideoStartParam.isNewFiveSign()){
                        WatermarkControl.Singleton.INSTANCE.getInstance().removeWatermark();
                    }
                    // Success is reported only from the save listener, after the merged file
                    // exists; a save error becomes a photo failure.
                    VideoFileUtils.saveZipBitmap(mContext, mLocalFivePhoto, mergeBp, new OnZipStateListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            onPhotoSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            onPhotoFail();
                        }
                    });
                } catch (Exception e) {
                    Log.e("zhaiyd", e.toString());
                    onPhotoFail();
                }
            }

        });
    }

    //多地点校验，数据请求
    private void processOutSignAddress(){
        // Without the location element the merge proceeds directly; this guard matters because
        // face registration and matching call here unconditionally.
        if(!isNeedAddressRec){
            gotoNextStep(operatorType);
            return;
        }
        // First request fetches the form mapping for the location element under a fixed business
        // id; its answer fills the fields of the range query below.
        GetFormByElementForAppRequest request = new GetFormByElementForAppRequest();
        request.AppId = AppSystem.getInstance().getAppId();
        request.BusinessId = "a9e6910b-cc8a-4504-a81f-987c3a941f77";
        request.ElementId = "multi_location_recognize";
        mView.showProgressDialog("多地点校验中...");
        // The dialog opened here is closed on every failure branch; on success it stays up into
        // the next step, which shows its own progress.
        HttpRequestUtils.postHttpData(request, HttpUtil.GetFormByElementForApp(), new ICallBack<GetFormByElementForAppResponse>() {
            @Override
            public void success(GetFormByElementForAppResponse o) {
                if(o == null){
                    mView.closeProgressDialog();
                    JHToastUtils.showShortToast("数据错误");
                    return;
                }
                if(!o.IsSuccess){
                    mView.closeProgressDialog();
                    JHToastUtils.showShortToast(o.Message);
                    return;
                }
                // A null, failed or empty answer stops the flow with a toast and no further step.
                if (o.Data != null && o.Data.size() != 0) {
                    QueryIsInAttendanceRangeRequest request= new QueryIsInAttendanceRangeRequest();
                    for (int i = 0; i < o.Data.size(); i++) {
                        GetFormByElementForAppResponse.DataBean data = o.Data.get(i);
                        // Each known tag copies its ChooseTag into one request field; unknown tags
                        // are ignored and a repeated tag overwrites the earlier value.
                        if("QueryForm".equals(data.Tag)){
                            request.formId = data.ChooseTag;
                        }else if("QuerySalePerson".equals(data.Tag)){
                            request.salesmanField = data.ChooseTag;
                        }else if("QueryCustomName".equals(data.Tag)){
                            request.customerNameField = data.ChooseTag;
                        }else if("QueryCustomAddress".equals(data.Tag)){
                            request.customerLocationField = data.ChooseTag;
                        }
                    }
                    request.salesmanName = UserInfoController.getDefault().getBasicUserInfo().getName();
                    request.userId = ContextDTO.getUserId();

                    // The radius loop has no break, so the last matching element supplies the
                    // radius.
                    for (int i = 0; i < elementsResponse.Data.size(); i++) {
                        FiveOptionElementsResponse.DataBean data = elementsResponse.Data.get(i);
                        if("multi_location_recognize".equals(data.ElementCode)){
                            request.radius = data.Radius;
                        }
                    }

                    // Coordinates come from the start parameter, converted to strings for the
                    // request.
                    request.latitude = String.valueOf(mFiveVideoStartParam.getLatitude());
                    request.longitude = String.valueOf(mFiveVideoStartParam.getLongitude());
                    HttpRequestUtils.postHttpData(request, HttpUtil.getIsInAttendanceRange(), new ICallBack<QueryIsInAttendanceRangeResponse>() {
                        @Override
                        public void success(QueryIsInAttendanceRangeResponse o) {
                            // The sign screen receives the response before the null check, so it
                            // can be given null.
                            if(mView instanceof SignCameraActivity){
                                ((SignCameraActivity) mView).setQueryIsInAttendanceRangeResponse(o);
                            }
                            if(o == null){
                                mView.closeProgressDialog();
                                JHToastUtils.showShortToast("数据错误");
                                return;
                            }
                            // An empty salesmens list means the position is outside the range.
                            // BackStatus 1 or 2 becomes 2 and anything else becomes 4, e.g. a
                            // prior face failure (3) followed by this failure yields 4.
                            if (o.data.salesmens.size() == 0) {
                                if(SignCameraActivity.BackStatus == 1||SignCameraActivity.BackStatus==2){
                                    SignCameraActivity.BackStatus = 2;
                                }else {
                                    SignCameraActivity.BackStatus = 4;
                                }
                                // NextStep 1 lets the capture continue after a toast; any other
                                // value stops with the out-of-range dialog.
                                if(isNeedAddressRec_nextStep==1){
                                    JHToastUtils.showShortToast("不在打卡范围内");
                                    gotoNextStep(operatorType);
                                }else {
                                    mView.closeProgressDialog();
                                    showNotInAttendanceRangeDialog();
                                }
                            }else {
                                gotoNextStep(operatorType);
                            }
                        }

                        @Override
                        public void fail(String s, boolean b) {
                            mView.closeProgressDialog();
                            JHToastUtils.showShortToast(s);
                        }
                    }, QueryIsInAttendanceRangeResponse.class);
                }else{
                    mView.closeProgressDialog();
                    JHToastUtils.showShortToast("数据错误");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                mView.closeProgressDialog();
                JHToastUtils.showShortToast(s);
            }
        }, GetFormByElementForAppResponse.class);
    }


    /**
     * Resumes the merge with inputs stored by the capture callback; operatorType 0 (no capture
     * yet) does nothing.
     */
    public void gotoNextStep(int operatorType) {
        if (operatorType == 1){
            processPic(mBitmapForeTag, mForeState, mBackAngel,mBitmapBackFlag);
        }else if(operatorType == 2){
            processVideoAndPic(bitmapForeTag2, state2, videotime2);
        }
    }

    /**
     * Cancel closes the sign screen when the view is one; confirm clears the front preview and
     * resets recording for a new attempt.
     */
    private void showNotInAttendanceRangeDialog() {
        locationNotInRangeDialog = new FaceOrAddressFailDialog(mContext, "您当前位置不在打卡范围内", "退出", "重新打卡", "请确认是否已录入客户信息", new FaceOrAddressFailDialog.ThingFailCallback() {
            @Override
            public void clickCancel() {
                locationNotInRangeDialog.dismiss();
                if(mView instanceof SignCameraActivity){
                    ((SignCameraActivity)mView).finish();
                }
            }

            @Override
            public void clickEnsure() {
                locationNotInRangeDialog.dismiss();
                mView.clearFrontPhotoView();
                mView.resetRecord();
            }
        });
        locationNotInRangeDialog.show();
    }

    //人脸识别判断
    private void processIsHaveFace(){
        // Asks the server whether the current account has a registered face; registered accounts
        // go on to matching, others are offered registration.
        mView.showProgressDialog("人脸识别中...");
        String orgId = AppCommonParamUtils.getOrgId();
        String account = ILoginService.getIntance().getAccount();
        RecordFaceIdentityDto recordFaceIdentityDto = new RecordFaceIdentityDto(orgId,account);

        HttpRequestUtils.postHttpData(recordFaceIdentityDto, HttpUtil.identityUrl(), new ICallBack<RecordFaceIdentityRet>() {
            @Override
            public void success(RecordFaceIdentityRet o) {
                // A null response is treated like a registered face, so matching still runs.
                if (null == o || o.isData()) {
                    alreadyHaveFaceProcess();
                } else {
                    mView.closeProgressDialog();
                    final FaceRecognInterface faceRecognInterface = (FaceRecognInterface) ImplerControl.getInstance().getImpl(FaceConstants.FACERECORD_COMPONENT_NAME,
                            "FaceRecognInterface",null);

                    // Without the face component the flow stops after a toast and the progress
                    // dialog is already closed.
                    if (faceRecognInterface == null) {
                        BaseToast.getInstance(mContext,
                                "未集成人脸识别组件").show();
                        return;
                    }
                    if (System.currentTimeMillis()- lastTimeClick > CLICKDELAYTIME) {
                        lastTimeClick = System.currentTimeMillis();
                        showNoFaceRegisterDialog(faceRecognInterface);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                mView.closeProgressDialog();
                JHToastUtils.showLongToast(s);
            }
        }, RecordFaceIdentityRet.class);
    }

    /**
     * Uploads the stored face image of the last capture type and continues to the location check
     * only when the match score passes faceSimilarity.
     */
    public void alreadyHaveFaceProcess(){
        mView.showProgressDialog("人脸识别中...");
        Bitmap imgForBitmap = null;
        if (operatorType == 1){
            imgForBitmap = mBitmapForeTag;
        }else{
            // Any operatorType other than 1, including 0, uses the video face image.
            imgForBitmap = bitmapForeTag2;
        }
        FaceCheckUtils.upLoadImg(mContext, imgForBitmap, new FaceCheckUtils.OnFindFaceListener() {
            @Override
            public void onFaceCallBack(ResFaceFind faceFind) {//请求返回
                mView.closeProgressDialog();
                if (faceFind == null) {
                    faceCheckFail();
                    return;
                }
                if (faceFind.getData() == null) {//无数据则识别失败
                    faceCheckFail();
                    return;
                }
                // The data object is turned into text and parsed as JSON into FaceCheckReq; a null
                // result counts as a failed match.
                String data = faceFind.getData().toString();
                Gson gson = new Gson();
                FaceCheckReq faceCheckReq = gson.fromJson(data, FaceCheckReq.class);
                //人脸相似度分数大于faceSimilarity则识别成功，否则识别失败
                if(faceCheckReq == null){
                    faceCheckFail();
                    return;
                }
                if (faceCheckReq.getScore() > faceSimilarity) {
                    processOutSignAddress();
                }else {
                    faceCheckFail();
                }
            }
        });
    }
    private void faceCheckFail(){
        // BackStatus 1 or 3 becomes 3 and anything else becomes 4, e.g. a prior location failure
        // (2) followed by this failure yields 4.
        if(SignCameraActivity.BackStatus == 1||SignCameraActivity.BackStatus==3){
            SignCameraActivity.BackStatus = 3;
        }else {
            SignCameraActivity.BackStatus = 4;
        }
        // NextStep 1 continues to the location check after a toast; any other value stops with the
        // retry dialog.
        if(isNeedFace_nextStep==1){
            JHToastUtils.showShortToast("人脸不匹配");
            processOutSignAddress();
        }else {
            showFailDialog();
        }
    }
    private void showFailDialog() {
        // Confirm clears the front preview and resets recording so the user can capture again;
        // cancel closes the sign screen.
        recognizeFailDialog = new FaceOrAddressFailDialog(mContext, "识别失败，请重新识别", "退出", "开始识别", "", new FaceOrAddressFailDialog.ThingFailCallback() {
            @Override
            public void clickCancel() {
                recognizeFailDialog.dismiss();
                if(mView instanceof SignCameraActivity){
                    ((SignCameraActivity)mView).finish();
                }
            }

            @Override
            public void clickEnsure() {
                recognizeFailDialog.dismiss();
                mView.clearFrontPhotoView();
                mView.resetRecord();
            }
        });
        recognizeFailDialog.show();
    }


    /**
     * 未注册人脸对话框
     */
    private void showNoFaceRegisterDialog(final FaceRecognInterface faceRecognInterface) {
        // A successful registration skips the face match and goes straight to the location check;
        // a failed one keeps the dialog open and only shows a toast.
        faceRegisterDialog = new FaceOrAddressFailDialog(mContext, "未录入人脸信息，请录入后再进行考试", "退出", "去录入", "", new FaceOrAddressFailDialog.ThingFailCallback() {
            @Override
            public void clickCancel() {
                faceRegisterDialog.dismiss();
                if(mView instanceof SignCameraActivity){
                    ((SignCameraActivity)mView).finish();
                }
            }

            @Override
            public void clickEnsure() {

                faceRecognInterface
                        .startNonFaceIdentityActivity(mContext,
                                new INoFaceCallback() {

                                    @Override
                                    public void onCallBack(
                                            FaceRegisterBean bean) {
                                        if (bean.isSuccess()) {
                                            faceRegisterDialog.dismiss();
                                            processOutSignAddress();
                                        } else {
                                            JHToastUtils.showShortToast("注册人脸失败");
                                        }
                                    }
                                });
            }
        });
        faceRegisterDialog.show();

    }


    /**
     * 拍照调整图片
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        // A null input returns null with no rotation.
        if (null == bm) {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(orientationDegree);
        // createBitmap can return the same instance when nothing changes, so the source is
        // recycled only when a new bitmap was made; callers must not use the old bitmap after a
        // real rotation.
        Bitmap bp = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        if (bp.equals(bm)) {
            return bp;
        } else {
            bm.recycle();
            return bp;
        }
    }

    public void onPhotoFail() {
        // When a short-video capture is paused the failure is swallowed and only the merge flag is
        // cleared, so no toast or reset reaches a hidden screen.
        if(isPause && isShortVideo){
            isMerging = false;
            return;
        }
        // View work is posted through mHandler because failures are reported from background
        // threads and save listeners.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mView.closeProgressDialog();
                Toast.makeText(mContext, "图片拍摄失败", Toast.LENGTH_SHORT).show();
                mView.resetRecord();

            }
        });
    }

    public void onPhotoSuccess() {
        // Same pause rule as onPhotoFail: the result is dropped and only the merge flag is
        // cleared.
        if(isPause && isShortVideo){
            isMerging = false;
            return;
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mView.closeProgressDialog();
                // The merged photo path goes into the model twice: as the picture list entry and
                // as the single five-video entry.
                List<String> list = new ArrayList<>();
                list.add(mLocalFivePhoto);
                PreviewModel previewModel = new PreviewModel();
                previewModel.setVideo(false);
                PreviewModel.PictureModel pictureModel = new PreviewModel.PictureModel();
                previewModel.setPictureModel(pictureModel);
                pictureModel.setLocalAfterUrl(mLocalAfterPath);
                pictureModel.setLocalBeforeUrl(mLocalBeforePath);
                List<AddFiveInfoParamsV2.FlLocationPathListBean> lis = new ArrayList<>();
                AddFiveInfoParamsV2.FlLocationPathListBean flLocationPathListBean = new AddFiveInfoParamsV2.FlLocationPathListBean();
                flLocationPathListBean.setLocalVideo(mLocalFivePhoto);
                lis.add(flLocationPathListBean);
                pictureModel.setFiveVideos(lis);
                pictureModel.mFaceState = mFaceState;
                if(mFiveVideoStartParam != null){
                    previewModel.setStartParam(mFiveVideoStartParam);
                }
                // Marks the result as a normal image whenever five mode was off for this capture.
                pictureModel.setNormalImage(!isOpenFive);

                mView.startPreviewActivity(mContext, previewModel);
            }
        });
    }

    @Override
    public void onVideoFail() {
        // Dropped while a short-video capture is paused, as in the photo case.
        if(isPause && isShortVideo){
            isMerging = false;
            return;
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mView.closeProgressDialog();
                Toast.makeText(mContext, "视频拍摄失败", Toast.LENGTH_SHORT).show();
                mView.resetRecord();
            }
        });
    }

    @Override
    public void onVideoProgress(long time) {
        // Progress is forwarded only once setControlType has created a control.
        if(mControl != null){
            mControl.onVideoProgress(time);
        }
    }

    @Override
    public void onVideoRelease() { mControl.onVideoRelease(); }

    @Override
    public void setVideoTime(long time, long videoMinTime, long videoMaxTime) {
        mView.setVideoTime(time, videoMinTime, videoMaxTime);
    }

    public void onVideoSuccess() {
        // Dropped while a short-video capture is paused; otherwise the preview shows the full
        // recording, its first frame, the face photo and the segment list.
        if(isPause && isShortVideo){
            isMerging = false;
            return;
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mView.closeProgressDialog();
                PreviewModel previewModel = new PreviewModel();
                previewModel.setVideo(true);
                PreviewModel.VideoModel videoModel = new PreviewModel.VideoModel();
                previewModel.setVideoModel(videoModel);
                videoModel.setLocalBeforeUrl(mLocalBeforePath);
                videoModel.setLocalFirstUrl(mLocalVideoFirstPath);
                videoModel.setLocalFiveVideoUrls(mLocalVideoFivePaths);

                videoModel.setLocalVideo(mLocalVideoPath);
                videoModel.mFaceState = mFaceState;
                if(mFiveVideoStartParam != null){
                    previewModel.setStartParam(mFiveVideoStartParam);
                }
                // Marks the result as a normal video whenever five mode was off, which
                // mergeImgToVideo also forces for normal-video start parameters.
                videoModel.setNormalVideo(!isOpenFive);
                mView.startPreviewActivity(mContext, previewModel);
            }
        });
    }

    @Override
    public VideoInfo getMediaInfo(String inputVideoPath) {
        VideoInfo videoInfo = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            videoInfo = new VideoInfo();
            mmr.setDataSource(inputVideoPath);
            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoInfo.path = inputVideoPath;
            // Integer.parseInt throws on a missing key, which the catch below logs.
            videoInfo.rotation = Integer.parseInt(rotation);
            videoInfo.width = Integer.parseInt(width);
            videoInfo.height = Integer.parseInt(height);
            videoInfo.duration = Integer.parseInt(duration);
        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        }finally {
            try {
                mmr.release();
            } catch (Exception e) {
                // A failure in release is rethrown unchanged instead of being logged like the read
                // errors.
                throw rethrow(e);
            }
        }


        return videoInfo;
    }

    @Override
    public void saveFirstVideo(final String path, final String video) {

        Log.e("fkq", "saveFirstVideo");
        myHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultVideoFirstImg(path, video);
            }
        }, 500);
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * presenter.
     */
    Handler myHandle = new Handler();

    /**
     * Saves one frame of the recording as the first-frame image, then reports success.
     */
    private void resultVideoFirstImg(String path, String video) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(video);
            // With no time argument the retriever chooses which frame to return.
            bitmap = media.getFrameAtTime();
            VideoFileUtils.saveZipBitmap(mContext, path, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e2) {
                throw rethrow(e2);
            }
            // Success is reported from the finally block, so the preview opens even if frame
            // extraction or saving failed.
            onVideoSuccess();
            try {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception e1) {
            }


        }

    }

    //release()可能声明受检异常，此处不做转换直接向上抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unwrapped while callers need no throws clause.
        throw (T) thrown;
    }

    @Override
    public void setControlType(int recordflag, long videoMinTime, long videoMaxTime) {
        if (recordflag == 3) {
            mControl = new RecordNormalControl(this, mContext);
        } else if (recordflag == 4) {
            mControl = new RecordLongControl(this, mContext);
        } else if (recordflag == 5) {
            mControl = new RecordShortNormalControl(this, mContext);
            // isShortVideo is only ever set to true here, so switching back to flag 3 or 4 later
            // keeps the short-video pause handling.
            isShortVideo = true;
        }else {
            mControl = new RecordShortControl(this, mContext);
            isShortVideo = true;
        }
        mFiveMode = recordflag;
        // init must run after the control is stored, since the control calls back into this
        // presenter.
        mControl.init(recordflag, videoMinTime, videoMaxTime);
    }

    @Override
    public void setControlType(int recordflag, long videoMinTime, long videoMaxTime, FiveOptionElementsResponse elementsResponse) {
        this.elementsResponse = elementsResponse;
        if (recordflag == 3) {
            mControl = new RecordNormalControl(this, mContext);
        } else if (recordflag == 4) {
            mControl = new RecordLongControl(this, mContext);
        } else if (recordflag == 5) {
            mControl = new RecordShortNormalControl(this, mContext);
            isShortVideo = true;
        }else {
            mControl = new RecordShortControl(this, mContext);
            isShortVideo = true;
        }
        mFiveMode = recordflag;
        mControl.init(recordflag, videoMinTime, videoMaxTime);
    }


    @Override
    public void setRecordHint(int videoMinTime, String videoMaxTime) {
        mView.setRecordHint(videoMinTime, videoMaxTime);
    }

    @Override
    public void setView(int videoMinTime, int videoMaxTime, int as, int port,int default_type) {
        mView.setView(videoMinTime, videoMaxTime, as, port,default_type);
    }

    @Override
    public void setCommonSwitchState(int state) {
        mView.setCommonSwitchState(state);
    }

    @Override
    public void setShortStartButton(boolean show, RecordedButton.OnGestureListener listener) {
        mView.setShortStartButton(show, listener);
    }

    @Override
    public void setShortButtonProgress(long time) {
        mView.setShortButtonProgress(time);
    }

    @Override
    public void closeShortBtn() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mView.closeShortBtn();
            }
        });

    }

    @Override
    public void setNormalStartButton(int type, View.OnClickListener listener) {
        mView.setNormalStartButton( type,listener);
    }

    @Override
    public void setNormalProgress(long time) {
        mView.setNormalProgress(time);
    }

    @Override
    public void setNormalSureBtnState(int state, View.OnClickListener listener) {
        mView.setNormalSureBtnState(state,listener);
    }

    @Override
    public void startShotPhoto() {
        mView.startShotPhoto(cameraCallback);
    }

    @Override
    public void onPause(boolean controlhasDone) {
        isPause = true;
        if(mGoogleDetect != null){
            mGoogleDetect.removeGoogleDetect();
        }
        // controlhasDone true means the caller already paused the control.
        if(!controlhasDone && mControl != null){
            mControl.onPause();
        }
    }

    @Override
    public void mergeImgToVideo(final long videotime, final int angel) {
        Log.e("zhaiyd", "mergeImgToVideo");
        isMerging = true;
        // A normal-video start parameter forces the non-five branch, as in mergeBpToBp.
        if(mFiveVideoStartParam.isNormalVideo()){
            isOpenFive = false;
        }
        mView.releaseCamera();

        // The single entry covers the whole recording: start "0", length videotime, sort 0; then
        // the first frame is extracted and success follows.
        if(!isOpenFive){
            mLocalVideoFivePaths = new ArrayList<>();
            AddFiveInfoParamsV2.FlLocationPathListBean flLocationPathListBean = new AddFiveInfoParamsV2.FlLocationPathListBean();
            mLocalVideoFivePaths.add(flLocationPathListBean);
            flLocationPathListBean.setLocalVideo(mLocalVideoPath);
            flLocationPathListBean.setStarTime("0");
            flLocationPathListBean.setVideoLength(videotime);
            flLocationPathListBean.setVideoSort(0);
            setFiveVideoState(true);
            isMerging = false;
            return;
        }

        // A paused short capture or missing detector ends the merge without any callback.
        if((isPause && isShortVideo) || mGoogleDetect == null){
            isMerging = false;
            return;
        }
        int cameraId = 0;
        if (mView.getCameraId() == 0) {
            cameraId = 1;
        }
        if(isOpenFront){
            backPhoto.startFace(new OnFaceBack() {
                @Override
                public void onSuccess(Bitmap imgBitmap, int state) {
                    // The screen may have paused while the front camera was open, so the result is
                    // dropped.
                    if(isPause && isShortVideo){
                        isMerging = false;
                        return;
                    }
                    Bitmap bitmapFore = imgBitmap;
                    // Unlike the photo path, the face image is rotated here, before it is stored.
                    if (angel == 270 || angel == 90) {
                        bitmapFore = adjustPhotoRotation(bitmapFore, 180);//调整保存的图片
                    }
                    bitmapForeTag2 = bitmapFore;
                    state2 = state;
                    videotime2 = videotime;
                    // Marks the capture as video so gotoNextStep calls processVideoAndPic with the
                    // stored fields.
                    operatorType = 2;
                    JHSharedPreferencesUtils sharedPreferencesUtils = JHSharedPreferencesUtils.init(mContext);
                    int watermark_select_idenx = sharedPreferencesUtils.getInt("watermark_select_idenx", 0);
                    // Same check selection as the photo capture: face first, then location, else
                    // straight to the merge.
                    if(mView instanceof SignCameraActivity&&watermark_select_idenx == 3){
                        List<FiveOptionElementsResponse.DataBean> dataBean = elementsResponse.Data;
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("multi_location_recognize".equals(data.ElementCode)){
                                isNeedAddressRec = true;
                                isNeedAddressRec_nextStep = data.NextStep;
                                break;
                            }
                        }
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("video_fre".equals(data.ElementCode)){
                                isNeedFace = true;
                                isNeedFace_nextStep = data.NextStep;
                                break;
                            }
                        }
                        if(isNeedFace){
                            processIsHaveFace();
                        }else if(isNeedAddressRec){
                            processOutSignAddress();
                        }else {
                            gotoNextStep(operatorType);
                        }
                        return;
                    }
                    gotoNextStep(operatorType);
                }

                @Override
                public void onErrow(Exception e) {
                    // The merge flag is cleared because no later step will run to clear it.
                    isMerging = false;
                    JHToastUtils.showShortToast("前置相机打开失败，请联系开发人员");
                    mView.resetRecord();
                }
            }, true, frame_front, cameraId);
        }else {
            mGoogleDetect.startFace(new OnFaceBack() {
                @Override
                public void onSuccess(Bitmap imgBitmap, int state) {
                    if(isPause && isShortVideo){
                        isMerging = false;
                        return;
                    }
                    Bitmap bitmapFore = imgBitmap;
                    if (angel == 270 || angel == 90) {
                        bitmapFore = adjustPhotoRotation(bitmapFore, 180);//调整保存的图片
                    }
                    bitmapForeTag2 = bitmapFore;
                    state2 = state;
                    videotime2 = videotime;
                    operatorType = 2;
                    JHSharedPreferencesUtils sharedPreferencesUtils = JHSharedPreferencesUtils.init(mContext);
                    int watermark_select_idenx = sharedPreferencesUtils.getInt("watermark_select_idenx", 0);
                    if(mView instanceof SignCameraActivity&&watermark_select_idenx == 3){
                        List<FiveOptionElementsResponse.DataBean> dataBean = elementsResponse.Data;
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("multi_location_recognize".equals(data.ElementCode)){
                                isNeedAddressRec = true;
                                isNeedAddressRec_nextStep = data.NextStep;
                                break;
                            }
                        }
                        for (int i = 0; i < dataBean.size(); i++) {
                            FiveOptionElementsResponse.DataBean data = dataBean.get(i);
                            if("video_fre".equals(data.ElementCode)){
                                isNeedFace = true;
                                isNeedFace_nextStep = data.NextStep;
                                break;
                            }
                        }
                        if(isNeedFace){
                            processIsHaveFace();
                        }else if(isNeedAddressRec){
                            processOutSignAddress();
                        }else {
                            gotoNextStep(operatorType);
                        }
                        return;
                    }
                    gotoNextStep(operatorType);
                }

                @Override
                public void onErrow(Exception e) {
                    isMerging = false;
                    JHToastUtils.showShortToast("前置相机打开失败，请联系开发人员");
                    mView.resetRecord();
                }
            }, true, frame_front, cameraId);
        }

    }

    /**
     *
     * @param imgBitmap 前置相机人脸图片
     * @param state 前置人脸识别返回的状态
     * @param videotime 视频时长
     */

    private void processVideoAndPic(Bitmap imgBitmap,int state,final long videotime) {
        //把imgBitmap保存本地
        Bitmap bitmapFore = imgBitmap;
        // Saves the face image, builds an overlay sized from the camera preview, writes it as a
        // PNG, and has the control clip the recording with that overlay into segments on a worker
        // thread.
        mFaceState = state;
        mView.showProgressDialog();
        mView.setPregressText("合成中...");
        long time = System.currentTimeMillis();
        mLocalBeforePath = VideoFileUtils.DEFAULT_DIR + time + "_before.png";
        // Failure here reports the video failure, sends an analytics event and clears the merge
        // flag before anything else runs.
        if (!VideoFileUtils.saveZipBitmap(mContext, mLocalBeforePath, bitmapFore)) {
            Log.e("zhaiyd", "前置人脸保存onErrow");
            onVideoFail();
            umengMergeMsg("前置人脸保存onErrow");
            isMerging = false;
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.clearFrontPhotoView();
            }
        }, 1000);
        // Reads the recording's metadata; when width or height is missing the camera size stands
        // in, and with no camera size the merge fails.
        VideoInfo mediaInfo = getMediaInfo(mLocalVideoPath);
        final Point point = mView.getCamereSize();
        if(mediaInfo == null||mediaInfo.width == 0||mediaInfo.height == 0){
            if(point != null){
                mediaInfo.width = point.x;
                mediaInfo.height = point.y;
            }else {
                showLog("mergeImg", new Exception("获取图片宽高失败"));
                umengMergeMsg("mediaInfo数据获取失败");
                onVideoFail();
                isMerging = false;
                return;
            }
        }
        // For the new sign style the watermark is removed before the overlay is composed.
        if (mFiveVideoStartParam.isNewFiveSign()){
            WatermarkControl.Singleton.INSTANCE.getInstance().removeWatermark();
        }
        final Bitmap bitmapForeTag = bitmapFore;
        // Compositing, PNG writing and clipping run on a new thread so the handler's thread is not
        // blocked.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Bitmap mergeBp;
                    if(mFiveVideoStartParam.isNewFiveSign()){
                        // No rear bitmap is passed for video, so the overlay is drawn from text
                        // and face image alone at the camera size.
                        mergeBp = creteFiveParameBp_new(null, bitmapForeTag, point.x, point.y);
                    }else {
                        mergeBp = creteFiveParameBp(null, bitmapForeTag, point.x, point.y,true);
                    }
                    // The overlay is written to a temporary PNG whose path is handed to clipVideo.
                    String temPath = VideoFileUtils.DEFAULT_DIR + System.currentTimeMillis() + ".png";
                    File temFile = new File(temPath);
                    FileOutputStream fos = new FileOutputStream(temFile);
                    try {
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        mergeBp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } finally {
                        fos.close();
                    }
                    Log.e("zhaiyd", "merge_start");
                    // A pause during compositing drops the merge before clipping starts.
                    if(isPause && isShortVideo){
                        isMerging = false;
                        return;
                    }
                    List<CutVideoModel> clipVideoModels = mControl.clipVideo(mLocalVideoPath, temPath, videotime);
                    // A null or empty segment list is reported as a clip failure through
                    // setFiveVideoState.
                    if (clipVideoModels == null || clipVideoModels.size() == 0) {
                        setFiveVideoState(false);
                        return;
                    }
                    mLocalVideoFivePaths = new ArrayList<>();

                    // Null segments are skipped but the loop index is kept as the sort value, e.g.
                    // segments 0, null, 2 give sorts 0 and 2.
                    for (int i = 0; i < clipVideoModels.size(); i++) {
                        CutVideoModel clipVideoModel = clipVideoModels.get(i);
                        if(clipVideoModel == null){
                            continue;
                        }
                        AddFiveInfoParamsV2.FlLocationPathListBean flLocationPathListBean = new AddFiveInfoParamsV2.FlLocationPathListBean();
                        mLocalVideoFivePaths.add(flLocationPathListBean);
                        flLocationPathListBean.setLocalVideo(clipVideoModel.getOutput());
                        flLocationPathListBean.setStarTime("" + clipVideoModel.getStartTimeMs());
                        // Length is end minus start, e.g. 2000 ms to 5000 ms gives 3000 ms.
                        flLocationPathListBean.setVideoLength(clipVideoModel.getEndTimeMs() - clipVideoModel.getStartTimeMs());
                        flLocationPathListBean.setVideoSort(i);
                    }

                    setFiveVideoState(true);
                } catch (Exception e) {
                    showLog("mergeImg",e);
                    umengMergeMsg("合成蒙版图片或合成视频失败："+(e == null ? "null" : e.toString()));
                    onVideoFail();
                } finally {
                    isMerging = false;
                }

            }

        }.start();

    }

    /**
     * Builds the seven overlay strings: slots 0 and 1 from fiveParam entries 0 and 1, slot 2 the
     * masked account, slot 3 the masked login name, slots 4 to 6 from entries 2 to 4; missing
     * entries become "". For example ["A","B"] gives ["A","B",account,name,"","",""]. A null
     * fiveParam leaves all seven slots null.
     */
    private Bitmap creteFiveParameBp(Bitmap bpBack, Bitmap bpfore, int width, int heigth,boolean isVideo) {
        String[] paramstr = mFiveVideoStartParam.getFiveParam();
        String[] params = new String[7];
        if(paramstr != null){
            if(paramstr.length > 0){
                params[0] = paramstr[0];
            }else {
                params[0] = "";
            }

            if(paramstr.length > 1){
                params[1] = paramstr[1];
            }else {
                params[1] = "";
            }
            params[2] = replaceAccont(ILoginService.getIntance().getAccount());
            params[3] = replaceAccont(ContextDTO.getInstance().getLoginUserName());
            // The login name may be empty or null, so it is normalised to "" before drawing.
            if(TextUtils.isEmpty(params[3])){
                params[3] = "";
            }
            if(paramstr.length > 2){
                params[4] = paramstr[2];
            }else{
                params[4] = "";
            }
            if(paramstr.length > 3){
                params[5] = paramstr[3];
            }else{
                params[5] = "";
            }
            if(paramstr.length > 4){
                params[6] = paramstr[4];
            } else {
                params[6] = "";
            }
        }
        Bitmap bitmap = BitmapUtils.getFiveBitmap(mContext, bpBack, params, width, heigth);
        return BitmapUtils.MergeFiveBitmap(bitmap, bpfore);
    }

    /**
     * Variant with only three text slots copied from fiveParam; slots 3 to 6 stay null, and a null
     * fiveParam leaves all seven null.
     */
    private Bitmap  creteFiveParamBp_WX(Bitmap bpBack, Bitmap bpfore, int width, int heigth){
        String[] paramstr = mFiveVideoStartParam.getFiveParam();
        String[] params = new String[7];
        if(paramstr != null){
            if(paramstr.length > 0){
                params[0] = paramstr[0];
            }  else {
                params[0] = "";
            }
            if(paramstr.length > 1){
                params[1] = paramstr[1];
            }  else {
                params[1] = "";
            }
            if(paramstr.length > 2){
                params[2] = paramstr[2];
            }  else {
                params[2] = "";
            }
        }
        Bitmap bitmap = BitmapUtils.getFiveBitmap(mContext, bpBack, params, width, heigth);
        return BitmapUtils.MergeFiveBitmap(bitmap, bpfore);
    }

    /**
     * The new layout takes no text parameters and places the face image at the top right.
     */
    private Bitmap  creteFiveParameBp_new(Bitmap bpBack, Bitmap bpfore, int width, int heigth){
        Bitmap bitmap = BitmapUtils.getNewFiveBitmap(mContext, bpBack, width, heigth);
        return BitmapUtils.MergeFiveBitmap_topright(mContext,bitmap, bpfore);
    }

    //11位数字账号中间四位打码
    public String replaceAccont(String account) {
        AppSystem.getInstance().getAppId();
        try {
            // Only values of exactly eleven digits are masked, keeping the first three and last
            // four, e.g. "12345678901" becomes "123****8901"; anything else, including null, is
            // returned unchanged.
            if (!TextUtils.isEmpty(account)&&Pattern.compile("^\\d{11}$").matcher(account).matches()) {
                account = account.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        } catch (Exception e) {
        }

        return account;
    }
    /**
     * On success a new first-frame path with a fresh timestamp is chosen before extraction; on
     * failure an analytics event is sent and the video failure is reported.
     */
    private void setFiveVideoState(boolean isSuccess){
        if(isSuccess){
            long time = System.currentTimeMillis();
            mLocalVideoFirstPath =  VideoFileUtils.DEFAULT_DIR + time + "_videofirst.png";
            saveFirstVideo(mLocalVideoFirstPath, mLocalVideoPath);
        }else{
            umengMergeMsg("合成蒙版图片或合成视频失败：clipVideo");
            onVideoFail();
        }
    }

    @Override
    public void resetRecord() {
        mView.resetRecord();
    }

    public void umengMergeMsg(String msg){
        // Sends one analytics event whose single value carries the failure message after a fixed
        // prefix.
        Map<String, String> values = new HashMap<String, String>();
        values.put(UmengConstant.five_video_merge_event,
                "合成失败问题: "+msg);
        UmengUtils.onEvenObject(mContext, UmengConstant.five_video_upload,
                values);
    }


    public void showLog(String tag, Exception e) {
        // With a null exception the tag is repeated with an error suffix so the log line is never
        // empty.
        Log.e("zhaiyd", tag + "；" + (e != null ? e.toString() : tag + "--onErrow"));
    }
}
