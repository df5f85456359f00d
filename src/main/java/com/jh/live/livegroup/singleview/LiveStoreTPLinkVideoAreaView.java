/*
 * Shows one store's live cameras as a swipeable pager of player views, one per camera in the live
 * model, with an info bar, page dots, full-screen switching and a pre-roll ad. The constructor
 * runs setup in a fixed order: create the helper services, build the child views, wire the
 * buttons, then load data, which may first wait for a server check of whether the store has a paid
 * device. The field position is the index of the current camera and is shared by paging, ad,
 * countdown, screenshot and lifecycle code. When the ad gate is on (store entered from whereIn 0,
 * 1 or 2, user not whitelisted and not paying), live types other than 1, 2, 100 and 200 must get
 * server permission through requestNwToplayVideo, and a one-second countdown can then stop
 * playback. Lifecycle calls are forwarded to every player, and destroy cancels timers and
 * unregisters the network receiver and the event bus.
 */
package com.jh.live.livegroup.singleview;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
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
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.ad.IMapScreenView;
import com.jh.live.ad.IVideoViewImpl;
import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.ad.MapScreenImp;
import com.jh.live.interfaces.TpLinkPlayViewClick;
import com.jh.live.livegroup.adapter.TPVideoScrollerAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.model.ScreenShotVideoEvent;
import com.jh.live.livegroup.videoview.TPLINKVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveStoreReport;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.PhoneDialog;
import com.jh.live.views.ZoomViewPager;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ICameraAuthorityCallBack;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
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
 * Also acts as the ad view's load and play listener and receives the camera-authority and
 * map-screen-authority callbacks, so those async results all land in this view's fields.
 */
public class LiveStoreTPLinkVideoAreaView extends ALiveStoreView implements View.OnClickListener,
        LiveStoreAdView.OnAdLoadListener, LiveStoreAdView.OnVideoPlayListener, ICameraAuthorityCallBack, IMapScreenView.MapScreenAuthorityCallBack {
    /**
     * Index into both views and mDatas, which are kept in the same order; refreshData starts it at
     * the camera marked default, and page changes, ad play and the permission callback move it.
     */
    private int position = 0;
    /**
     * Holds one player per entry of mDatas in the same order; it is built only when it is null or
     * empty, so later refreshData calls reuse the existing players.
     */
    private List<TPLINKVideoView> views;
    private ViewPager mViewPager;
    private LinearLayout ovalLayout;
    /**
     * Main-thread handler used for the 600 ms delayed player starts; all its callbacks are removed
     * in onViewDestory.
     */
    private Handler mHandler = new Handler();
    private View imgChangeScreen;
    private View imgReturn;
    private ImageView imgAllVideo;
    private View imgScreen;
    /**
     * Login state captured at setup; refreshData and onViewResume compare it with the live state
     * to notice a login or logout and replay the current camera.
     */
    private boolean loginState;
    /**
     * Screen width in pixels; changeFullScreen uses it as this view's height in full screen.
     */
    public int firstWidth;
    /**
     * Normal height, 300 dp; for example, at a density of 3 this is 900 px.
     */
    public int firstHeight;
    private IMapScreenView mMapScreenView;
    /**
     * Set by the map-screen authority callback; when false, a tap on the player hides the
     * screen-send button.
     */
    private boolean isMapScreenAuthority = false;
    private LiveStoreAllVideoModel mLiveModel;
    //是否显示广告
    private boolean isShowAd = false;
    private LiveStoreAdView mLiveStoreAdView;
    private List<LiveStoreVideoModel.Datas> mDatas;
    private IVideoView mVideoView;
    /**
     * Set from the play-permission callback; only when true are play-count updates sent in
     * requestPlayNum and onViewDestory.
     */
    private boolean isRequestUpdateInter = false;
    /**
     * Both start true so the ad gate stays off until initData reads the whitelist flag and the
     * pay-device callback reports a real value.
     */
    private boolean isWhiteList = true;
    private boolean isPayUser = true;
    /**
     * Set when the first camera to show is not page 0 and playback is deferred; the next playVideo
     * or toPlayerVideo pages to position instead of starting a player, then clears the flag.
     */
    private boolean changeIndexPlay = false;
    /**
     * Sent to requestVideoPlay as 0 on the first permission request and 1 on every later one.
     */
    private boolean isFirstLoad = true;
    /**
     * When true, a positive camera-authority callback starts the playCountTime countdown.
     */
    private boolean mIsLimitPlay;
    /**
     * True only when the store detail's whereIn is 0, 1 or 2; it is the first condition of the ad
     * gate.
     */
    private boolean isAstrciAd;
    /**
     * App id returned by the play-permission callback; onViewDestory uses it for the concurrency
     * request.
     */
    private String mStoreAppid = "";
    private CommonHttpTask task;


    public LiveStoreTPLinkVideoAreaView(Context context) {
        super(context);
    }


    /**
     * Copies the callbacks and models into fields before any setup step, because every init method
     * reads them. When the live model has cameras, a missing store icon is filled from the live
     * model and a default background is shown; with no cameras a static image is added instead,
     * the offline image for layType 2 and the store icon otherwise. The init order matters:
     * initVideoView creates the services initData uses, initView creates the pager and buttons
     * that initEvent and refreshData touch, and initData comes last.
     */
    public LiveStoreTPLinkVideoAreaView(Context context, int layType, int repeatCount, LiveStoreDetailModel storeModel, ILivePlayerViewNewCallback iPlayCallback, LiveStoreDirectBossView.IDirectBossViewCallBack call, LiveStoreAllVideoModel newsVideoModel, ILiveStorePlayList liveVideoIndexListener, OnClickVideoView myOnClickVideoView, String regionId) {
        this(context);
        mPlayCall = iPlayCallback;
        type = layType;
        mModel = storeModel;
        mLiveModel = newsVideoModel;
        iLiveStoreLiveVideoList = liveVideoIndexListener;
        dirctBoss = call;
        this.myOnClickVideoView = myOnClickVideoView;
        this.regionId = regionId;
        firstWidth = context.getResources().getDisplayMetrics().widthPixels;
        firstHeight = DisplayUtils.dip2px(context, 300);
        hight = DisplayUtils.dip2px(context, 300);
        if (mLiveModel.getDatas() != null && mLiveModel.getDatas().size() > 0) {
            if (TextUtils.isEmpty(storeModel.getStoreIcon())) {
                storeModel.setStoreIcon(mLiveModel.getStoreIcon());
            }
            setBackgroundResource(R.drawable.ic_store_devie_default_new);
        } else {
            if (mLiveModel.getLayType() == 2) {//非营业时间
                addClaimImageView(mLiveModel.getLiveOfflineImage());
            } else {
                addClaimImageView(mLiveModel.getStoreIcon());
            }
        }
        initVideoView();
        initView();
        initEvent();
        initData();
        // Always overwrites the default_pic_net_url key, either with the first camera's image URL
        // or with an empty string, so it never keeps a value written for an earlier store.
        if (mLiveModel != null && mLiveModel.getDatas() != null && mLiveModel.getDatas().size() > 0 && mLiveModel.getDatas().get(0) != null && !TextUtils.isEmpty(mLiveModel.getDatas().get(0).getEquipmentImgUrl())) {
            SharedPreferencesUtils.init(context).putString("default_pic_net_url", mLiveModel.getDatas().get(0).getEquipmentImgUrl());
        } else {
            SharedPreferencesUtils.init(context).putString("default_pic_net_url", "");
        }
        // On the home page the full-screen button is hidden.
        if ("homepageFrag".equals(storeModel.getPageShowType())) {
            imgChangeScreen.setVisibility(GONE);
        }
    }

    /**
     * With a deferred page, jumps the pager to position and leaves the start to the page-change
     * listener; otherwise it refreshes the dots and starts the current player only when position
     * is a valid index into views.
     */
    private void playVideo() {
        if (changeIndexPlay) {
            mViewPager.setCurrentItem(position);
            changeIndexPlay = false;
        } else {
            if (mLiveModel != null) {
                showOval(position, mLiveModel.getDatas().size());
                if (views != null && views.size() != 0 && views.size() - 1 >= position) {
                    views.get(position).startVideo();
                }

            }

        }

    }

    /**
     * Stops the current player without a bounds check, so views must be built and position in
     * range; the countdown handler calls it when time runs out.
     */
    private void stopVideo() {
        views.get(position).stopVideo();
    }

    /**
     * Snapshots login state here, before any data load, so refreshData can later tell whether it
     * changed.
     */
    private void initVideoView() {
        loginState = ILoginService.getIntance().isUserLogin();
        mVideoView = new IVideoViewImpl();
        mMapScreenView = new MapScreenImp();
    }

    /**
     * Creates the runnable that hides the info bar and reports the hidden state; refreshData posts
     * it 3 s after the cameras load. The map-screen authority request is asynchronous and only
     * sets isMapScreenAuthority. With the gate possible, the player list is loaded only inside the
     * pay-device callback, so the ad decision is known before playback starts; otherwise the list
     * loads at once.
     */
    private void initData() {
        runnable = new Runnable() {

            @Override
            public void run() {
                waterView.setVisibility(View.GONE);
                isShowWater = false;
                myOnClickVideoView.onClickVideo(isShowWater);
            }
        };
        mMapScreenView.requestMapScreenAuthority(getContext(), this);
        // For example, whereIn 3 gives false, and the ad gate is then skipped everywhere.
        isAstrciAd = ((mModel.getWhereIn() == 1 || mModel.getWhereIn() == 0 || mModel.getWhereIn() == 2) ? true : false);
        isWhiteList = SharedPreferencesUtils.init(getContext(), "sp_ad").getBoolean("user_white_list");
        boolean adPayChannelKey = SharedPreferencesUtils.init(getContext(), "sp_ad").getBoolean("ad_pay_channel");
        if (mVideoView != null && isAstrciAd && !isWhiteList) {
            mVideoView.requestHasPayDevice(getContext(), mModel.getStoreId(),
                    new IVideoView.DevicePayInterface() {
                        @Override
                        public void DevicePayCallback(boolean isHasPay) {
                            isPayUser = isHasPay;
                            SharedPreferencesUtils.init(getContext(), "sp_ad").putBoolean("user_pay", isPayUser);
                            // The ad is shown only when the user is not paying or the pay-channel
                            // flag is set, and ads are enabled, a local image URL is stored and
                            // the stored play time is non-zero; for example, a paying user with
                            // the channel flag off never sees it.
                            boolean showAdView = (!isPayUser || adPayChannelKey) && SharedPreferencesUtils.init(getContext(), "sp_ad").getAdBoolean("ad_play_enable")
                                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getString("local_img_url").length() > 0
                                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time") != 0;
                            // isShowAd is set before the list loads, so playback waits for the ad.
                            if (showAdView) {
                                isShowAd = true;
                            }
                            getLivePlayerList();
                            if (showAdView) {
                                loadAdView();
                            }
                        }
                    });
        } else {
            getLivePlayerList();
        }
    }

    /**
     * Builds the players, the pager adapter and the page listener, then starts or defers the first
     * camera. If the login state changed since the last snapshot, it only replays the current
     * camera and returns, so no new adapter or listener is set on that pass.
     */
    private void refreshData() {
        mDatas = mLiveModel.getDatas();
        if (mDatas.size() > 0) {
            // Starts the 3 s auto-hide of the info bar only when there is at least one camera.
            if (handler != null) {
                handler.postDelayed(runnable, 3000);
            }
        }
        if (views == null || views.size() <= 0) {
            views = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                // Every default entry overwrites position, so the last one wins; for example,
                // defaults at indexes 1 and 3 start on page 3, and with none marked the first page
                // is used.
                if (mDatas.get(i).isDefault()) {
                    position = i;
                }
                TPLINKVideoView video = new TPLINKVideoView(getContext(), mModel, mDatas.get(i),mLiveModel.getCompanyName(),regionId);
                video.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                views.add(video);
                // The plain click listener and the play-view click handler run the same info-bar
                // toggle, so a tap works on either target.
                video.setOnClickListener(onViewpagerclick);
                video.setTpLinkPlayViewClick(new TpLinkPlayViewClick(){
                    @Override
                    public void onClick() {
                        //播放器点击事件
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }

                        // Only layTypes 2, 5 and 6 toggle the info bar; 5 and 6 also hide the
                        // full-screen and video-list buttons.
                        if (mModel.getLayType() == 2 || mModel.getLayType() == 5 ||
                                mModel.getLayType() == 6) {
                            if (mModel.getLayType() == 5 || mModel.getLayType() == 6) {
                                imgChangeScreen.setVisibility(GONE);
                                imgAllVideo.setVisibility(GONE);
                            }
                            isShowWater = !isShowWater;
                            waterView.setVisibility(isShowWater ? VISIBLE : GONE);
                            if (myOnClickVideoView != null) {
                                myOnClickVideoView.onClickVideo(isShowWater);
                            }
                            // The screen button is only ever hidden here, never shown, whenever
                            // the bar is hidden or map-screen authority is missing.
                            if (!isShowWater || !isMapScreenAuthority) {
                                imgScreen.setVisibility(GONE);
                            }
                        }
                    }
                });
            }
        }
        // Login changed: gated live types go through the permission request, the others play
        // directly, then the snapshot is updated so this branch runs once per change.
        if (loginState != ILoginService.getIntance().isUserLogin()) {
            for (int j = 0; j < mDatas.size(); j++) {
                TPLINKVideoView video = views.get(j);
            }
            // Live types 1, 2, 100 and 200 never need server permission.
            int liveRequestType = mDatas.get(position).getLiveType();
            if (isAstrciAd) {
                if (mVideoView != null && !isWhiteList && !isPayUser && (liveRequestType != 1 && liveRequestType != 2 && liveRequestType != 100 && liveRequestType != 200)) {
                    requestNwToplayVideo(position);
                } else {
                    playVideo();
                }
            } else {
                playVideo();
            }
            loginState = ILoginService.getIntance().isUserLogin();
            return;
        }
        if (mDatas == null && !(mDatas.size() > 0)) {
            addClaimImageView(mModel.getStoreIcon());
            return;
        }
        TPVideoScrollerAdapter adapter = new TPVideoScrollerAdapter(getContext(), mModel, views);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // While the ad is on screen, a page change only prepares the new player and moves
            // position, so nothing plays behind the ad. In the gated branch the old player is
            // stopped and the new one prepared, but no start is issued here; in the open branch
            // the new player starts after 600 ms.
            @Override
            public void onPageSelected(final int index) {
                if (!isShowAd) {
                    int requestType = mDatas.get(index).getLiveType();
                    if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser && (requestType != 1 && requestType != 2 && requestType != 100 && requestType != 200)) {
                        showOval(index, mLiveModel.getDatas().size());
                        // Runs before position is reassigned, so the old player is the one stopped
                        // and whose monitor data is recorded.
                        views.get(position).stopVideo();
                        views.get(position).addEquipmentMonitorData();
                        views.get(index).initVideoPregress();
                        position = index;
                        //将当前播放视频列表数据，及下标传递到视频列表底部栏
                        if (iLiveStoreLiveVideoList != null) {
                            iLiveStoreLiveVideoList.setLiveVideoIndex(mLiveModel.getDatas().get(index).getLiveId());
                        }
                    } else {
                        showOval(index, mLiveModel.getDatas().size());
                        views.get(position).stopVideo();
                        views.get(position).addEquipmentMonitorData();
                        views.get(index).initVideoPregress();
                        position = index;
                        // Starts the page captured as index, so even if position changes within
                        // the 600 ms the start still targets this page.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                views.get(index).startVideo();
                            }
                        }, 600);

                        if (iLiveStoreLiveVideoList != null) {
                            String ipcId = mLiveModel.getDatas().get(index).getIpcId();
                            String liveId = mLiveModel.getDatas().get(index).getLiveId();
                            // The list bar gets the camera's ipcId when it has one, else its
                            // liveId; for example, an empty ipcId with liveId "a1" sends "a1".
                            iLiveStoreLiveVideoList.setLiveVideoIndex(TextUtils.isEmpty(ipcId) ? liveId : ipcId);

                        }
                        isFromVideoList = false;
                    }
                } else {
                    // While the ad shows, only the player and index are prepared; toPlayerVideo
                    // starts playback after the ad.
                    views.get(index).initVideoPregress();
                    position = index;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Chooses how the first camera starts. A non-zero page is reached with setCurrentItem so
        // the listener starts it; for gated types that jump is deferred by changeIndexPlay and
        // made only when no ad is showing. Page 0 is already current, so no page change fires and
        // playVideo is called directly, again unless an ad is showing. This check excludes only
        // live types 1 and 2.
        final int requestType = mDatas.get(position).getLiveType();
        if (position != 0) {
            if (isAstrciAd && requestType != 1 && requestType != 2) {
                changeIndexPlay = true;
                if (!isShowAd) {
                    mViewPager.setCurrentItem(position);
                }
            } else {
                mViewPager.setCurrentItem(position);
            }

        } else {
            if (isAstrciAd && requestType != 1 && requestType != 2) {
                if (!isShowAd) {
                    playVideo();
                }
            } else {
                playVideo();
            }
        }
        if (isAstrciAd && requestType != 1 && requestType != 2) {
            reqgisterVideoListener();
        }
    }

    /**
     * Makes a deep copy by writing the object to an in-memory stream and reading it back, so every
     * object in its graph must be Serializable; on any exception the trace is printed and null is
     * returned.
     */
    public static Object copy(Object o) {
        Object result=null;
        try {
            //Cache the data, Object input reading again, Can make a deep copy
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bout);
            oos.writeObject(o);

            ByteArrayInputStream bin = new ByteArrayInputStream(bout.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bin);
            //return the new object
            result=ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Marks the ad as showing, hides the title and adds the ad view last, so it is drawn above the
     * pager and info bar; its length comes from the stored ad_play_time.
     */
    private void loadAdView() {
        isShowAd = true;
        if (getmTitle() != null) {
            getmTitle().setVisibility(GONE);
        }
        mLiveStoreAdView = new LiveStoreAdView(getContext(), SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time"));
        mLiveStoreAdView.setmAdLoadListener(this);
        addView(mLiveStoreAdView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sends a play-count update only for non-whitelisted, non-paying users and only when the entry
     * has at least 14 live keys, using the key at index 13 as the device id; for example, an entry
     * with 13 keys sends nothing. The request also needs isRequestUpdateInter from the permission
     * callback.
     */
    private void requestPlayNum(int index) {
        if (!isWhiteList && !isPayUser && mDatas != null && mDatas.size() > 0 && mDatas.size() > index && mDatas.get(index).getLiveKeys() != null && mDatas.get(index).getLiveKeys().size() > 13) {
            String deviceId = mDatas.get(index).getLiveKeys().get(13).getKeyValue();
            if (mVideoView != null && isRequestUpdateInter) {
                mVideoView.requestUpdatePlayNum(getContext(), mModel.getStoreId(), deviceId, true);
            }
        }
    }

    /**
     * Must run after initView, which looks up these buttons.
     */
    private void initEvent() {
        imgReturn.setOnClickListener(this);
        imgChangeScreen.setOnClickListener(this);
        imgAllVideo.setOnClickListener(this);
        imgScreen.setOnClickListener(this);
    }

    /**
     * Adds the pager first and the info bar on top of it; the buttons are found through this view,
     * so the lookup works only after waterView has been added. The connectivity receiver is
     * registered only when none is held, and registering with EventControler lets
     * onEventMainThread receive screenshot events until onViewDestory unregisters.
     */
    private void initView() {
        mViewPager = new ZoomViewPager(getContext(), null);
        addView(mViewPager, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        //信息栏
        waterView = LayoutInflater.from(getContext()).inflate(R.layout.view_live_detail_new, null);
        waterView.setVisibility(View.VISIBLE);
        addView(waterView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imgReturn = findViewById(R.id.btn_return);
        imgChangeScreen = findViewById(R.id.img_full_screen);
        imgAllVideo = (ImageView) findViewById(R.id.img_all_video);
        imgAllVideo.setVisibility(View.GONE);
        imgScreen = findViewById(R.id.img_screen);
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(netWorkStateReceiver, filter);

        }
        EventControler.getDefault().register(this);
    }
    @Override
    public void onViewCreate() {
        // Players exist only after refreshData, so before that this does nothing.
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewCreate();
            }
        }
    }

    /**
     * Resumes the ad, and for gated users reloads the list after a login change or replays the
     * current camera if some player reports playing, then resumes every player. A receiver cleared
     * by onViewDestory is registered again here.
     */
    @Override
    public void onViewResume() {
        if (mLiveStoreAdView != null) {
            mLiveStoreAdView.onViewResume();
        }
        if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser) {
            if (loginState != ILoginService.getIntance().isUserLogin()) {
                getLivePlayerList();
            } else {
                if (views != null) {
                    for (int i = 0; i < views.size(); i++) {
                        if (views.get(i).isPlay()) {
                            // The type is read from the current position, not from i, so each
                            // playing player triggers the same replay of the current camera.
                            int liveRequestType = mDatas.get(position).getLiveType();
                            if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser && (liveRequestType != 1 && liveRequestType != 2 && liveRequestType != 100 && liveRequestType != 200)) {
                                requestNwToplayVideo(position);
                            } else {
                                playVideo();
                            }

                        }
                    }
                }
            }
        }
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewResume();
            }
        }
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(netWorkStateReceiver, filter);

        }
    }
    /**
     * Stops the ad and every player, then records monitor data for the current camera when
     * position is a valid index.
     */
    @Override
    public void onViewStop() {
        if (mLiveStoreAdView != null) {
            mLiveStoreAdView.onViewStop();
        }
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).onViewStop();
            }
        }
        if (views != null && position < views.size()) {
            views.get(position).addEquipmentMonitorData();
        }
    }

    /**
     * Tears down in order: destroys the players, unregisters and clears the receiver, and removes
     * all messages from both handlers. handler is set to null, so later handler checks skip the
     * countdown and the auto-hide. For gated users it then sends a final play-count update when
     * the server asked for them, and a concurrency request when the ad settings are active and a
     * usable store app id was received.
     */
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
        if (netWorkStateReceiver != null) {
            getContext().unregisterReceiver(netWorkStateReceiver);
            netWorkStateReceiver = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mLiveStoreAdView != null && mLiveStoreAdView.getHandler() != null) {
            mLiveStoreAdView.getHandler().removeMessages(1);
        }
        if (mVideoView != null && !isWhiteList && !isPayUser) {
            if (isRequestUpdateInter) {
                mVideoView.requestUpdatePlayNum(getContext(), mModel.getStoreId(), "", false);
            }
            if (SharedPreferencesUtils.init(getContext(), "sp_ad").getAdBoolean("ad_play_enable")
                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getString("local_img_url").length() > 0
                    && SharedPreferencesUtils.init(getContext(), "sp_ad").getInt("ad_play_time") != 0) {
                // Requires a non-empty store app id from the play-permission callback that is not
                // the fixed id tested here.
                if (mStoreAppid != null && mStoreAppid.length() > 0 && !mStoreAppid.equals("00000000-0000-0000-0000-000000000000")) {
                    mVideoView.requestAppConcurrencyNum(getContext(), mStoreAppid);
                }
            }
        }
        EventControler.getDefault().unregister(this);
    }

    /**
     * Shows page dots only when there are at least two cameras. The first call builds count dots 6
     * dp wide with 6 dp side margins, 14 dp above the bottom, and marks selected; later calls mark
     * selected and reset the dot at position. onPageSelected calls it before updating position, so
     * moving from page 0 to 2 marks dot 2 and resets dot 0.
     */
    public void showOval(int selected, int count) {
        if (count > 1) {
            if (ovalLayout == null) {
                ovalLayout = new LinearLayout(getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                int margiotTop = dp2px(getContext(), 14);
                params.setMargins(0, 0, 0, margiotTop);
                ovalLayout.setLayoutParams(params);
                for (int i = 0; i < count; i++) {
                    View v = new View(getContext());
                    int ovalWidth = dp2px(getContext(), 6);
                    LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(ovalWidth, ovalWidth);
                    vParams.rightMargin = ovalWidth;
                    vParams.leftMargin = ovalWidth;
                    v.setLayoutParams(vParams);
                    if (i == selected) {
                        v.setBackgroundResource(R.drawable.bg_livestore_oval_press);
                    } else {
                        v.setBackgroundResource(R.drawable.bg_livestore_oval_normal);
                    }
                    ovalLayout.addView(v);
                }
                addView(ovalLayout);
            } else {
                ovalLayout.getChildAt(selected).setBackgroundResource(R.drawable.bg_livestore_oval_press);
                ovalLayout.getChildAt(position).setBackgroundResource(R.drawable.bg_livestore_oval_normal);
            }
        }

    }

    /**
     * 截图
     *
     * @param path
     * @return
     */
    public boolean screenShot(String path) {
        // Returns false when the players are not built; otherwise the current player's result.
        if (views != null) {
            return views.get(position).screenShot(path);
        }
        return false;
    }

    /**
     * Finds the first camera whose ipcId matches, ignoring case, or matches by liveId when the
     * given entry has no ipcId, and pages to it; onPageSelected then handles playback. With no
     * match nothing changes.
     */
    public void setChangeUrl(LiveStoreVideoModel.Datas storeModel) {
        if (mLiveModel != null) {
            List<LiveStoreVideoModel.Datas> datas = mLiveModel.getDatas();
            for (int i = 0; datas != null && i < datas.size(); i++) {
                if (!TextUtils.isEmpty(storeModel.getIpcId())){
                    if (storeModel.getIpcId().equalsIgnoreCase(datas.get(i).getIpcId())) {
                        isFromVideoList = true;
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }else {
                    if (storeModel.getLiveId().equalsIgnoreCase(datas.get(i).getLiveId())) {
                        isFromVideoList = true;
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }

            }
        }
    }

    /**
     * Set when a camera is chosen from the video list; cleared again once a page change or
     * permitted play handles it.
     */
    private boolean isFromVideoList = false;
    private ArrayList<LiveStoreDetailView> mDetailModel;
    private boolean isFullScreen;
    /**
     * Info-bar visibility; taps toggle it and the auto-hide runnable sets it to false.
     */
    private boolean isShowWater = true;
    private LiveStoreDetailModel mModel;
    private ILiveStorePlayList iLiveStoreLiveVideoList;
    private LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss;
    private OnClickVideoView myOnClickVideoView;
    private String regionId;

    /**
     * 记录店铺列表的详情
     *
     * @param detailView
     */
    public void addBindDetail(LiveStoreDetailView detailView) {
        // The list is created on first add, so getBindDetail returns null until then.
        if (mDetailModel == null) {
            mDetailModel = new ArrayList<>();
        }
        mDetailModel.add(detailView);
    }

    public List<LiveStoreDetailView> getBindDetail() {
        return mDetailModel;
    }

    /**
     * 键盘监听点击返回
     *
     * @return
     */
    public boolean onKeyGoBack() {
        // Returns true when the back key was used to leave full screen, false when the caller
        // should handle it.
        if (isFullScreen) {
            changeFullScreen();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 暂停播放直播流
     */
    public void stopLiveAndShowPlay() {
        // Uses the current index without a bounds check; nothing happens before the players exist.
        if (views != null) {
            views.get(position).stopLiveAndShowPlay();
        }
    }

    /**
     * Return and full-screen both toggle full screen; full screen, the video list and the info-bar
     * tap also cancel the pending auto-hide. The list button leaves full screen after starting the
     * list screen and sends a collection event. The screen button sends the current camera's data.
     */
    @Override
    public void onClick(View v) {
        Log.e("zhiayd", "onClick");
        if (v.getId() == R.id.btn_return) {
            changeFullScreen();
            //返回
        }else if (v.getId() == R.id.img_full_screen) {
            changeFullScreen();
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }else if (v.getId() == R.id.img_all_video) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            String appId = AppSystem.getInstance().getAppId();
            // For the app ids listed here, the list screen gets the company name from the
            // selected-store service and flag 1; other apps get the store name and flag 0.
            if ("SPECIAL_APP_ID_1".equals(appId) || "SPECIAL_APP_ID_2".equals(appId)
                    || "SPECIAL_APP_ID_3".equals(appId) || "SPECIAL_APP_ID_4".equals(appId)){
                StoreBaseInfo storeInfo = getStoreInfo();
                String companyName = storeInfo.getCompanyName();
                LiveStoreVideoListActivity.startVideoListActivity(getContext(), companyName, mModel.getStoreId(), mModel.getStoreIcon(), 1, 1, companyName);
            }else{
                LiveStoreVideoListActivity.startVideoListActivity(getContext(), mModel.getStoreName(), mModel.getStoreId(), mModel.getStoreIcon(), 0, 1, mLiveModel.getCompanyName());
            }
            if (isFullScreen) {
                changeFullScreen();
            }
            collectPageData("clk_btn_zhiboliebiao");
            //视频列表
        }else if (v.getId() == R.id.img_screen) {
            if (mMapScreenView != null) {
                mMapScreenView.sendMapScreen(getContext(), mModel, mDatas.get(position));
            }
        }
    }
    /**
     * Looked up lazily through ImplerControl and cached once found; getStoreInfo returns null
     * while no implementation is registered.
     */
    ISelectStoreCallback iSelectStoreCallback = null;
    public StoreBaseInfo getStoreInfo() {
        if (iSelectStoreCallback == null){
            iSelectStoreCallback = (ISelectStoreCallback)ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null){
            return iSelectStoreCallback.getStoreInfo();
        }
        return null;
    }

    /**
     * 营销数据收集
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto collectDto = new CollectLocationDto();
        collectDto.setSys_name("module_shouye");
        collectDto.setService_type("page_mendianxiangqing");
        collectDto.setOper_type(oper_type);
        JHCollectUtils.collectData(collectDto);
    }

    private ILivePlayerViewNewCallback mPlayCall;
    /**
     * 切换横竖屏幕
     */
    private void changeFullScreen() {
        Log.e("zhaiyd","changeFullScreen--"+isFullScreen);
        isFullScreen = !isFullScreen;
        if (mPlayCall != null) {
            mPlayCall.changeFullScreen(isFullScreen);
        }
        if (views != null && views.size() != 0 && views.size() - 1 >= position) {
            views.get(position).changeFullScreen(isFullScreen);
        }
        //如果是全屏，显示的高度是firstWidth，如果不是全屏，则是firstHeight
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = isFullScreen ? firstWidth : firstHeight;
        setLayoutParams(params);
        ViewGroup.LayoutParams params1 = mViewPager.getLayoutParams();
        params1.height = isFullScreen ? firstWidth : firstHeight;
        mViewPager.setLayoutParams(params1);
        imgReturn.setVisibility(isFullScreen ? VISIBLE : GONE);
    }


    /**
     * Copies the offline image, layType and non-empty business hours into the store detail first,
     * because the click handlers read mModel's layType. Players are built only when cameras exist,
     * and then the placeholder background is cleared.
     */
    protected void getLivePlayerList() {
        mModel.setLiveOfflineImage(mLiveModel.getLiveOfflineImage());
        mModel.setLayType(mLiveModel.getLayType());
        if (!TextUtils.isEmpty(mLiveModel.getBusinessHours())) {
            mModel.setBusinessHours(mLiveModel.getBusinessHours());
        }
        if (mLiveModel.getDatas() != null && mLiveModel.getDatas().size() > 0) {
            refreshData();
            setBackground(null);
        }
    }

    private View waterView;
    private SharedPreferences isEnter;

    /**
     * Adds a placeholder showing the store image. While the ad shows it is inserted just below the
     * last child, the ad view, so the ad stays on top; with no children it is not added at all. An
     * empty icon shows the error drawable; otherwise the image loads only on API 17 and above
     * while the hosting Activity is alive, and the context is cast to Activity for that check.
     */
    public void addClaimImageView(String storeIcon) {
        setBackground(null);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.livestore_simpleimageview, null);
        ImageView storeImage = (ImageView) view.findViewById(R.id.store_img);
        TextView tag = view.findViewById(R.id.text_laytype_name);
        tag.setVisibility(GONE);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (isShowAd) {
            if (getChildCount() > 0) {
                addView(view, getChildCount() - 1);
            }
        } else {
            addView(view);
        }
        if (TextUtils.isEmpty(storeIcon)) {
            JHImageLoader.with(getContext()).url(R.drawable.live_store_error).into(storeImage);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !((Activity) getContext()).isDestroyed()) {
                JHImageLoader.with(getContext()).placeHolder(R.drawable.live_store_error).url(storeIcon).into(storeImage);
            }

        }

    }

    /**
     * Compares the trimmed shop app id with the running app's id, ignoring case; an empty shop id
     * gives false.
     */
    public boolean getIsShop() {
        if (!TextUtils.isEmpty(mModel.getShopAppId())) {
            return mModel.getShopAppId().trim().equalsIgnoreCase(AppSystem.getInstance().getAppId());
        }
        return false;
    }

    /**
     * Event-bus handler; a null event or empty path is ignored.
     */
    public void onEventMainThread(ScreenShotVideoEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getShotPath())) {
            screenShotVideo(event.getShotPath());
        }
    }

    private void screenShotVideo(String filePath) {
        if (dirctBoss != null) {
            dirctBoss.onDirectClick(filePath);
        }
    }

    /**
     * 上报
     */
    public void goToReport() {
        ISuperviseInterfacce superviseInterfacce = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);

        if (superviseInterfacce != null) {
            if (!NetStatus.hasNet(getContext().getApplicationContext())) {
                BaseToastV.getInstance(
                        getContext().getApplicationContext()).showToastShort(
                        "无网络连接，请检查网络！");
                return;
            }
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginManagerUtil.getInstance().startLogin(getContext());
                return;
            }
            String dir = "";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                dir = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + "/jhDirectBoss/";
                File file1 = new File(dir);
                if (!file1.exists()) {
                    file1.mkdir();
                }
                dir += "direct.jpg";
                File file = new File(dir);
                if (file.exists())
                    file.delete();
            }

            screenShotVideo(dir);

            superviseInterfacce.startDirectBossActivity(getContext(),
                    273,
                    mModel.getAppId(),
                    mModel.getStoreId(),
                    mModel.getShopAppId(),
                    mModel.getLatitude(),
                    mModel.getLongitude(),
                    dir);
        } else {
            HttpUtil.getHttpDatas(new HttpUtil.RequstJuBao(mModel.getShopAppId()), HttpUtils.getLiveStoreReportInfo(),
                    new ICallBack<ResLiveStoreReport>() {

                        @Override
                        public void success(ResLiveStoreReport result) {
                            if (result.getIsSuccess()) {
                                DataCollectManager.collectData("0x0022", "0x0052", null);
                                // The dialog needs both the report text and the phone number; if
                                // either is empty, or the request reports failure, a toast is
                                // shown instead. Network failures are ignored.
                                boolean isHave = !TextUtils.isEmpty(result.getReportInfo()) && !TextUtils.isEmpty(result.getReportTel());
                                if (isHave) {
                                    showNormalDialog(result.getReportTel(), result.getReportInfo());
                                } else {
                                    Toast.makeText(getContext(), "暂无举报信息", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "暂无举报信息", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void fail(String error, boolean isNetWorkError) {

                        }

                    }, ResLiveStoreReport.class);
        }
    }

    /**
     * Only hides the ad and restores the title; isShowAd is cleared in toPlayerVideo, not here.
     */
    @Override
    public void onAdLoadFinish() {
        if (mLiveStoreAdView != null) {
            mLiveStoreAdView.setVisibility(View.GONE);
        }
        if (getmTitle() != null) {
            getmTitle().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called when the ad is done: clears isShowAd, then either makes the deferred page jump or
     * plays the current camera, through the permission request for gated types. An out-of-range
     * position does nothing.
     */
    @Override
    public void toPlayerVideo() {
        isShowAd = false;
        if (changeIndexPlay) {
            mViewPager.setCurrentItem(position);
            changeIndexPlay = false;
        } else {
            if (mDatas != null && position < mDatas.size() && position >= 0) {
                int liveRequestType = mDatas.get(position).getLiveType();
                if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser && (liveRequestType != 1 && liveRequestType != 2 && liveRequestType != 100 && liveRequestType != 200)) {
                    requestNwToplayVideo(position);
                } else {
                    playVideo();
                }
            }

        }

    }

    /**
     * Shows store name, reason and phone; the positive button dials the number and the negative
     * one only closes the dialog.
     */
    private void showNormalDialog(final String reportPhone, String reason) {
        CommonDialogBuilder builder = new CommonDialogBuilder(getContext());
        builder.setMessage("举报餐厅：" + mModel.getStoreName() + "\n" + reason + "\n" + reportPhone);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PhoneDialog.callMethods(getContext(), reportPhone);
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
     * An index of -1 means the current camera; for example, onPlayVideo(-1) with position 2 checks
     * entry 2. Other out-of-range indexes do nothing.
     */
    @Override
    public void onPlayVideo(int position) {
        int finalPosition = position == -1 ? this.position : position;
        if (mDatas != null && finalPosition < mDatas.size() && finalPosition >= 0) {
            int liveRequestType = mDatas.get(finalPosition).getLiveType();
            if (isAstrciAd && mVideoView != null && !isWhiteList && !isPayUser && (liveRequestType != 1 && liveRequestType != 2 && liveRequestType != 100 && liveRequestType != 200)) {
                requestNwToplayVideo(finalPosition);
            } else {
                playVideo();
            }
        }
    }

    /**
     * Takes the device id from the entry's live keys, asks the server whether it may play, and
     * acts on the answer. Permission starts the requested player after 600 ms and stores the limit
     * flag; refusal stops the current player, moves position to the requested index and shows the
     * ad view with a limit message. Every answer stores the app id, the update flag and the play
     * time, and ends the first-load state.
     */
    private void requestNwToplayVideo(final int index) {
        if (mVideoView != null) {
            String deviceId = "";
            if (mDatas != null && mDatas.size() > index && mDatas.get(index).getLiveKeys() != null) {
                LiveStoreVideoModel.Datas data = mDatas.get(index);
                for (ResLiveKeysDto liveKeysDto : mDatas.get(index).getLiveKeys()) {
                    // Keys named p2p_serialnumber or ezive_serial, ignoring case, give the id and
                    // a later match overwrites an earlier one; entries whose layType is "2" are
                    // skipped, leaving the id empty.
                    if (data != null && !"2".equals(data.getLayType())&& liveKeysDto.getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
                        deviceId = liveKeysDto.getKeyValue();
                    }else if (data != null && !"2".equals(data.getLayType())&& liveKeysDto.getKeyName().equalsIgnoreCase("ezive_serial")) {
                        deviceId = liveKeysDto.getKeyValue();
                    }
                }
            }

            mVideoView.requestVideoPlay(getContext(), mModel.getStoreId(), deviceId, isFirstLoad ? 0 : 1,
                    new IVideoView.VideoPlayInterface() {
                        @Override
                        public void videoPlayCallback(String appID, boolean isCanPlay, boolean isLimitPlay, boolean isRequestUpdateInter, int playTime) {
                            mStoreAppid = appID;
                            isFirstLoad = false;
                            LiveStoreTPLinkVideoAreaView.this.isRequestUpdateInter = isRequestUpdateInter;
                            playCountTime = playTime;
                            if (isCanPlay) {
                                mIsLimitPlay = isLimitPlay;
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            views.get(index).startVideo();
                                        }
                                    }, 600);
                                isFromVideoList = false;
                            } else {
                                // Stops the player at the old position before position is moved to
                                // the refused index.
                                views.get(position).stopVideo();
                                position = index;
                                if (mLiveStoreAdView != null) {
                                    mLiveStoreAdView.setVisibility(View.VISIBLE);
                                }
                                if (mLiveStoreAdView != null) {
                                    mLiveStoreAdView.addTextView("可看视频受限");
                                }
                            }
                        }
                    });
        }


    }

    /**
     * When play is allowed and limited, restarts the countdown: removing pending message 1 first
     * keeps two one-second chains from running at once. The play count is then reported for the
     * current camera.
     */
    @Override
    public void cameraAuthorityCallBack(boolean isCanPlay) {
        if (isCanPlay) {
            if (mIsLimitPlay) {
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            requestPlayNum(position);
        }
    }

    private void reqgisterVideoListener() {
        for (int i = 0; i < views.size(); i++) {
            TPLINKVideoView video = views.get(i);
        }

    }
    /**
     * Accepts comma-separated "HH:mm-HH:mm" ranges and returns true if the current local time
     * falls in any of them; for example, "09:00-12:00,14:00-22:30" at 15:10 matches the second
     * range. Entries without exactly one dash are skipped, and a range ending before its start,
     * such as 22:00-02:00, never matches. Any parse error ends the check with false.
     */
    public boolean checkBusinessTime(String businessHours){
        if (TextUtils.isEmpty(businessHours)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        try {
            String[] dayArray;
            if (businessHours.contains(",")) {
                dayArray = businessHours.trim().split(",");
            }else {
                dayArray = new String[]{businessHours.trim()};
            }
            for (int i = 0; i < dayArray.length; i++) {
                String[] day = dayArray[i].split("-");
                if (day.length == 2) {
                    String[] start = day[0].trim().split(":");
                    String[] end = day[1].trim().split(":");
                    boolean checkHourMinute = checkHourMinute(hour, minute, Integer.valueOf(start[0].trim()), Integer.valueOf(start[1].trim()), Integer.valueOf(end[0].trim()), Integer.valueOf(end[1].trim()));
                    if (checkHourMinute) {
                        return checkHourMinute;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both ends are inclusive to the minute; with 09:00-12:30, 12:30 is inside while 12:31 and
     * 08:59 are outside.
     */
    private boolean checkHourMinute(int hour, int minute, int hour1, int minute1, int hour2, int minute2) {
        if (hour >= hour1 && hour <= hour2) {
            if (hour == hour1 && minute < minute1) {
                return false;
            }
            if (hour == hour2 && minute > minute2) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void mapScreenAuthority(boolean isHas) {
        isMapScreenAuthority = isHas;
    }

    /**
     * Cancels only the pending info-bar auto-hide; the countdown message is left alone.
     */
    public void removeCallback(){
        if (handler != null){
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Seconds left for limited play, set from the permission callback and decremented by the
     * handler below.
     */
    private int playCountTime;
    // 限时播放倒计时，结束后停止播放
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    playCountTime -= 1;
                    if (playCountTime <= 0) {
                        stopVideo();
                        isShowAd = false;
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Registered for connectivity changes in initView and onViewResume and unregistered in
     * onViewDestory; it reads state only when Wi-Fi is reported and not connected while mobile
     * data is connected.
     */
    public class NetWorkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("网络状态发生变化");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetworkInfo != null && !wifiNetworkInfo.isConnected()) {

                if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
                    // The storedetail preferences are opened once and kept in isEnter.
                    if (isEnter == null) {
                        isEnter = getContext().getSharedPreferences("storedetail", 0);
                    }
                    boolean isShut4g = isEnter.getBoolean("isShut4g", false);
                    if (!isShut4g && views != null) {
                        int size = views.size();
                        int positionPlay = position;
                    }
                }

            }
        }
    }

    /**
     * Null whenever the receiver is not registered; the register and unregister paths rely on
     * this.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    // 延时隐藏信息栏
    private Runnable runnable;
    /**
     * Same toggle as the play-view click in refreshData: cancel auto-hide, and for layTypes 2, 5
     * and 6 flip the info bar and report its new state.
     */
    private View.OnClickListener onViewpagerclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //播放器点击事件
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }

            if (mModel.getLayType() == 2 || mModel.getLayType() == 5 || mModel
                    .getLayType() == 6) {
                if (mModel.getLayType() == 5 || mModel.getLayType() == 6) {
                    imgChangeScreen.setVisibility(GONE);
                    imgAllVideo.setVisibility(GONE);
                }




                isShowWater = !isShowWater;
                waterView.setVisibility(isShowWater?VISIBLE:GONE);
                if (myOnClickVideoView != null) {
                    myOnClickVideoView.onClickVideo(isShowWater);
                }
                if (!isShowWater || !isMapScreenAuthority) {
                    imgScreen.setVisibility(GONE);
                }
            }
        }
    };

    /**
     * Receives the info bar's new visibility after every tap toggle, and false when the auto-hide
     * runs.
     */
    public interface OnClickVideoView {
        void onClickVideo(boolean isShowWater);
    }
}
