package com.jh.live.activitys;

import android.content.Context;

import com.jh.common.app.application.AddressConfig;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * The store apply forms' help pages, by page name, in the web view.
 */
public class StoreApplyHelpActivity {

    public static void startActiviy(Context context, String page) {
        JHWebViewData data = new JHWebViewData(AddressConfig.getInstance().getAddress("StoreApplyHelpAddress") + page + ".html", "帮助");
        JHWebReflection.startJHWebview(context, data);
    }
}
