/*
 * Watches Wi-Fi broadcasts and reports arriving at or leaving home by comparing the current SSID
 * with a home Wi-Fi name taken from the leave-home settings. Each broadcast first asks for Wi-Fi
 * and location permissions, then refetches the settings and saves the name in shared preferences.
 * Network-state changes then go to handleNetworkStateChanged, which uses lastConnectTime,
 * isAlreadyConnectFamilyWifi and isFirst, kept across broadcasts, to debounce events and pick a
 * sender. Both senders check the store, wait, upload a family-dynamics record and notify the
 * listener on success, retrying through the shared Handler on failure.
 */
package com.jh.live.livegroup.broadcast;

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
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.live.livegroup.model.LiveHomeSettingResponse;
import com.jh.live.livegroup.model.UploadFamilyDynamicsRequest;
import com.jh.live.livegroup.singleview.FamilyDynamicsView;
import com.jh.live.utils.HttpUtils;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.system.application.AppSystem;

import java.util.HashMap;
import java.util.List;

public class WifiReceiver extends BroadcastReceiver {
    /**
     * Receives connect() after a back-home upload succeeds and disconnect() after a leave upload
     * succeeds, and is called without a null check.
     */
    private FamilyDynamicsView.CallbackListener callbackListener;

    public WifiReceiver(FamilyDynamicsView.CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Created on the thread that constructs the receiver and bound to its Looper, so every delayed
     * retry and send runs on that thread; constructing on a thread without a Looper would throw.
     */
    Handler handler = new Handler();
    /**
     * True from a matching connect until the next leave message is sent, and read by the
     * disconnect branch.
     */
    private boolean isAlreadyConnectFamilyWifi = false;
    private boolean isFirst = true;
    /**
     * Only the latest onReceive retry is held here, so a new broadcast can cancel it. Retries of
     * the two message senders are posted anonymously and are not cancelled.
     */
    private Runnable pendingRetry;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Drops any retry left by an earlier broadcast so this intent supersedes it.
        handler.removeCallbacks(pendingRetry);
        JHPermission.getInstance(context).request(new PermissionOptions.Builder()
                .setPermissions(
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).build(), new PermissionListener() {
            @Override
            public void onGranted() {
                // The store id is read from preferences at each attempt, so a retry picks up a
                // changed PageStoreId.
                String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
                String leaveHomeSettingUrl = HttpUtils.leaveHomeSetting() + "?appId=" + AppSystem.getInstance().getAppId() + "&userId=" + ContextDTO.getUserId() + "&storeId=" + storeId;
                HttpRequestUtils.getHttpData(leaveHomeSettingUrl, new ICallBack<LiveHomeSettingResponse>() {
                    @Override
                    public void success(LiveHomeSettingResponse liveHomeSettingResponse) {
                        // The home Wi-Fi name is saved only when the reply carries data; otherwise
                        // the last saved name stays and is still used for matching.
                        if (liveHomeSettingResponse != null && liveHomeSettingResponse.getData() != null) {
                            JHSharedPreferencesUtils.init(context).put("wangwangwang_wifi_data_ssid_name", liveHomeSettingResponse.getData().getWifiName());
                            Log.d("WifiReceiver", "wangwangwang_wifi_data_ssid_name=" + liveHomeSettingResponse.getData().getWifiName());
                        }
                        // Dispatch happens only inside the success callback, after the name is
                        // saved, so the comparison uses this reply's name when it had one. Actions
                        // other than these two are ignored.
                        String action = intent.getAction();
                        if (action != null) {
                            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                                // 处理Wi-Fi连接状态变化
                                Log.d("WifiReceiver", "1111111111111111");
                                handleNetworkStateChanged(context, intent);
                            } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                                // 处理Wi-Fi开关状态变化
                                Log.d("WifiReceiver", "222222222222222");
                                handleWifiStateChanged(context, intent);
                            }
                        }
                    }

                    @Override
                    public void fail(String errorMessage, boolean isNoNetwork) {
                        // On failure, the whole onReceive, including the permission request, is
                        // replayed every 3000 ms with the same intent. There is no limit on
                        // attempts, but only the latest broadcast's retry is kept.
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
                // Denied permissions end handling of this broadcast with a toast, and no retry is
                // scheduled.
                BaseToast.getInstance(context.getApplicationContext(), "没有位置授予权限，无法获取wifi信息").show();
            }
        });
    }

    /**
     * Time of the last matching connect event in epoch milliseconds. It starts at 0, so the first
     * connect always passes the 3000 ms check and the first disconnect the 8000 ms check.
     */
    private long lastConnectTime;

    private void handleNetworkStateChanged(Context context, Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // The default "" means no saved name, which then matches the current SSID only if that
        // SSID is also empty after quote stripping.
        String connectWifiName = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
        String currentWifiName = getSSID(context);
        // Both CONNECTING and CONNECTED count as at home, but only when the broadcast carries
        // NetworkInfo and the SSID equals the saved name. Everything else, including a different
        // network, takes the disconnect branch.
        if (networkInfo != null && ("CONNECTING".equals(networkInfo.getState().name()) ||
                "CONNECTED".equals(networkInfo.getState().name())) && connectWifiName.equals(currentWifiName)) {
            Log.d("WifiReceiver", "Wi-Fi Connected: " + currentWifiName + "-------isAlreadyConnectFamilyWifi=" + isAlreadyConnectFamilyWifi);
            if(networkInfo!=null){
                Log.d("WifiReceiver", "Wi-Fi Connected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Connected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Connected=" + networkInfo.isConnected() + "  state=" + networkInfo.getState());
            }
            isAlreadyConnectFamilyWifi = true;
            // Debounce: a connect event less than 3000 ms after the previous one is swallowed and
            // also pushes lastConnectTime forward. Example: events at 10000, 11000 and 13500 ms
            // send only at 10000, since the later gaps are 1000 and 2500 ms.
            long diff = System.currentTimeMillis() - lastConnectTime;
            if (diff < 3000) {
                lastConnectTime = System.currentTimeMillis();
                return;
            } else {
                lastConnectTime = System.currentTimeMillis();
            }

            sendBackHomeMessage(context);
        } else {
            Log.d("WifiReceiver", "Wi-Fi Disconnected-------isAlreadyConnectFamilyWifi=" + isAlreadyConnectFamilyWifi);
            if(networkInfo!=null){
                Log.d("WifiReceiver", "Wi-Fi Disconnected" + networkInfo);
                Log.d("WifiReceiver", "Wi-Fi Disconnected=" + networkInfo.isConnected() + "  state=" + networkInfo.getState());
            }
            // No leave message goes out within 8000 ms of the last home connect, so a brief drop
            // right after connecting is not treated as leaving.
            long diff = System.currentTimeMillis() - lastConnectTime;
            if (diff < 8000) {
                return;
            }
            // After a leave message, later disconnects are skipped until a connect sets
            // isAlreadyConnectFamilyWifi again, while the very first disconnect passes even with
            // no prior connect. Example: starting away from home, a disconnect at 20000 ms sends a
            // leave; another at 30000 ms is skipped because both flags are now false.
            if (!isAlreadyConnectFamilyWifi && !isFirst) {
                return;
            }
            isFirst = false;
            isAlreadyConnectFamilyWifi = false;
            sendLiveHomeMessage(context);
        }
    }

    /**
     * Checks the store with GetStoreBaseInfo, then 3000 ms after a successful reply uploads a
     * family-dynamics record with Type "1" and Scene "2". A failure at either step reruns the
     * whole method after 3000 ms with no attempt limit. A reply that is null or not IsSuccess ends
     * the chain with no upload and no retry.
     */
    private void sendBackHomeMessage(final Context context) {
        HashMap<String, String> mapUrl = new HashMap<>();
        String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        mapUrl.put("StoreId", storeId);
        // This check goes through the HttpUtil client with the store id in a parameter map, unlike
        // the upload, which uses HttpRequestUtils.
        HttpUtil.getHttpData(mapUrl, HttpUtils.GetStoreBaseInfo, new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo resGetStoreBaseInfo) {
                if (resGetStoreBaseInfo != null) {
                    if (resGetStoreBaseInfo.isIsSuccess()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delayed task reads the store id and app id again through the
                                // global application context, so values changed during the 3000 ms
                                // wait are the ones sent.
                                String storeId = JHSharedPreferencesUtils.init(com.jh.common.app.application.AppSystem.getInstance().getContext()).getString("PageStoreId");
                                UploadFamilyDynamicsRequest uploadFamilyDynamicsRequest = new UploadFamilyDynamicsRequest();
                                uploadFamilyDynamicsRequest.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
                                uploadFamilyDynamicsRequest.setUserId(ContextDTO.getUserId());
                                uploadFamilyDynamicsRequest.setStoreId(storeId);
                                uploadFamilyDynamicsRequest.setType("1");
                                uploadFamilyDynamicsRequest.setScene("2");

                                Log.d("WifiReceiver", "发送回家消息");
                                HttpRequestUtils.postHttpData(uploadFamilyDynamicsRequest, HttpUtils.getFamilyDynamics(), new ICallBack<FamilyDynamicsResponse>() {
                                    @Override
                                    public void success(FamilyDynamicsResponse familyDynamicsResponse) {
                                        Log.d("WifiReceiver", "回家消息成功!");
                                        callbackListener.connect();
                                    }

                                    @Override
                                    public void fail(String errorMessage, boolean isNoNetwork) {
                                        Log.d("WifiReceiver", "回家消息失败!");
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendBackHomeMessage(context);
                                            }
                                        },3000);
                                    }
                                }, FamilyDynamicsResponse.class);
                            }
                        },3000);

                    }
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                Log.d("WifiReceiver", "回家消息失败!");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBackHomeMessage(context);
                    }
                },3000);
            }
        }, ResGetStoreBaseInfo.class);
    }

    /**
     * Works like sendBackHomeMessage but with Scene "1", disconnect() on success and a 2000 ms
     * retry delay. It first returns without any request when the saved home Wi-Fi name is empty or
     * the text "null". Each retry reruns this check, so clearing the saved name stops the retry
     * chain.
     */
    private void sendLiveHomeMessage(final Context context) {
        String connectWifiName = (String) JHSharedPreferencesUtils.init(context).get("wangwangwang_wifi_data_ssid_name", "");
        if (TextUtils.isEmpty(connectWifiName) || "null".equals(connectWifiName)) {
            return;
        }
        HashMap<String, String> mapUrl = new HashMap<>();
        String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        mapUrl.put("StoreId", storeId);
        HttpUtil.getHttpData(mapUrl, HttpUtils.GetStoreBaseInfo, new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(ResGetStoreBaseInfo resGetStoreBaseInfo) {
                if (resGetStoreBaseInfo != null) {
                    if (resGetStoreBaseInfo.isIsSuccess()) {

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String storeId = JHSharedPreferencesUtils.init(com.jh.common.app.application.AppSystem.getInstance().getContext()).getString("PageStoreId");
                                UploadFamilyDynamicsRequest uploadFamilyDynamicsRequest = new UploadFamilyDynamicsRequest();
                                uploadFamilyDynamicsRequest.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
                                uploadFamilyDynamicsRequest.setUserId(ContextDTO.getUserId());
                                uploadFamilyDynamicsRequest.setStoreId(storeId);
                                uploadFamilyDynamicsRequest.setType("1");
                                uploadFamilyDynamicsRequest.setScene("1");

                                Log.d("WifiReceiver", "发送离家消息");
                                HttpRequestUtils.postHttpData(uploadFamilyDynamicsRequest, HttpUtils.getFamilyDynamics(), new ICallBack<FamilyDynamicsResponse>() {
                                    @Override
                                    public void success(FamilyDynamicsResponse familyDynamicsResponse) {
                                        Log.d("WifiReceiver", "离家消息成功");
                                        callbackListener.disconnect();

                                    }

                                    @Override
                                    public void fail(String errorMessage, boolean isNoNetwork) {
                                        Log.d("WifiReceiver", "离家消息失败isnoNetWork=" + isNoNetwork);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendLiveHomeMessage(context);
                                            }
                                        },2000);
                                    }
                                }, FamilyDynamicsResponse.class);
                            }
                        },3000);

                    }
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                Log.d("WifiReceiver", "Wi-Fi Disconnected333333333" + errorMessage + "isnoNetWork=" + isNoNetwork);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendLiveHomeMessage(context);
                    }
                },2000);
            }
        }, ResGetStoreBaseInfo.class);
    }

    private void handleWifiStateChanged(Context context, Intent intent) {
        // A missing extra falls back to WIFI_STATE_UNKNOWN. Only disabled and enabled are logged,
        // and this method changes no state and sends nothing.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        switch (wifiState) {
            case WifiManager.WIFI_STATE_DISABLED:
                // Wi-Fi关闭状态
                Log.d("WifiReceiver", "Wi-Fi Disabled");
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                // Wi-Fi开启状态
                Log.d("WifiReceiver", "Wi-Fi Enabled");
                break;
        }
    }

    /**
     * 获取当前连接的wifi-ssid
     *
     * @return 返回wifi的ssid
     */
    public static String getSSID(Context context) {
        // Asks WifiManager for the current connection and strips every double quote, since Android
        // reports a UTF-8 SSID wrapped in quotes, so the result can be compared with the saved
        // name by equals.
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();
        String SSID = wifiInfo.getSSID();
        Log.e("WifiReceiver", "当前连接/断开的wifi-ssid:" + SSID);
        return SSID.replaceAll("\"", "");
    }
}
