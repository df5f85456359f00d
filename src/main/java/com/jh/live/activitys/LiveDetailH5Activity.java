package com.jh.live.activitys;

import android.content.Context;

import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * A live's page on the web: the web view component shows it.
 */
public class LiveDetailH5Activity {

    public static void startActivity(Context context, String url, String title) {
        JHWebReflection.startJHWebview(context, new JHWebViewData(url, title));
    }
}
