/*
 * Wraps an AMap location client whose assistant location is attached to a WebView. The constructor
 * creates the client with the application context and applies fixed options. The start and stop
 * methods then forward to that client. getInstance builds a new object on every call, so a caller
 * must keep the same instance to stop what it started.
 */
package com.jh.jhwebview.utils;

import android.webkit.WebView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jh.common.app.application.AppSystem;

public class JHWebViewAssistantLocationUtils {
    AMapLocationClient locationClient;

    public JHWebViewAssistantLocationUtils() {
        // If creating the client throws, locationClient stays null. The null checks in the start
        // and stop methods then make both calls do nothing.
        try {
            locationClient = new AMapLocationClient(
                    AppSystem.getInstance().getContext());
            AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
            // 设置定位参数
            setMapLocationOption(locationClientOption);
            // 给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationClientOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JHWebViewAssistantLocationUtils getInstance() {
        return new JHWebViewAssistantLocationUtils();
    }

    public void startAssistantLocation(WebView webView) {
        if (locationClient != null) {
            locationClient.startAssistantLocation(webView);
        }
    }

    public void stopAssistantLocation() {
        if (locationClient != null) {
            locationClient.stopAssistantLocation();
        }
    }

    /**
     * Asks for continuous updates every 20000 ms (20 s) in battery-saving mode, with address data
     * included and mock locations allowed.
     */
    public static void setMapLocationOption(AMapLocationClientOption mOption) {
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setWifiActiveScan(true);
        mOption.setMockEnable(true);
        mOption.setInterval(20000);
    }
}
