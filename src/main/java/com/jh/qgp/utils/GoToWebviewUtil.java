package com.jh.qgp.utils;

import android.content.Context;

import com.jh.qgp.refelect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens an address in the app's web view.
 */
public class GoToWebviewUtil {

    public static void goToWebview(Context context, String url, String title) {
        JHWebReflection.startJHWebview(context, new JHWebViewData(url, title));
    }
}
