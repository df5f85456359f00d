/*
 * Provides an abstract live and playback player widget that inflates a 16:9 player frame, wires
 * its overlay buttons (return, share, praise, full screen, play, report) and drives an ILiveView
 * through start, stop, pause and seek. Subclasses supply the player in initLivePlayerView, which
 * runs first in initControlView. setData or demandPlay must run before startLive does anything.
 * startVideoLive then picks the stream source from the key list or mLiveInfoDto. The player
 * reports back through playSuccess and playFail: failures are retried against retryCount and can
 * end in a device-status query that calls stopLive(status). Overlay buttons auto-hide through
 * delayed runnables on mHandler, and changeFullScreen flips mIsFullScreen and reports the change
 * to mViewCallback.
 */
package com.jh.live.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.collect.manager.DataCollectManager;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.factorys.LivePlayerFactory;
import com.jh.live.livegroup.model.GetWaterListModel;
import com.jh.live.models.CameraStatusRequest;
import com.jh.live.models.CameraStatusResponse;
import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.personals.LiveOperateNewPresenter;
import com.jh.live.personals.callbacks.ILiveOperateCallback;
import com.jh.live.personals.callbacks.ILivePraiseCallback;
import com.jh.live.tasks.dtos.results.ResLiveStoreReport;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.businterface.IPlayQPResultCallBack;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.IDemandPlayViewCallback;
import com.jh.liveinterface.interfaces.ILivePlayerView;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.liveinterface.utils.EastLiveUtils;
import com.jh.liveinterface.utils.VideoUrlVerificationUtils;
import com.jh.liveinterface.verification.ReqVideoUrlVerification;
import com.jh.liveinterface.verification.ResGetPlayInfoByIpcId;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.util.LogUtil;
import com.jh.utils.ViewUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * Implements the player, praise-presenter and operate callbacks itself, so setData and demandPlay
 * register this instance as the result receiver. Most members dereference the views, mPresenter
 * and mHandler, so initView must have completed before they are called.
 */
public abstract class LivePlayerViewNew2 extends LivePlayerViewBase implements View.OnClickListener, IPlayQPResultCallBack
        , IDemandPlayCallBack, ILiveOperateCallback, ILivePlayerView {


    private boolean mIsSupportBarrage = false;
    private boolean mIsSupportPlayBack = false;
    /**
     * Set only by the two setFullScreenData variants. Once true, back() and the back key no longer
     * shrink the view, and showControlView keeps the report button hidden.
     */
    private boolean mIsInitFullScreen = false; //是否是一直全屏模式
    /**
     * Holds the state before the toggle: changeFullScreen reads it to decide the direction and
     * flips it as its last step.
     */
    private boolean mIsFullScreen = false;//是否是全屏
    /**
     * While true, playSuccess ends the stream instead of revealing it. startLive and pauseLive
     * clear it.
     */
    private boolean mIsHomeKeyStop = false; //是否是按Home键停止的
    /**
     * True from the moment a start is requested, not only once frames arrive. setDefaultImg does
     * nothing while it is set, and screenShot requires it.
     */
    public boolean mIsOnLiving = false;//是否在直播
    /**
     * mFirstWidth and mFirstHeight store the half-screen size computed in initView, which
     * changeFullScreen restores when leaving full screen.
     */
    private int mFirstWidth;
    private int mFirstHeight;

    protected ImageView iv_share; //转发
    protected ImageView iv_praise; //点赞
    protected ImageView iv_full_screen; //全屏
    protected ImageView iv_return;//返回
    protected Handler mHandler;
    private LinearLayout ll_load_progress;
    private LinearLayout ll_watermark;
    private LiveAuthWatermarkView lawv_watermark;
    private ImageView iv_play;//播放
    private ImageView iv_player_state_error;
    private ImageView sdv_live_default_img;
    private ImageView lsdp_play_failed_img;
    protected RelativeLayout rl_live_player;

    protected ImageView lsdp_iv_report;
    protected ILiveView mLiveView;
    private LiveOperateNewPresenter mPresenter;
    protected Runnable mRunnableHideControlView;
    private Runnable mRunnableNetSpeed;
    private ILivePlayerViewNewCallback mViewCallback;

    private TextView tv_top_title;
    private View v_top_bg;

    private int mTryStartNum = 0; //尝试启动次数
    /**
     * Key/value pairs scanned by startVideoLive for the serial number, the number key and the live
     * type. A non-empty list takes priority over mLiveInfoDto.
     */
    List<ResLiveKeysDto> paramsKeys = null; //保存配置信息列表
    private boolean isShow = true;
    private boolean mIsAutoPlay = false;
    private boolean mineLiveHide = false;
    private boolean isDemand = false;
    /**
     * Toggle state behind the play button: when true, a click stops playback. Only setIsOnLiving
     * sets it to true, and the play click and stopLive set it to false.
     */
    private boolean isLiving;
    private boolean isPlayBack;
    private boolean mLeaveLive = false;//是否点击了播放按钮
    /**
     * Set only when stopLiveForHomeKey or stopLiveAndShowPlay actually stopped a playing view, so
     * stopLiveForHomeKeyOnResume restarts just those cases.
     */
    private boolean isCanStart;

    private TextView lsdp_tv_nofile;
    private TextView tv_logo_companyName;
    private String companyName;
    /**
     * startLive is a no-op until setData or demandPlay has set this flag.
     */
    private boolean mIsSetData = false;

    /**
     * When set, the play button hands the start/stop decision to this callback instead of toggling
     * mLiveView directly.
     */
    private PlayBackCallback playCallback;
    private String demandUrl;
    /**
     * Used by getCameraStatus when no live keys exist: true maps to stopLive(1), false to
     * stopLive(0).
     */
    private boolean isOnLine = true;
    private Context context;

    /**
     * Compared against the playFail limits. Stopping and each successful play reset it to 0.
     */
    private int retryCount = 0;


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    protected void onBackClick() {
        back();
    }

    public void setSource(int source) {

        this.source = source;
    }

    /**
     * Starts playback only when autoplay was requested. The watermark view is created once, on the
     * first authorised call with mIsCheckAuth set, and reused on later calls.
     */
    protected void onHaveAuth() {
        if (null != mLiveView && mIsAutoPlay) {
            startLive();
        }
        if (mIsCheckAuth) {
            if (null == lawv_watermark) {
                lawv_watermark = new LiveAuthWatermarkView(getContext());
                lawv_watermark.setWaterMarkContent(ILoginService.getIntance().getAccount());
                ll_watermark.addView(lawv_watermark);
            }
            ll_watermark.setVisibility(View.VISIBLE);
        } else {
            ll_watermark.setVisibility(View.GONE);
        }

        showControlView(true);
    }

    /**
     * onNoAuth, onNoLogin and onAuthError share the same handling: stop the stream and hide every
     * overlay button except return.
     */
    protected void onNoAuth() {
        stopLive();
        hideAllButton();
    }

    protected void onNoLogin() {
        stopLive();
        hideAllButton();
    }

    protected void onAuthError() {
        stopLive();
        hideAllButton();
    }

    public LivePlayerViewNew2(Context context) {
        super(context);
        this.context = context;
    }

    public LivePlayerViewNew2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LivePlayerViewNew2(Context context, LiveEnum.LiveType type) {
        super(context, type);
        this.context = context;
    }

    public LivePlayerViewNew2(Context context, LiveEnum.LiveType type, boolean isOnline) {
        super(context, type, isOnline);
        this.context = context;
    }

    public LivePlayerViewNew2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public abstract void initLivePlayerView();

    LiveOperateNewModel model;

    /**
     * Inflates the layout into this view, looks up every overlay widget and then sizes the player
     * root before initControlView runs, because the controls read those views.
     */
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         mView = inflater.inflate(R.layout.view_live_player_new2, this, true);
        rl_player_root = (RelativeLayout) mView.findViewById(R.id.rl_lsdp_player_root);
        sdv_live_default_img = mView.findViewById(R.id.lsdp_default_img);
        sdv_live_default_img.setVisibility(View.VISIBLE);
        lsdp_play_failed_img = mView.findViewById(R.id.lsdp_play_failed_img);
        lsdp_play_failed_img.setVisibility(GONE);
        iv_player_state_error = mView.findViewById(R.id.iv_player_state_error);
        rl_live_player = mView.findViewById(R.id.rl_lsdp_player);
        v_top_bg = mView.findViewById(R.id.lsdp_top_bg);
        tv_top_title = mView.findViewById(R.id.lsdp_tv_top_title);
        iv_return = mView.findViewById(R.id.lsdp_iv_return);
        iv_share = mView.findViewById(R.id.lsdp_iv_share);
        iv_praise = mView.findViewById(R.id.lsdp_iv_praise);
        iv_full_screen = mView.findViewById(R.id.lsdp_iv_full_screen);
        iv_play = mView.findViewById(R.id.lsdp_iv_play);
        lsdp_iv_report = mView.findViewById(R.id.lsdp_iv_report);
        ll_load_progress = mView.findViewById(R.id.lsdp_ll_load_progress);
        ll_watermark = mView.findViewById(R.id.ll_watermark);
        lsdp_tv_nofile=mView.findViewById(R.id.lsdp_tv_nofile);
        tv_logo_companyName=mView.findViewById(R.id.tv_logo_companyName);

        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
        mFirstWidth = ViewUtils.getScreenWidth(context);
        // Integer 16:9 height from the screen width. For example, a width of 1080 gives 1080 * 9 /
        // 16 = 607, with the .5 dropped.
        mFirstHeight = mFirstWidth * 9 / 16;
        rl_params.height = mFirstHeight;
        rl_params.width = mFirstWidth;
        rl_player_root.setLayoutParams(rl_params);

        initControlView();
    }

    /**
     * The subclass player is set up first. hideControlView runs before initData creates mHandler,
     * which works because hideControlView never posts to the handler.
     */
    public void initControlView() {
        initLivePlayerView();

        hideControlView(false);
        initData();
        initListener();
    }

    private void initListener() {
        rl_player_root.setOnClickListener(this);
        iv_return.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_praise.setOnClickListener(this);
        iv_full_screen.setOnClickListener(this);
        iv_play.setOnClickListener(this);
        lsdp_iv_report.setOnClickListener(this);
    }

    /**
     * Creates the presenter and the handler that nearly every other method relies on.
     * mRunnableHideControlView is the single shared instance that showControlView posts with a 5
     * second delay.
     */
    private void initData() {
        mPresenter = new LiveOperateNewPresenter(getContext(), this);
        mPresenter.initData();
        mHandler = new Handler();
        mRunnableHideControlView = new Runnable() {
            @Override
            public void run() {
                hideControlView(true);
            }
        };
    }


    /**
     * 控制直播
     *
     * @param isStop
     */
    public void contralLive(boolean isStop) {
        // true stops and false starts, the opposite of what a "play" flag would suggest.
        if (isStop) {
            stopLive();
        } else {
            startLive();
        }
    }

    /**
     * Consumes the key only in full screen. Unlike back(), it shrinks even when mIsInitFullScreen
     * is set.
     */
    @Override
    public boolean onKeyGoBack() {
        if (mIsFullScreen) {
            changeFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void stopLiveForHomeKey() {
        if (null != mLiveView && mLiveView.isPlaying()) {
            mIsHomeKeyStop = true;
            stopLive();
            isCanStart = true;
        }
    }

    /**
     * The play button ends up visible in every case, because the final step sets it VISIBLE
     * regardless of mineLiveHide, authorisation or whether anything was playing.
     */
    public void stopLiveAndShowPlay() {
        if (null != mLiveView && mLiveView.isPlaying()) {
            mIsHomeKeyStop = true;
            stopLive();
            isCanStart = true;
            if (!mineLiveHide) {
                showPlayButtonView();
            }
            showDefaultImage();
        }
        if (null != ll_load_progress) {
            ll_load_progress.setVisibility(GONE);
        }
        if (null != iv_play) {
            iv_play.setVisibility(VISIBLE);
        }

    }


    /**
     * Restarts only after a home-key stop that really stopped playback, and clears isCanStart so a
     * second resume does nothing.
     */
    @Override
    public void stopLiveForHomeKeyOnResume() {
        if (isCanStart) {
            mIsHomeKeyStop = false;
            startLive();
            isCanStart = false;
        }
    }


    /**
     * 停止直播
     */
    private void stopLive() {
        // Resetting here gives every playFail retry cycle a fresh budget after any stop, including
        // the stops triggered by getCameraStatus.
        retryCount = 0;

        if (null != mLiveView) {
            mIsOnLiving = false;
            mLiveView.endLive();
            isLiving = false;
            iv_play.setImageResource(R.drawable.ic_store_live_play);
        }
    }


    /**
     * 停止直播
     */
    private void stopLive(int deviceStatus) {
        // Also resets the retry budget. deviceStatus 1 means online and shows the play button. Any
        // other value hides it and shows the error icon. For example, getCameraStatus with no keys
        // and isOnLine false passes 0, so the error icon appears.
        retryCount = 0;

        if (null != mLiveView) {
            mIsOnLiving = false;
            mLiveView.endLive();
            isLiving = false;
            iv_play.setImageResource(R.drawable.ic_store_live_play);
        }
        // Unlike the no-argument stopLive, this dereferences iv_play even when mLiveView is null.
        if (deviceStatus == 1) {
            //在线
            iv_play.setVisibility(VISIBLE);
        } else {
            iv_play.setVisibility(GONE);
            iv_player_state_error.setVisibility(VISIBLE);
        }
        ll_load_progress.setVisibility(GONE);
        if (!mineLiveHide) {
            showControlView(true);
        }
    }


    /**
     * 开始直播
     */
    public void startLive() {
        // Cleared before the guard so a later playSuccess accepts the stream. Without setData or a
        // player nothing else happens.
        mIsHomeKeyStop = false;
        if (null != mLiveView && mIsSetData) {
            mIsOnLiving = true;
            hidePlayAndFullView();
            ll_load_progress.setVisibility(View.VISIBLE);
            // The source is resolved, asynchronously for some live types, before the failed-play
            // overlay is hidden and the controls are shown.
            startVideoLive();
            lsdp_play_failed_img.setVisibility(View.GONE);
            if (!mineLiveHide) {
                showControlView(true);
            }
            mHandler.postDelayed(mRunnableNetSpeed, 1000);
        }
    }


    /**
     * 启动直播
     */
    public void startVideoLive() {
        // Resolves the live type and device identifiers, then chooses how to feed the player. If
        // paramsKeys is non-empty but has no liveType key, liveType stays empty even when
        // mLiveInfoDto has one, so the request takes the verification branch.
        iv_player_state_error.setVisibility(GONE);

        String liveType = "";
        String serialNumber = "";
        String jh_No = "";
        if (null != paramsKeys && paramsKeys.size() > 0) {
            for (ResLiveKeysDto dto : paramsKeys) {
                // Key names are matched case-insensitively, and a later duplicate key overwrites
                // an earlier one.
                if (dto.getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                    serialNumber = dto.getKeyValue();
                } else if (dto.getKeyName().equalsIgnoreCase("jh_no")) {
                    jh_No = dto.getKeyValue();
                } else if (dto.getKeyName().equalsIgnoreCase("liveType")) {
                    liveType = dto.getKeyValue();
                }
            }
        } else {
            if (mLiveInfoDto != null) {
                liveType = mLiveInfoDto.getLiveType() + "";
            }

        }

        // Types 1 and 2 start with whatever source LivePlayerFactory configured. Type 100 first
        // fetches an RTMP address by camera id and region. Type 200 plays mLiveInfoDto's live URL
        // directly.
        if ("1".equals(liveType) || "2".equals(liveType)) {
            mLiveView.startLive();
        } else if ("100".equals(liveType)) {
            EastLiveUtils.getLivePlayUrl(mLiveInfoDto.getIpcId(), mLiveInfoDto.getRegion(), new EastLiveUtils.GetLivePlayUrlListener() {
                @Override
                public void onGetLivePlayUrl(ResGetPlayInfoByIpcId playInfoByIpcId) {
                    mLiveView.setVideoPath(playInfoByIpcId.getData().getRtmp());
                    mLiveView.startLive();
                }
            });
        } else if ("200".equals(liveType)) {
            mLiveView.setVideoPath(mLiveInfoDto.getLiveUrl());
            mLiveView.startLive();
        } else {
            // Every other type asks VideoUrlVerificationUtils for a playable URL from the serial
            // number and number key. A failed check is reported as an online device, so the play
            // button comes back.
            if (null != mPresenter) {
                ReqVideoUrlVerification verification = new ReqVideoUrlVerification(serialNumber, jh_No, "", liveType);
                verification.setSource(source);
                VideoUrlVerificationUtils.checkSocket(verification, new VideoUrlVerificationUtils.VerificationRequestInterface() {
                    @Override
                    public void verificationRequestSuccess(String url) {
                        if (null != mLiveView) {
                            mLiveView.setVideoPath(url);
                            mLiveView.startLive();
                        }
                    }

                    @Override
                    public void verificationRequestFailed(String msg) {
                        stopLive(1);
                    }
                });
            }
        }
    }

    /**
     * mIsOnLiving stays true while paused, so snapshots and the default-image guard still treat
     * the stream as live.
     */
    public void pauseLive() {
        mIsHomeKeyStop = false;
        if (null != mLiveView) {
            mIsOnLiving = true;
            mLiveView.pauseLive();
        }
    }

    /**
     * Returns false without asking the player when no start has been requested.
     */
    public boolean screenShot(String path) {
        if (null != mLiveView && mIsOnLiving) {
            return mLiveView.getSnapshot(path);
        }
        return false;
    }

    public Bitmap getScreentShot() {
        if (null != mLiveView && mIsOnLiving) {

        }
        return null;
    }


    /**
     * Forwarded only when the registered callback is the on-demand variant. Otherwise the event is
     * dropped.
     */
    @Override
    public void screenCompletion() {
        if (mViewCallback instanceof IDemandPlayViewCallback) {
            IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
            callback.screenCompletion();
        }
    }

    /**
     * Enters permanent full screen and autoplays through setData, reusing the presenter's current
     * shop app id and store name.
     */
    public void setFullScreenData(FactoryParamDto factoryParamDto, LiveEnum.LiveType type, boolean isSupportBarrage, boolean isSupportPlayBack, String defaultImg) {
        mIsInitFullScreen = true;
        mIsFullScreen = true;
        mIsSupportShare = false;
        if (factoryParamDto != null) {
            paramsKeys = factoryParamDto.getKeys();
        }

        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
        showFullScreenView();
        iv_full_screen.setVisibility(GONE);
        // Width and height are swapped for landscape. On a 1080 x 2340 portrait screen the root
        // becomes 2340 wide and 1080 tall.
        rl_params.height = ViewUtils.getScreenWidth(getContext());
        rl_params.width = ViewUtils.getScreenHeight(getContext());
        rl_player_root.setLayoutParams(rl_params);
        if (null != mLiveView) {
            mLiveView.initViewSize(rl_params.width, rl_params.height);
        }

        setData(factoryParamDto, type, isSupportBarrage, isSupportPlayBack, defaultImg, mPresenter.getShopAppId(), mPresenter.getStoreName(), true);
    }

    /**
     * 全屏进入，不显示点赞和举报图标
     *
     * @param factoryParamDto
     * @param type
     * @param isSupportBarrage
     * @param isSupportPlayBack
     * @param defaultImg
     */
    public void setFullScreenDataNew(FactoryParamDto factoryParamDto, LiveEnum.LiveType type, boolean isSupportBarrage, boolean isSupportPlayBack, String defaultImg) {
        mIsInitFullScreen = true;
        mIsFullScreen = true;
        mIsSupportShare = false;
        if (factoryParamDto != null) {
            paramsKeys = factoryParamDto.getKeys();
        }

        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
        showFullScreenView();
        iv_full_screen.setVisibility(GONE);


        iv_praise.setVisibility(GONE);
        lsdp_iv_report.setVisibility(GONE);
        rl_player_root.setLayoutParams(rl_params);
        if (null != mLiveView) {
            mLiveView.initViewSize(rl_params.width, rl_params.height);
        }

        setData(factoryParamDto, type, isSupportBarrage, isSupportPlayBack, defaultImg, mPresenter.getShopAppId(), mPresenter.getStoreName(), true);
    }

    /**
     * 设置是否支持弹幕和回放
     *
     * @param isSupportBarrage
     * @param isSupportPlayBack
     */
    public void setBarrageAndPlayBack(boolean isSupportBarrage, boolean isSupportPlayBack) {
        this.mIsSupportBarrage = isSupportBarrage;
        this.mIsSupportPlayBack = isSupportPlayBack;
    }

    /**
     * 设置直播数据
     *
     * @param factoryParamDto
     * @param type
     * @param isSupportBarrage
     * @param isSupportPlayBack
     * @param defaultImg
     */
    public void setData(FactoryParamDto factoryParamDto, LiveEnum.LiveType type, boolean isSupportBarrage, boolean isSupportPlayBack, String defaultImg, String shopAppId, String storeName, boolean isAutoPlay) {
        Log.e("live-guoguo", "setData(): ------------");
        mIsSetData = true;
        mIsSupportBarrage = isSupportBarrage;
        mIsSupportPlayBack = isSupportPlayBack;

        if (factoryParamDto != null) {
            paramsKeys = factoryParamDto.getKeys();
            factoryParamDto.setiPlayQPResultCallBack(this);
            factoryParamDto.setiPlayResultCallBack(this);
        }

        mPresenter.setStoreName(storeName);
        if (factoryParamDto != null) {
            mPresenter.setStoreId(factoryParamDto.getStoreId());
        }

        mPresenter.setShopAppId(shopAppId);
        mPresenter.initData();

        // A null DTO still works here: the title becomes empty and the caller's default image is
        // used.
        tv_top_title.setText(factoryParamDto != null ? factoryParamDto.getLiveName() : "");
        if(factoryParamDto!=null&&!TextUtils.isEmpty(factoryParamDto.getDefImgUrl())){
            //优先使用直播默认图
            setDefaultImg(factoryParamDto.getDefImgUrl());
        }else{
            setDefaultImg(defaultImg);
        }
        mIsAutoPlay = isAutoPlay;
        if (null != mLiveView) {
            mLiveView.setAutoPlay(isAutoPlay);
            LivePlayerFactory.setLiveViewParams(mLiveView, type, factoryParamDto);
        }

        // On autoplay the controls are hidden right away, even though startLive has just shown
        // them. Without autoplay they are shown without the delayed auto-hide.
        if (isAutoPlay) {
            startLive();
            hideControlView(true);
        } else {
            if (!mineLiveHide) {
                showControlView(false);
            }
        }
        if (isAutoPlay) {
            showPlayAndFullView();
        } else {
            hidePlayAndFullView();
        }
        // Reads a saved watermark configuration from the "mark" preferences. The company logo text
        // appears only when that JSON is present and setMarkList accepts it.
        String markJson = SharedPreferencesUtils.init(context, "mark").getString("mark");
        if (!TextUtils.isEmpty(markJson)) {
            GetWaterListModel waterListModel = GsonUtils.parseMessage(markJson, GetWaterListModel.class);
            setMarkList(waterListModel);
        }
    }

    public void setIsOnLine(boolean isOnLine) {
        this.isOnLine = isOnLine;
    }

    /**
     * 按照指定的秒数开始播放
     *
     * @param url
     * @param time
     */
    public void selectTimtPlay(String url, int time) {
        // Seeks the on-demand stream to the given second with playback on. The loading spinner
        // stays up until playSuccess or playFail hides it.
        Log.e("xxxxxxx", time + "");
        if (null != mLiveView) {
            ll_load_progress.setVisibility(View.VISIBLE);
            Log.e("wlj","selectTimtPlay-----------url:"+url);

            mLiveView.demandSpecifiedTiem(url, true, time);
        }
    }

    /**
     * 按照指定的秒数开始播放从后台返回
     *
     * @param url
     * @param time
     */
    public void homeBackPlay(String url, int time) {
        // Behaves the same as selectTimtPlay, without the URL log.
        Log.e("xxxxxxx", time + "");
        if (null != mLiveView) {
            ll_load_progress.setVisibility(View.VISIBLE);
            mLiveView.demandSpecifiedTiem(url, true, time);
        }
    }

    /**
     * 获取当前播放时间
     *
     * @return
     */
    public long getCurrentTime() {
        // Returns 0 when there is no player.
        if (null != mLiveView) {
            return mLiveView.getCurrentPlayTime();
        }
        return 0;
    }

    /**
     * 直播回放
     *
     * @param width
     * @param height
     * @param url
     */
    public void demandPlay(int width, int height, String url, boolean isAutoPlay) {
        // isDemand copies isPlayBack, which only the three-argument mineLiveHideControlView sets.
        mIsSetData = true;
        mIsSupportBarrage = false;
        mIsSupportPlayBack = false;
        isDemand = isPlayBack;
        setDemandDefaultImg();
        mIsAutoPlay = isAutoPlay;
        if (null != mLiveView) {
            mLiveView.setAutoPlay(isAutoPlay);
            // The size is applied when either dimension is positive, so 0 x 0 keeps the current
            // size.
            if (width > 0 || height > 0) {
                mLiveView.initViewSize(width, height);
            }
            mLiveView.setPlayResultCallBack(this);
            mLiveView.setDemandUrl(url, isDemand);
        }

        if (isAutoPlay) {
            startLive();
            hidePlayButtonView();
            hideControlView(true);
        } else {
            if (!mineLiveHide) {
                showControlView(false);
            }
        }
    }

    /**
     * Stores the flag that later keeps the show paths from revealing controls. Passing false only
     * clears the flag and re-shows nothing.
     */
    public void mineLiveHideControlView(boolean MineLiveHide) {
        mineLiveHide = MineLiveHide;
        if (MineLiveHide) {
            iv_return.setVisibility(GONE);
            hideAllButton();
        }
    }

    public void mineLeaveLiveHideControlView(boolean MineLiveHide) {
        mineLiveHide = MineLiveHide;
        if (MineLiveHide) {
            iv_return.setVisibility(GONE);
        }
    }

    /**
     * isPlaybackMode is kept for changeFullScreen and demandPlay. In playback mode the full-screen
     * button stays visible even though the other buttons are hidden.
     */
    public void mineLiveHideControlView(boolean MineLiveHide, boolean isPlayback) {
        mineLiveHide = MineLiveHide;
        isPlayBack = isPlayback;
        if (MineLiveHide) {
            iv_return.setVisibility(GONE);
            hideAllButton();
            if (isPlayback) iv_full_screen.setVisibility(View.VISIBLE);
        }
    }
    /**
     * true shows the no-file label and hides play and full screen. false marks the stream as live
     * and shows those two buttons.
     */
    public void showFileState(boolean isFile){
        ll_load_progress.setVisibility(GONE);
        if(isFile){
            lsdp_tv_nofile.setVisibility(VISIBLE);
            hidePlayAndFullView();
        }else{
            mIsOnLiving=true;
            lsdp_tv_nofile.setVisibility(GONE);
            showPlayAndFullView();
        }

    }
    /**
     * Marks the view live before the URL switch, so setDefaultImg calls are ignored from then on.
     */
    public void changeLiveUrl(List<ResLiveKeysDto> paramsKeyList, LiveEnum.LiveType type) {
        mIsOnLiving = true;
        if (null != mLiveView) {
            LivePlayerFactory.changeLiveUrl(mLiveView, type, paramsKeyList);
        }
    }

    /**
     * 设置直播的默认图
     *
     * @param imgUrl
     */
    public void setDefaultImg(String imgUrl) {
        // Ignored while a start is in progress, so an incoming default image never covers the live
        // picture.
        if (mIsOnLiving) {
            return;
        }
        sdv_live_default_img.setVisibility(VISIBLE);
        JHImageLoader.with(getContext()).url(imgUrl).placeHolder(R.drawable.ic_store_devie_default_new).error(R.drawable.ic_store_devie_default_new).into(sdv_live_default_img);
    }


    @Override
    public void setILivePlayerViewCallback(ILivePlayerViewNewCallback viewCallback) {
        mViewCallback = viewCallback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the stream before detaching so the player does not keep running for a view that
        // has left the window.
        stopLive();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean shrink = mIsFullScreen && !mIsInitFullScreen;
            back();
            // The event is reported as consumed only when back() shrank the view out of full screen.
            return shrink;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否启用播放器容器的点击事件
     *
     * @param isEnable
     */
    public void enablePlayerRoot(boolean isEnable) {

        // Only disabling is handled, and passing true changes nothing. The null check is on
        // rl_player_root, but the listener is cleared on rl_live_player.
        if (null != rl_player_root && !isEnable) {
            rl_live_player.setOnClickListener(null);
        }
    }

    /**
     * Dispatches taps by view id: return goes through back(), a tap on the root briefly reveals
     * play and full screen, and the remaining buttons record a collection event before acting.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lsdp_iv_return) {
            back();
        } else if (id == R.id.rl_lsdp_player_root) {
            changeControlViewVisi();
        } else if (id == R.id.tv_barrage) {

        } else if (id == R.id.lsdp_iv_share) {
            if (null != mViewCallback) {
                DataCollectManager.collectData("0x0022", "0x0047", null);
                mViewCallback.onClickShare();
            }
        } else if (id == R.id.lsdp_iv_praise) {
            // The analytics event is chosen from the current praise state before liveStorePraise
            // toggles it, so the event describes the action being taken.
            String storeId = mPresenter.getStoreId();
            model = new LiveOperateNewModel(mPresenter);
            if (model.checkStoreIsPraise(storeId)) {
                DataCollectManager.collectData("0x0022", "0x0049", null);
            } else {
                DataCollectManager.collectData("0x0022", "0x0048", null);
            }

            mPresenter.liveStorePraise();
        } else if (id == R.id.lsdp_iv_full_screen) {
            DataCollectManager.collectData("0x0022", "0x0050", null);
            changeFullScreen();
            hidePlayAndFullView();
        } else if (id == R.id.lsdp_iv_play) {
            DataCollectManager.collectData("0x0022", "0x0046", null);
            // Integrated components toggle in place using isLiving, while other live types open
            // the H5 detail screen through mViewCallback.
            if (LivePlayerFactory.isIntegrateLiveComponent(mPresenter.getLiveType())) {
                mTryStartNum = 0;
                if (playCallback != null) {
                    showPlayAndFullView();
                    // playCallback receives true when currently live, meaning a stop is requested,
                    // and false for a start. The icon is switched before the callback runs.
                    if (isLiving) {
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_live_play));
                        playCallback.click(true);
                    } else {
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_live_pause));
                        playCallback.click(false);
                    }
                } else {
                    if (null != mLiveView) {
                        showPlayAndFullView();
                        if (isLiving) {
                            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_live_play));
                            contralLive(true);
                            // isLiving is cleared only on this stop path. The start path leaves it
                            // to setIsOnLiving.
                            isLiving = false;
                        } else {
                            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_live_pause));
                            contralLive(false);
                        }
                    }
                }
            } else {//H5直播组件
                if (null != mViewCallback) {
                    mViewCallback.gotoH5DetailActivity();
                }
            }
            mLeaveLive = true;
        } else if (id == R.id.lsdp_iv_report) {
            // Fetches report contact details for the shop. The dialog needs both the text and the
            // phone number; a missing value or an unsuccessful response shows the toast, and a
            // failed request does nothing.
            HttpRequestUtils.postHttpData(new HttpUtil.RequstJuBao(mPresenter.getShopAppId()),
                    HttpUtils.getLiveStoreReportInfo(),
                    new ICallBack<ResLiveStoreReport>() {
                        @Override
                        public void success(ResLiveStoreReport resLiveStoreReport) {
                            if (resLiveStoreReport.getIsSuccess()) {
                                DataCollectManager.collectData("0x0022", "0x0052", null);
                                mPresenter.setReportTel(resLiveStoreReport.getReportTel());
                                mPresenter.setReportInfo(resLiveStoreReport.getReportInfo());
                                if (isShowReport()) {
                                    showNormalDialog();
                                } else {
                                    Toast.makeText(getContext(), "暂无举报信息", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "暂无举报信息", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void fail(String msg, boolean isNetError) {

                        }
                    }, ResLiveStoreReport.class);

        }
    }

    private void showNormalDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(getContext());
        // The message joins the store name, the report text and the phone number on separate
        // lines. The positive button passes that phone number to PhoneDialog.callMethods.
        final String title = "举报餐厅：" + mPresenter.getStoreName() + "\n"
                + mPresenter.getReportInfo() + "\n" + mPresenter.getReportTel();
        builder.setMessage(title);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PhoneDialog.callMethods(getContext(), mPresenter.getReportTel());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * The argument states the current mode and changeFullScreen then flips it. For example,
     * clickFullScreen(true) shrinks to half screen and leaves mIsFullScreen false.
     */
    public void clickFullScreen(boolean isFullScreen) {
        mIsFullScreen = isFullScreen;
        changeFullScreen();
    }

    /**
     * 改变全屏/半屏
     */
    private void changeFullScreen() {
        // Toggles using mIsFullScreen as the current state. Leaving full screen restores the saved
        // half size and watermark orientation. Entering it uses the swapped screen dimensions and
        // hides the share, report, praise and full-screen buttons.
        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
        if (mIsFullScreen) {
            hideFullScreenView();
            if (mIsSupportShare && !mIsCheckAuth) {
                iv_share.setVisibility(GONE);
            }
            if (!mineLiveHide) {
                iv_full_screen.setVisibility(View.VISIBLE);
            }
            // In mineLiveHide mode every button is re-hidden after the shrink, except full screen
            // when in playback mode.
            if (mineLiveHide) {
                iv_return.setVisibility(GONE);
                hideAllButton();
                if (isPlayBack) {
                    iv_full_screen.setVisibility(VISIBLE);
                }
            }
            rl_params.width = mFirstWidth;
            rl_params.height = mFirstHeight;
            if (null != lawv_watermark) {
                if (lawv_watermark.getVisibility() == View.VISIBLE) {
                    lawv_watermark.changeHV(false);
                }
            }
        } else {
            showFullScreenView();
            iv_share.setVisibility(GONE);
            lsdp_iv_report.setVisibility(GONE);
            iv_full_screen.setVisibility(GONE);
            iv_praise.setVisibility(GONE);
            rl_params.height = ViewUtils.getScreenWidth(getContext());
            rl_params.width = ViewUtils.getScreenHeight(getContext());

            if (null != lawv_watermark) {
                if (lawv_watermark.getVisibility() == View.VISIBLE) {
                    lawv_watermark.changeHV(true);
                }
            }
            if (mineLiveHide) {
                v_top_bg.setVisibility(GONE);
                tv_top_title.setVisibility(GONE);
                if (isPlayBack) {
                    iv_full_screen.setVisibility(GONE);
                }
            }
        }

        rl_player_root.setLayoutParams(rl_params);
        if (null != mLiveView) {
            mLiveView.initViewSize(rl_params.width, rl_params.height);
        }

        // The callback receives the state before the flip. For example, going from half to full
        // screen passes false, and mIsFullScreen becomes true on the next line.
        if (null != mViewCallback) {
            mViewCallback.changeFullScreen(mIsFullScreen);
        }
        mIsFullScreen = !mIsFullScreen;
    }

    /**
     * 返回
     */
    private void back() {
        // Shrinks only a view that was expanded by the user. In permanent full screen, or at half
        // size, the host is asked to leave.
        if (mIsFullScreen && !mIsInitFullScreen) {
            DataCollectManager.collectData("0x0022", "0x0051", null);
            changeFullScreen();
        } else {
            if (null != mViewCallback) {
                mViewCallback.goBackFromLivePlayer();
            }
        }
    }


    /**
     * 显示/隐藏控制按钮
     */
    private void changeControlViewVisi() {

        // Tapping hides the side buttons and shows play and full screen for 3 seconds. Runnables
        // from earlier taps are not cancelled, so each one fires 3 seconds after its own tap.
        hideAllButton();
        showPlayAndFullView();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hidePlayAndFullView();
            }
        }, 3000);
    }

    protected void showControlView(boolean isDely) {
        LogUtil.println("showControlView--" + isContorReturn);

        // When isContorReturn is set, the return button shows only in full screen. Otherwise it
        // always shows. This runs before the auth check, so the return button is updated even
        // without authorisation.
        if (!isContorReturn) {
            iv_return.setVisibility(View.VISIBLE);
        } else {
            if (!mIsFullScreen) {
                iv_return.setVisibility(GONE);
            } else {
                iv_return.setVisibility(View.VISIBLE);
            }
        }

        if (!mIsHaveAuth) {
            return;
        }
        if (!mIsFullScreen) {
            // The share button is only ever set to GONE on this path and never made visible here.
            if (mIsSupportShare && !mIsCheckAuth) {
                iv_share.setVisibility(View.GONE);
            }
            iv_praise.setVisibility(View.VISIBLE);

        }
        if (!mIsInitFullScreen) {
            lsdp_iv_report.setVisibility(View.VISIBLE);
        } else {
            lsdp_iv_report.setVisibility(View.GONE);
        }
        // This overrides the earlier praise visibility: praise shows whenever the presenter has a
        // store id, in either screen mode.
        if (TextUtils.isEmpty(mPresenter.getStoreId())) {
            iv_praise.setVisibility(GONE);
        } else {
            iv_praise.setVisibility(View.VISIBLE);
        }
        if (mIsFullScreen) {
            showFullScreenView();
            iv_full_screen.setVisibility(View.GONE);
        } else {
            iv_full_screen.setVisibility(View.VISIBLE);
        }


        // Posts the shared hide runnable. Repeated calls queue it again without removing earlier
        // posts, so the controls can disappear sooner than 5 seconds after the latest call.
        if (isDely) {
            mHandler.postDelayed(mRunnableHideControlView, 5000);
        }
    }


    protected void hideControlView(boolean isDely) {
        // The praise, return, report and full-screen buttons all being GONE is taken to mean the
        // controls are already hidden, so nothing else is hidden in that case.
        if (iv_praise.getVisibility() == GONE && iv_return.getVisibility() == GONE
                && lsdp_iv_report.getVisibility() == GONE && iv_full_screen.getVisibility() == GONE) {
            return;
        }
        iv_return.setVisibility(GONE);
        iv_share.setVisibility(GONE);
        lsdp_iv_report.setVisibility(GONE);
        iv_praise.setVisibility(GONE);
        iv_full_screen.setVisibility(GONE);
        if (mIsFullScreen || mIsInitFullScreen) {
            hideFullScreenView();
        }
    }


    /**
     * Both helpers do nothing without authorisation, so unauthorised viewers never get the play
     * button back from them.
     */
    private void showDefaultImage() {
        if (!mIsHaveAuth) {
            return;
        }
        sdv_live_default_img.setVisibility(View.VISIBLE);
    }

    private void showPlayButtonView() {
        if (!mIsHaveAuth) {
            return;
        }
        iv_play.setVisibility(View.VISIBLE);
    }

    public void hidePlayButtonView() {
        iv_play.setVisibility(View.GONE);
    }


    /**
     * Visibility is written only when it differs, and these helpers skip the auth and mineLiveHide
     * checks that showControlView applies.
     */
    private void showPlayAndFullView() {
        if (iv_play.getVisibility() != View.VISIBLE) {
            iv_play.setVisibility(View.VISIBLE);
        }
        if (iv_full_screen.getVisibility() != View.VISIBLE) {
            iv_full_screen.setVisibility(View.VISIBLE);
        }
    }

    private void hidePlayAndFullView() {
        if (iv_play.getVisibility() != View.GONE) {
            iv_play.setVisibility(View.GONE);
        }
        if (iv_full_screen.getVisibility() != View.GONE) {
            iv_full_screen.setVisibility(View.GONE);
        }
    }

    /**
     * The top background and title together form the full-screen header. showControlView,
     * hideControlView and changeFullScreen switch them on and off.
     */
    private void showFullScreenView() {
        v_top_bg.setVisibility(View.VISIBLE);
        tv_top_title.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenView() {
        v_top_bg.setVisibility(View.GONE);
        tv_top_title.setVisibility(View.GONE);
    }

    /**
     * 设置点赞回调
     *
     * @param praiseCallBack
     */
    public void setPraiseCallBack(ILivePraiseCallback praiseCallBack) {
        // Requires initData to have created mPresenter.
        mPresenter.setPraiseCallBack(praiseCallBack);
    }

    /**
     * 播放成功回调
     */
    @Override
    public void playSuccess() {
        // A success counts only while a start is pending and no home-key stop happened. Otherwise
        // a late success from the player ends that stream instead of uncovering it.
        if (!mIsHomeKeyStop && mIsOnLiving) {
            // Success clears the failure flag and the retry budget, then removes the default,
            // failed and loading overlays before telling the host.
            mIsPlayFailed = false;
            retryCount = 0;
            sdv_live_default_img.setVisibility(View.GONE);
            lsdp_play_failed_img.setVisibility(View.GONE);
            ll_load_progress.setVisibility(View.GONE);
            hideControlView(true);
            hidePlayButtonView();
            if (null != mViewCallback) {
                mViewCallback.playSuccess();
            }
        } else {
            if (null != mLiveView) {
                mLiveView.endLive();
            }
        }
    }

    /**
     * Set true when playFail falls through to its final steps and cleared by playSuccess.
     */
    private boolean mIsPlayFailed = false; //是否播放失败了
    /**
     * Turned off by the full-screen entry methods. Together with mIsCheckAuth it decides whether
     * the show and shrink paths hide the share button.
     */
    private boolean mIsSupportShare = true;

    /**
     * 播放失败回调
     */
    @Override
    public void playFail(String messgae) {
        // These message strings choose the retry path. The first two branches return early, so
        // they skip the default image and the getNewLiveUrl request at the end. The player start
        // branch, once its retries run out, and any other message fall through to both.
        if ("设备连接失败".equals(messgae)) {
            // Each failed retry raises the count, so the device status is queried once the limit
            // is reached.
            if (retryCount < 3){
                // Example: retryCount values 0, 1 and 2 restart the stream. At 3 the status query
                // runs, the count reaches 4, and a later stopLive from the status reply resets it
                // to 0.
                startLive();
            }else {
                getCameraStatus();
            }
            retryCount++;
            return;
        }else if ("开始重试".equals(messgae)){
            // Same pattern with a budget of nine restarts before the device status is queried.
            if (retryCount < 9){
                startLive();
            }else {
                getCameraStatus();
            }
            retryCount++;
            return;
        }else if ("播发器启动失败".equals(messgae)){
            // Example: at retryCount 3, stopLive(2) resets the count to 0 and shows the error
            // icon. The increment below makes it 1, then execution falls through to the failure
            // steps.
            if (retryCount < 3){
                startLive();
                retryCount++;
                return;
            }else {
                stopLive(2);
            }
            retryCount++;

        }else {
            // Every unlisted message queries the device status except the named weak-signal
            // message. Both paths still mark the stream failed and ask the host for a new URL.
            if (!"视频信号弱".equals(messgae)){
                getCameraStatus();
            }
        }
        sdv_live_default_img.setVisibility(View.VISIBLE);
        mIsOnLiving = false;
        mIsPlayFailed = true;

        if (null != mViewCallback) {
            mViewCallback.getNewLiveUrl();
        }

    }


    @Override
    public void playCompletion() {
        // Like screenCompletion, forwarded only to an IDemandPlayViewCallback host.
        if (mViewCallback instanceof IDemandPlayViewCallback) {
            IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
            callback.playCompletion();
        }
    }


    @Override
    public void playCarlton() {
        if (mViewCallback instanceof IDemandPlayViewCallback) {
            IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
            callback.playCarlton();
        }
    }

    @Override
    public void setQPFail(String msg) {

    }

    @Override
    public void setQPSuccess() {

    }


    @Override
    public void setPraiseResource(int resourceId) {
        // The presenter chooses the praise icon and this only applies the resource.
        iv_praise.setImageResource(resourceId);
    }


    public void setNoErrorImg() {
        sdv_live_default_img.setVisibility(GONE);
    }

    public void setDemandDefaultImg() {
        sdv_live_default_img.setVisibility(VISIBLE);
        // Loads an empty URL so the image loader settles on the device placeholder.
        JHImageLoader.with(getContext()).url("")
                .placeHolder(R.drawable.mine_device_default_photo)
                .error(R.drawable.mine_device_default_photo)
                .into(sdv_live_default_img);
    }

    public void setErrorImg(int res, boolean isShow) {
        // Stores isShow, loads the given resource into the default image and leaves only the play
        // button showing.
        this.isShow = isShow;
        sdv_live_default_img.setVisibility(VISIBLE);
        JHImageLoader.with(getContext()).url(res)
                .placeHolder(R.drawable.mine_device_default_photo)
                .error(R.drawable.mine_device_default_photo)
                .into(sdv_live_default_img);
        showPlayButton();
    }

    public void setPlayFailedImg(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The view's tag caches the last loaded URL, so requesting the same URL again only
        // re-shows the image without reloading it.
        if (null != lsdp_play_failed_img.getTag() && lsdp_play_failed_img.getTag().toString().equals(url)) {
            lsdp_play_failed_img.setVisibility(VISIBLE);
        } else {
            JHImageLoader.with(getContext()).url(url).placeHolder(R.drawable.ic_store_devie_default_new).error(R.drawable.ic_store_devie_default_new).into(lsdp_play_failed_img);
            lsdp_play_failed_img.setTag(url);
            lsdp_play_failed_img.setVisibility(VISIBLE);
        }
    }

    /**
     * Leaves the return button alone, so the callers that should remove it hide it separately.
     */
    private void hideAllButton() {
        iv_share.setVisibility(GONE);
        iv_praise.setVisibility(GONE);
        iv_full_screen.setVisibility(GONE);
        iv_play.setVisibility(GONE);
        lsdp_iv_report.setVisibility(GONE);
    }

    private void showPlayButton() {
        iv_share.setVisibility(GONE);
        iv_praise.setVisibility(GONE);
        iv_full_screen.setVisibility(GONE);
        iv_play.setVisibility(VISIBLE);
        lsdp_iv_report.setVisibility(GONE);

    }

    private boolean isShowReport() {

        // A report dialog needs both the report text and the phone number to be non-empty.
        return !TextUtils.isEmpty(mPresenter.getReportInfo()) && !TextUtils.isEmpty(mPresenter.getReportTel());
    }


    @Override
    public void setPraiseNum(boolean isSuccess) {
        // Forwards the praise result to mViewCallback.
        if (isSuccess) {
            mViewCallback.setPraiseNum(true);
        } else {
            mViewCallback.setPraiseNum(false);
        }
    }

    /**
     * 设置直播类型和播放类型
     *
     * @param i_LiveType
     * @param i_PlayType
     */
    public void setLiveTypeAndPlayType(int i_LiveType, int i_PlayType) {
        // The presenter's live type decides on a play click whether the integrated player or the
        // H5 page is used.
        mPresenter.setLiveType(i_LiveType);
        mPresenter.setPlayType(i_PlayType);
    }


    @Override
    public void setData(FactoryParamDto factoryParamDto, LiveEnum.LiveType type, boolean isSupportBarrage, boolean isSupportPlayBack, String defaultImg, String shopAppId, String storeName, String storeId, boolean isAutoPlay) {
        if (factoryParamDto != null) {
            paramsKeys = factoryParamDto.getKeys();
        }
        // Calls the 8-argument setData with the given default image, shop app id and store name.
        // storeId is not used; the store id comes from factoryParamDto.
        setData(factoryParamDto, type, isSupportBarrage, isSupportPlayBack, defaultImg, shopAppId, storeName, isAutoPlay);
    }

    public void setIsOnLiving(boolean isOnLiving) {
        // Sets the play-button toggle state isLiving, not mIsOnLiving.
        isLiving = isOnLiving;
        Log.e("live-guoguo", "setIsOnLiving: ----------  " + isOnLiving);
    }

    public void setPlayCallback(PlayBackCallback callback) {
        playCallback = callback;
    }

    public void setMarkList(GetWaterListModel playWaterListResponse) {
        // The company name appears only when the mark model exists, its flag equals "1" and
        // setCompanyName has provided a non-empty name. In every other case the label is hidden.
        if (null != playWaterListResponse && "1".equals(playWaterListResponse.getIsMark()) && !TextUtils.isEmpty(companyName)) {
            tv_logo_companyName.setVisibility(VISIBLE);
            tv_logo_companyName.setText(companyName);
        } else {
            tv_logo_companyName.setVisibility(GONE);
        }
    }

    /**
     * With live keys it asks the device-status service for the camera's state and passes the
     * returned status to stopLive. Without keys it falls back on isOnLine. An unsuccessful
     * response or a failed request leaves the view as it is.
     */
    private void getCameraStatus() {
        if (null != mLiveInfoDto && null != mLiveInfoDto.getLiveKeys() && mLiveInfoDto.getLiveKeys().size() > 0){
            List<ResLiveKeysDto> liveKeys = mLiveInfoDto.getLiveKeys();
            CameraStatusRequest cameraStatusRequest = new CameraStatusRequest();
            for (ResLiveKeysDto liveKey : liveKeys) {
                String keyName = liveKey.getKeyName();
                // Key names must match case-sensitively here, unlike startVideoLive. The keys come
                // from mLiveInfoDto rather than paramsKeys.
                if (null != keyName && keyName.equals("jh_no")){
                    cameraStatusRequest.no = liveKey.getKeyValue();
                }
                if (null != keyName && keyName.equals("p2p_serialnumber")){
                    cameraStatusRequest.sn = liveKey.getKeyValue();
                }
            }
            HttpRequestUtils.postHttpData(cameraStatusRequest, "https://lvc.example/DeviceQuerySV.svc/GetDeviceStatusInfo", new ICallBack<CameraStatusResponse>() {
                @Override
                public void success(CameraStatusResponse cameraStatusResponse) {
                    if (cameraStatusResponse.getIsSuccess()){
                        CameraStatusResponse.DataDTO data = cameraStatusResponse.getData();
                        stopLive(data.getDeviceStatus());
                    }
                }

                @Override
                public void fail(String s, boolean b) {

                }
            },CameraStatusResponse.class);

        }else {
            if (isOnLine) {
                stopLive(1);
            } else {
                stopLive(0);
            }
        }
    }

    /**
     * Receives the isLiving value from before the play click: true asks the host to stop, false
     * asks it to start.
     */
    public interface PlayBackCallback {
        void click(boolean playState);
    }
}
