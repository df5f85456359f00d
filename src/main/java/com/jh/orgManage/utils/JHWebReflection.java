package com.jh.orgManage.utils;

import android.content.Context;

import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens the web view component; hands on to com.jh.templateinterface.reflect.JHWebReflection.
 */
public class JHWebReflection {
    public static void startJHWebview(Context context, JHWebViewData dto) {
        com.jh.templateinterface.reflect.JHWebReflection.startJHWebview(context, dto);
    }
}
