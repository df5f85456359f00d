/*
 * Screen that lists nearby Wi-Fi networks and has two test buttons that start charge controllers
 * directly. onCreate starts a scan, but the receiver is registered only between onResume and
 * onPause, so results are handled only while the screen is in front. Each results broadcast builds
 * a new adapter from the latest scan. This screen requests no permissions, and its receiver stays
 * registered across broadcasts.
 */
package com.jh.jhwebview.controller.wifidata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhwebview.controller.charge.FamilyPersonInfoController;
import com.jh.jhwebview.controller.charge.FamilySettleChargeController;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class WifiScanShowListActivity extends JHFragmentActivity {
    private RecyclerView recyclerView;
    private WifiScanWifiAdapter wifiAdapter;
    private WifiScanReceiver wifiScanReceiver;
    private WifiManager wifiManager;
    private Button btn_1;
    private Button btn_2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_scan_show_list);
        wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        // Created here but registered only in onResume, which runs after onCreate; the broadcast
        // from the scan below is caught only if it arrives after that.
        wifiScanReceiver = new WifiScanReceiver();
        recyclerView = findViewById(R.id.recyclerView);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the RecyclerView has an adapter before any scan results exist.
        wifiAdapter = new WifiScanWifiAdapter(new ArrayList<>());
        recyclerView.setAdapter(wifiAdapter);

        wifiManager.startScan();
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyPersonInfoController controller = new FamilyPersonInfoController();
                // Calls the controller the way the web page would, with a fixed JSON request
                // carrying a storeId and an empty businessDto.
                controller.onStart(WifiScanShowListActivity.this, "{\"storeId\":\"5f09e139-a3b3-41b5-a430-2ccabb58f884\"}", "");
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the shared instance from getInstance and sends an empty JSON object as the
                // request.
                FamilySettleChargeController controller = FamilySettleChargeController.getInstance();
                controller.onStart(WifiScanShowListActivity.this, "{}", "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause. Unregistering a receiver
        // that was never registered would throw, so the two calls must stay matched.
        registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(wifiScanReceiver);
    }

    class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    List<WifiScanWifiData> wifiScanWifiDataList = new ArrayList<>();
                    for (ScanResult scanResult : scanResults) {
                        String ssid = scanResult.SSID;
                        String bssid = scanResult.BSSID;
                        int signalStrength = scanResult.level; // Received Signal Strength Indicator.
                        WifiScanWifiData wifiScanWifiData = new WifiScanWifiData(ssid, bssid, signalStrength);
                        wifiScanWifiDataList.add(wifiScanWifiData);
                    }
                    Gson gson = new Gson();
                    // Logs the list twice: as a bare array, then wrapped in wifiList, which is the
                    // form WifiDataScanController sends to the page.
                    Log.e("WifiScanReceiver", gson.toJson(wifiScanWifiDataList));
                    WiFiScanDataListBean wiFiScanDataListBean = new WiFiScanDataListBean();
                    wiFiScanDataListBean.setWifiList(wifiScanWifiDataList);
                    Log.e("WifiScanReceiver", gson.toJson(wiFiScanDataListBean));
                    // Replaces the whole adapter instead of updating the old list, so every row is
                    // rebound from the new results.
                    wifiAdapter = new WifiScanWifiAdapter(wifiScanWifiDataList);
                    recyclerView.setAdapter(wifiAdapter);
                }
            }



        }
    }
}
