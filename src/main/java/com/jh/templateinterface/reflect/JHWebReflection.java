package com.jh.templateinterface.reflect;

import android.content.Context;
import android.content.Intent;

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

    /**
     * @return the web view screen's intent, or null where no web view component is joined
     */
    public static Intent getJHWebViewActIntent(Context context, JHWebViewData dto) {
        return com.jh.ssquare.relect.JHWebReflection.getJHWebViewActIntent(context, dto);
    }

    /**
     * Loads url (or runs a javascript: address) in the web view that is showing.
     */
    public static void reFresh(String url) {
        com.jh.ssquare.relect.JHWebReflection.reFresh(url);
    }
}
