/*
 * Builds the pages of a swipeable pager, one per entry in the list it is given. Ad entries get a
 * looping video player or a tappable image, and store entries get a play area, store name,
 * distance, a violation summary fetched from the server and a small ad fetched through the
 * advertisement component. Each page records its player objects in a LiveInfo held in
 * playerInfoList under its position, and destroyItem finds them by that position to stop them
 * before the view is removed. Search and scan taps are handed out through listeners that receive
 * the page position.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.DoubleClickUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.win.data.ReqStoreRiskItemByStore;
import com.jh.live.win.data.ResStoreRiskItemByStore;
import com.jh.live.win.data.WinLiveList;
import com.jh.live.win.view.WinLiveAllOptionView;
import com.jh.live.win.view.WinLivePlayAreaView;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.qgp.bean.UserInfoBean;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the ILivePlayerViewNewCallback for every WinLivePlayAreaView it creates, and as
 * the owner passed to each WinLiveAllOptionView.
 */
public class WinLiveAdapter extends PagerAdapter implements ILivePlayerViewNewCallback {

    /**
     * The constructor overwrites this default with the caller's list reference, so getCount and
     * instantiateItem read the caller's list, not a copy.
     */
    private List<WinLiveList.LiveStoreDataBean> liveDtos = new ArrayList<>();

    private Context context;
    /**
     * Read at click time by each store page's search icon, but its current value is also handed to
     * WinLiveAllOptionView when a page is built, so that view keeps whatever was set at that
     * moment.
     */
    public onSearchClickListener mListener;

    public void setOnSearchClickListener(onSearchClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Read at click time by each store page's scan icon; when it is null, scan taps do nothing.
     */
    public onScanClickListener mScanListener;

    public void setOnScanClickListener(onScanClickListener listener) {
        this.mScanListener = listener;
    }

    /**
     * 视频播放器信息列表
     */
    private ArrayList<LiveInfo> playerInfoList;

    /**
     * playerInfoList starts empty and is filled only by instantiateItem.
     */
    public WinLiveAdapter(Context mContext, List<WinLiveList.LiveStoreDataBean> list) {
        context = mContext;
        liveDtos = list;
        playerInfoList = new ArrayList<LiveInfo>();
    }

    @Override
    public int getCount() {
        return liveDtos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own root view, because instantiateItem returns that view as the
        // page object.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Player resources for the position are released first, then the page view is detached
        // from the pager.
        destroyPlayerInfo(position);
        container.removeView((View) object);
    }

    //销毁指定位置的播放器信息
    protected void destroyPlayerInfo(int pos) {
        LiveInfo existInfo;
        // Loops rather than removing a single match, so every LiveInfo recorded for this position
        // is released; each pass removes the entry it found, so the loop ends once findPlayerInfo
        // returns null.
        while ((existInfo = findPlayerInfo(pos)) != null) {

            // Store pages carry a play area view; ad pages leave it null.
            if (null != existInfo.playAreaView) {
                existInfo.playAreaView.onViewDestory();
            }

            // Ad pages carry a TXVodPlayer; store pages leave it null.
            if (null != existInfo.player) {// 销毁播放器
                existInfo.player.stopPlay(true);
            }

            playerInfoList.remove(existInfo);
        }
    }

    //取得指定位置的播放器信息
    public LiveInfo findPlayerInfo(int postion) {
        // Linear scan returning the first LiveInfo whose pos matches, or null when the position
        // has no entry.
        for (int i = 0; i < playerInfoList.size(); ++i) {
            LiveInfo chatInfo = playerInfoList.get(i);
            if (chatInfo.pos == postion) {
                return chatInfo;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so layout attributes on the layout's root element are not
        // applied; the view is attached by container.addView below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.win_player_detail,null);
        // Both the view id and its tag are set to the pager position.
        view.setId(position);
        LiveInfo info = new LiveInfo();
        RelativeLayout flWinPlay = view.findViewById(R.id.fl_win_play);
        TextView tvWinStoreName = view.findViewById(R.id.tv_win_store_name);
        TextView tvWinStoreDistance = view.findViewById(R.id.tv_win_store_distance);
        RelativeLayout rlViolation = view.findViewById(R.id.rl_violation);
        ImageView ivViolation = view.findViewById(R.id.iv_violation);
        TextView tvViolationTip = view.findViewById(R.id.tv_violation_tip);
        RecyclerView rcyWinViolation = view.findViewById(R.id.rcy_win_violation);
        ImageView ivWinLittleAd = view.findViewById(R.id.iv_win_little_ad);
        ImageView ivWinSearch = view.findViewById(R.id.iv_win_search);
        ImageView ivWinScan = view.findViewById(R.id.img_search_scan);
        RelativeLayout rlWinAd = view.findViewById(R.id.rl_win_ad);
        ImageView ivWinAd = view.findViewById(R.id.iv_win_ad);
        TXCloudVideoView polyvVideoView = view.findViewById(R.id.video_win_ad);
        WinLiveList.LiveStoreDataBean dataBean = liveDtos.get(position);
        // Ad entries show the ad overlay and play its media; every other entry is treated as a
        // store page.
        if (dataBean.isAd()){
            rlWinAd.setVisibility(View.VISIBLE);
            File externalFilesDir = context.getExternalFilesDir(null);
            TXVodPlayer mLivePlayer = new TXVodPlayer(context);
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            // The disk cache folder is set only when external storage is available; otherwise the
            // player keeps its default cache setting.
            if (externalFilesDir != null) {
                mPlayConfig.setCacheFolderPath(externalFilesDir.getPath() + "/txcache");
            }
            mPlayConfig.setMaxCacheItems(10);//最大缓存文件数
            mLivePlayer.setConfig(mPlayConfig);
            mLivePlayer.setRenderMode(1);
            mLivePlayer.setLoop(true);//循环播放
            // Playback and network events are received but ignored.
            mLivePlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                }
            });
            mLivePlayer.setPlayerView(polyvVideoView);//视频View
            mLivePlayer.enableHardwareDecode(true);//开启硬解
            // Kept in LiveInfo so destroyPlayerInfo can stop this player when the page is
            // destroyed.
            info.player = mLivePlayer;
            // playUrl stores the ad's jump link, not the video address.
            info.playUrl = dataBean.getAdDataBean().getJumpUrl();
            // A non-empty video URL starts playback immediately and makes the video view tappable;
            // otherwise the ad's image, if any, is shown in the small ad ImageView, which is given
            // the same tap action.
            if (!TextUtils.isEmpty(dataBean.getAdDataBean().getVideoUrl())){
                mLivePlayer.startPlay(dataBean.getAdDataBean().getVideoUrl());
                polyvVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that DoubleClickUtil reports as repeats within its window are
                        // ignored, so one tap opens at most one web view.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        JHWebViewData jhWebViewData = new JHWebViewData();
                        jhWebViewData.setUrl(dataBean.getAdDataBean().getJumpUrl());
                        JHWebReflection.startJHWebview(context, jhWebViewData, true);
                    }
                });
            }else {
                if (!TextUtils.isEmpty(dataBean.getAdDataBean().getImgUrl())){
                    JHImageLoader.with(context).url(dataBean.getAdDataBean().getImgUrl()).rectRoundCorner(5).into(ivWinLittleAd);
                }
                ivWinLittleAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        JHWebViewData jhWebViewData = new JHWebViewData();
                        jhWebViewData.setUrl(dataBean.getAdDataBean().getJumpUrl());
                        JHWebReflection.startJHWebview(context, jhWebViewData, true);
                    }
                });
            }

        }else {
            // Store pages hide the ad overlay and build a detail model from the entry for the
            // views below.
            rlWinAd.setVisibility(View.GONE);
            LiveStoreDetailModel model = new LiveStoreDetailModel();
            model.setStoreId(dataBean.getStoreId());
            model.setAppId(AppSystem.getInstance().getAppId());
            model.setStoreName(dataBean.getStoreName());
            model.setStoreIcon(dataBean.getStoreImage());
            model.setStoreAddress(dataBean.getAddress());
            model.setLatitude(dataBean.getLatitude());
            model.setLongitude(dataBean.getLongitude());
            LiveStoreDetailModel finalModel = model;
            // Built only for its effect on the inflated page; no reference to it is kept.
            new WinLiveAllOptionView(context, view, finalModel, info, this, mListener, position);
            tvWinStoreName.setText(dataBean.getStoreName());
            // This adapter is passed as the player callback; both direct-boss callbacks are left
            // empty.
            info.playAreaView = new WinLivePlayAreaView(context, 3, 0, finalModel, this, new LiveStoreDirectBossView.IDirectBossViewCallBack() {
                @Override
                public void onDirectVisibilty() {
                }

                @Override
                public void onDirectClick(String fatherId) {
                }
            });
            flWinPlay.addView(info.playAreaView);

            ivWinSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the search tap a no-op.
                    if (mListener != null) {
                        mListener.onClick(position);
                    }
                }
            });

            ivWinScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mScanListener != null) {
                        mScanListener.onClick(position);
                    }
                }
            });

            //距离
            tvWinStoreDistance.setText("距您" + changeDistanceNew(dataBean.getDistance()));

            //违规
            setViolation(dataBean.getStoreId(), rlViolation, ivViolation, tvViolationTip, rcyWinViolation);
            // Type 1 requests the small-image ad, and the loaded result goes into ivWinLittleAd;
            // no player is passed.
            getAd(dataBean.getStoreId(), ivWinLittleAd, null, polyvVideoView, 1);
        }
        // pos is set after either branch, so destroyPlayerInfo can find ad and store pages alike.
        info.pos = position;
        playerInfoList.add(info);
        view.setTag(position);
        container.addView(view);
        return view;
    }

    /**
     * Formats metres: values under 1000 are rounded to whole metres (850.4 gives "850m"), and
     * larger ones are shown in kilometres with one decimal (1260 gives "1.3km").
     */
    private String changeDistanceNew(double distance) {
        if (distance < 1000) {
            DecimalFormat format = new DecimalFormat("0");
            return format.format(distance) + "m";
        } else if (distance >= 1000) {
            DecimalFormat format = new DecimalFormat("0.0");
            return format.format(distance / 1000) + "km";
        } else {
            // Reached only by NaN, which fails both comparisons above.
            return null;
        }
    }

    /**
     * Fetches the store's risk check from the server and styles the violation banner once the
     * response arrives; the views are filled asynchronously after the page is already shown.
     */
    private void setViolation(String storeId, RelativeLayout layout, ImageView ivViolation, TextView tvViolationTip, RecyclerView rcyWinViolation) {
        ReqStoreRiskItemByStore req = new ReqStoreRiskItemByStore();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setStoreId(storeId);
        HttpRequestUtils.postHttpData(req, HttpUtils.getStoreRiskItemByStore(), new ICallBack<ResStoreRiskItemByStore>() {
            @Override
            public void success(ResStoreRiskItemByStore resStoreRiskItemByStore) {
                if (resStoreRiskItemByStore != null && resStoreRiskItemByStore.isIsSuccess()) {
                    // Status code "0" selects the red background, warning icon and red text; any
                    // other code selects the green, good-state styling.
                    layout.setBackground("0".equals(resStoreRiskItemByStore.getStatusCode()) ? context.getDrawable(R.drawable.icon_win_violation_red) : context.getDrawable(R.drawable.icon_win_violation_green));
                    ivViolation.setImageResource("0".equals(resStoreRiskItemByStore.getStatusCode()) ? R.drawable.icon_win_warning : R.drawable.icon_win_good);
                    // The banner text comes from the response's result code field.
                    tvViolationTip.setText(resStoreRiskItemByStore.getResultCode());
                    tvViolationTip.setTextColor(Color.parseColor("0".equals(resStoreRiskItemByStore.getStatusCode()) ? "#FF0031" : "#00DC9D"));
                    // The item list is attached only when the response has items; otherwise the
                    // RecyclerView is left without an adapter.
                    if (resStoreRiskItemByStore.getData() != null && resStoreRiskItemByStore.getData().size() > 0) {
                        rcyWinViolation.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                        WinStoreViolationAdapter adapter = new WinStoreViolationAdapter(context, resStoreRiskItemByStore.getData());
                        rcyWinViolation.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, ResStoreRiskItemByStore.class);
    }


    /**
     * Requests ads from the advertisement component found through ImplerControl, passing the app,
     * user, login state, store, area, paging and device details. The first returned item is used
     * only when type is 1.
     */
    private void getAd(String storeId, ImageView ivAd,TXVodPlayer mLivePlayer,TXCloudVideoView polyvVideoView,int type) {
        ISubmitAdvertise iSubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance()
                .getImpl("advertisement", "ISubmitAdvertise", null);
        // When no advertisement implementation is registered, no request is made and the ad view
        // stays as inflated.
        if (iSubmitAdvertise != null) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("AppId", AppSystem.getInstance().getAppId());
            map.put("FromAppId", AppSystem.getInstance().getAppId());
            map.put("UserId", ContextDTO.getUserId());
            // Type 1 sends ProductType 92; any other type sends 93.
            if (type == 1){
                map.put("ProductType", 92);
            }else {
                map.put("ProductType", 93);
            }
            // IsAnon is true when no user is logged in.
            map.put("IsAnon", !ILoginService.getIntance().isUserLogin());//是否是匿名
            map.put("StoreId", storeId);//门店ID
            map.put("AreaCode", getAreCode());//区域
            map.put("PageIndex", 1);
            map.put("PageSize", 10);
            map.put("AppVersion", AppSystem.getInstance().getVersionName());
            map.put("PhoneBrand", Build.BRAND);
            map.put("PhoneModel", Build.MODEL);
            map.put("Device_Model", Build.MODEL);
            map.put("Device_Info", Build.VERSION.RELEASE);
            map.put("ClientType", "android");
            map.put("RoleName", getUserRole());
            iSubmitAdvertise.getAdData(map, new IGetAdData<AdvertiseResponseBean>() {
                @Override
                public void getAdSuccess(AdvertiseResponseBean response) {
                    if (response != null) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only the first ad in the response is used; an empty or null list
                            // leaves the view unchanged.
                            AdvertiseResponseDTO responseDTO = (AdvertiseResponseDTO) response.getData().get(0);
                            // Type 1 loads the ad image when one is present and makes the view
                            // open the ad's URL on tap; other types ignore the result.
                            if (type == 1){
                                if (!TextUtils.isEmpty(responseDTO.getImageUrl())) {
                                    JHImageLoader.with(context).url(responseDTO.getImageUrl()).rectRoundCorner(5).into(ivAd);
                                }
                                ivAd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (DoubleClickUtil.isDoubleClick(1000)) {
                                            return;
                                        }
                                        JHWebViewData jhWebViewData = new JHWebViewData();
                                        jhWebViewData.setUrl(responseDTO.getURL());
                                        JHWebReflection.startJHWebview(context, jhWebViewData, true);
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void getADError(String s) {

                }
            });
        }
    }

    /**
     * Reads the stored user-info JSON, parses it with Gson and returns the name of the first role
     * flagged as selected. Returns an empty string when nothing is stored, no role is selected or
     * the selected role has no name.
     */
    public String getUserRole() {
        String storeInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
        UserInfoBean.MRoleBeanBean mRoleBeanBean = null;
        if (!TextUtils.isEmpty(storeInfo)) {
            UserInfoBean userInfoBean = new Gson().fromJson(storeInfo, UserInfoBean.class);
            if (userInfoBean.getMRoleBean() != null && userInfoBean.getMRoleBean().size() > 0) {
                for (int i = 0; i < userInfoBean.getMRoleBean().size(); i++) {
                    if (((UserInfoBean.MRoleBeanBean) userInfoBean.getMRoleBean().get(i)).isIsSelect()) {
                        mRoleBeanBean = (UserInfoBean.MRoleBeanBean) userInfoBean.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if (mRoleBeanBean != null && !TextUtils.isEmpty(mRoleBeanBean.getName())) {
            return mRoleBeanBean.getName();
        } else {
            return "";
        }
    }

    /**
     * Prefixes the last location ad code with "3-", so "330100" becomes "3-330100"; an empty or
     * null code is returned unchanged.
     */
    private String getAreCode() {
        String adCode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(adCode)) {
            adCode = "3-" + adCode;
        }
        return adCode;
    }

    /**
     * Receives the pager position of the page whose search icon was tapped.
     */
    public interface onSearchClickListener {
        void onClick(int pos);
    }

    /**
     * Receives the pager position of the page whose scan icon was tapped.
     */
    public interface onScanClickListener {
        void onClick(int pos);
    }

    /**
     * Always reports that the back key was not consumed; the other player callbacks below take no
     * action.
     */
    @Override
    public boolean onKeyGoBack() {
        return false;
    }

    @Override
    public void changeFullScreen(boolean flag) {

    }

    @Override
    public void getNewLiveUrl() {

    }

    @Override
    public void playSuccess() {

    }

    @Override
    public void playFailed() {

    }

    @Override
    public void goBackFromLivePlayer() {

    }

    @Override
    public void setPraiseNum(boolean isLike) {

    }

    @Override
    public void gotoH5DetailActivity() {

    }

    @Override
    public void onClickShare() {

    }

    /**
     * 视频播放信息
     */
    public class LiveInfo{
        /**
         * Set only for store pages.
         */
        public WinLivePlayAreaView playAreaView;
        public int pos;
        /**
         * Set only for ad pages.
         */
        public TXVodPlayer player;
        public String playUrl;
    }

}
