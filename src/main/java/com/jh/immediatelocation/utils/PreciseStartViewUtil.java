package com.jh.immediatelocation.utils;

import android.content.Context;

import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens the page of a reminder message.
 */
public class PreciseStartViewUtil {

    public static void StartWebActivity(Context context, String title, String url) {
        JHWebViewData data = new JHWebViewData();
        data.setTitle(title);
        data.setUrl(url);
        JHWebReflection.startJHWebview(context, data);
    }
}
