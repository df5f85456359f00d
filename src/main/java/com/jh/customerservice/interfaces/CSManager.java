package com.jh.customerservice.interfaces;

import android.app.Activity;

import com.jh.common.app.application.AddressConfig;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * The customer service: its conversation with an app's service (scene) opens in the web view
 * component ("CustomerServiceAddress" + chat).
 */
public class CSManager {
    private static CSManager instance;

    public static synchronized CSManager getInstance() {
        if (instance == null) {
            instance = new CSManager();
        }
        return instance;
    }

    public void startServiceActivity(Activity activity, String userAppId, String sceneType) {
        JHWebReflection.startJHWebview(activity, new JHWebViewData(AddressConfig.getInstance()
                .getAddress("CustomerServiceAddress") + "chat?appId=" + userAppId + "&sceneType=" + sceneType, "客服"));
    }
}
