/*
 * Tracks whether the user is at home by matching the current Wi-Fi SSID against a comma-separated
 * list of home network names kept in shared preferences, and reports arrivals and departures to
 * the server as family-dynamics uploads. Each broadcast saves its intent and adds to a poll
 * budget; a long-lived 15-second timer then asks the presenter for home state, whose success
 * requests the leave-home settings, whose success saves the SSID list and runs the network-state
 * check. Joining a home network sends a back-home message; leaving one while the last known state
 * is at home checks the door sensor, then either reports departure at once or starts a 5-minute
 * timer that retries every 20 seconds. Context, last intent, last home state, last connect time,
 * timers and presenter are shared by all these callbacks. Failed requests are re-run after 2 or 3
 * seconds on a main-looper Handler, with no retry limit.
 */
package com.jh.live.livegroup.broadcast;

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
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.broadcast.bean.DoorStateResponse;
import com.jh.live.livegroup.broadcast.bean.HomeStateResponse;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.live.livegroup.model.LiveHomeSettingResponse;
import com.jh.live.livegroup.model.UploadFamilyDynamicsRequest;
import com.jh.live.livegroup.singleview.FamilyDynamicsView;
import com.jh.live.utils.HttpUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * WifiReceiverNew
 * 新版wifi监控
 */
public class WifiReceiverNew extends BroadcastReceiver implements WifiReceiverNewView {
    /**
     * Values held in lastIsAtHome: 1 means confirmed at home, 0 means away, -1 means the state is
     * unknown.
     */
    private static final int CONNECTED = 1;
    private static final int DIS_CONNECTED = 0;
    private static final int NEVER_CONNECT = -1;


    /**
     * Replaced by each broadcast and read by the timers and callbacks, so it stays null until the
     * first onReceive.
     */
    private Context mContext;
    /**
     * The poll timer passes this intent to presenter.homeState, so the latest broadcast is the one
     * that gets processed.
     */
    private Intent lastReceiveIntent;
    /**
     * One shared receiver keeps the home state, timers and poll budget across broadcasts.
     */
    private static WifiReceiverNew instance;
    /**
     * Written only by events on a home network; it drives the 3-second debounce for home events
     * and the 5-second debounce for leaving events.
     */
    private long lastConnectTime;//上次连接时间
    /**
     * Set from the polled server state and by successful uploads; it decides whether arrival is
     * skipped and whether leaving checks the door.
     */
    private int lastIsAtHome = NEVER_CONNECT;//上次获取的是否回家的状态
    private boolean isFirstOpen = true;
    /**
     * Receives connect() after an arrival upload succeeds and disconnect() after a departure
     * upload succeeds; when null, nobody is notified.
     */
    private FamilyDynamicsView.CallbackListener callbackListener = null;

    private WifiReceiverNew() {

    }

    /**
     * Created on the first call; the private constructor makes this the only way to obtain the
     * receiver.
     */
    public static WifiReceiverNew getInstance() {
        if (instance == null) {
            instance = new WifiReceiverNew();
        }
        return instance;
    }

    public void setCallbackListener(FamilyDynamicsView.CallbackListener listener) {
        this.callbackListener = listener;
    }

    /**
     * Bound to the main looper; every upload delay and every retry is posted here.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        this.lastReceiveIntent = intent;

        // Each broadcast adds 3 to the poll budget. Starting from 1, the first broadcast gives
        // 2+2=4, so the timer polls at index 4, 3, 2, 1 and 0, five polls in all, and ends at -1.
        // The next broadcast then gives 0+2=2, which allows three more polls.
        index = (++index) + 2;

        // The poll timer is created once and is static, so later broadcasts only raise the budget.
        if (countDownTimer0 == null) {
            countDownTimer0 =
                    new CountDownTimer(1000L * 3600 * 24 * 3600, 15000) {// 每15秒轮询一次在家状态

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The presenter is built lazily on the first tick, with this receiver
                            // as its view.
                            if (presenter == null) {
                                presenter = new WifiPresenterImpl(WifiReceiverNew.this);
                            }

                            // Once the budget drops below zero, ticks do nothing until the next
                            // broadcast raises it again.
                            if (index >= 0) {
                                presenter.homeState(lastReceiveIntent);
                                index--;
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
            countDownTimer0.start();
        }
    }


    @Override
    public void onWifiLeaveSettingSuccess(LiveHomeSettingResponse response, Intent intent) {
        if (response != null && response.getData() != null) {
            // Stores the server's home Wi-Fi list under the key that the later SSID comparisons
            // read. If the response or its data is null, the old list is kept and handling
            // continues.
            JHSharedPreferencesUtils.init(mContext).put("wangwangwang_wifi_data_ssid_name", response.getData().getWifiName());
            Log.d("WifiReceiverNew", "wangwangwang_wifi_data_ssid_name=" + response.getData().getWifiName());
            // A null Wi-Fi name from the server stops the chain, so no arrival or departure is
            // evaluated.
            if (response.getData().getWifiName() == null) {
                return;
            }
        }

        // Network-state and Wi-Fi-state changes both lead to the same check; any other action is
        // ignored.
        String action = intent.getAction();
        if (null != action) {
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                Log.d("WifiReceiverNew", "网络状态改变触发");
                handleNetworkStateChanged(mContext, intent);
            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                handleNetworkStateChanged(mContext, intent);
            }
        }
    }

    @Override
    public void onWifiLeaveSettingFail(String error, boolean isNoNetWork, Intent intent) {
        // The retry re-enters onReceive, which saves the intent and adds 3 more polls instead of
        // requesting the settings directly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onReceive(mContext, intent);//重试
            }
        }, 3000);

    }

    @Override
    public void onGetHomeStateSuccess(HomeStateResponse response, Intent intent) {

        // Maps the server's state onto lastIsAtHome: 1 becomes 0 (away), 2 becomes 1 (at home), 0
        // becomes -1 (unknown), and any other value leaves it unchanged. The settings request that
        // follows refreshes the SSID list before every check.
        if (response.getData().getState() == 1) {
            lastIsAtHome = 0;
        } else if (response.getData().getState() == 2) {
            lastIsAtHome = 1;
        } else if (response.getData().getState() == 0) {
            lastIsAtHome = -1;//不知道是否在家
        }
        presenter.leaveHomeSetting(intent);
    }

    /**
     * Ignored; the next tick polls again if any budget is left.
     */
    @Override
    public void onGetHomeStateFail(String error, boolean isNoNetWork) {

    }

    /**
     * A door trigger within the last 5 minutes counts as leaving: departure is reported at once
     * without the distance check. Otherwise the 5-minute countdown starts and each of its ticks
     * reports departure with the distance check.
     */
    @Override
    public void onGetDoorStateSuccess(DoorStateResponse response) {
        if (response == null) {
            return;
        }

        //如果在5分钟内触发了门磁，则停止倒计时并发送离家消息
        if (response.getData().getTriggeredIn5m()) {
            stopMonitorHomeState(mContext);
            getLocationInfoAndSendLiveHomeMsg(mContext, false);
        } else {//开始倒计时
            startMonitorHomeState(mContext);
        }
    }

    /**
     * On failure neither a departure report nor a countdown follows.
     */
    @Override
    public void onGetDoorStateFail(String error, boolean isNoNetWork) {
    }

    /**
     * Returns the context of the latest broadcast, or null before the first one.
     */
    @Override
    public Context getMyContext() {
        return mContext;
    }

    /**
     * Shared by the poll timer and the door-state request in handleNetworkStateChanged.
     */
    static WifiPresenterImpl presenter;

    /**
     * Non-null only while the 5-minute departure countdown is running; stopMonitorHomeState sets
     * it back to null.
     */
    static CountDownTimer countDownTimer;
    static CountDownTimer countDownTimer0;

    //开始倒计时
    private void startMonitorHomeState(final Context context) {
        // Stopping first makes every call restart the full 5 minutes, and because stopping nulls
        // the timer, the null check below always passes.
        stopMonitorHomeState(mContext);
        if (countDownTimer == null) {
            // Runs for 5 minutes and ticks every 20 s, with the first tick right at start, so
            // there are about 15 attempts. The timer stops as soon as the phone is back on a home
            // SSID or a departure upload succeeds.
            countDownTimer = new CountDownTimer(1000 * 60 * 5, 20000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("WifiReceiverNew", "Remaining time: " + millisUntilFinished);

                    String str = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
                    String tempSSID = getSSID(context);
                    boolean isatHome = compareTwoWifiStr(str, tempSSID);
                    if (isatHome) {//此时已经在家，不再发送离家消息
                        stopMonitorHomeState(mContext);
                        return;
                    }

                    getLocationInfoAndSendLiveHomeMsg(context, true);
                }

                @Override
                public void onFinish() {
                    // Clears the reference so the next start builds a new timer.
                    stopMonitorHomeState(context);
                }
            };
            countDownTimer.start();
        }
    }


    //关闭倒计时
    private void stopMonitorHomeState(Context context) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //获取坐标并且发送离家消息
    private void getLocationInfoAndSendLiveHomeMsg(Context context, boolean isNeedCompareDistance) {
        //获取位置信息
        PermissionOptions permissionOptions = new PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .build();

        // Needs Wi-Fi and location permissions. Each location callback sends a departure, errors
        // and a missing location component are only logged, and a denial shows a toast.
        JHPermission.getInstance(context).request(permissionOptions, new PermissionListener() {
            @Override
            public void onGranted() {
                LocationUtils.getInstance().registerListener(context, new JHLocationListener() {
                    @Override
                    public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
                        if (locationInfo != null) {
                            Log.e("WifiReceiverNew", "locationinfo:" + "   " + locationInfo.getLatitude() + "     " + locationInfo.getLongitude());
                        }
                        // Also called with a null location; sendLiveHomeMessage then reports
                        // nothing.
                        sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.e("WifiReceiverNew", "locationinfo:" + "   " + "失败");
                    }

                    @Override
                    public void onComponentNotExisted() {
                        Log.e("WifiReceiverNew", "locationinfo:" + "   " + "onComponentNotExisted");
                    }
                });

            }

            @Override
            public void onDenied(List<String> arg0) {
                BaseToast.getInstance(context.getApplicationContext(), "没有位置授予权限，无法获取wifi信息").show();
            }
        });
    }

    //获取坐标并且发送回家消息
    private void getLocationInfoAndSendBackHomeMsg(Context context) {
        //获取位置信息
        PermissionOptions permissionOptions = new PermissionOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .build();

        // Same permission and location flow as for departure, but it leads to the arrival upload.
        JHPermission.getInstance(context).request(permissionOptions, new PermissionListener() {
            @Override
            public void onGranted() {
                LocationUtils.getInstance().registerListener(context, new JHLocationListener() {
                    @Override
                    public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {

                        if (locationInfo != null) {
                            Log.e("WifiReceiverNew", "locationinfo:" + "   " + locationInfo.getLatitude() + "     " + locationInfo.getLongitude());
                        }
                        // Arrival is sent even when locationInfo is null; the coordinates are
                        // simply left out.
                        sendBackHomeMessage(context, locationInfo);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.e("WifiReceiverNew", "locationinfo:" + "   " + "失败");
                    }

                    @Override
                    public void onComponentNotExisted() {
                        Log.e("WifiReceiverNew", "locationinfo:" + "   " + "onComponentNotExisted");
                    }
                });

            }

            @Override
            public void onDenied(List<String> arg0) {
                BaseToast.getInstance(context.getApplicationContext(), "没有位置授予权限，无法获取wifi信息").show();
            }
        });
    }


    /**
     * Returns true only when newStr exactly equals one comma-separated entry. An empty list or the
     * literal "null" gives false. For example, "HomeA,HomeB" matches "HomeB", but "HomeA, HomeB"
     * does not, because the leading space stays on the entry.
     */
    private boolean compareTwoWifiStr(String oldStr, String newStr) {
        if (!TextUtils.isEmpty(oldStr) && !"null".equals(oldStr)) {
            String[] array = oldStr.split(",");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(newStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Poll budget: raised by 3 in onReceive and lowered by one on each polling tick.
     */
    public int index = 1;
    public int aaaaa = 1;

    /**
     * Synchronized because the action handlers and retries can call it again while a previous
     * check is in progress.
     */
    private synchronized void handleNetworkStateChanged(Context context, Intent intent) {

        String wifiString = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
        String tempSSID = getSSID(context);
        // Being on any listed SSID counts as being at home.
        boolean isHome = compareTwoWifiStr(wifiString, tempSSID);
        if (isHome) {//此时已经在家
            //以前有相同的行为，那就不向服务器发信息
            long divideTime = 3000;
            // Every home-network event moves lastConnectTime on, so the 3-second window keeps
            // sliding while such events arrive less than 3 s apart.
            if (System.currentTimeMillis() - lastConnectTime < divideTime) {//连接太频繁了，禁止向服务器发消息属性
                lastConnectTime = System.currentTimeMillis();
                return;
            }
            // Recorded before the state check, so the 5-second window on the leaving side is
            // measured from the latest home event.
            lastConnectTime = System.currentTimeMillis();

            // Home is already confirmed, so sending another arrival is skipped.
            if (lastIsAtHome == CONNECTED) {
                return;
            }

            // Cancels any pending departure countdown before reporting arrival.
            stopMonitorHomeState(mContext);
            getLocationInfoAndSendBackHomeMsg(mContext);

        } else {
            // The leaving side does not update lastConnectTime. For example, a home event at 10 s
            // followed by a drop at 13 s is 3 s apart, under 5 s, so the drop is ignored.
            long divideTime = 5000;
            if (System.currentTimeMillis() - lastConnectTime < divideTime) {//连接太频繁了，禁止向服务器发消息属性
                return;
            }

            // Only a confirmed at-home state leads to the door check; an unknown or away state
            // does nothing.
            if (lastIsAtHome == CONNECTED) {
                presenter.doorState();
            }
        }
    }

    /**
     * 发送回家消息
     * 先获取门店基本信息，成功后上报回家动态
     */
    private synchronized void sendBackHomeMessage(Context context, LocationInfo locationInfo) {
        // Two stages: fetch the store base info, then after 3 s upload the arrival (type 1, scene
        // 2). A failure in either stage repeats the whole method after 3 s. A base-info reply that
        // is not successful ends the attempt with no retry.
        HashMap<String, String> options = new HashMap<>();

        String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        options.put("StoreId", storeId);
        HttpUtil.getHttpData(options, HttpUtils.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {

            @Override
            public void success(ResGetStoreBaseInfo baseInfo) {
                if (baseInfo != null && baseInfo.isIsSuccess()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The store id is read again when the upload runs instead of reusing
                            // the value captured earlier.
                            String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
                            UploadFamilyDynamicsRequest request = new UploadFamilyDynamicsRequest();
                            request.setAppId(AppSystem.getInstance().getAppId());
                            request.setUserId(ContextDTO.getUserId());
                            request.setStoreId(storeId);
                            request.setType("1");
                            request.setScene("2");
                            if (locationInfo != null) {
                                request.setLongitude(locationInfo.getLongitude());
                                request.setLatitude(locationInfo.getLatitude());
                                request.setAddress(locationInfo.getAddress());
                            }
                            // The Wi-Fi name field holds the SSID when on Wi-Fi, and otherwise the
                            // network type string.
                            String wifiType = NetworkUtils.getNetworkType(mContext);
                            if (wifiType != null && "WiFi".equals(wifiType)) {
                                String wifiName = getSSID(mContext);
                                request.setWifiName(wifiName);
                            } else {
                                request.setWifiName(wifiType);
                            }
                            // The device name is the manufacturer, two spaces, then the model.
                            request.setDeviceName(DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());
                            Log.d("WifiReceiverNew", "发送回家消息 " + request.toString());
                            HttpRequestUtils.postHttpData(request, HttpUtils.getFamilyDynamics(), new com.jh.jhtool.netwok.callbacks.ICallBack<FamilyDynamicsResponse>() {
                                @Override
                                public void success(FamilyDynamicsResponse response) {
                                    Log.d("WifiReceiverNew", "回家消息成功!");
                                    // With CONNECTED set, later home events return early until a
                                    // departure or a poll changes the state.
                                    lastIsAtHome = CONNECTED;//标记已经在家了
                                    if (callbackListener != null) {
                                        callbackListener.connect();
                                    }
                                }

                                @Override
                                public void fail(String error, boolean isNetworkError) {
                                    Log.d("WifiReceiverNew", "回家消息失败!");
                                    // The retry reuses the same location and starts again from the
                                    // store base-info fetch.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendBackHomeMessage(context, locationInfo);
                                        }
                                    }, 3000);
                                }
                            }, FamilyDynamicsResponse.class);
                        }
                    }, 3000);

                }
            }

            @Override
            public void fail(String errorType, boolean isNetwork) {
                Log.d("WifiReceiverNew", "回家消息失败!");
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
     * 发送离家消息
     * 先获取门店基本信息，需要时判断与家的距离，再上报离家动态
     */
    private void sendLiveHomeMessage(Context context, LocationInfo locationInfo, boolean isNeedCompareDistance) {
        // Without a saved home Wi-Fi list no departure is ever reported.
        String str = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            return;
        }
        HashMap<String, String> options = new HashMap<String, String>();
        String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        options.put("StoreId", storeId);
        HttpUtil.getHttpData(options, HttpUtils.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {

            @Override
            public void success(ResGetStoreBaseInfo baseInfo) {
                if (baseInfo != null && baseInfo.isIsSuccess()) {

                    // Compares the store's coordinates with the current position as a
                    // straight-line distance in metres; within 300 m the user counts as still home
                    // and the attempt ends with no retry. For example, 120 m stops here, while 450
                    // m goes on to the upload.
                    if (locationInfo != null && isNeedCompareDistance) {
                        LatLng latLng = new LatLng(baseInfo.getLatitude(), baseInfo.getLongitude());
                        float distance = AMapUtils.calculateLineDistance(latLng, new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));
                        if (distance < 300) {
                            Log.e("WifiReceiverNew", "距离家" + distance + "米，在家300米范围内，不连家庭wifi,但此时在家");
                            return;
                        }
                    }

                    // Unlike arrival, departure needs a location; without one nothing is sent and
                    // nothing is retried.
                    if(locationInfo == null){
                        return;
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
                            UploadFamilyDynamicsRequest request = new UploadFamilyDynamicsRequest();
                            request.setAppId(AppSystem.getInstance().getAppId());
                            request.setUserId(ContextDTO.getUserId());
                            request.setStoreId(storeId);
                            request.setType("1");
                            // Scene "1" marks departure and scene "2" marks arrival; both use type
                            // "1".
                            request.setScene("1");
                            if (locationInfo != null) {
                                request.setLongitude(locationInfo.getLongitude());
                                request.setLatitude(locationInfo.getLatitude());
                                request.setAddress(locationInfo.getAddress());
                            }
                            String wifiType = NetworkUtils.getNetworkType(mContext);
                            if (wifiType != null && "WiFi".equals(wifiType)) {
                                String wifiName = getSSID(mContext);
                                request.setWifiName(wifiName);
                            } else {
                                request.setWifiName(wifiType);
                            }
                            request.setDeviceName(DeviceUtils.getManufacturer() + "  " + DeviceUtils.getModel());
                            Log.d("WifiReceiverNew", "发送离家消息 " + request.toString());
                            HttpRequestUtils.postHttpData(request, HttpUtils.getFamilyDynamics(), new com.jh.jhtool.netwok.callbacks.ICallBack<FamilyDynamicsResponse>() {
                                @Override
                                public void success(FamilyDynamicsResponse response) {
                                    Log.d("WifiReceiverNew", "离家消息成功");

                                    // On success the countdown stops and the state becomes away,
                                    // so the next home event sends an arrival.
                                    stopMonitorHomeState(context);//停止倒计时
                                    lastIsAtHome = DIS_CONNECTED;//离家
                                    if (callbackListener != null) {
                                        callbackListener.disconnect();
                                    }
                                }

                                @Override
                                public void fail(String error, boolean isNetworkError) {
                                    Log.d("WifiReceiverNew", "离家消息失败" + "isnoNetWork=" + isNetworkError);
                                    // Retries the whole method, distance check included, with the
                                    // same location after 2 s.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                                        }
                                    }, 2000);
                                }
                            }, FamilyDynamicsResponse.class);
                        }
                    }, 3000);
                }
            }

            @Override
            public void fail(String errorType, boolean isNetwork) {
                Log.d("WifiReceiverNew", "Wi-Fi Disconnected333333333" + errorType + "isnoNetWork=" + isNetwork);
                // A failed store base-info fetch retries after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendLiveHomeMessage(context, locationInfo, isNeedCompareDistance);
                    }
                }, 2000);

            }
        }, ResGetStoreBaseInfo.class);
    }

    private static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String tempSSID = wifiInfo.getSSID();
        Log.e("WifiReceiverNew", "当前连接/断开的wifi-ssid:" + tempSSID);
        // Android reports the SSID in double quotes, so "\"HomeA\"" becomes HomeA; this lets it
        // match the saved list.
        return tempSSID.replaceAll("\"", "");
    }


    public @interface LastConnectState {
        int CONNECTED = 1;
        int DIS_CONNECTED = 0;
        int NEVER_CONNECT = -1;
    }

}
