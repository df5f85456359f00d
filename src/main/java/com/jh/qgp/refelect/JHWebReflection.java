/*
 * Two static pass-throughs to the web view launcher; the overload without isLandscape calls the
 * matching two-argument launcher rather than passing an orientation of its own.
 */
package com.jh.qgp.refelect;

import android.content.Context;

import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens the web view component; hands on to com.jh.ssquare.relect.JHWebReflection.
 */
public class JHWebReflection {

    public static void startJHWebview(Context context, JHWebViewData dto) {
        com.jh.ssquare.relect.JHWebReflection.startJHWebview(context, dto);
    }

    public static void startJHWebview(Context context, JHWebViewData dto, boolean isLandscape) {
        com.jh.ssquare.relect.JHWebReflection.startJHWebview(context, dto, isLandscape);
    }
}
