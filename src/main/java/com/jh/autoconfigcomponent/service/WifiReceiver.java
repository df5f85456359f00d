/*
 * Watches Wi-Fi broadcasts to tell when the phone joins or leaves a configured home network, and
 * reports each arrival or departure to a server. Every broadcast first asks for Wi-Fi and location
 * permissions. It then fetches the store's settings to refresh the stored home SSID before a
 * network-state broadcast is compared with the current SSID. A matching connecting or connected
 * state starts the back-home path, and any other network state can start the leave-home path,
 * gated by time windows and flags held in fields. Both paths check store info, wait 3 s, post a
 * family-dynamics record, tell the callback listener on success, and retry through the shared
 * Handler when a request fails.
 */
package com.jh.autoconfigcomponent.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.util.BaseToast;
import com.jh.autoconfigcomponent.bean.LiveHomeSettingResponse;
import com.jh.autoconfigcomponent.network.requestbody.UploadFamilyDynamicsRequest;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineFamilyDynamicsView;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.system.application.AppSystem;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps per-instance state across broadcasts, so the same instance has to stay registered for the
 * debounce windows and flags to work.
 */
public class WifiReceiver extends BroadcastReceiver {

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * receiver; every delayed retry and send runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * Gets connect() after a back-home record is posted and disconnect() after a leave-home record
     * is posted; nothing else calls it.
     */
    private MineFamilyDynamicsView.CallbackListener callbackListener;

    //上次连接时间
    private long lastConnectTime;

    //是否是已经连接过家居wifi
    private boolean isAlreadyConnectFamilyWifi = false;

    public WifiReceiver(MineFamilyDynamicsView.CallbackListener callbackListener) {
        this.callbackListener = callbackListener;

    }

    /**
     * Lets the first leave-home check through even though no home connection has been seen yet;
     * after the first leave message is attempted it stays false.
     */
    private boolean isFirst = true;
    /**
     * Holds the latest scheduled replay of onReceive, so that a newer broadcast or a newer failure
     * can cancel it.
     */
    private Runnable pendingRetry;
    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh broadcast replaces any queued replay of an older one, so only one settings retry
        // loop is active at a time.
        handler.removeCallbacks(pendingRetry);
        // The SSID lookup in getSSID relies on these permissions; if they are denied, the
        // broadcast is dropped and a toast is shown, with no retry.
        JHPermission.getInstance(context).request(new PermissionOptions.Builder().setPermissions(Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION).build(),new PermissionListener() {
            @Override
            public void onGranted() {
                // The store id comes from shared preferences written elsewhere; the same key is
                // read again by both send paths.
                String storedStoreId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
                HttpRequestUtils.getHttpData(HttpUrls.requestLeavehomesetting + "?appId=" + AppSystem.getInstance().getAppId() + "&userId=" + ContextDTO.getUserId() + "&storeId=" + storedStoreId, new ICallBack<LiveHomeSettingResponse>() {
                    @Override
                    public void success(LiveHomeSettingResponse dto) {
                        // The stored SSID is only overwritten when the response carries data;
                        // otherwise the previously stored value is kept and still used below.
                        if (dto != null && dto.getData() != null) {
                            JHSharedPreferencesUtils.init(context).put("wangwangwang_wifi_data_ssid_name", dto.getData().getWifiName());
                            Log.d("WifiReceiver", "wangwangwang_wifi_data_ssid_name=" + dto.getData().getWifiName());
                        }
                        // Dispatch waits until the settings request has succeeded, so the
                        // comparison in handleNetworkStateChanged sees the freshly stored SSID.
                        String action = intent.getAction();
                        if (action != null) {
                            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                                Log.d("WifiReceiver", "1111111111111111");
                                // WiFi network state has changed
                                handleNetworkStateChanged(context, intent);
                            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                                // WiFi enabled state has changed
                                Log.d("WifiReceiver", "222222222222222");
                                handleWifiStateChanged(context, intent);
                            }
                        }
                    }

                    @Override
                    public void fail(String errMsg, boolean isnoNetWork) {
                        // The same broadcast is replayed every 3000 ms until the settings request
                        // succeeds. There is no retry limit, but only the latest broadcast's retry
                        // is kept.
                        handler.removeCallbacks(pendingRetry);
                        pendingRetry = new Runnable() {
                            @Override
                            public void run() {
                                onReceive(context,intent);
                            }
                        };
                        handler.postDelayed(pendingRetry,3000);
                    }
                }, LiveHomeSettingResponse.class);
            }

            @Override
            public void onDenied(List<String> permissions) {
                BaseToast.getInstance(context.getApplicationContext(),"没有位置授予权限，无法获取wifi信息").show();
            }
        });




    }
    /**
     * Decides between back home and leave home from one network-state broadcast, using
     * lastConnectTime, isAlreadyConnectFamilyWifi and isFirst to drop repeated or noisy events.
     */
    private void handleNetworkStateChanged(Context context, Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // Empty when the settings response has never provided a name; the empty string then
        // matches only an empty current SSID.
        String wg_ssid = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");

        String newSSid = getSSID(context);
        // Both CONNECTING and CONNECTED count as being home, but only if the current SSID equals
        // the stored one; a different network, or any other state, falls into the leave branch.
        if (networkInfo != null && ("CONNECTING".equals(networkInfo.getState().name())|| "CONNECTED".equals(networkInfo.getState().name())) && wg_ssid.equals(newSSid)) {
            // Wi-Fi is connected
            Log.d("WifiReceiver", "Wi-Fi Connected: " + newSSid + "-------isAlreadyConnectFamilyWifi=" + isAlreadyConnectFamilyWifi);
            if (networkInfo != null){
                Log.d("WifiReceiver", "Wi-Fi Connected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Connected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Connected="+networkInfo.isConnected()+"  state="+networkInfo.getState());
            }
            isAlreadyConnectFamilyWifi = true;
            // The timestamp is refreshed even when the event is suppressed, so a steady burst
            // keeps extending the window. For example, a send at t=0 is followed by events at 2000
            // and 4500, which are both dropped because each is within 3000 ms of the one before.
            if (System.currentTimeMillis() - lastConnectTime < 3000){
                lastConnectTime = System.currentTimeMillis();
                return;
            }
            lastConnectTime = System.currentTimeMillis();
            //回家消息
            sendBackHomeMessage(context);
        } else {
            Log.d("WifiReceiver", "Wi-Fi Disconnected-------isAlreadyConnectFamilyWifi="+isAlreadyConnectFamilyWifi);
            if (networkInfo != null){
                Log.d("WifiReceiver", "Wi-Fi Disconnected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Disconnected=" + networkInfo.isConnected() + "  state=" + networkInfo.getState());
            }
            // Ignores leave events within 8000 ms of the last home event, which covers the brief
            // non-matching states that arrive around a connect; lastConnectTime starts at 0, so
            // this passes before any connect.
            if (System.currentTimeMillis() - lastConnectTime < 8000){
                return;
            }
            // A leave message needs a prior home connection, except the very first time, when one
            // is sent to set the initial state.
            if (!isAlreadyConnectFamilyWifi && !isFirst){
                return;
            }
            // Cleared before sending so that further disconnect broadcasts are dropped until home
            // is seen again, even while this send is still retrying.
            isFirst = false;
            isAlreadyConnectFamilyWifi = false;
            //离家模式
            sendLiveHomeMessage(context);

        }
    }

    /**
     * Two steps: it checks the store info, then after a 3 s delay posts the family-dynamics
     * record. A failure at either step restarts the whole method after 3000 ms, with no limit on
     * retries.
     */
    private void sendBackHomeMessage(Context context) {
        HashMap<String, String> parm = new HashMap<>();
        String storedStoreId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        parm.put("StoreId",storedStoreId);
        HttpUtil.getHttpData(parm, HttpUrls.GetStoreBaseInfo, new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo returnObj) {
                // A response that arrives but reports no success ends the attempt silently; only a
                // transport failure schedules a retry.
                if (returnObj != null && returnObj.isIsSuccess()){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The store id is read again when the delayed task runs, so a change
                            // made during the 3 s wait is picked up.
                            String storedStoreId = JHSharedPreferencesUtils.init(com.jh.common.app.application.AppSystem.getInstance().getContext()).getString("PageStoreId");
                            UploadFamilyDynamicsRequest request = new UploadFamilyDynamicsRequest();
                            request.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
                            request.setUserId(ContextDTO.getUserId());
                            request.setStoreId(storedStoreId);
                            // Type "1" with scene "2" marks the back-home event; the leave path
                            // sends scene "1".
                            request.setType("1");
                            request.setScene("2");
                            Log.d("WifiReceiver", "发送回家消息");
                            HttpRequestUtils.postHttpData(request,HttpUrls.requestFamilyDynamics,new ICallBack<ResonseFamilyDynamicsResponse>(){

                                @Override
                                public void success(ResonseFamilyDynamicsResponse returnObj) {
                                    Log.d("WifiReceiver", "回家消息成功!");
                                    callbackListener.connect();
                                }

                                @Override
                                public void fail(String errMsg, boolean isnoNetWork) {
                                    Log.d("WifiReceiver", "回家消息失败!");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendBackHomeMessage(context);
                                        }
                                    },3000);
                                }
                            },ResonseFamilyDynamicsResponse.class);
                        }
                    }, 3000);
                }
            }

            @Override
            public void fail(String errMsg, boolean isnoNetWork) {
                Log.d("WifiReceiver", "回家消息失败!");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBackHomeMessage(context);
                    }
                },3000);
            }
        },ResGetStoreBaseInfo.class);

    }
    /**
     * Mirrors sendBackHomeMessage with scene "1", a 2000 ms retry delay and disconnect() on
     * success. It does nothing when no home SSID is configured.
     */
    private void sendLiveHomeMessage(Context context) {
        String wg_ssid = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");

        // Skips both an empty value and the literal text "null", which a missing Wi-Fi name may
        // have been stored as.
        if (TextUtils.isEmpty(wg_ssid) || "null".equals(wg_ssid)){
            return;
        }

        HashMap<String, String> parm = new HashMap<>();
        String storedStoreId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        parm.put("StoreId",storedStoreId);
        HttpUtil.getHttpData(parm, HttpUrls.GetStoreBaseInfo, new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo returnObj) {
                if (returnObj != null && returnObj.isIsSuccess()){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String storedStoreId = JHSharedPreferencesUtils.init(com.jh.common.app.application.AppSystem.getInstance().getContext()).getString("PageStoreId");
                            UploadFamilyDynamicsRequest request = new UploadFamilyDynamicsRequest();
                            request.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
                            request.setUserId(ContextDTO.getUserId());
                            request.setStoreId(storedStoreId);
                            request.setType("1");
                            request.setScene("1");
                            Log.d("WifiReceiver", "发送离家消息");
                            HttpRequestUtils.postHttpData(request,HttpUrls.requestFamilyDynamics,new ICallBack<ResonseFamilyDynamicsResponse>(){

                                @Override
                                public void success(ResonseFamilyDynamicsResponse returnObj) {
                                    Log.d("WifiReceiver", "离家消息成功");
                                    callbackListener.disconnect();
                                }

                                @Override
                                public void fail(String errMsg, boolean isnoNetWork) {
                                    Log.d("WifiReceiver", "离家消息失败isnoNetWork=" + isnoNetWork);
                                    // A retry restarts from the SSID check, so clearing the stored
                                    // SSID stops a retry loop on its next run.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendLiveHomeMessage(context);
                                        }
                                    }, 2 * 1000);
                                }
                            },ResonseFamilyDynamicsResponse.class);
                        }
                    }, 3000);
                }
            }

            @Override
            public void fail(String errMsg, boolean isnoNetWork) {
                Log.d("WifiReceiver", "Wi-Fi Disconnected333333333" + errMsg + "isnoNetWork=" + isnoNetWork);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendLiveHomeMessage(context);
                    }
                }, 2 * 1000);
            }
        },ResGetStoreBaseInfo.class);



    }
    /**
     * Only logs enabled and disabled transitions; other states, including the WIFI_STATE_UNKNOWN
     * default for a missing extra, do nothing and trigger no home or leave message.
     */
    private void handleWifiStateChanged(Context context, Intent intent) {
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);

        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLED:
                // Wi-Fi is enabled
                Log.d("WifiReceiver", "Wi-Fi Enabled");
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                // Wi-Fi is disabled
                Log.d("WifiReceiver", "Wi-Fi Disabled");
                break;
        }
    }

    /**
     * Returns the current connection's SSID with every double-quote removed, so "\"Home\"" becomes
     * "Home" and can be compared with the stored name.
     */
    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        Log.e("WifiReceiver", "当前连接/断开的wifi-ssid:" + ssid);
        //去掉ssid两侧的引号
        return ssid.replaceAll("\"", "");
    }
}
