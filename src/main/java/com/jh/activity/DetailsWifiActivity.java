/*
 * Reads the Wi-Fi manager's latest scan results once, in onCreate, and shows them in a ListView
 * built in code rather than from a layout; a tap finishes the screen.
 */
package com.jh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Wi-Fi networks in reach; the one tapped goes back to the caller (result 1000, "ssid").
 */
public class DetailsWifiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> ssids = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        for (ScanResult result : wifiManager.getScanResults()) {
            // Entries with an empty SSID are dropped, and one name seen at several access points
            // shows once: two 'Home' results give one row.
            if (!TextUtils.isEmpty(result.SSID) && !ssids.contains(result.SSID)) {
                ssids.add(result.SSID);
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ssids));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes ssids directly because the adapter shows that same list.
            setResult(1000, new Intent().putExtra("ssid", ssids.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
