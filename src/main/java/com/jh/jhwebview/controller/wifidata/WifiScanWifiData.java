package com.jh.jhwebview.controller.wifidata;

/**
 * One scanned network: its name, its access point's address and its signal level in dBm.
 */
public class WifiScanWifiData {
    private String ssid;
    private String bssid;
    private int signalStrength;

    public WifiScanWifiData(String ssid, String bssid, int signalStrength) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.signalStrength = signalStrength;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getSignalStrength() {
        return signalStrength;
    }
}
