/*
 * Shows a store's camera videos as swipeable pages, with the play-type label, report, praise,
 * full-screen, video-list and map-push controls drawn on top. Setup runs in a fixed order. The
 * full constructor creates the video and map helpers, then the pager and overlay views, then the
 * click handlers, and then initData. initData checks whitelist and payment state and calls
 * getLivePlayerList, which calls refreshData to build one HorizontalVideoView per entry and start
 * the chosen one. For restricted viewers, each start first goes through a server play request that
 * can refuse, limit viewing time, or show an ad overlay. The fields position, isShowAd,
 * isFirstLoad and changeIndexPlay are shared by the page listener, the ad callbacks and the
 * lifecycle hooks. The lifecycle hooks forward to every page, and onViewDestory releases the
 * receiver, the handlers and the event-bus registration.
 */
package com.jh.live.win.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.ad.IMapScreenView;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.ad.MapScreenImp;
import com.jh.live.livegroup.adapter.VideoScrollerAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.model.ScreenShotVideoEvent;
import com.jh.live.livegroup.netreceive.DialogSingleView;
import com.jh.live.livegroup.singleview.LiveStoreDetailView;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.livegroup.videoview.HorizontalVideoView;
import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStorePraiseCallback;
import com.jh.live.tasks.dtos.requests.AppIdByStoreIdRequest;
import com.jh.live.tasks.dtos.results.AppIdByStoreIdResponse;
import com.jh.live.tasks.dtos.results.ResLiveStoreReport;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.PhoneDialog;
import com.jh.live.views.ZoomViewPager;
import com.jh.live.win.activity.WinLiveFullActivity;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.liveinterface.interfaces.IVideoView;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.pelmedor.commonlib.livecom.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * 标题：直播首页每个视频播放
 * </p>
 */
public class WinLiveVideoAreaViewNew extends ALiveStoreView implements View.OnClickListener, LiveStoreAdView.OnAdLoadListener, LiveStoreAdView.OnVideoPlayListener, ICameraAuthorityCallBack, IMapScreenView.MapScreenAuthorityCallBack {
    /**
     * Overlay controls looked up in initView from the inflated waterView layout; most are toggled
     * by getLivePlayerList, changeFullScreen and the page-click listener.
     */
    private View imgReturn, imgReport, imgChangeScreen,waterView,imgAllVideo,imgScreen;
    private TextView tvPlayType;
    private TextView tv_go_to_full_live;


    /**
     * Created lazily by addBindDetail and handed out unchanged by getBindDetail.
     */
    private ArrayList<LiveStoreDetailView> mDetailModel;

    private ImageView tvNoData;

    /**
     * Store detail model passed to the constructor; initData, getLivePlayerList and most click
     * actions read it without a null check, so it must not be null.
     */
    private LiveStoreDetailModel mModel;
    private LiveOperateNewModel praiseModel;
    private LinearLayout ovalLayout;
    private ImageView imgPrase;
    /**
     * Set from mLiveModel in refreshData; index i here always matches page i in views.
     */
    private List<LiveStoreVideoModel.Datas> mDatas;
    private ViewPager mViewPager;
    /**
     * One page per entry of mDatas in the same order, built once in refreshData and reused on
     * later refreshes.
     */
    private List<HorizontalVideoView> views;
    /**
     * Index of the current page; starts at the entry flagged default and moves on page selection
     * or when a play request is refused.
     */
    private int position = 0;

    public OnPicScroll onPicScroll;
    public Context context;
    private ILivePlayerViewNewCallback mPlayCall;
    private CommonHttpTask task;
    private NetWorkStateReceiver netWorkStateReceiver;
    private SharedPreferences isEnter;
    private IMapScreenView mMapScreenView;
    private boolean isMapScreenAuthority = false; //地图推屏权限标志

    private boolean isShowAd = false; //是否显示广告条
    private boolean isAstrciAd; //是否需要显示广告条
    private boolean mIsLimitPlay;   // 是否限制播放
    /**
     * Seconds left for a limited viewer; copied from the play response and counted down by
     * handler.
     */
    private int playCountTime;  //播放时间


    /**
     * Login state captured in initVideoView; refreshData and onViewResume compare it with the live
     * state to detect a login change.
     */
    private boolean loginState;

    private boolean isRequestUpdateInter = false;  //是否需要修改播放人数
    private IVideoView mVideoView; //播放视频
    private LiveStoreAllVideoModel mLiveModel;
    private boolean isWhiteList = true; //白名单标志，默认为白名单

    private boolean isPayUser = true; //付费用户


    private boolean changeIndexPlay = false; //默认位置不为0时，需先切换页面再播放
    private ILiveStorePlayList iLiveStoreLiveVideoList;

    private LiveStoreAdView mLiveStoreAdView;

    private boolean isFirstLoad = true; //是否首次播放
    private String mStoreAppid = ""; //播放接口返回的appid，用于限制并发播放

    /**
     * Runs the delayed page starts; all its callbacks are dropped in onViewDestory.
     */
    private Handler mHandler = new Handler();

    /**
     * One-second countdown for limited playback: each message 1 takes a second off playCountTime
     * and queues the next tick. For example, a play count of 30 stops the current page after about
     * 30 ticks. cameraAuthorityCallBack starts it, and onViewDestory sets it to null.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) { //处理消息
            if (msg.what == 1) {
                playCountTime--;

                // Returning without requeueing ends the loop once time runs out.
                if (playCountTime <= 0) {
                    stopVideo();
                    isShowAd = false;
                    return false;
                }

                handler.sendEmptyMessageDelayed(1, 1000);
            }
            return false;
        }
    });

    /**
     * The order matters: initVideoView creates mVideoView and mMapScreenView, which initData uses;
     * initView creates tvPlayType and the other views, which refreshData touches through initData.
     * liveModel must not be null, because getLivePlayerList reads it directly.
     */
    public WinLiveVideoAreaViewNew(Context context, int type, int position,
                               LiveStoreDetailModel model, ILivePlayerViewNewCallback call, LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss, LiveStoreAllVideoModel liveModel, ILiveStorePlayList liveStoreLiveVideoList) {
        this(context);
        this.mPlayCall = call;
        this.type = type;
        this.mModel = model;
        this.mLiveModel = liveModel;
        this.iLiveStoreLiveVideoList = liveStoreLiveVideoList;
        this.dirctBoss = dirctBoss;
        // Saved sizes for changeFullScreen: full screen uses the screen width as height, normal
        // mode uses 240dp.
        firstWidth = context.getResources().getDisplayMetrics().widthPixels;
        firstHeight = DisplayUtils.dip2px(context, 240);
        super.hight = DisplayUtils.dip2px(context, 240);
        setBackgroundResource(R.drawable.live_store_defult_big_image);
        initVideoView();
        initView();
        initEvent();
        initData();
        // Saves the first entry's equipment image URL under a shared key, or writes an empty
        // string, so a previous store's URL is always overwritten.
        if (liveModel != null && liveModel.getDatas() != null && liveModel.getDatas().size() > 0 && liveModel.getDatas().get(0)!= null&&   !TextUtils.isEmpty(liveModel.getDatas().get(0).getEquipmentImgUrl())){
            SharedPreferencesUtils.init(context).putString("default_pic_net_url",liveModel.getDatas().get(0).getEquipmentImgUrl());
        }else{
            SharedPreferencesUtils.init(context).putString("default_pic_net_url","");

        }
    }

    /**
     * Only stores the context; none of the init steps run, so views and models stay null unless
     * the full constructor chains through here.
     */
    public WinLiveVideoAreaViewNew(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * When changeIndexPlay is set, this only moves the pager; onPageSelected then starts the page
     * at position. Otherwise it starts that page directly, but only if the index exists in views.
     */
    private void playVideo() {
        if (changeIndexPlay) { //先切换到默认位置
            mViewPager.setCurrentItem(position);
            changeIndexPlay = false;
        } else {
            if (mLiveModel != null && views != null && views.size() != 0
                    && views.size()-1 >= position) {
                HorizontalVideoView mHorizontalVideo = views
                        .get(position);
                mHorizontalVideo.startVideo();

            }
        }
    }

    /**
     * Reads views at position without a check, so the pages must already be built.
     */
    private void stopVideo() {
        HorizontalVideoView mHorizontalVideo = views.get(position);
        mHorizontalVideo.stopVideo();
    }



    /**
     * Snapshots the login state and creates the video and map-screen helpers that the rest of
     * initialisation depends on.
     */
    private void initVideoView() {
        loginState = ILoginService.getIntance().isUserLogin();
        mVideoView = new IVideoViewImpl(); //实例化接口类
        mMapScreenView = new MapScreenImp();
    }

    /**
     * Decides whether the list can be built at once or must wait for a payment check, and whether
     * the ad overlay is needed.
     */
    private void initData() {
        //地图推屏权限校验
        mMapScreenView.requestMapScreenAuthority(getContext(),this);

        // Ad gating applies only when whereIn is 0, 1 or 2; every later ad branch tests this flag
        // first.
        isAstrciAd = (mModel.getWhereIn() == 1) || (mModel.getWhereIn() == 0) || (mModel.getWhereIn() == 2);

        //开始摄像头串流的调用
        mVideoView.requestStartCameraStream(getContext(),mModel.getStoreId());

        // Whitelist state comes from the "sp_ad" preferences; whitelisted viewers skip every
        // restriction below.
        isWhiteList = SharedPreferencesUtils.init(getContext(), "sp_ad").getBoolean("user_white_list"); //白名单标志

        final boolean adPayChannelKey = SharedPreferencesUtils.init(getContext(), "sp_ad").getBoolean("ad_pay_channel");

        // For restricted, non-whitelisted viewers the list is built only after the payment answer
        // arrives, so isPayUser is final before any play decision. The answer is also saved as
        // "user_pay".
        if (mVideoView != null && isAstrciAd && !isWhiteList) {  //非白名单时先查询是否付费
            mVideoView.requestHasPayDevice(getContext(), mModel.getStoreId(), new IVideoView.DevicePayInterface() {
                @Override
                public void DevicePayCallback(boolean result) {
                    isPayUser = result;
                    SharedPreferencesUtils.init(getContext(), "sp_ad").putBoolean("user_pay", isPayUser);
                    getLivePlayerList();
                    // The ad overlay is loaded only when the viewer is unpaid or the paid-channel
                    // flag is set, and the ad switch, image URL and non-zero duration are all
                    // configured. It runs after getLivePlayerList, so the overlay is added on top
                    // of the pager that was just built.
                    if ((!isPayUser || adPayChannelKey)
                            && SharedPreferencesUtils.init(getContext(), "sp_ad").getAdBoolean("ad_play_enable") //定制广告开关、图片、时长都配置好才播放广告
                            && SharedPreferencesUtils.init(getContext(), "sp_ad").getString("local_img_url").length() > 0
                            && SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time") != 0) {
                        loadAdView();
                    }
                }
            });
        } else {
            // Whitelisted or ungated viewers keep the default isPayUser of true, so they go
            // straight to the list.
            getLivePlayerList();
        }
    }

    /**
     * 设置数据
     */
    private void refreshData() {
        // Takes the entry list from the video model each time, even when the pages already exist.
        mDatas = mLiveModel.getDatas();
        // Pages are created only on the first call; a later call with pages present falls through
        // to the login-change or adapter branch.
        if (views == null || views.size() <= 0) {
            views = new ArrayList<HorizontalVideoView>();
            Log.e("liveplayer", "refreshData:winplay " + mDatas.size());
            for (int i = 0; i < mDatas.size(); i++) {
                // If several entries are flagged default, the last one wins. For example, flags on
                // entries 1 and 3 leave position at 3.
                if (mDatas.get(i).isDefault()) {
                    position = i;
                }
                // The label and the full-live button are set per entry inside the loop, so after
                // the loop they match the last entry; onPageSelected corrects them on each page
                // change.
                if (mDatas.get(i).isStreamingOnline()) {
                    tvPlayType.setText("在线直播");
                } else {
                    tvPlayType.setText("明厨亮灶");
                }
                tv_go_to_full_live.setVisibility(mDatas.get(i).isStreamingOnline() ? VISIBLE : GONE);
                HorizontalVideoView hv = new HorizontalVideoView(context, mModel, mDatas.get(i), mLiveModel.getCompanyName());
                hv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                views.add(hv);
                hv.setOnClickListener(onViewpagerclick);
            }
        }
            // If the login state changed since the snapshot, each page reloads its entry and the
            // current page replays; the adapter and page listener are not added again.
            if (loginState != ILoginService.getIntance().isUserLogin()) { //登录状态改变刷新列表数据
                for (int i = 0; i < mDatas.size(); i++) {
                    HorizontalVideoView hv = views.get(i);
                    if (hv != null) {
                        hv.refreshVideoView(mDatas.get(i));
                    }
                }
                // Shared gate used in several places. Restricted ad context, video helper present,
                // not whitelisted, not paid, and a live type outside the four excluded ones means
                // a server play request; anything else plays directly.
                int liveType = mDatas.get(position).getLiveType();
                //当为收费用户，或者付费渠道也需要定制广告，则隐藏默认图，隐藏进度条，显示播放广告
                if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser
                        && liveType != 1 //云播放不生效
                        && liveType != 2 //回放不生效
                        && liveType != 100 //NVR回放不生效/
                        && liveType != 200 //NVR直播不生效/
                        ) { //只有限制广告类型，才有播放广告，需要个翻牌功能
                    requestNwToplayVideo(position);
                } else {
                    playVideo();
                }
                // Updating the snapshot makes the next call take the adapter branch again.
                loginState = ILoginService.getIntance().isUserLogin();
            } else {
                if (mDatas != null || mDatas.size() != 0) {
                    // First build: attaches the pages through an adapter and wires page changes to
                    // playback.
                    final VideoScrollerAdapter adapter = new VideoScrollerAdapter(context, mModel, views);
                    mViewPager.setAdapter(adapter);
                    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(final int i) {
                            if (onPicScroll != null) {
                                onPicScroll.onScroll(i);
                            }
                            if (mDatas.get(i).isStreamingOnline()) {
                                tvPlayType.setText("在线直播");
                            } else {
                                tvPlayType.setText("明厨亮灶");
                            }
                            tv_go_to_full_live.setVisibility(mDatas.get(i).isStreamingOnline() ? VISIBLE : GONE);

                            //广告未显示时才切换播放
                            if (!isShowAd) {
                                // Re-checks the gate for the newly selected entry, because each
                                // entry has its own live type.
                                int liveType = mDatas.get(i).getLiveType();
                                //当为收费用户，或者付费渠道也需要定制广告，则隐藏默认图，隐藏进度条，显示播放广告
                                if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser
                                        && liveType != 1 //云播放不生效
                                        && liveType != 2 //回放不生效
                                        && liveType != 100 //NVR回放不生效/
                                        && liveType != 200 //NVR直播不生效/
                                        ){ //只有限制广告类型，才有播放广告，需要个翻牌功能
                                    // position still holds the previous index here, so the old
                                    // page is stopped before position moves.
                                    views.get(position).stopVideo();
                                    //停止上一个视频，初始化当前视频进度
                                    views.get(i).initVideoPregress();
                                    position = i;
                                    if (iLiveStoreLiveVideoList != null) {
                                        iLiveStoreLiveVideoList.setLiveVideoIndex(mLiveModel.getDatas().get(i).getLiveId());
                                    }
                                    HorizontalVideoView hv = views.get(position);
                                    // The server play request is sent only after the page confirms
                                    // camera authority; without it the page stays stopped.
                                    hv.isStartVideo(new ICameraAuthorityCallBack() {
                                        @Override
                                        public void cameraAuthorityCallBack(boolean result) {
                                            if (result) { //判断是否有摄像头权限，有权限，就发起播放接口请求
                                                requestNwToplayVideo(i);
                                            }
                                        }
                                    });
                                } else {
                                    views.get(position).stopVideo();
                                    //停止上一个视频，初始化当前视频进度
                                    views.get(i).initVideoPregress();
                                    position = i;
                                    // The new page starts 600ms later instead of at once.
                                    mHandler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            HorizontalVideoView hv = views.get(i);
                                            hv.startVideo();
                                        }

                                    }, 600);
                                    if (iLiveStoreLiveVideoList != null) {
                                        String ipcId = mLiveModel.getDatas().get(i).getIpcId();
                                        String liveId = mLiveModel.getDatas().get(i).getLiveId();
                                        // The list screen is told the ipcId when present,
                                        // otherwise the liveId; the gated branch above always
                                        // reports the liveId.
                                        iLiveStoreLiveVideoList.setLiveVideoIndex(TextUtils.isEmpty(ipcId) ? liveId : ipcId);
                                    }
                                    //有播放从列表中过来的标识，需要去掉
                                    isFromVideoList = false;
                                }
                            } else {
                                // While the ad is on screen, no page starts; toPlayerVideo later
                                // plays whatever position holds.
                                views.get(i).initVideoPregress();
                                position = i;
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    // Initial start. Example: default entry at position 2 under ad gating sets
                    // changeIndexPlay and, if no ad is showing, shows page 0 first. Later
                    // playVideo or toPlayerVideo moves to page 2, and onPageSelected starts it.
                    int liveType = mDatas.get(position).getLiveType();
                    if (position != 0) {
                        //当为收费用户，或者付费渠道也需要定制广告，则隐藏默认图，隐藏进度条，显示播放广告
                        if (isAstrciAd && liveType != 1 && liveType != 2 ) { //只有限制广告类型，才有播放广告，需要个翻牌功能
                            changeIndexPlay = true;
                            if (!isShowAd) {
                                mViewPager.setCurrentItem(0);
                            }
                        } else { //免费切换
                            // Ungated content jumps straight to the default page; the page
                            // listener starts it.
                            mViewPager.setCurrentItem(position);
                        }
                    } else {
                        //当为收费用户，或者付费渠道也需要定制广告，则隐藏默认图，隐藏进度条，显示播放广告
                        if (isAstrciAd && liveType != 1 && liveType != 2){ //只有限制广告类型，才有播放广告，需要个翻牌功能
                            if (!isShowAd) {
                                playVideo();
                            }
                        } else {
                            playVideo();
                        }
                    }

                    // Registers this view as the play and camera-authority callback on every page,
                    // so their events reach toPlayerVideo, onPlayVideo and
                    // cameraAuthorityCallBack.
                    if (isAstrciAd && liveType != 1 && liveType != 2){ //只有限制广告类型，才有播放广告，需要个翻牌功能
                        //注册监听视频播放事件，让HorizontalVideoView回调
                        reqgisterVideoListener();
                    }
                } else {
                    // 没有数据的情况下添加默认图

                    addClaimImageView(mModel.getStoreIcon());
                }
            }
    }


    /**
     * Moves the pager; playback follows through onPageSelected.
     */
    public void setPicIndex(int index) {
        mViewPager.setCurrentItem(index);
    }

    /**
     * Notified from onPageSelected with the newly selected index.
     */
    public interface OnPicScroll {
        void onScroll(int index);
    }

    public void setOnPicScroll(OnPicScroll picScroll) {
        onPicScroll = picScroll;
    }

    /**
     * Deep copy through Java serialization: the object is written to a byte buffer and read back.
     * Any failure, including an object that is not Serializable, returns null.
     */
    public static Object copy(Object orig) {
        Object obj = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(orig);

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(bos.toByteArray()));
            obj = in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }

    /**
     * Called when the ad overlay is finished: hides it and brings back the title hidden in
     * loadAdView.
     */
    @Override
    public void onAdLoadFinish() {
        if (mLiveStoreAdView != null) {
            mLiveStoreAdView.setVisibility(GONE);
        }
        if (getmTitle() != null) {
            getmTitle().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears isShowAd and resumes normal playback: either the pending jump to the default page or
     * a gated or direct start of the current page.
     */
    @Override
    public void toPlayerVideo() {
        isShowAd = false;
        if (changeIndexPlay) { //先切换到默认位置
            mViewPager.setCurrentItem(position);
            changeIndexPlay = false;
        } else {
            if (mDatas != null && position < mDatas.size() && position >= 0) {
                int liveType = mDatas.get(position).getLiveType();
                if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser
                        && liveType != 1 //云播放不生效
                        && liveType != 2 //回放不生效
                        && liveType != 100 //NVR回放不生效/
                        && liveType != 200 //NVR直播不生效/
                        ) {
                    requestNwToplayVideo(position);
                } else {
                    playVideo();
                }
            }
        }
    }

    /**
     * 播放指定位置的视频，-1 表示当前位置
     *
     * @param rateNum
     */
    @Override
    public void onPlayVideo(int rateNum) {
        int videoIndex = position;
        if (rateNum != -1) {
            videoIndex = rateNum;
        }
        if (mDatas != null && videoIndex < mDatas.size() && videoIndex >= 0) {
            int liveType = mDatas.get(videoIndex).getLiveType();
            if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser
                    && liveType != 1 //云播放不生效
                    && liveType != 2 //回放不生效
                    && liveType != 100 //NVR回放不生效/
                    && liveType != 200 //NVR直播不生效/
                    ) { //只有限制广告类型，才有播放广告，需要个翻牌功能
                requestNwToplayVideo(videoIndex);
            } else {
                playVideo();
            }
        }
    }

    /**
     * Asks the server whether this store's video may play, then starts the page or shows the limit
     * overlay.
     */
    private void requestNwToplayVideo(int index) {
        if (mVideoView != null) {
            String playKey = "";
            // The play key is taken from the entry's key list: the value of a key named
            // p2p_serialnumber or ezive_serial, ignoring case. If both appear, the later one wins.
            // Entries whose layType is "2" contribute nothing, and the key stays empty when
            // nothing matches.
            if (mDatas != null && mDatas.size() > index && mDatas.get(index).getLiveKeys() != null) {
                LiveStoreVideoModel.Datas data = mDatas.get(index);
                List<ResLiveKeysDto> liveKeyses = mDatas.get(index).getLiveKeys();
                for (ResLiveKeysDto liveKeys : liveKeyses) {
                    if (data != null && !"2".equals(data.getLayType())) {
                        if (liveKeys.getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                            playKey = liveKeys.getKeyValue();
                        } else if (liveKeys.getKeyName().equalsIgnoreCase("ezive_serial")) {
                            playKey = liveKeys.getKeyValue();
                        }
                    }
                }
            }
            //首次播放传0，之后传1
            int isfirst = !isFirstLoad ? 1 : 0;
            // The first request of this view sends 0 and later ones send 1. The callback keeps the
            // returned appid for the concurrency release in onViewDestory, stores the update flag
            // and the countdown length, and marks later requests as not first.
            mVideoView.requestVideoPlay(getContext(), mModel.getStoreId(), playKey, isfirst, new IVideoView.VideoPlayInterface() {
                @Override
                public void videoPlayCallback(String appid, boolean result, boolean isLimitPlay, boolean isRequestUpdateInter, int playCount) {
                    mStoreAppid = appid;
                    isFirstLoad = false;
                    WinLiveVideoAreaViewNew.this.isRequestUpdateInter = isRequestUpdateInter;
                    playCountTime = playCount;
                    if (result) { //可以播放
                        mIsLimitPlay = isLimitPlay;
                        // On success the requested index starts after 600ms; position itself is
                        // not changed here.
                        mHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                HorizontalVideoView hv = views.get(index);
                                hv.startVideo();
                            }
                        }, 600);
                        isFromVideoList = false;
                    } else { //不可以播放
                        // On refusal the old page stops, position moves to the requested index,
                        // and the ad overlay (if one exists) is shown with the limit text. The
                        // page's play button is hidden so it cannot bypass the check.
                        views.get(position).stopVideo();
                        position = index;

                        if (mLiveStoreAdView != null) {
                            mLiveStoreAdView.setVisibility(VISIBLE);
                        }
                        HorizontalVideoView hVv = views.get(position);
                        hVv.hidePlayButton();

                        if (mLiveStoreAdView != null) {
                            mLiveStoreAdView.addTextView("可看视频受限");
                        }
                    }
                }
            });
        }
    }


    /**
     * 初始化广告视频页面
     */
    private void loadAdView() {
        // Marks the ad as showing and hides the title. The overlay is built with the configured
        // duration and added as the last child, so it covers the pager and the controls.
        isShowAd = true;
        if (getmTitle() != null) {
            getmTitle().setVisibility(View.GONE);
        }
        mLiveStoreAdView = new LiveStoreAdView(context,SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time"));
        mLiveStoreAdView.setmAdLoadListener(this);
        addView(mLiveStoreAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 播放视屏请求
     */
    private void requestPlayNum(int index) {
        // The play-count update is only for restricted viewers with a valid index.
        if (isWhiteList || isPayUser) { //白名单或付费用户，结束方法
            return;
        }
        if (mDatas == null || mDatas.size() <= 0) { //判断当前行数据是否为空
            return;
        }
        if (mDatas.size() <= index) { //判断index是否超界
            return;
        }

        // It needs more than 13 keys; the value at index 13 is sent. It is sent only when the last
        // play response asked for updates.
        if (mDatas.get(index).getLiveKeys() != null && mDatas.get(index).getLiveKeys().size() > 13) {
            String playStartKey = mDatas.get(index).getLiveKeys().get(13).getKeyValue();
            if (mVideoView != null && isRequestUpdateInter) {
                mVideoView.requestUpdatePlayNum(getContext(), mModel.getStoreId(),playStartKey, true); //修改播放人数
            }
        }
    }

    /**
     * Builds the indicator dots only when there are 2 or more pages. The first call creates the
     * whole row with dot index highlighted. Later calls highlight index and reset the dot at the
     * current position field, so they must run before position moves.
     */
    public void showOval(int index, int count) {
        if (count > 1) {
            if (ovalLayout == null) {
                ovalLayout = new LinearLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.setMargins(0, 0, 0, dp2px(context, 14));
                ovalLayout.setLayoutParams(lp);

                // 添加小圆点到布局文件中

                for (int i = 0; i < count; i++) {
                    View oval = new View(context);
                    LinearLayout.LayoutParams ovalLp = new LinearLayout.LayoutParams(
                            dp2px(context, 6), dp2px(context, 6));
                    ovalLp.rightMargin = dp2px(context, 6);
                    ovalLp.leftMargin = dp2px(context, 6);
                    oval.setLayoutParams(ovalLp);
                    if (i == index) {
                        oval.setBackgroundResource(R.drawable.bg_livestore_oval_press);
                    } else {
                        oval.setBackgroundResource(R.drawable.bg_livestore_oval_normal);
                    }
                    ovalLayout.addView(oval);
                }
                addView(ovalLayout);
            } else {

                ovalLayout.getChildAt(index).setBackgroundResource(
                        R.drawable.bg_livestore_oval_press);
                ovalLayout.getChildAt(position).setBackgroundResource(
                        R.drawable.bg_livestore_oval_normal);
            }
        }

    }

    /**
     * Captures the current page into path; returns false when no pages exist yet.
     */
    public boolean screenShot(String path) {
        if (views != null) {
            HorizontalVideoView hv = views.get(position);
            return hv.screenShot(path);
        }
        return false;
    }

    /**
     * Page taps on layTypes 2, 5 and 6 toggle the watermark flag. Layouts 5 and 6 also hide the
     * zoom and list buttons. The map-push button shows only when toggled on and map-push authority
     * was granted.
     */
    private View.OnClickListener onViewpagerclick = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if (mModel.getLayType() == 2 || mModel.getLayType() == 5||mModel.getLayType() == 6) { //如果布局是播放视频的时候可多次点击
                if (mModel.getLayType() == 5 || mModel.getLayType() == 6) {
                    imgChangeScreen.setVisibility(View.GONE); //隐藏放大按钮
                    imgAllVideo.setVisibility(View.GONE);   //隐藏视频列表按钮
                }
                isShowWater = !isShowWater;
                if (isShowWater) {
                    if (isMapScreenAuthority){
                        imgScreen.setVisibility(View.VISIBLE);
                    }else{
                        imgScreen.setVisibility(View.GONE);
                    }
                } else {
                    imgScreen.setVisibility(View.GONE);
                }

            }
        }
    };

    /**
     * Set when setChangeUrl selects a page, and cleared once that page starts playing.
     */
    private boolean isFromVideoList = false;

    /**
     * Selects the page matching the given entry: by ipcId ignoring case when it has one, otherwise
     * by liveId. The first match wins, and no match leaves the pager unchanged.
     */
    public void setChangeUrl(LiveStoreVideoModel.Datas datas) {
        if (mLiveModel == null) return;
        List<LiveStoreVideoModel.Datas> allDatas = mLiveModel.getDatas();
        for (int i = 0; allDatas != null && i < allDatas.size(); i++) {
            if (!TextUtils.isEmpty(datas.getIpcId())) {
                if (datas.getIpcId().equalsIgnoreCase(allDatas.get(i).getIpcId())) {
                    isFromVideoList = true;
                    mViewPager.setCurrentItem(i);
                    return;
                }
            } else {
                if (datas.getLiveId().equalsIgnoreCase(allDatas.get(i).getLiveId())) {
                    isFromVideoList = true;
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * Creates the list on first use; duplicates are kept.
     */
    public void addBindDetail(LiveStoreDetailView mDetailView) {
        if (mDetailModel == null) mDetailModel = new ArrayList<LiveStoreDetailView>();

        mDetailModel.add(mDetailView);
    }

    public List<LiveStoreDetailView> getBindDetail() {
        return mDetailModel;
    }

    /**
     * 退出全屏播放
     */
    public boolean onKeyGoBack() {
        if (isFullScreen) { //如果为全屏，返回变为非全屏
            changeFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreate() {
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewCreate();
            }
        }

    }

    @Override
    public void onViewResume() {
        if (mLiveStoreAdView != null) {
            mLiveStoreAdView.onViewResume();
        }
        if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser) {
            if (loginState != ILoginService.getIntance().isUserLogin()) { //登录状态改变刷新列表数据
                getLivePlayerList();
            } else {
                if (views != null) { //登录状态没有改变，重新播放正在播放的视频
                    for (int i = 0; i < views.size(); i++) {
                        HorizontalVideoView hv = views.get(i);
                        if (hv.isPlay()) {
                            // The live type is read from position, not from the page found
                            // playing.
                            int liveType = mDatas.get(position).getLiveType();
                            //当为收费用户，或者付费渠道也需要定制广告，则隐藏默认图，隐藏进度条，显示播放广告
                            if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser
                                    && liveType != 1 //云播放不生效
                                    && liveType != 2 //回放不生效
                                    && liveType != 100 //NVR回放不生效/
                                    && liveType != 200 //NVR直播不生效/
                                    ) { //只有限制广告类型，才有播放广告，需要个翻牌功能
                                requestNwToplayVideo(position);
                            } else {
                                playVideo();
                            }
                        }
                    }
                }
            }
        }

        // Every page receives the resume after the replay decision above.
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewResume();
            }
        }
        // initView already registers the receiver; this re-registers only after onViewDestory has
        // cleared it.
        if (netWorkStateReceiver == null) { //注册网络监听广播
            netWorkStateReceiver = new NetWorkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(netWorkStateReceiver, filter);
        }
    }

    @Override
    public void onViewStop() {
        if (mLiveStoreAdView != null){
            mLiveStoreAdView.onViewStop();
        }
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewStop();
            }
        }
    }

    @Override
    public void onViewDestory() {
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewDestory();
            }
        }
        if (task != null) {
            task.cancleTask();
        }
        //注销网络状态的广播接收
        if (netWorkStateReceiver != null) {
            // Cleared after unregistering, so a later resume can register it again.
            context.unregisterReceiver(netWorkStateReceiver);
            netWorkStateReceiver = null;
        }

        if (handler != null) {
            handler.removeMessages(1);
            // Set to null so cameraAuthorityCallBack no longer restarts the countdown.
            handler = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mLiveStoreAdView != null && mLiveStoreAdView.getHandler() != null) {
            mLiveStoreAdView.getHandler().removeMessages(1);
        }

        // Restricted viewers report the viewer leaving (false) when updates were requested. They
        // also release the concurrency slot, but only when the ad configuration is complete and
        // the stored appid is non-empty and differs from the fixed string it is compared against.
        if (mVideoView != null && !isWhiteList && !isPayUser) { //只有限制的才有广告
            if (isRequestUpdateInter) {
                mVideoView.requestUpdatePlayNum(getContext(), mModel.getStoreId(),"", false); //修改播放人数
            }
            if (SharedPreferencesUtils.init(getContext(), "sp_ad").getAdBoolean("ad_play_enable") //定制广告开关、图片、时长都配置好才能调此接口
                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getString("local_img_url").length() > 0
                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time") != 0
                    && mStoreAppid != null && mStoreAppid.length() > 0 && !mStoreAppid.equals("00000000-0000-0000-0000-000000000000")) {
                mVideoView.requestAppConcurrencyNum(getContext(), mStoreAppid); //修改播放人数限制
            }
        }

        // Matches the registration in initView; without it the event bus keeps a reference to this
        // view.
        EventControler.getDefault().unregister(this);

    }

    /**
     * 获取数据之后初始化头部信息
     *
     */
    protected void getLivePlayerList() {
        mModel.setLiveOfflineImage(mLiveModel.getLiveOfflineImage());
        mModel.setLayType(mLiveModel.getLayType()); //布局
        if (!TextUtils.isEmpty(mLiveModel.getBusinessHours())) {
            mModel.setBusinessHours(mLiveModel.getBusinessHours()); //营业时间
        }
        //根据返回数据里面的数据进行初始化
        Log.e("liveplayer", "getLivePlayerList: " + (mLiveModel.getDatas() == null ? 0 : mLiveModel.getDatas().size()));
        Log.e("liveplayer", "getLivePlayerList: " + mModel.getStoreIcon());
        if (mLiveModel.getDatas() != null && mLiveModel.getDatas().size() > 0) {
            // The list's store icon is used only when the store model has none.
            if (TextUtils.isEmpty(mModel.getStoreIcon())) {
                mModel.setStoreIcon(mLiveModel.getStoreIcon()); //商铺默认图
            }

            tvPlayType.setVisibility(VISIBLE); //明厨亮灶
            imgReport.setVisibility(VISIBLE); //举报按钮
            imgChangeScreen.setVisibility(VISIBLE); //全屏
            // 设置数据
            refreshData();
            tvNoData.setVisibility(GONE);
            setBackground(null);
        } else {

            tvPlayType.setVisibility(GONE);
            imgReport.setVisibility(GONE);
            imgChangeScreen.setVisibility(GONE);
            tvNoData.setVisibility(VISIBLE); //显示默认图
            // The store icon is loaded with an error fallback; with no icon the error image is
            // loaded directly.
            if (mModel.getStoreIcon() != null) {
                JHImageLoader.with(context)
                        .url(mModel.getStoreIcon())
                        .error(R.drawable.live_store_error)
                        .into(tvNoData);
            } else {
                JHImageLoader.with(context)
                        .url(R.drawable.live_store_error)
                        .into(tvNoData);
            }
            tvNoData.setVisibility(VISIBLE); //显示默认图
        }
    }

    /**
     * Adds a full-size fallback image. While an ad is showing it is inserted just below the last
     * child (the ad overlay), so the ad stays on top; otherwise it goes on top. Only an empty url
     * loads the error drawable.
     */
    public void addClaimImageView(String url) {
        setBackground(null);
        View claimView = LayoutInflater.from(context).inflate(
                R.layout.livestore_simpleimageview, null);
        ImageView mImageView = (ImageView) claimView
                .findViewById(R.id.store_img);
        TextView tvLayType = (TextView) claimView.findViewById(R.id.text_laytype_name);
        tvLayType.setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        claimView.setLayoutParams(lp);
        if (isShowAd) {
            if (getChildCount() > 0) {
                addView(claimView, getChildCount() - 1); //默认图放到广告下面
            }
        } else {
            addView(claimView);
        }
        if (TextUtils.isEmpty(url)) {
            JHImageLoader.with(context)
                    .url(R.drawable.live_store_error)
                    .into(mImageView);
        }
    }

    /**
     * On a connectivity change, acts only when Wi-Fi is down and mobile data is connected. The
     * isShut4g preference turns this off. If the current page is playing, it is stopped and a
     * toast and a prompt dialog are shown.
     */
    public class NetWorkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("网络状态发生变化");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // 未连接WIFI且使用移动网络时
            if ((wifiInfo == null || !wifiInfo.isConnected()) && mobileInfo != null && mobileInfo.isConnected()) {
                if (isEnter == null) {
                    // The store-detail preferences are loaded once and reused by later broadcasts.
                    isEnter = getContext().getSharedPreferences("storedetail", Context.MODE_PRIVATE);
                }
                boolean isTrue = isEnter.getBoolean("isShut4g", false);
                if (isTrue) {
                    return;
                }
                //如果正在播放，切换为4G网络时停止播放并提示
                if (views != null && views.size() > position && views.get(position).getVideoIsPlaying()) {
                    views.get(position).stopLiveAndShowPlay();//停止播放
                    Toast.makeText(getContext(), views.get(position).getBroadCastFlag() + "---" + position, Toast.LENGTH_SHORT).show();
                    DialogSingleView.getInstance(context, views.get(position).getBroadCastFlag() + "").show4Gdialog();
                }
            }
        }
    }

    /**
     * Callback passed in the constructor; receives screenshot paths from screenShotVideo.
     */
    private LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss;

    private void screenShotVideo(String fileName) {
        if (dirctBoss != null) {
            dirctBoss.onDirectClick(fileName);
        }
    }

    /**
     * Called for ScreenShotVideoEvent posts on the bus registered in initView. Events that are
     * null or have an empty path are ignored; otherwise the path is forwarded to dirctBoss.
     */
    public void onEventMainThread(ScreenShotVideoEvent event) {
        if (event == null) {
            return;
        }
        String fineName = event.getShotPath();
        if (TextUtils.isEmpty(fineName)) {
            return;
        }
        screenShotVideo(event.getShotPath());
    }

    public int firstWidth;
    public int firstHeight;

    /**
     * Toggled only by changeFullScreen; onKeyGoBack and the list button use it to leave full
     * screen.
     */
    private boolean isFullScreen = false;// 是否全屏的标志位

    /**
     * Report flow in two steps. First the store's app ids are fetched and stored on the model.
     * Then, without the supervise component, the report contact is fetched and shown in a dialog.
     * With it, the viewer needs network and login, the current frame is captured to a file, and
     * the supervise screen opens with that file.
     */
    public void goToReport() {

        AppIdByStoreIdRequest dto = new AppIdByStoreIdRequest(mModel.getStoreId());
        HttpRequestUtils.postHttpData(dto, HttpUtils.getAppIdByStoreId(), new ICallBack<AppIdByStoreIdResponse>() {
            @Override
            public void success(AppIdByStoreIdResponse entity) {
                if (entity.isSuccess()) {
                    mModel.setStoreAppId(entity.getContent());
                    mModel.setShopAppId(entity.getData());
                    // The lookup returns null when the supervise component is not loaded, which
                    // selects the report-info path.
                    ISuperviseInterfacce superviseInterfacce = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);
                    if (superviseInterfacce == null) {
                        //未加载监管组件时，使用举报信息接口
                        HttpUtil.getHttpDatas(new HttpUtil.RequstJuBao(mModel.getShopAppId()),HttpUtils.getLiveStoreReportInfo()
                                ,new ICallBack<ResLiveStoreReport>(){
                                    @Override
                                    public void success(ResLiveStoreReport entity) {
                                        if(entity.getIsSuccess()){ //请求成功
                                            DataCollectManager.collectData("0x0022", "0x0052", null);
                                            // The dialog needs both the report text and the phone
                                            // number; if either is empty, a no-information toast
                                            // is shown instead.
                                            boolean isSuccess = !TextUtils.isEmpty(entity.getReportInfo())&&!TextUtils.isEmpty(entity.getReportTel());
                                            if (isSuccess){
                                                showNormalDialog(entity.getReportTel(),entity.getReportInfo());
                                            }else{
                                                Toast.makeText(getContext(),"暂无举报信息",Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            Toast.makeText(getContext(),"暂无举报信息",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void fail(String errorStr, boolean isNetError) {
                                        BaseToastV.getInstance(context).showToastShort("获取相关数据失败，请重试");
                                    }
                                },ResLiveStoreReport.class);

                        return;
                    }
                    if (superviseInterfacce != null) {//表示接口已经加载进入工程
                        if (NetStatus.hasNet(context)) {//判断网络状态
                            //表示有网络状态
                            if (!ILoginService.getIntance()
                                    .isUserLogin()) {
                                //表示没有登录
                                LoginManagerUtil.getInstance().startLogin(context);

                            } else {
                                //表示已经登录

                                //shopAppId —— 父商铺ID
                                //storeAppId  —— 子商铺ID
                                //文件保存路径。

                                String fileName = "";
                                // The capture path is set only when external storage is mounted;
                                // otherwise fileName stays empty and that empty path is passed on.
                                if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
                                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhDirectBoss/";
                                    File dirFile = new File(path);
                                    if (!dirFile.exists()) {
                                        // mkdir creates only the last folder, which is enough
                                        // because the parent is the external storage root.
                                        dirFile.mkdir();
                                    }
                                    fileName = path + "direct.jpg";
                                    File file = new File(fileName);
                                    if (file.exists()) {
                                        // The old capture is deleted so the new screenshot
                                        // replaces it under the same name.
                                        file.delete(); //先将之前的文件删除
                                    }
                                }

                                // 直播截屏
                                screenShot(fileName);
                                // Opens the supervise screen with the store's ids, its coordinates
                                // and the capture path.
                                superviseInterfacce.startDirectBossActivity(context, 0x111,
                                        mModel.getAppId(),
                                        mModel.getStoreId(),
                                        mModel.getShopAppId(),
                                        mModel.getLatitude(),
                                        mModel.getLongitude(),
                                        fileName);
                                return;
                            }
                        } else {
                            //表示无网络状态
                            BaseToastV.getInstance(context).showToastShort("无网络连接，请检查网络！");
                            return;
                        }
                    }
                } else {
                    BaseToastV.getInstance(context).showToastShort("获取相关数据失败，请重试");
                }
            }

            @Override
            public void fail(String errorStr, boolean isNetError) {
                BaseToastV.getInstance(context).showToastShort("获取相关数据失败，请重试");
            }
        },AppIdByStoreIdResponse.class);

    }

    /**
     * Records one of two collect events depending on whether the store is already praised, then
     * toggles the praise. The outcome comes back through the callback set in initEvent.
     */
    public void goToPraise() {
        {
            if (praiseModel.checkStoreIsPraise(mModel.getStoreId())) {
                DataCollectManager.collectData("0x0022", "0x0049", null);
            } else {
                DataCollectManager.collectData("0x0022", "0x0048", null);
            }
            praiseModel.liveStorePraise(mModel.getStoreId()); //参数为id
        }
    }

    /**
     * Flipped by page taps in onViewpagerclick; controls whether the map-push button can show.
     */
    private boolean isShowWater = false; // 是否显示水印

    /**
     * Dispatches the overlay buttons by view id; report, praise and list taps also record a
     * page-analytics event.
     */
    @Override
    public void onClick(View v) {
        Log.e("clicklog", "onClick");
        if (v.getId() == R.id.btn_return) {
            changeFullScreen();
        } else if (v.getId() == R.id.img_iv_report) {
            goToReport();
            collectPageData("clk_btn_jubao");
        } else if (v.getId() == R.id.img_iv_praise) { //点赞
            goToPraise();
            collectPageData("clk_btn_dianzan");
        } else if (v.getId() == R.id.img_full_screen||v.getId() == R.id.tv_go_to_full_live) { //全屏放大

            // The inline page stops before the full-screen activity opens with the current entry,
            // so both do not play at once.
            stopVideo();
            WinLiveFullActivity.startFullActivity(getContext(),mModel,mDatas.get(position));

        } else if (v.getId() == R.id.img_all_video) { //直播列表
            LiveStoreVideoListActivity.startVideoListActivity(context, mModel.getStoreName(), mModel.getStoreId(),
                    mModel.getStoreIcon(), 0, 1, mLiveModel.getCompanyName());
            if (isFullScreen) {
                // Leaves inline full screen so the list screen opens over the normal layout.
                changeFullScreen();
            }
            collectPageData("clk_btn_zhiboliebiao");
        }else if (v.getId() == R.id.img_screen) { //推屏
            if (mMapScreenView != null){
                // Pushes the current entry through the map-screen helper; the button is shown only
                // when authority was granted.
                mMapScreenView.sendMapScreen(getContext(),mModel,mDatas.get(position));
            }
        }
    }

    /**
     * Builds one analytics record with this screen's fixed system and page names plus the given
     * action id.
     */
    private void collectPageData(String identify) {
        CollectLocationDto collect = new CollectLocationDto();
        collect.setSys_name("module_shouye");
        collect.setService_type("page_mendianxiangqing");
        collect.setOper_type(identify);
        JHCollectUtils.collectData(collect);
    }

    /**
     * 切换全屏与非全屏
     */
    private void changeFullScreen() {
        Log.e("screenlog", "changeFullScreen--" + isFullScreen);
        isFullScreen = !isFullScreen;
        if(mPlayCall!=null)
            mPlayCall.changeFullScreen(isFullScreen);
        HorizontalVideoView hv = views.get(position);
        hv.changeFullScreen(isFullScreen);
        ViewGroup.LayoutParams l = getLayoutParams();
        l.height = isFullScreen ? firstWidth : firstHeight;
        setLayoutParams(l);
        ViewGroup.LayoutParams l2 = mViewPager.getLayoutParams();
        l2.height = isFullScreen ? firstWidth : firstHeight;
        mViewPager.setLayoutParams(l2);
        imgReport.setVisibility(isFullScreen ? GONE : VISIBLE);
        imgReturn.setVisibility(isFullScreen ? VISIBLE : GONE);
    }

    private void initView() {
        // The pager is added before the overlay, so the overlay's controls draw above the video.
        ViewPager mViewPager1 = new ZoomViewPager(context, null);
        addView(mViewPager1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mViewPager= mViewPager1;
        waterView = LayoutInflater.from(context).inflate(R.layout.view_win_live_video_detail, null);
        addView(waterView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // findViewById finds these controls only because the inflated overlay is already a child.
        imgReturn = (View) findViewById(R.id.btn_return);
        imgReport = (View) findViewById(R.id.img_iv_report);
        imgChangeScreen = (View) findViewById(R.id.img_full_screen);
        imgAllVideo = (View) findViewById(R.id.img_all_video);
        imgScreen = findViewById(R.id.img_screen);
        tvPlayType = (TextView) findViewById(R.id.tv_play_type);
        tv_go_to_full_live = (TextView) findViewById(R.id.tv_go_to_full_live);
        tvNoData = (ImageView) findViewById(R.id.tv_no_data_placeholder);
        if (netWorkStateReceiver == null) { //注册网络监听广播
            netWorkStateReceiver = new NetWorkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(netWorkStateReceiver, filter);
        }
        // Registration is needed for onEventMainThread to receive screenshot events; onViewDestory
        // removes it.
        EventControler.getDefault().register(this); //注册EventBus
    }


    /**
     * Assigns this view as listener for the overlay buttons and creates the praise model, whose
     * callbacks update the host's count or show a failure toast.
     */
    private void initEvent() {
        imgReturn.setOnClickListener(this);
        imgReport.setOnClickListener(this);
        imgChangeScreen.setOnClickListener(this);
        imgAllVideo.setOnClickListener(this);
        imgScreen.setOnClickListener(this);
        tv_go_to_full_live.setOnClickListener(this);
        praiseModel = new LiveOperateNewModel(new ILiveStorePraiseCallback() {

            @Override
            public void praiseSuccessed(boolean isPrise) { //isPrise为true表示点赞，为false表示取消点赞
                if (mPlayCall != null) {
                    mPlayCall.setPraiseNum(isPrise);
                }
            }

            @Override
            public void praiseFailed(String msg, boolean isNetError) {
                // Network errors get their own text; otherwise the text depends on the current
                // praise state.
                String praiseFailedText = "";
                if (isNetError) {
                    praiseFailedText = "无网络";
                } else {
                    praiseFailedText = praiseModel.checkStoreIsPraise(mModel
                            .getStoreId()) ? "取消赞失败" : "赞失败";
                }
                BaseToastV.getInstance(context).showToastShort(praiseFailedText);
            }
        });


    }

    /**
     * Page callback after camera authority. With authority, a limited viewer's countdown restarts;
     * pending ticks are removed first so only one loop runs. The play count is then reported for
     * the current position.
     */
    @Override
    public void cameraAuthorityCallBack(boolean cameraAuthority) {
        if (cameraAuthority) {
            if (mIsLimitPlay) {
                if (handler != null) { //销毁后handler为空
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000); //1秒后调用
                }
            }
            //修改播放人数
            requestPlayNum(position);
        }
    }

    /**
     * Stores the result of the map-push check started in initData; page taps read it.
     */
    @Override
    public void mapScreenAuthority(boolean  result) {
        isMapScreenAuthority = result;
    }

    /**
     * Checks whether the current time falls between begin and end, with both ends included. For
     * example, a range of 9:30 to 21:00 gives false at 9:15, true at 21:00 and false at 21:01.
     */
    private boolean checkHourMinute(int curHour, int curMin, int beginHour,
                                    int beginMin, int endHour, int endMin) {
        boolean result = false;

        if (curHour >= beginHour && curHour <= endHour) {
            if (curHour == beginHour && curMin < beginMin) {
                return false;
            }

            if (curHour == endHour && curMin > endMin) {
                return false;
            }

            return true;
        }

        return result;
    }

    /**
     * Only called under ad gating. It sets this view on every page so their play and authority
     * events come back here.
     */
    private void reqgisterVideoListener() {
        for (int i = 0; i < views.size(); i++) {
            HorizontalVideoView hv = views.get(i);
            if (hv != null) {
                hv.setPlayVideo(this);
                hv.setmCameraAuthorityCallBack(this);
            }
        }
    }

    /**
     * Parses comma-separated ranges like "08:00-11:00,17:00-21:30" and returns true when the
     * current time lies in any of them; at 18:05 the second range matches. An empty input or any
     * parse failure returns false.
     */
    public boolean checkBusinessTime(String str) {
        if (TextUtils.isEmpty(str)) { //如果营业时间为空，则直接返回
            return false;
        }
        boolean isChecked = true;

        Calendar mCalendar = Calendar.getInstance();
        int curHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int curMin = mCalendar.get(Calendar.MINUTE);
        String[] timeStr = null;

        try {
            String temp = str.trim();
            if (temp.contains(",")) {
                timeStr = str.trim().split(",");
            } else {
                timeStr = new String[]{str.trim()};
            }

            for (int i = 0; i < timeStr.length; i++) {
                String[] timeSet = timeStr[i].split("-");
                // Segments without exactly one dash are skipped; the rest must be in hour:minute
                // form or the parse throws.
                if (timeSet != null && timeSet.length == 2) {
                    String[] fromTime = timeSet[0].trim().split(":");
                    String[] toTime = timeSet[1].trim().split(":");

                    isChecked = checkHourMinute(curHour, curMin,
                            Integer.valueOf(fromTime[0].trim()),
                            Integer.valueOf(fromTime[1].trim()),
                            Integer.valueOf(toTime[0].trim()),
                            Integer.valueOf(toTime[1].trim()));
                    if (isChecked) {
                        return isChecked;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * True when the store model's parent app id, trimmed, equals this app's id ignoring case.
     */
    public boolean getIsShop() {

        if (!TextUtils.isEmpty(mModel.getShopAppId())) {
            if (mModel.getShopAppId().trim().equalsIgnoreCase(AppSystem.getInstance().getAppId())) {
                return true;
            }
        }
        return false;
    }



    /**
     * The message shows the store name, the report text and the number. The positive button starts
     * a call to the number through PhoneDialog; the negative button has no action of its own.
     */
    private void showNormalDialog(final String mobile , String title){
        final CommonDialogBuilder normalDialog =
                new CommonDialogBuilder(getContext());
        normalDialog.setMessage("举报餐厅：" + mModel.getStoreName() + "\n"+title+"\n"+mobile);
        normalDialog.setPositiveButton("拨打",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PhoneDialog.callMethods(getContext(), mobile);
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        normalDialog.show();
    }

}
