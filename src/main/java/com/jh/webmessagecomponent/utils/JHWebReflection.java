package com.jh.webmessagecomponent.utils;

import android.content.Context;

import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens and talks to the web view; hands on to com.jh.ssquare.relect.JHWebReflection.
 */
public class JHWebReflection {
    public static void startJHWebview(Context context, JHWebViewData dto) {
        com.jh.ssquare.relect.JHWebReflection.startJHWebview(context, dto);
    }

    public static void reFresh(String url) {
        com.jh.ssquare.relect.JHWebReflection.reFresh(url);
    }
}
