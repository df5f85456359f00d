package com.jh.immediatelocation.utils;

import android.app.Activity;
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
        // Outside a screen (the notification's receiver) the page opens in a new task.
        JHWebReflection.startJHWebview(context, data, !(context instanceof Activity));
    }
}
