package com.jh.live.activitys;

import android.content.Context;

import com.jh.live.utils.HttpUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * A live's page on the web: the web view component shows it.
 */
public class LiveDetailH5Activity {

    public static void startActivity(Context context, String url, String title) {
        JHWebReflection.startJHWebview(context, new JHWebViewData(url, title));
    }

    /**
     * A live of no player of this program: the live service's page of the live.
     */
    public static void startActivity(Context context, String title, String liveId, String shopAppId, String appId) {
        startActivity(context, HttpUtils.getLiveDetailNewUrl() + "?liveId=" + liveId + "&shopAppId=" + shopAppId + "&appId=" + appId, title);
    }
}
