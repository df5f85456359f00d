/*
 * Shows a vertically paged list of store entries whose pages play video, adds an ad entry after
 * every few stores, and lets the user find a store by scanning text. Startup is a chain of
 * callbacks: onCreateView shows a progress dialog and asks the presenter for a location,
 * locationCallBack then fetches an ad, and either ad outcome requests the first page of stores.
 * getNearStoreList appends that page to liveList and notifies the adapter. liveList,
 * mCurrentPosition and mCurrentPage are shared by the page listener, the lifecycle hooks and the
 * store callbacks. The isScan flag makes getNearStoreList place one scanned store near the current
 * page instead of appending a whole page.
 */
package com.jh.live.win.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressPowWindowUtils;
import com.jh.common.dialog.ProgressView;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.win.adapter.WinLiveAdapter;
import com.jh.live.win.callback.IWinLiveCallback;
import com.jh.live.win.data.ResLiveStreaming;
import com.jh.live.win.data.ResSendChatContent;
import com.jh.live.win.data.WinLiveList;
import com.jh.live.win.presenter.WinLivePresenter;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.qgp.bean.UserInfoBean;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideo.views.CommentViewDialog;
import com.pelmedor.shortvideo.views.CustomViewPager;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The presenter reports location, store list and error results back through the IWinLiveCallback
 * methods at the end of this class.
 */
public class WinPlayerFragment extends BaseCollectFragment implements SwipeRefreshLayout.OnRefreshListener, IOnStateViewRefresh, IWinLiveCallback {
    private View rootView;
    private ProgressView mProgressDialog;
    /**
     * Holds the player of the last ad page that was selected, and it is paused whenever another
     * page is selected.
     */
    private TXVodPlayer player;
    private ImageView ivFirstPlaceHolder;
    private CommentViewDialog commentViewDialog;
    /**
     * Set to 2 when the next page is requested from onPageSelected.
     */
    private int refreshBehavior = 1;
    private WinLiveAdapter mPagerAdapter;
    private CustomViewPager mVerticalViewPager;
    private PbStateView placeHolder;
    private boolean isStopVideo = false;
    private boolean isLoadMoreData = true;
    /**
     * The index of the page being shown, which is updated while the user scrolls and when a page
     * is selected, and is read by the lifecycle hooks and the scan insert logic.
     */
    private int mCurrentPosition;
    private long mLastClickPubTS;
    /**
     * Starts at 1 and rises by one on each load-more request, while a scan search always asks for
     * page 1 and leaves this value unchanged.
     */
    private int mCurrentPage = 1;
    private Timer timer;
    private SwipeRefreshLayout refresh;
    private WinLivePresenter presenter;
    /**
     * The same list instance is passed to the adapter in initViews, and each change made to it
     * here is followed by notifyDataSetChanged.
     */
    private List<WinLiveList.LiveStoreDataBean> liveList = new ArrayList<>();
    private LinearLayout empty;
    private float longitude, latitude;
    /**
     * The first ad returned by getAd. While it stays null, getNearStoreList adds no ad entries.
     */
    private AdvertiseResponseDTO responseDTO;
    /**
     * The number of stores from one response that come before each ad entry.
     */
    private int adShowNum = 5;
    public static WinPlayerFragment getInstance() {
        return new WinPlayerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventControler.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress dialog shown here is dismissed only in getNearStoreList or
        // getNearStoreError, so the first store request ends it either way.
        rootView = inflater.inflate(R.layout.fragment_win_live, container, false);
        try {
            EventControler.getDefault().register(this);
            FrameLayout fl = (FrameLayout) rootView.findViewById(com.pelmedor.shortvideo.R.id.fl_play);
            mProgressDialog = ProgressPowWindowUtils.getDialog(getActivity(), fl, "");
            mProgressDialog.show();
            // The presenter must exist before the page listener can fire, and the location request
            // runs last because its callback chain fills the adapter built in initViews.
            initDatas();
            initViews();
            presenter.requestLocation();
        } catch (Exception e) {
            Log.e("huangyy", e.toString());
            e.printStackTrace();
        }
        return rootView;
    }
    /**
     * Store loading waits for the ad request, but it runs on success, on error, and when no
     * advertisement implementation is available, so ads never block the list.
     */
    private void getAd() {
        // 请求广告
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (submitAdvertise != null) {
            ArrayMap<String, Object> adMap = new ArrayMap<>();
            adMap.put("AppId", AppSystem.getInstance().getAppId());
            adMap.put("FromAppId", AppSystem.getInstance().getAppId());
            adMap.put("UserId", ContextDTO.getUserId());
            adMap.put("ProductType", 93);
            adMap.put("IsAnon", !ILoginService.getIntance().isUserLogin());
            adMap.put("AreaCode", getAreCode());
            adMap.put("PageIndex", 1);
            adMap.put("PageSize", 10);
            adMap.put("AppVersion", AppSystem.getInstance().getVersionName());
            adMap.put("PhoneBrand", Build.BRAND);
            adMap.put("PhoneModel", Build.MODEL);
            adMap.put("Device_Model", Build.MODEL);
            adMap.put("Device_Info", Build.VERSION.RELEASE);
            adMap.put("ClientType", "android");
            adMap.put("RoleName", getUserRole());
            submitAdvertise.getAdData(adMap, new IGetAdData<AdvertiseResponseBean>() {

                @Override
                public void getAdSuccess(AdvertiseResponseBean advertiseResponseBean) {
                    if (advertiseResponseBean != null && advertiseResponseBean.getData() != null && advertiseResponseBean.getData().size() > 0) {
                        // Only the first ad in the response is kept, and that single ad is reused
                        // for every ad entry.
                        responseDTO = advertiseResponseBean.getData().get(0);
                    }
                    presenter.getNearStore("", mCurrentPage);
                }

                @Override
                public void getADError(String s) {
                    presenter.getNearStore("", mCurrentPage);
                }
            });
        } else {
            presenter.getNearStore("", mCurrentPage);
        }
    }

    /**
     * Reads the stored user info JSON and returns the name of the first role marked as selected.
     * It returns an empty string when there is no stored data, no roles, no selected role, or a
     * selected role with an empty name.
     */
    public String getUserRole() {
        String userInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");

        UserInfoBean.MRoleBeanBean selectRoleBean = null;
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean infoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
            if (infoBean.getMRoleBean() != null && infoBean.getMRoleBean().size() > 0) {
                for (int i = 0; i < infoBean.getMRoleBean().size(); i++) {
                    if (infoBean.getMRoleBean().get(i).isIsSelect()) {
                        selectRoleBean = infoBean.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        String roleName = "";
        if (selectRoleBean != null && !TextUtils.isEmpty(selectRoleBean.getName())) {
            roleName = selectRoleBean.getName();
        }
        return roleName;
    }

    /**
     * Adds the "3-" prefix to a non-empty last area code. An empty or null code is returned
     * unchanged.
     */
    private String getAreCode() {
        String areacode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(areacode)) {
            return "3-" + areacode;
        }
        return areacode;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("huangyy", "onResume");
        // All three hooks do nothing until the list has entries, and they stop early when the
        // adapter has no LiveInfo for the current position. In each hook, the page's area view and
        // its player are paused or resumed together.
        if (mPagerAdapter != null && liveList != null && liveList.size() > 0) {
            WinLiveAdapter.LiveInfo liveInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
            if (liveInfo == null) {
                return;
            }
            if (liveInfo.playAreaView != null) {
                liveInfo.playAreaView.getLiveStoreVideoAreaViewNew().toPlayerVideo();
            }
            if (liveInfo.player != null) {
                liveInfo.player.resume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPagerAdapter != null && liveList != null && liveList.size() > 0) {
            WinLiveAdapter.LiveInfo liveInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
            if (liveInfo == null) {
                return;
            }
            if (liveInfo.playAreaView != null) {
                if (isVisibleToUser) {
                    liveInfo.playAreaView.getLiveStoreVideoAreaViewNew().toPlayerVideo();
                } else {
                    liveInfo.playAreaView.getLiveStoreVideoAreaViewNew().onViewStop();
                }
            }
            if (liveInfo.player != null) {
                if (isVisibleToUser) {
                    liveInfo.player.resume();
                } else {
                    liveInfo.player.pause();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPagerAdapter != null && liveList != null && liveList.size() > 0) {
            WinLiveAdapter.LiveInfo liveInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
            if (liveInfo == null) {
                return;
            }
            if (liveInfo.playAreaView != null) {
                liveInfo.playAreaView.getLiveStoreVideoAreaViewNew().onViewStop();
            }
            if (liveInfo.player != null) {
                liveInfo.player.pause();
            }
        }
    }


    private void initDatas() {
        presenter = new WinLivePresenter(getContext(), this);
    }

    private void initViews() {
        ivFirstPlaceHolder = rootView.findViewById(com.pelmedor.shortvideo.R.id.player_iv_cover);
        empty = rootView.findViewById(com.pelmedor.shortvideo.R.id.patrol_list_empty);
        refresh = rootView.findViewById(com.pelmedor.shortvideo.R.id.refresh);// 下拉刷新
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        placeHolder = (PbStateView) rootView.findViewById(R.id.place_view);
        refresh.setOnRefreshListener(this);
        placeHolder.setOnStateViewRefresh(this);
        mVerticalViewPager = rootView.findViewById(com.pelmedor.shortvideo.R.id.vertical_view_pager);
        commentViewDialog = CommentViewDialog.getInstance(getContext());
        mVerticalViewPager.setOffscreenPageLimit(0);
        // Pull-to-refresh stays switched off, which matches the empty onRefresh.
        refresh.setEnabled(false);
        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, position is the page at the top of the visible pair, so
                // mCurrentPosition already follows the gesture before a page is selected.
                mCurrentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                if (player != null) {
                    player.pause();
                }
                // For ad pages, the LiveInfo player is kept in the player field so that it can be
                // paused on the next page change.
                if (liveList.get(position).isAd()) {
                    WinLiveAdapter.LiveInfo liveInfo = mPagerAdapter.findPlayerInfo(position);
                    if (liveInfo == null) {
                        return;
                    }
                    player = liveInfo.player;
                    if (!player.isPlaying()) {
                        player.resume();
                    }
                }
                // This requests another page when position is 50 short of a multiple of the list
                // size. For example, with 55 entries, selecting position 5 gives 55 % 55 == 0, and
                // page mCurrentPage + 1 is requested.
                if ((position + 50) % liveList.size() == 0) {

                    refreshBehavior = 2;
                    mCurrentPage += 1;
                    presenter.getNearStore("", mCurrentPage);
                }

                mCurrentPosition = position;
                Log.e("wlj", "---onPageSelectP:" + mCurrentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVerticalViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {

            }
        });
        mPagerAdapter = new WinLiveAdapter(getContext(), liveList);
        mPagerAdapter.setOnSearchClickListener(new WinLiveAdapter.onSearchClickListener() {
            @Override
            public void onClick(int position) {
                showOcrList("");
            }
        });
        mPagerAdapter.setOnScanClickListener(new WinLiveAdapter.onScanClickListener() {
            @Override
            public void onClick(int position) {
                toScanActivity();
            }
        });
        mVerticalViewPager.setAdapter(mPagerAdapter);
    }


    public void toScanActivity() {
        IStartQRcodeActivity activity = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode",
                "IStartQRcodeActivity", null);
        if (activity != null) {
            // The QR activity is started with QR_REQUEST_QRCODE, and onActivityResult uses the
            // same code to recognise its result.
            activity.startQRcodeActivityForResult(this, QR_REQUEST_QRCODE, 2, "ocr");
        } else {
            BaseToastV.getInstance(getContext()).showToastShort("未集成二维码扫描功能！");
        }
    }

    /**
     * isScan is set when a scan result starts a store search, and it is cleared after the store
     * list or error callback has handled that search.
     */
    boolean isScan = false;
    String ocrContent = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QR_REQUEST_QRCODE) {

            if (data != null) {
                ocrContent = data.getStringExtra("result_qrcode_ocr");
                // Only a non-empty text result starts a search, and that search always asks the
                // presenter for page 1 of the scanned text.
                if (!TextUtils.isEmpty(ocrContent)) {
                    isScan = true;
                    presenter.getNearStore(ocrContent, 1);
                } else {
                    String resultQRcode = data.getStringExtra("result_qrcode");//二维码识别结果
                }
            }
        }
    }

    private WinScanSearchFragment mMapScanSearchFragment;

    public void showOcrList(String ocrContent) {
        // The search fragment is created once and reused until onSearchCommonCallBack removes it
        // and sets the field to null, so the next call builds a new one.
        if (mMapScanSearchFragment == null) {
            ChangeMapRequest request = new ChangeMapRequest();
            mMapScanSearchFragment = WinScanSearchFragment.create(request);

            mMapScanSearchFragment.setOnSearchCommonCallBack(new WinScanSearchFragment.OnSearchCommonCallBack() {

                @Override
                public void onSearchCommonCallBack(String searchParam) {
                    if (!TextUtils.isEmpty(searchParam)) {
                        if ("xx**XX".equals(searchParam)) {
                        }
                    }

                    if (mMapScanSearchFragment != null) {
                        getChildFragmentManager().beginTransaction().remove(mMapScanSearchFragment).commit();
                        mMapScanSearchFragment = null;
                    }
                }

                @Override
                public void onSearchStoreCallBack(WinLiveList.LiveStoreDataBean storeCommon) {
                    // Inserts the chosen store two pages after the current one and moves there.
                    // The position is capped at liveList.size() so the insert stays in range.
                    int insertPos = Math.min(mCurrentPosition + 2, liveList.size());
                    liveList.add(insertPos, storeCommon);
                    mPagerAdapter.notifyDataSetChanged();
                    mVerticalViewPager.setCurrentItem(insertPos);
                }
            });
        }
        try {
            if (mMapScanSearchFragment != null && !mMapScanSearchFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.fl_win_search, mMapScanSearchFragment, "mMapScanSearchFragment").commit();
                // Running the pending transaction at once makes the add take effect before
                // setSearchContent is called on the fragment.
                getChildFragmentManager().executePendingTransactions();
                mMapScanSearchFragment.setSearchContent(ocrContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void refreshForNoNetWork() {

    }

    @Override
    public void refreshForNoData() {

    }

    @Override
    public void locationCallBack(boolean isOk) {
        // The isOk value is not checked, so the ad and store requests run even when locating
        // fails.
        getAd();
    }

    @Override
    public void getNearStoreList(List<WinLiveList.LiveStoreDataBean> liveStoreDataBeans) {
        mProgressDialog.dismiss();
        Log.e("sunjiayuan", "getNearStoreList: " + liveStoreDataBeans.size());
        if (liveStoreDataBeans != null && liveStoreDataBeans.size() > 0) {
            if (responseDTO != null) {
                // The counter i moves forward inside the body, and an ad entry is added after
                // every adShowNum stores of this response. For example, 12 stores give stores 1 to
                // 5, an ad, stores 6 to 10, an ad, then stores 11 and 12, so 14 entries are added.
                // The counter restarts with each response.
                for (int i = 0; i < liveStoreDataBeans.size();) {
                    if (isScan) {
                        // One scanned match is inserted two pages after the current one, capped at
                        // the list end. With several matches, the search fragment opens with the
                        // scanned text, so the user can choose one.
                        if (liveStoreDataBeans.size() == 1) {
                            this.liveList.add(Math.min(mCurrentPosition + 2, this.liveList.size()), liveStoreDataBeans.get(liveStoreDataBeans.size() - 1));
                        } else if (!TextUtils.isEmpty(ocrContent)) {
                            isScan = false;
                            showOcrList(ocrContent);
                            return;
                        }
                    } else {
                        this.liveList.add(liveStoreDataBeans.get(i));
                    }
                    i++;
                    // 每隔adShowNum条插入一条广告
                    if (i % adShowNum == 0) {
                        WinLiveList.LiveStoreDataBean dataBean = new WinLiveList.LiveStoreDataBean();
                        dataBean.setAd(true);
                        WinLiveList.LiveStoreDataBean.AdDataBean adDataBean = new WinLiveList.LiveStoreDataBean.AdDataBean();
                        adDataBean.setVideoUrl(responseDTO.getADVideo());
                        adDataBean.setImgUrl(responseDTO.getImageUrl());
                        adDataBean.setJumpUrl(responseDTO.getURL());
                        dataBean.setAdDataBean(adDataBean);
                        this.liveList.add(dataBean);
                    }
                }
            } else {
                if (isScan) {
                    if (liveStoreDataBeans.size() == 1) {
                        this.liveList.add(Math.min(mCurrentPosition + 2, this.liveList.size()), liveStoreDataBeans.get(liveStoreDataBeans.size() - 1));
                    } else if (!TextUtils.isEmpty(ocrContent)) {
                        isScan = false;
                        showOcrList(ocrContent);
                        return;
                    }
                } else {
                    this.liveList.addAll(liveStoreDataBeans);
                }
            }
            ivFirstPlaceHolder.setVisibility(View.GONE);

            mPagerAdapter.notifyDataSetChanged();
            if (isScan && liveStoreDataBeans.size() == 1) {
                // This matches the insert index: after inserting at min(pos + 2, oldSize), the new
                // size is oldSize + 1. For example, with pos 9 and size 10, the store goes in at
                // 10, and min(11, 10) moves the pager to 10.
                mVerticalViewPager.setCurrentItem(Math.min(mCurrentPosition + 2, liveList.size() - 1));
            }
        }
        // The flag is cleared even when the response is empty, so a scan that finds nothing does
        // not affect later page loads.
        isScan = false;
    }

    @Override
    public void getNearStoreError(String msg) {
        mProgressDialog.dismiss();
        // Only scan searches tell the user about a failure. A failed normal page load just closes
        // the progress dialog.
        if (isScan){
            BaseToastV.getInstance(getContext()).showToastShort("未识别到相关门店，请重试");
            isScan = false;
        }
    }

    @Override
    public void getLiveStreamingSuccess(ResLiveStreaming liveStreaming) {

    }

    @Override
    public void getLiveStreamingError(String msg) {

    }

    @Override
    public void sendLiveChatSuccess(ResSendChatContent resSendChatContent) {

    }

    @Override
    public void sendLiveChatError(String msg) {

    }

    /**
     * The request code that links toScanActivity to its result in onActivityResult.
     */
    public static final int QR_REQUEST_QRCODE = 1001;    // 扫码页面的requestCode
}
