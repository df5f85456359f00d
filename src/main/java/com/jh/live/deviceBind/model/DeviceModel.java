/*
 * Talks to the device-binding service for the live room screens: each request method posts one
 * request and publishes its outcome through its own LiveData, which the activities observe.
 * Store-scoped requests start from storeParams, so they carry the app id and the store id saved
 * under PageStoreId; the channel lookup sends only the serial. Each list request's fail posts a
 * message to errorResult and then a fallback value. The save's failure is instead published as a
 * failed ControlDeviceRes on saveResult.
 */
package com.jh.live.deviceBind.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.current.lifecycle.BaseViewModel;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.deviceBind.Channel;
import com.jh.live.deviceBind.ControlDeviceRes;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding a device to the store's live rooms: the room titles to choose from, a recorder's
 * channels, the store's rooms, and binding a channel to a room. The store is the one the user
 * opened (PageStoreId).
 */
public class DeviceModel extends BaseViewModel {
    /**
     * Each request has its own LiveData, so a screen observes only the results it asked for; the
     * three list requests share errorResult for messages.
     */
    private final MutableLiveData<List<String>> titleListRes = new MutableLiveData<>();
    private final MutableLiveData<ControlDeviceRes> saveResult = new MutableLiveData<>();
    private final MutableLiveData<List<Channel>> channelListRes = new MutableLiveData<>();
    private final MutableLiveData<List<VideoMachine>> videoMachineListRes = new MutableLiveData<>();
    private final MutableLiveData<String> errorResult = new MutableLiveData<>();

    public DeviceModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getTitleListRes() {
        return titleListRes;
    }

    public MutableLiveData<ControlDeviceRes> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<List<Channel>> getChannelListRes() {
        return channelListRes;
    }

    public MutableLiveData<List<VideoMachine>> getVideoMachineListRes() {
        return videoMachineListRes;
    }

    public MutableLiveData<String> getErrorResult() {
        return errorResult;
    }

    /**
     * Builds a new map on each call, so the keys one request adds never leak into another.
     */
    private Map<String, Object> storeParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", AppSystem.getInstance().getAppId());
        // Read at request time, so a store chosen later is picked up by the next request.
        params.put("storeId", JHSharedPreferencesUtils.init(getApplication()).getString("PageStoreId"));
        return params;
    }

    /**
     * The titles a live room of this device type may take (type 1 AI devices, other video
     * machines). A failure shows its message and an empty list.
     */
    public void getLiveTitleInfo(int type) {
        Map<String, Object> params = storeParams();
        params.put("type", type);
        HttpRequestUtils.postHttpData(params, HttpUtils.getLiveTitleInfo(), new ICallBack<DeviceListAnswers.TitleList>() {
            @Override
            public void success(DeviceListAnswers.TitleList res) {
                // A null answer, or one whose flag is false, goes through fail with the answer's
                // message; a null message there falls back to the default text.
                if (res != null && res.isSuccess()) {
                    titleListRes.setValue(res.getContent() == null ? new ArrayList<String>() : res.getContent());
                } else {
                    fail(res == null ? null : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                // The message is posted before the empty list, so an observer of both sees the
                // error first, then an empty list that clears any stale titles.
                errorResult.setValue(TextUtils.isEmpty(errorMsg) ? "获取直播间失败" : errorMsg);
                titleListRes.setValue(new ArrayList<String>());
            }
        }, DeviceListAnswers.TitleList.class);
    }

    /**
     * Binds channel no of device sn to the live room title; titleType 1 a listed title, 2 a typed
     * one.
     */
    public void submitVideoMachine(String title, int titleType, int type, String no, String sn) {
        Map<String, Object> params = storeParams();
        // The save is the only request that also sends the logged-in user's id.
        params.put("userId", ILoginService.getIntance().getLoginUserId());
        params.put("title", title);
        params.put("titleType", titleType);
        params.put("type", type);
        params.put("channelNo", no);
        params.put("sn", sn);
        HttpRequestUtils.postHttpData(params, HttpUtils.submitVideoMachine(), new ICallBack<ControlDeviceRes>() {
            @Override
            public void success(ControlDeviceRes res) {
                if (res == null) {
                    fail(null, false);
                } else {
                    // Posted as given, even when its flag is false, so the observer decides from
                    // isSuccess and shows the server's message.
                    saveResult.setValue(res);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                // Built here so that a network failure or a null answer reaches observers the same
                // way as a refused save: success false and a message, 保存失败 when none came.
                ControlDeviceRes res = new ControlDeviceRes();
                res.setSuccess(false);
                res.setMessage(TextUtils.isEmpty(errorMsg) ? "保存失败" : errorMsg);
                saveResult.setValue(res);
            }
        }, ControlDeviceRes.class);
    }

    /**
     * The channels of the recorder sn. A failure shows its message, then answers null.
     */
    public void getDvrAisleData(String sn) {
        // Not built from storeParams: the channel lookup uses only the recorder's serial, sent
        // under the key ser.
        Map<String, Object> params = new HashMap<>();
        params.put("ser", sn);
        HttpRequestUtils.postHttpData(params, HttpUtils.getDvrAisleData(), new ICallBack<DeviceListAnswers.ChannelList>() {
            @Override
            public void success(DeviceListAnswers.ChannelList res) {
                if (res != null && res.isSuccess()) {
                    channelListRes.setValue(res.getContent() == null ? new ArrayList<Channel>() : res.getContent());
                } else {
                    fail(res == null ? null : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                errorResult.setValue(TextUtils.isEmpty(errorMsg) ? "当前并没有此硬盘录像机" : errorMsg);
                // Null here, unlike the empty fallback of the other lists, so an observer must
                // check for null before using the channels.
                channelListRes.setValue(null);
            }
        }, DeviceListAnswers.ChannelList.class);
    }

    /**
     * The store's live rooms fed by devices of the type (1 AI devices, 2 video recorders).
     */
    public void getVideoMachine(int type) {
        Map<String, Object> params = storeParams();
        params.put("type", type);
        HttpRequestUtils.postHttpData(params, HttpUtils.getVideoMachine(), new ICallBack<DeviceListAnswers.VideoMachineList>() {
            @Override
            public void success(DeviceListAnswers.VideoMachineList res) {
                if (res != null && res.isSuccess()) {
                    // A null Content counts as no rooms, so LiveRoomListActivity shows its empty
                    // state.
                    videoMachineListRes.setValue(res.getContent() == null ? new ArrayList<VideoMachine>() : res.getContent());
                } else {
                    fail(res == null ? null : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                errorResult.setValue(TextUtils.isEmpty(errorMsg) ? "获取直播间失败" : errorMsg);
                // An empty list on failure lets LiveRoomListActivity switch to its empty state
                // alongside the error toast.
                videoMachineListRes.setValue(new ArrayList<VideoMachine>());
            }
        }, DeviceListAnswers.VideoMachineList.class);
    }
}
