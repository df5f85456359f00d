/*
 * Loads a store's camera list over HTTP and hands it to the owning activity, fetches advertising
 * charge data, and starts or pauses every video tile through local broadcasts. There are two list
 * loaders: getVideoListData posts the store id and passes the returned Datas straight to the view,
 * while getVideoListDataT converts a different response shape into Datas filled mostly with fixed
 * values. onViewStop records whether videos were playing, pauses them and drops the network
 * receiver. onViewResume replays them and, when the stored isShut4g flag is false, registers a
 * connectivity receiver that pauses playback and shows a dialog once the device is on mobile data
 * only.
 */
package com.jh.live.personals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.livegroup.model.LiveStoreVideoListModel;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.netreceive.DialogSingleView;
import com.jh.live.livegroup.netreceive.VideoReceiver;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreVideoListDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseCharge;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreVideoListPresenter {
    private LiveStoreVideoListActivity view;
    private List<LiveStoreVideoModel.Datas> list;
    private NetWorkStateReceiver netWorkStateReceiver;
    private boolean mIsOnLiving;
    /**
     * Set in onViewStop from the view's playing state and read in onViewResume, so playback
     * restarts only if it was running when the activity stopped; false until the first stop.
     */
    private boolean isStartVideo = false;
    private boolean isShut4g;
    /**
     * Preferences file "storedetail" opened with mode 0, which is Context.MODE_PRIVATE; its
     * isShut4g boolean decides whether the mobile-data receiver is armed.
     */
    private SharedPreferences isEnter;

    private String storeId;
    /**
     * Replaced on each successful getVideoListDataT response; after the loop it refers to the key
     * list of the last converted item.
     */
    private List<ResLiveKeysDto> resLiveKeysDtos;

    public LiveStoreVideoListPresenter(LiveStoreVideoListActivity view, String storeId) {
        this.view = view;
        this.storeId = storeId;
        isEnter = view.getSharedPreferences("storedetail", 0);
    }

    /**
     * Defaults to true both when no preferences object exists and when the key was never saved, so
     * the mobile-data guard stays off unless isShut4g was explicitly stored as false.
     */
    public boolean getIsShut$g(){
        if(isEnter == null){
            return true;
        }
        return isEnter.getBoolean("isShut4g",true);
    }

    /**
     *
     * @param isPlace:场所中的列表
     */
    public void getVideoListData(boolean isPlace) {
        new ReqLiveStoreVideoListDto();
        // Only the store id goes into the request; map type "10" is always sent, and rtvType 1 is
        // added only for the in-place list, otherwise left unset.
        HttpUtil.Requst request = new HttpUtil.Requst(storeId);
        request.setMapType("10");
        if(isPlace){
            request.setRtvType(1);
        }
        // Success with isSuccess true and at least one item clears the empty state and shows the
        // items; a null model, isSuccess false, or a null or empty list all call setState(true,
        // false). On failure the library's boolean is passed through as setState's second
        // argument.
        HttpRequestUtils.postHttpData(request, HttpUtils.getLiveStoreVideoList(), new ICallBack<LiveStoreVideoModel>() {
            @Override
            public void success(LiveStoreVideoModel liveStoreVideoModel) {
                if (liveStoreVideoModel != null && liveStoreVideoModel.getIsSuccess()) {
                    if (liveStoreVideoModel.getDatas() != null && liveStoreVideoModel.getDatas().size() > 0) {
                        view.setState(false, false);
                        view.refreshListView(liveStoreVideoModel.getDatas());
                    } else {
                        view.setState(true, false);
                    }
                } else {
                    view.setState(true, false);
                }
            }

            @Override
            public void fail(String string, boolean bool) {
                view.setState(true, bool);
            }
        }, LiveStoreVideoModel.class);
    }

    /**
     * 有关广告的数据
     *
     */
    public void getCharge(){
        // appId comes from the running app and storeId from the constructor; on failure showCharge
        // receives null, so the view must accept a null charge.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("storeId", storeId);
        HttpRequestUtils.postHttpData(params, AdsCommonData.GetVideoDetailDTO, new ICallBack<AdvertiseCharge>() {
            @Override
            public void success(AdvertiseCharge advertiseCharge) {
                view.showCharge(advertiseCharge);
            }

            @Override
            public void fail(String string, boolean bool) {
                view.showCharge(null);
            }
        }, AdvertiseCharge.class);
    }

    /**
     * 获取视频列表并以固定参数组装成直播数据
     */
    public void getVideoListDataT() {
        // Unlike getVideoListData, no map type or rtvType is set; the store id is the only request
        // field.
        HttpUtil.Requst request = new HttpUtil.Requst(storeId);
        HttpRequestUtils.postHttpData(request, HttpUtils.getLiveVideoList(), new ICallBack<LiveStoreVideoListModel>() {
            @Override
            public void success(LiveStoreVideoListModel liveStoreVideoModel) {
                if (liveStoreVideoModel != null) {
                    if (liveStoreVideoModel.getData() != null && liveStoreVideoModel.getData().size() > 0) {
                        // A new list per successful response, so items from an earlier call are
                        // never mixed into the new result.
                        list = new ArrayList<>();
                        resLiveKeysDtos = new ArrayList<>();
                        for(LiveStoreVideoListModel.DataBen data:liveStoreVideoModel.getData()){
                            LiveStoreVideoModel.Datas datas = new LiveStoreVideoModel.Datas();
                            ResLiveKeysDto keysDto = new ResLiveKeysDto();
                            datas.setInAuth(0);
                            datas.setSuperRoleIds("94ad86e7-4892-4ce3-b81d-b39575626b7d,cdfacc76-cfe6-4489-a376-a114a41f4a1d,e0b56ab8-3a92-4b55-bff4-13ccc4e2b993");
                            datas.setInAuthIds("");
                            datas.setNeedAuth(false);
                            datas.setOnAuth(0);
                            datas.setOnAuthIds("");
                            datas.setEquipmentId("e716c7ba-9fc3-47eb-a3db-b0eae420f76c");
                            datas.setDefault(true);
                            datas.setLiveId("e716c7ba-9fc3-47eb-a3db-b0eae420f76c");
                            datas.setLiveUrl(data.getLinkUrl());
                            datas.setEquipmentImgUrl(data.getImgUrl());
                            datas.setEquipmentTitle(data.getEquArea());
                            datas.setEquipmentName(data.getEquArea());
                            datas.setLiveLine(1);
                            datas.setLiveType(6);
                            datas.setMaxP2Pnum("1");
                            datas.setPlayType("3");
                            datas.setSupportPlayBack(false);
                            datas.setSupportBarrage(true);
                            // Every item carries exactly one key entry named p2p_uId with a fixed
                            // value.
                            keysDto.setKeyName("p2p_uId");
                            keysDto.setKeyValue("P2P_UID_PLACEHOLDER");
                            // Creating the list inside the loop gives each Datas its own
                            // one-element key list instead of sharing one list that grows with
                            // every item.
                            resLiveKeysDtos = new ArrayList<>();
                            resLiveKeysDtos.add(keysDto);
                            datas.setLiveKeys(resLiveKeysDtos);
                            list.add(datas);
                        }
                        // Same view-state contract as getVideoListData: converted items shown with
                        // setState(false, false), null or empty data gives setState(true, false).
                        view.setState(false, false);
                        view.refreshListView(list);
                    } else {
                        view.setState(true, false);
                    }
                } else {
                    view.setState(true, false);
                }
            }

            @Override
            public void fail(String string, boolean bool) {
                view.setState(true, bool);
            }
        }, LiveStoreVideoListModel.class);
    }

    /**
     * 发送广播,全部开始播放
     */
    public void allStartVideo() {
        // Receivers match on the action plus the flag extra; BROADCAST_STATE true asks them to
        // start. LocalBroadcastManager delivers only inside this process.
        Intent intent = new Intent(VideoReceiver.BROADCAST_ACTION);
        intent.putExtra(VideoReceiver.BROADCAST_FLAG, VideoReceiver.BROADCAST_FLAG);
        //全部开启
        intent.putExtra(VideoReceiver.BROADCAST_STATE, true);
        LocalBroadcastManager.getInstance(view).sendBroadcast(intent);
    }

    /**
     * 停止全部
     */
    public void allStopVideo() {
        // Identical to allStartVideo except the state extra is false, which receivers take as
        // pause.
        Intent intent = new Intent(VideoReceiver.BROADCAST_ACTION);
        intent.putExtra(VideoReceiver.BROADCAST_FLAG, VideoReceiver.BROADCAST_FLAG);
        //暂停
        intent.putExtra(VideoReceiver.BROADCAST_STATE, false);
        LocalBroadcastManager.getInstance(view).sendBroadcast(intent);
    }

    /**
     * 注册广播
     */
    public void registerNetReceive() {
        // The null check keeps repeated calls from registering a second receiver;
        // unRegisterNetReceive clears the field so a later call can register again.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            view.registerReceiver(netWorkStateReceiver, filter);
        }
    }

    /**
     * 注销广播
     */
    public void unRegisterNetReceive() {
        if (netWorkStateReceiver != null) {
            view.unregisterReceiver(netWorkStateReceiver);
            // Clearing the field lets the receiver unregister itself from onReceive and keeps a
            // second call from unregistering twice.
            netWorkStateReceiver = null;
        }
    }

    /**
     * Restarts all videos only when onViewStop saw them playing, then arms the mobile-data watcher
     * only when isShut4g was stored as false.
     */
    public void onViewResume() {
        if (isStartVideo) {
            allStartVideo();
        }
        if(!getIsShut$g()){
            registerNetReceive();
        }
    }

    public void onViewStop() {
        // A value of 1 from the view counts as playing; anything else leaves isStartVideo false.
        // The receiver is removed on every stop whatever the playing state.
        isStartVideo = view.getVideoIsPlaying() == 1;
        if (isStartVideo) {
            allStopVideo();
        }
        unRegisterNetReceive();
    }

    /**
     * Inner class, so it reads the presenter's view and preferences directly and can unregister
     * itself through the presenter.
     */
    public class NetWorkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("网络状态发生变化");
            // Per-type getNetworkInfo lookups; a null Wi-Fi entry counts as not connected, a null
            // mobile entry as no mobile link.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            //由WIFI切换成蜂窝网络的实现逻辑：
            // 1、如果当前没有连接WIFI、现在处于有网络的状态下，且网络采用蜂窝网络的话，就需要暂停播放
            //2、如果当前有网络、且当前采用的就是蜂窝网络的话，停止播放
            if ((wifiInfo == null || !wifiInfo.isConnected()) && mobileInfo != null && mobileInfo.isConnected()) {
                // Example: Wi-Fi down, mobile connected, isShut4g false and playing 1 means pause
                // all and show the 4G dialog. With the same network but playback stopped or the
                // flag true, the receiver unregisters itself instead. Any other network state does
                // nothing.
                if(!getIsShut$g() && view.getVideoIsPlaying() == 1){
                    allStopVideo();
                    DialogSingleView.getInstance(view,VideoReceiver.BROADCAST_FLAG).show4Gdialog();
                }else {
                    unRegisterNetReceive();
                }
            }
        }
    }

}
