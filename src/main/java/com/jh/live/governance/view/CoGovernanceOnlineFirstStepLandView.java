/*
 * A landscape FrameLayout that shows live camera video for a CoImage, or a cover image when the
 * item is offline, and lets the user capture a frame for the next tagging step. After construction
 * the caller must call initView with a non-null CoImage: it inflates and binds the views, sizes
 * the cover and the video container from the screen height, creates the IVideoView helper, then
 * builds a VerticalVideoView and starts or gates playback. A screenshot tap either snapshots the
 * live video to a fixed file, whose completion callback runs upLoadUrl, or, when offline, passes
 * the existing or default picture URL straight to the DragStepBackListener. The authority,
 * video-play and camera-player callbacks update playback, the restriction notice and the start
 * time as the player reports back.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.governance.interfaces.DragStepBackListener;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.VerticalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.DeviceUtils;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ICameraPlayerCallBack;
import com.jh.liveinterface.interfaces.IScreenShotImgCallBack;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.publicintelligentsupersion.utils.LocationImageUpLoadUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.pelmedor.commonlib.livecom.R;

import java.io.File;

/**
 * 线上回看打标签页面第一步  线上
 */
public class CoGovernanceOnlineFirstStepLandView extends FrameLayout implements View.OnClickListener, IVideoView.VideoPlayListInterface, ICameraPlayerCallBack {
    private Context mContext;
    private DragStepBackListener listener;
    private RelativeLayout mainLayout;
    private CoImage mData;
    private ImageView iv_screenshot;
    private ImageView iv_default;
    private TextView tv_storename;
    private RelativeLayout rl_online;
    private VerticalVideoView videoView;
    private int imageWidth = 0;
    private int imageHeight = 0;
    private int sumWidth = 0;

    private boolean isPlayingSuccess = false;//播放  是否成功
    ProgressDialog progressDialog = null;
    /**
     * Empty until toSnapshot runs. It then holds the jpg path, or empty when storage is not
     * mounted, and upLoadUrl uploads that value.
     */
    private String snapShotImg = "";//截图地址

    /**
     * Created in initData and used after camera authority is granted, to request playback with
     * this view as the callback.
     */
    private IVideoView mVideoView;

    /**
     * Filled from mData only on the first camera-authority path, while it is still empty.
     */
    String sn = "";
    private LiveStoreDetailModel mModel;
    public FrameLayout videoParent;
    private String mStoreAppId;
    /**
     * Shown when videoPlayCallback reports that the video is not live, and hidden when it is live.
     */
    private TextView tvVideoAstrict;

    /**
     * Built in setOnLineModel and reused later by startPlayVideo and videoPlayCallback to restart
     * the stream.
     */
    LiveStoreVideoModel.Datas datas = new LiveStoreVideoModel.Datas();
    /**
     * onClick requires this to be non-null with at least one attribute before any screenshot is
     * passed on.
     */
    private ResDragSettingListDto.DragSetting darkSetting;

    public CoGovernanceOnlineFirstStepLandView(Context context) {
        super(context);
    }

    public CoGovernanceOnlineFirstStepLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGovernanceOnlineFirstStepLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoGovernanceOnlineFirstStepLandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * setOnLineModel reads the CoImage without a null check, so the CoImage must not be null.
     * setOnLineModel also needs mVideoView from initData, which is why the calls run in this
     * order.
     */
    public void initView(Context context, DragStepBackListener listener, CoImage coImage, ResDragSettingListDto.DragSetting darkSetting, int sumWidth) {
        this.mContext = context;
        this.mData = coImage;
        this.sumWidth = sumWidth;
        this.listener = listener;
        this.darkSetting = darkSetting;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_co_drag_online_first_step_land, this);
        initView(view);
        initData();
        setOnLineModel();
    }

    private void setOnLineModel() {
        mModel = new LiveStoreDetailModel();
        mModel.setStoreIcon(mData.getOriginalPicture());
        mModel.setStoreId(mData.getStoreId());
        String appId = AppSystem.getInstance().getAppId();
        mModel.setAppId(appId);
        videoView = new VerticalVideoView(mContext, mModel, 1);
        videoParent.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The live id is used both as the equipment id and as the live id.
        datas.setEquipmentId(mData.getLiveId());
        datas.setLiveId(mData.getLiveId());
        datas.setLiveKeys(mData.getLiveKeys());
        // The equipment type must be a decimal integer string, otherwise parseInt throws a
        // NumberFormatException.
        datas.setLiveType(Integer.parseInt(mData.getEquType()));
        datas.setEquipmentName(mData.getTitle());
        datas.setEquipmentImgUrl(mData.getOriginalPicture());

        if (videoView != null) {
            videoView.setDatas(datas);
        }

        // An onLine value of "1" shows the video container. Any other value, including null, shows
        // the cover image instead.
        if ("1".equals(mData.getOnLine())) {
            iv_default.setVisibility(GONE);
            videoParent.setVisibility(VISIBLE);
            int liveType = datas.getLiveType();
            // Stops any current stream before starting a new one.
            videoView.stopLiveAndShowPlay();
            if (liveType == 1 || liveType == 2 || liveType == 100) {// 直接播放，其余类型先校验摄像头权限
                videoView.startLiveVideo(datas, true);
            } else {
                if (TextUtils.isEmpty(sn)) {
                    sn = mData.getSN();
                }
                videoView.liveVideoCallBack(datas, new ICameraAuthorityCallBack() {
                    @Override
                    public synchronized void cameraAuthorityCallBack(boolean hasAuthority) {
                        if (hasAuthority) {
                            // Playback is requested only when authority is granted. The result
                            // arrives in videoPlayCallback, and camera events arrive in
                            // cameraPlayerCallBack.
                            videoView.setCameraAuthorityListener(CoGovernanceOnlineFirstStepLandView.this, 0);
                            videoView.getLsp_live_player().setShowAll(false);
                            mVideoView.requestVideoPlay(mContext, 0, mData.getStoreId(), sn, 0, CoGovernanceOnlineFirstStepLandView.this);

                        }
                    }
                });
            }
        } else {
            iv_default.setVisibility(VISIBLE);
            videoParent.setVisibility(GONE);
        }

        if (videoView != null) {
            // Registered whether or not the item is online. The upload starts only after a
            // snapshot completes.
            videoView.setScreenShotImgCallBack(new IScreenShotImgCallBack() {
                @Override
                public void screenShotImgCallBack() {
                    upLoadUrl();
                }
            });
        }
    }

    private void initView(View view) {

        mainLayout = view.findViewById(R.id.mainLayout);

        iv_screenshot = view.findViewById(R.id.iv_screenshot);
        iv_screenshot.setOnClickListener(this);
        rl_online = view.findViewById(R.id.rl_online);
        videoParent = view.findViewById(R.id.frame_video);
        tvVideoAstrict = view.findViewById(R.id.tv_video_astrict);
        iv_default = view.findViewById(R.id.iv_default);
    }

    private void initData() {
        if (null != mData) {
            // Uses the full screen height as the height of both the cover and the video container.
            setHeight(DeviceUtils.getScreenHeight(mContext));
            mVideoView = new IVideoViewImpl();
        }
    }

    /**
     * Gives the cover and the container the same size, with the width set to 1.6 times the height
     * and truncated. For example, a height of 1080 gives a width of 1728.
     */
    private void setHeight(int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_default.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = (int) (height * 1.6);
        iv_default.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams viewGroupParam = videoParent.getLayoutParams();
        viewGroupParam.height = height;
        viewGroupParam.width = (int) (height * 1.6);
        videoParent.setLayoutParams(viewGroupParam);

        // Falls back to the bundled default cover when there is no picture URL.
        if (!TextUtils.isEmpty(mData.getOriginalPicture())) {
            JHImageLoader.with(mContext).url(mData.getOriginalPicture()).into(iv_default);
        } else {
            JHImageLoader.with(mContext).url(R.drawable.icon_cover_default_img).into(iv_default);
        }
    }

    private int dip2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * 截图上传
     */
    private void upLoadUrl() {
        progressDialog = ProgressDialogUtils.getDialog(mContext, "加载中...");
        progressDialog.show();
        // On success the URL is stored in mData as its original picture and passed to
        // OnLineScreenshotBack. On failure only a toast is shown.
        new LocationImageUpLoadUtils(mContext, snapShotImg, new LocationImageUpLoadUtils.ImageUpLoadSuccessedCallBack() {
            @Override
            public void upLoadSuccess(String imageUrl) {
                progressDialog.dismiss();
                mData.setOriginalPicture(imageUrl);
                listener.OnLineScreenshotBack(imageUrl);
            }

            @Override
            public void upLoadFail(String imageUrl) {
                JHToastUtils.showShortToast("图片上传失败");
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_screenshot) {
            // With no violation attributes configured, the user only sees a toast and nothing
            // reaches the listener.
            if (darkSetting == null || darkSetting.getAttrList() == null || darkSetting.getAttrList().size() <= 0) {
                JHToastUtils.showShortToast("缺少违规项配置");
            } else {
                if ("1".equals(mData.getOnLine())) {
                    toSnapshot();
                } else {
                    // Offline items skip the snapshot and the upload. A missing picture is
                    // replaced by the configured default URL, then passed on.
                    if (TextUtils.isEmpty(mData.getOriginalPicture()))
                        mData.setOriginalPicture(darkSetting.getDefaultPicUrl());
                    listener.OnLineScreenshotBack(mData.getOriginalPicture());
                }
            }
        }
    }

    //开始截图
    private void toSnapshot() {
        if (videoView == null) {
            return;
        }
        // Uses the same fixed directory and file name as the snapshot flow, deleting the old file
        // so the upload picks up the new capture.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            snapShotImg = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JhSnapShot/";
            File file = new File(snapShotImg);
            if (!file.exists()) {
                file.mkdir();
            }
            snapShotImg += "SnapShotImg.jpg";
            File f = new File(snapShotImg);
            if (f.exists()) {
                f.delete();
            }
        } else {
            snapShotImg = "";
        }
        //截屏存到sd卡，完成后在回调中上传
        boolean isSuccess = videoView.toSnapshot(snapShotImg);
        // On false no snapshot exists, so the screenshot callback that starts the upload does not
        // run.
        if (!isSuccess) {
            JHToastUtils.showShortToast("截图失败,请保证视频正在播放");
        }
    }

    //获取颜色
    private int getColorResource(int color) {
        return ContextCompat.getColor(mContext, color);
    }


    /**
     * 销毁
     */
    public void destoryView() {
        // destoryView, stopPlayVideo and pausePlayVideo all stop the stream the same way and reset
        // the player to its play state.
        if (null != videoView) {
            videoView.stopLiveAndShowPlay();
        }
    }

    public void stopPlayVideo() {
        if (null != videoView) {
            videoView.stopLiveAndShowPlay();
        }
    }

    public void startPlayVideo() {
        // Restarts the stream using the datas built in setOnLineModel.
        if (null != videoView && null != datas) {
            videoView.startLiveVideo(datas, true);
        }
    }

    public void pausePlayVideo() {
        if (null != videoView) {
            videoView.stopLiveAndShowPlay();
        }
    }

    @Override
    public void videoPlayCallback(String appId, boolean isLive, boolean isPlayback, boolean isTry, int code, int count) {
        // Only appId and isLive are used. A live result restarts the stream and hides the
        // restriction notice, while any other result shows it.
        mStoreAppId = appId;
        if (isLive) {
            if (null != videoView) {
                videoView.startLiveVideo(datas, true);
            }
            if (null != tvVideoAstrict) {

                tvVideoAstrict.setVisibility(View.GONE);
            }
        } else {

            if (null != tvVideoAstrict) {
                tvVideoAstrict.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void cameraPlayerCallBack(boolean success, int type) {
        // A failed start is ignored. On success, mData records the current time in epoch
        // milliseconds as its start time.
        if (success) {
            isPlayingSuccess = true;
            long nowTime = System.currentTimeMillis();
            mData.setStartTime(nowTime);
        }
    }
}
