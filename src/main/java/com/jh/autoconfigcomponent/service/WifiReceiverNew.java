/*
 * Watches Wi-Fi broadcasts and reports the user to a backend as arriving home or leaving home,
 * depending on whether the current SSID is one of the stored home Wi-Fi names. Each broadcast adds
 * to a budget of periodic home-state queries sent through the presenter. The callbacks then run in
 * a chain: the home state sets lastIsAtHome, the home Wi-Fi setting stores the names, and the
 * connection is then evaluated. Joining a home network posts a back-home record; leaving one while
 * at home queries the door state, which either reports leaving at once or starts five minutes of
 * polling with a 300 m distance check. The listener, the timers and the presenter are shared
 * through one instance and static fields.
 */
package com.jh.autoconfigcomponent.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToast;
import com.jh.autoconfigcomponent.bean.DoorStateResponse;
import com.jh.autoconfigcomponent.bean.HomeStateResponse;
import com.jh.autoconfigcomponent.bean.LiveHomeSettingResponse;
import com.jh.autoconfigcomponent.network.requestbody.UploadFamilyDynamicsRequest;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineFamilyDynamicsView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.NetworkUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

public class WifiReceiverNew extends BroadcastReceiver implements WifiReceiverNewView {

    /**
     * Context from the most recent broadcast, used by the timers, the uploads and getMyContext; it
     * is null until onReceive has run once.
     */
    private Context mContext;
    /**
     * Gets connect() after a back-home upload succeeds and disconnect() after a leave upload
     * succeeds; it may stay null, in which case nothing is notified.
     */
    private MineFamilyDynamicsView.CallbackListener callbackListener = null;
    /**
     * Bound to the main looper, so every delayed retry and delayed upload below runs on the main
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private static final int NEVER_CONNECT = -1;  //never connected
    private static final int DIS_CONNECTED = 0;
    private static final int CONNECTED = 1;

    /**
     * Holds the same three values as the private constants: -1 before any state is known, 0 away,
     * 1 at home.
     */
    public @interface LastConnectState {
        int CONNECTED = 1;
        int DIS_CONNECTED = 0;
        int NEVER_CONNECT = -1;
    }

    /**
     * Current home state, set from the server's home state or after a successful upload; the value
     * 1 both blocks repeat back-home reports and enables the door-state query.
     */
    private int lastIsAtHome = NEVER_CONNECT;
    private boolean isFirstOpen = true;

    // 单例
    private static WifiReceiverNew instance;
    private WifiReceiverNew() {
    }
    /**
     * Lazily creates and returns the single instance that holds all the state below.
     */
    public static WifiReceiverNew getInstance() {
        if (instance == null) {
            instance = new WifiReceiverNew();
        }
        return instance;
    }

    public void setCallbackListener(MineFamilyDynamicsView.CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Time of the last home-Wi-Fi event handled in handleNetworkStateChanged, used to drop
     * repeated broadcasts.
     */
    private long lastConnectTime;

    /**
     * Kept so that each 15-second tick queries with the newest broadcast's intent, not the one
     * that created the timer.
     */
    private Intent lastReceiveIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        lastReceiveIntent = intent;

        // Each broadcast grants three more home-state queries. Starting from 1, the first
        // broadcast gives 4; queries run while index is 0 or more, so 5 are sent (at 4, 3, 2, 1,
        // 0) before index reaches -1.
        index += 3;

        // 每15秒查询一次家庭状态，每次查询消耗一次 index
        if (countDownTimer0 == null) {
            // Created only once because countDownTimer0 is static; its length of 311040000000 ms
            // is 3600 days, so in practice it keeps ticking every 15 s.
            countDownTimer0 = new CountDownTimer(311040000000L, 15000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The presenter is first created here, so leaveHomeSetting and doorState can
                    // only be reached after this timer has ticked at least once.
                    if (presenter == null) {
                        presenter = new WifiPresenterImpl(WifiReceiverNew.this);
                    }
                    // Queries pause once index drops below zero and resume as soon as another
                    // broadcast raises it.
                    if (index >= 0) {
                        presenter.homeState(lastReceiveIntent);
                        index--;
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    private static final String TAG = "WifiReceiverNew";
    @Override
    public void onWifiLeaveSettingSuccess(LiveHomeSettingResponse response, Intent intent) {
        // Stores the server's comma-separated home Wi-Fi names under the key that
        // compareTwoWifiStr and sendLiveHomeMessage read; if the response or its data is missing,
        // the names stored earlier stay in use.
        if (null != response && null != response.getData()) {
            JHSharedPreferencesUtils.init(mContext).put("wangwangwang_wifi_data_ssid_name", response.getData().getWifiName());
            Log.d(TAG, "wangwangwang_wifi_data_ssid_name=" + response.getData().getWifiName());

            // A null name ends processing here, after it has already been written to preferences.
            if (response.getData().getWifiName() == null) {
                return;
            }
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Network-state and Wi-Fi-state broadcasts lead to the same evaluation; other actions are
        // ignored.
        if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            Log.d(TAG, "网络状态改变触发");
            handleNetworkStateChanged(mContext, intent);
        }else  if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            handleNetworkStateChanged(mContext, intent);
        }

    }

    @Override
    public void onWifiLeaveSettingFail(String errMsg, boolean isneedReLogin, Intent intent) {
        // Retries after 3 s by replaying onReceive with the same intent, which also adds three
        // more home-state queries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WifiReceiverNew.this.onReceive(mContext, intent);
            }
        }, 3000);
    }

    @Override
    public void onGetHomeStateSuccess(HomeStateResponse response, Intent intent) {
        // Maps server states to lastIsAtHome: 1 to 0 (away), 2 to 1 (at home), 0 to -1 (unknown);
        // any other value leaves it unchanged.
        if (response.getData().getState()==1){
            lastIsAtHome=0;
        }else if (response.getData().getState()==2){
            lastIsAtHome=1;
        }else if (response.getData().getState()==0){
            lastIsAtHome=-1;
        }

        // Fetches the home Wi-Fi setting next; its success callback evaluates the connection using
        // the state just set.
        presenter.leaveHomeSetting(intent);
    }

    @Override
    public void onGetHomeStateFail(String errMsg, boolean isneedReLogin) {

    }

    @Override
    public void onGetDoorStateSuccess(DoorStateResponse response) {
        // A door event within the last five minutes sends a leave report at once, with no distance
        // check; otherwise five minutes of polling begins.
        if (response != null) {
            if (response.getData().getTriggeredIn5m()) {
                stopMonitorHomeState(mContext);
                getLocationInfoAndSendLiveHomeMsg(mContext, false);

            } else {
                startMonitorHomeState(mContext);
            }
        }
    }

    @Override
    public void onGetDoorStateFail(String errMsg, boolean isneedReLogin) { }

    /**
     * Returns the context of the latest broadcast, or null before the first one.
     */
    @Override
    public Context getMyContext() {
        return mContext;
    }

    /**
     * 开启离家检测
     */
    private void startMonitorHomeState(Context context) {
        // Cancelling first means the null check below always passes, so each call restarts the
        // five-minute window.
        stopMonitorHomeState(mContext);
        if (countDownTimer == null) {
            // Runs for 5 minutes with a tick every 20 s, about 15 checks. Each tick that is still
            // off the home network attempts a leave report with the distance check.
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 20 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每倒计时20秒一次叫到这里
                    //millisUntilFinished 参数是剩下的时间
                    Log.e("WifiReceiverNew", "Remaining time: " + millisUntilFinished);
                    // 判断这个手机有没有连接家庭WIFI
                    if (compareTwoWifiStr((String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", ""), getSSID(context))) {
                        //如果已经连接了家庭WIFI 周期状态里也不 发送离家状态
                        stopMonitorHomeState(mContext);
                        // Polling stops as soon as the phone is back on a home network.
                        return;
                    }
                    //没有连接到家里的wifi 则发送用户在外面的消息
                    getLocationInfoAndSendLiveHomeMsg(context, true);
                }

                // 结束会调用这个
                @Override
                public void onFinish() {
                    // When the five minutes run out, the timer is only cleared, so a later
                    // door-state result can start a new one.
                    stopMonitorHomeState(context);
                }
            }.start();
        }
    }

    /**
     * 停止掉用离家 周期监测
     */
    private void stopMonitorHomeState(Context context) {
        // Clearing the static reference lets startMonitorHomeState build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 开启五分钟的计时器 目前每20秒请求一次
    static CountDownTimer countDownTimer;
    /**
     * Drives the 15-second home-state queries started from onReceive; static, so only one exists.
     */
    static CountDownTimer countDownTimer0;

    /**
     * 获取位置信息 并发送 离家消息给后台
     */
    private void getLocationInfoAndSendLiveHomeMsg(final Context context, final boolean isNeedCompareDistance) {

        //需要wifi相关权限和定位权限
        JHPermission.getInstance(context).request(new PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new PermissionListener() {
            @Override
            public void onGranted() {
                {
                    // Each call registers a new location listener, and every location result
                    // triggers a leave report with the given distance flag; location errors are
                    // only logged.
                    LocationUtils.getInstance().registerListener(context, new JHLocationListener() {
                        //这个接口只是定位到位置
                        @Override
                        public void onLocationChanged(LocationInfo locationInfo, boolean isAMapLocation) {
                            if (locationInfo != null) {
                                Log.e("WifiReceiverNew", "locationinfo:   " + locationInfo.getLatitude() + "     " + locationInfo.getLongitude());
                            }
                            // locationInfo may be null here; sendLiveHomeMessage then stops
                            // without reporting.
                            sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                        }

                        @Override
                        public void onError(String s, String s1) {
                            Log.e("WifiReceiverNew", "locationinfo:   失败");
                        }

                        @Override
                        public void onComponentNotExisted() {
                            Log.e("WifiReceiverNew", "locationinfo:   onComponentNotExisted");

                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // If permission is denied, only a toast is shown and no leave message is sent.
                BaseToast.getInstance(context.getApplicationContext(), "没有位置授予权限，无法获取wifi信息").show();

            }
        });

    }

    /**
     * 获取位置信息 并发送 回家消息给后台
     */
    private void getLocationInfoAndSendBackHomeMsg(final Context context) {
        //需要wifi相关权限和定位权限
        JHPermission.getInstance(context).request(new PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new PermissionListener() {
            @Override
            public void onGranted() {
                {
                    // Same permission and location flow as the leave path, but every location
                    // result posts a back-home message.
                    LocationUtils.getInstance().registerListener(context, new JHLocationListener() {
                        //这个接口只是定位到位置
                        @Override
                        public void onLocationChanged(LocationInfo locationInfo, boolean isAMapLocation) {
                            if (locationInfo != null) {
                                Log.e("WifiReceiverNew", "locationinfo:   " + locationInfo.getLatitude() + "     " + locationInfo.getLongitude());
                            }
                            // A null location still reports the return home, just without
                            // coordinates or address.
                            sendBackHomeMessage(context, locationInfo);
                        }

                        @Override
                        public void onError(String s, String s1) {
                            Log.e("WifiReceiverNew", "locationinfo:   失败");
                        }

                        @Override
                        public void onComponentNotExisted() {
                            Log.e("WifiReceiverNew", "locationinfo:   onComponentNotExisted");
                        }
                    });
                }

            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                BaseToast.getInstance(context.getApplicationContext(), "没有位置授予权限，无法获取wifi信息").show();

            }
        });

    }

    /**
     * 处理网络状态的改变
     *
     * @param context 上下文
     * @param intent  intent
     */
    private synchronized void handleNetworkStateChanged(Context context, Intent intent) {
        // Home branch: the current SSID matches one of the stored home names.
        if (compareTwoWifiStr((String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", ""), getSSID(context))) {
            //连接家庭WiFi，则认为在家
            long currentTimeMillis = System.currentTimeMillis();
            // Events within 3 s of the previous home event are dropped, and the timestamp is moved
            // forward, so broadcasts arriving 1 s apart keep being dropped for as long as they
            // continue.
            if (currentTimeMillis - lastConnectTime < 3000) {
                lastConnectTime = System.currentTimeMillis();
                return;
            }
            lastConnectTime = currentTimeMillis;
            // Already at home: no new back-home report.
            if (lastIsAtHome == 1) {
                return;
            }
            //在这里移除掉 周期监控 ，关门 5分钟后不打开 则认为人还在家,原理以正常掉用 周期状态接口  判断当前调用的周期状态 接口有一部分逻辑是属于 离家的 不要在这里请求 离家接口，这里是用户在家的逻辑
            stopMonitorHomeState(mContext);

            // lastIsAtHome becomes 1 only after the upload succeeds, so home events before that
            // can start another report.
            getLocationInfoAndSendBackHomeMsg(mContext);

        } else {
            //连接的非家庭WiFi，则需要判断 是否需要请求接口--
            //判断 请求时间是否太近了
            long currentTimeMillis = System.currentTimeMillis();
            // Non-home events within 5 s of the last home event are ignored: with a home event at
            // t=0, an event at 4 s returns here and one at 6 s goes on.
            if (currentTimeMillis - lastConnectTime < 5000) {
                return;
            }

            //状态为 在家才需要调离家接口，其他情况 全部 不管
            if (lastIsAtHome ==1){
                //在家时查询门的状态
                presenter.doorState();
            }

        }
    }

    /**
     * 比较当前连接的wifi与家庭wifi是否相同
     *
     * @param wifiNameStr            家庭wifi名称，多个以逗号分隔
     * @param currentConnectWifiName 当前连接的wifi名称
     * @return 是否为家庭wifi
     */
    private boolean compareTwoWifiStr(String wifiNameStr, String currentConnectWifiName) {
        // Empty or literal "null" names never match. With "HomeA,HomeB" and current "HomeB" the
        // result is true. Entries are compared exactly, so "HomeA, HomeB" would not match "HomeB"
        // because of the space.
        boolean flag = false;
        if (TextUtils.isEmpty(wifiNameStr) || "null".equals(wifiNameStr)) {
            return flag;
        }
        String[] arr = wifiNameStr.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(currentConnectWifiName)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 发送回到家中消息
     */
    private synchronized void sendBackHomeMessage(Context context, LocationInfo locationInfo) {
        // Uses the PageStoreId preference. An unsuccessful response ends the report with no retry,
        // while a failed request retries the whole method after 3 s.
        HashMap<String, String> map = new HashMap<>();
        map.put("StoreId", JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId"));
        HttpUtil.getHttpData(map, HttpUrls.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo entity) {
                if (entity == null || !entity.isIsSuccess()) {
                    return;
                }
                // The upload waits 3 s and reads the store id again at that moment.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
                        UploadFamilyDynamicsRequest uploadFamilyDynamicsRequest = new UploadFamilyDynamicsRequest();
                        uploadFamilyDynamicsRequest.setAppId(AppSystem.getInstance().getAppId());
                        uploadFamilyDynamicsRequest.setUserId(ContextDTO.getUserId());
                        uploadFamilyDynamicsRequest.setStoreId(storeId);
                        // This back-home path sends scene "2"; the leave path sends scene "1" with
                        // the same type.
                        uploadFamilyDynamicsRequest.setType("1");
                        uploadFamilyDynamicsRequest.setScene("2");

                        if (null != locationInfo) {
                            uploadFamilyDynamicsRequest.setLongitude(locationInfo.getLongitude());
                            uploadFamilyDynamicsRequest.setLatitude(locationInfo.getLatitude());
                            uploadFamilyDynamicsRequest.setAddress(locationInfo.getAddress());
                        }
                        // On Wi-Fi the SSID is sent as the network name; otherwise the network
                        // type string from NetworkUtils is sent.
                        String networkStr = NetworkUtils.getNetwork(mContext);
                        if ("WiFi".equals(networkStr)) {
                            uploadFamilyDynamicsRequest.setWifiName(getSSID(mContext));
                        } else {
                            uploadFamilyDynamicsRequest.setWifiName(networkStr);
                        }
                        uploadFamilyDynamicsRequest.setDeviceName(DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());
                        Log.d(TAG, "发送回家消息 " + uploadFamilyDynamicsRequest.toString());
                        //传回家动态
                        HttpRequestUtils.postHttpData(uploadFamilyDynamicsRequest, HttpUrls.requestFamilyDynamics, new com.jh.jhtool.netwok.callbacks.ICallBack<ResonseFamilyDynamicsResponse>() {
                            @Override
                            public void success(ResonseFamilyDynamicsResponse entity) {
                                Log.d(TAG, "回家消息成功!");
                                // This is the only place where the state becomes 1, which then
                                // blocks further back-home reports in handleNetworkStateChanged.
                                lastIsAtHome = 1;
                                if (callbackListener != null) {
                                    callbackListener.connect();
                                }
                            }

                            @Override
                            public void fail(String msg, boolean isNeedReLogin) {
                                Log.d(TAG, "回家消息失败!");
                                // Retries every 3 s with the same location until an upload
                                // succeeds, with no limit on attempts.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendBackHomeMessage(context, locationInfo);
                                    }
                                }, 3000);

                            }
                        }, ResonseFamilyDynamicsResponse.class);

                    }
                }, 3000);

            }

            @Override
            public void fail(String errMsg, boolean isneedReLogin) {
                Log.d(TAG, "回家消息失败!");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBackHomeMessage(context, locationInfo);
                    }
                }, 3000);

            }
        }, ResGetStoreBaseInfo.class);

    }

    /**
     * Budget of pending home-state queries, raised by onReceive and spent by the ticks of
     * countDownTimer0.
     */
    public int index = 1;
    public int aaaaa = 1;

    /**
     * 发送用户在外面的消息
     *
     * @param locationInfo LocationInfo
     */
    private void sendLiveHomeMessage(final Context context, final LocationInfo locationInfo, final boolean isNeedCompareDistance) {
        //判断是否获取到wifi信息
        String wifiNameStr = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
        // Without stored home names no leave report is sent.
        if (TextUtils.isEmpty(wifiNameStr) || "null".equals(wifiNameStr)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("StoreId", JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId"));
        HttpUtil.getHttpData(map, HttpUrls.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo entity) {
                if (entity == null || !entity.isIsSuccess()) {
                    return;
                }
                // Only polled ticks compare distance, measured from the store's coordinates in the
                // base info: a fix 250 m away suppresses the report, while one 300 m or more away
                // lets it through.
                if (null != locationInfo && isNeedCompareDistance) {
                    //计算两点间的距离 ，如果在家庭wifi 300米以内，则不向后台发送离开的消息
                    float distance = AMapUtils.calculateLineDistance(new LatLng(entity.getLatitude(), entity.getLongitude()), new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));
                    if (distance < 300) {

                        Log.e("WifiReceiverNew", "距离家" + distance +
                                "米，在家300米范围内，不连家庭wifi,但此时在家");


                        return;
                    }
                }
                //无位置信息时不上报离家
                if (null == locationInfo) {
                    // Without a location no leave report is sent, even on the door path that skips
                    // the distance check.
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
                        UploadFamilyDynamicsRequest uploadFamilyDynamicsRequest = new UploadFamilyDynamicsRequest();
                        uploadFamilyDynamicsRequest.setAppId(AppSystem.getInstance().getAppId());
                        uploadFamilyDynamicsRequest.setUserId(ContextDTO.getUserId());
                        uploadFamilyDynamicsRequest.setStoreId(storeId);
                        uploadFamilyDynamicsRequest.setType("1");
                        uploadFamilyDynamicsRequest.setScene("1");
                        if (null != locationInfo) {
                            uploadFamilyDynamicsRequest.setLongitude(locationInfo.getLongitude());
                            uploadFamilyDynamicsRequest.setLatitude(locationInfo.getLatitude());
                            uploadFamilyDynamicsRequest.setAddress(locationInfo.getAddress());
                        }

                        String networkStr = NetworkUtils.getNetwork(mContext);
                        if ("WiFi".equals(networkStr)) {
                            uploadFamilyDynamicsRequest.setWifiName(getSSID(mContext));
                        } else {
                            uploadFamilyDynamicsRequest.setWifiName(networkStr);
                        }
                        uploadFamilyDynamicsRequest.setDeviceName(DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());
                        Log.d(TAG, "发送离家消息 " + uploadFamilyDynamicsRequest.toString());
                        HttpRequestUtils.postHttpData(uploadFamilyDynamicsRequest, HttpUrls.requestFamilyDynamics, new com.jh.jhtool.netwok.callbacks.ICallBack<ResonseFamilyDynamicsResponse>() {
                            @Override
                            public void success(ResonseFamilyDynamicsResponse entity) {
                                Log.d(TAG, "离家消息成功");
                                // A successful leave ends polling and sets the state to 0, so
                                // later non-home events no longer query the door.
                                stopMonitorHomeState(context);
                                lastIsAtHome = 0;
                                if (callbackListener != null) {
                                    callbackListener.disconnect();
                                }
                            }

                            @Override
                            public void fail(String msg, boolean isNeedReLogin) {
                                //等待2秒重新请求
                                Log.d(TAG, "离家消息失败isnoNetWork=" + isNeedReLogin);
                                // Retries every 2 s with the same location and flag, repeating the
                                // store check and distance test each time, with no limit.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                                    }
                                }, 2000);
                            }
                        }, ResonseFamilyDynamicsResponse.class);

                    }
                }, 3000);


            }

            @Override
            public void fail(String errMsg, boolean isneedReLogin) {
                Log.d(TAG, "Wi-Fi Disconnected333333333" + errMsg + "isnoNetWork=" + isneedReLogin);
                //等待2秒重新请求
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A failed store-info request also retries the whole method after 2 s.
                        sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                    }
                }, 2000);
            }
        }, ResGetStoreBaseInfo.class);
    }

    /**
     * 从WiFi管理类获取当前Wi-Fi的SSID
     *
     * @param context 上下文
     * @return 当前连接的 Wi-Fi SSID名称
     */
    private static String getSSID(Context context) {
        // Android reports the SSID in double quotes, so they are stripped: "\"Home\"" becomes
        // Home, ready for exact comparison with the stored names.
        String str = null;
        // 获取Wi-Fi管理器
        WifiManager wm = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        // 获取当前连接的Wi-Fi信息 WifiInfo
        WifiInfo wi;

        wi = wm.getConnectionInfo();
        str = wi.getSSID();


        Log.e(TAG, "当前连接/断开的wifi-ssid:" + str);
        str = str.replaceAll("\"", "");
        return str;
    }


    /**
     * Shared presenter, set on the first tick of countDownTimer0 and used by the callbacks after
     * that.
     */
    static WifiPresenterImpl presenter;
}
