package com.jh.live.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Opens the web pages of a store's violation analyses.
 */
public class WebViewUtil {

    private static void show(Context context, String title, String url) {
        JHWebViewData data = new JHWebViewData();
        data.setTitle(title);
        data.setUrl(url);
        JHWebReflection.startJHWebview(context, data);
    }

    /** The store's violation details. */
    public static void show2BViolationWeb(Context context, String storeId) {
        show(context, "违规详情", HttpUtils.getViolationWeb() + "storeId=" + storeId + "&appId=" + AppSystem.getInstance().getAppId());
    }

    /** The store's violation details, newer page. */
    public static void show2BViolationWebNew(Context context, String storeId) {
        show(context, "违规详情", HttpUtils.getViolationWebNew() + "storeId=" + storeId + "&appId=" + AppSystem.getInstance().getAppId());
    }

    /** The store's analysis report of the given type. */
    public static void showViolationWeb(Context context, String type, String storeId) {
        show(context, "分析报告", HttpUtils.get2GViolationWeb() + "type=" + type + "&storeId=" + storeId
                + "&appId=" + AppSystem.getInstance().getAppId());
    }

    /** The store's violation details as its customers see them. */
    public static void show2CViolationWeb(Context context, String storeId) {
        show2BViolationWeb(context, storeId);
    }
}
