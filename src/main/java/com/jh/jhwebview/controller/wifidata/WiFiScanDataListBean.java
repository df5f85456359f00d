/*
 * Wraps the scan list so it serializes as a JSON object with one wifiList array instead of a bare
 * array.
 */
package com.jh.jhwebview.controller.wifidata;

import java.util.List;

public class WiFiScanDataListBean {
    List<WifiScanWifiData> wifiList;

    public List<WifiScanWifiData> getWifiList() {
        return wifiList;
    }

    public void setWifiList(List<WifiScanWifiData> wifiList) {
        this.wifiList = wifiList;
    }
}
