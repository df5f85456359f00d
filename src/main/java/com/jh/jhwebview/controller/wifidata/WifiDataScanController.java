/*
 * Handles three Wi-Fi actions for the web page, chosen by the doWhat code: scan nearby networks,
 * store an SSID, or read the stored SSID back. Replies go through sendData, which wraps the text
 * in a setWifiDataInfo('...') script posted on the event bus. A scan first requests permissions,
 * then registers the receiver, then starts the scan. The receiver builds the list, unregisters
 * itself on the first results broadcast, and replies; onDestory unregisters it only if it is still
 * waiting. mContext, wifiManager and receiverRegistered are shared by onStart, the permission
 * callback, the receiver and onDestory.
 */
package com.jh.jhwebview.controller.wifidata;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jh.app.util.BaseToast;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.jhwebview.event.WebEvent;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WifiDataScanController implements IBusinessDeal {

    /**
     * Replaced on every onStart; onDestory unregisters from this activity, so it relies on an
     * earlier onStart.
     */
    private Activity mContext;
    private WifiScanReceiver wifiScanReceiver;
    /**
     * True while wifiScanReceiver is registered. It stops a second scan from registering the
     * receiver twice and stops onDestory from unregistering one that is not registered, which
     * would throw.
     */
    private boolean receiverRegistered;
    private WifiManager wifiManager;

    @Override
    public void onStart(Activity mContext, String businessType, String businessDto) {
        this.mContext = mContext;
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiScanReceiver == null) {
            wifiScanReceiver = new WifiScanReceiver();
        }
        if (TextUtils.isEmpty(businessDto)) {
            businessDto = "1111";
        }
        try {
            if (!TextUtils.isEmpty(businessType)) {
                BusinessDataWifiDto dataWifiDto = GsonUtil.parseMessage(businessType, BusinessDataWifiDto.class);
                if (dataWifiDto != null && dataWifiDto.getBusinessJson() != null) {
                    // Action codes are compared as strings. Any other value, including null, does
                    // nothing and sends no reply.
                    if ("1".equals(dataWifiDto.getBusinessJson().getDoWhat())) {
                        getWifiScanData(mContext, dataWifiDto, businessDto);
                    } else if ("2".equals(dataWifiDto.getBusinessJson().getDoWhat())) {
                        saveWifiScanData(dataWifiDto.getBusinessJson().getSsid());
                    } else if ("3".equals(dataWifiDto.getBusinessJson().getDoWhat())) {
                        getSaveWifiData();
                    }
                }
            }
        } catch (GsonUtil.JSONException e) {
            e.printStackTrace();
            // Reached only when the request cannot be parsed; the page then receives
            // setWifiDataInfo('').
            sendData("");
        }
    }


    /**
     * Sends the single stored SSID to the page; if nothing was saved, the default empty string is
     * sent.
     */
    private void getSaveWifiData() {
        String datas = (String) JHSharedPreferencesUtils.init(mContext).get("wangwangwang_wifi_data_ssid_name", "");
        sendData(datas);
    }

    /**
     * Overwrites the value under the same key getSaveWifiData reads. No reply goes to the page for
     * this action.
     */
    private void saveWifiScanData(String ssid) {
        JHSharedPreferencesUtils.init(mContext).put("wangwangwang_wifi_data_ssid_name", ssid);
    }

    /**
     * 申请wifi和定位权限，授权后开始扫描wifi，未授权则提示无法获取wifi信息
     */
    private void getWifiScanData(Activity mContext, final BusinessDataWifiDto dataWifiDto, final String permissionInfoStr) {
        JHPermission jHPermission = JHPermission.getInstance(mContext);
        PermissionOptions permissionOptions = new PermissionOptions.Builder().
                setPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION).
                build();
        jHPermission.request(permissionOptions, new PermissionListener() {
            @Override
            public void onGranted() {
                if (dataWifiDto == null) {
                } else {
                    // Registered before the scan starts, so the results broadcast is not missed. The
                    // receiver unregisters itself after the first result.
                    if (!receiverRegistered) {
                        mContext.registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                        receiverRegistered = true;
                    }
                    // startScan only requests a scan; the results arrive later as a
                    // SCAN_RESULTS_AVAILABLE_ACTION broadcast to the receiver registered above.
                    wifiManager.startScan();
                }
            }

            @Override
            public void onDenied(List<String> deniedList) {
                // On denial the user only sees a toast; the page gets no setWifiDataInfo call.
                BaseToast.getInstance(mContext, "没有位置授予权限，无法获取wifi信息").show();
            }
        });
    }

    private void sendData(String data) {
        WebEvent webEvent = new WebEvent();
        // 转义后放入单引号包裹的js字符串
        String escaped = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'");
        String jsUrl = "javascript:setWifiDataInfo('" + escaped + "')";
        webEvent.setJsToWeb(jsUrl);
        EventControler.getDefault().post(webEvent);
    }

    @Override
    public void onDestory() {
        // Unregisters only when a scan is still waiting, since the receiver already unregisters
        // itself after delivering results.
        if (receiverRegistered) {
            mContext.unregisterReceiver(wifiScanReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onBack() {

    }

    class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    // getScanResults returns the system's latest results, with one entry per
                    // access point found.
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    List<WifiScanWifiData> wifiScanWifiDataList = new ArrayList<>();
                    for (ScanResult scanResult : scanResults) {
                        String ssid = scanResult.SSID;
                        String bssid = scanResult.BSSID;
                        int signalStrength = scanResult.level; // Received Signal Strength Indicator.
                        WifiScanWifiData wifiScanWifiData = new WifiScanWifiData(ssid, bssid, signalStrength);
                        wifiScanWifiDataList.add(wifiScanWifiData);
                    }
                    // Each scan request gets exactly one reply. Clearing the flag lets the next
                    // scan register the receiver again.
                    context.unregisterReceiver(wifiScanReceiver);
                    receiverRegistered = false;
                    Gson gson = new Gson();
                    WiFiScanDataListBean wiFiScanDataListBean = new WiFiScanDataListBean();
                    wiFiScanDataListBean.setWifiList(wifiScanWifiDataList);
                    // Produces a JSON object whose wifiList array has one element per scan result,
                    // in the order getScanResults returned them.
                    String result = gson.toJson(wiFiScanDataListBean);
                    Log.e("WifiScanReceiver", result);
                    sendData(result);
                }
            }


        }
    }
}
