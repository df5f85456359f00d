package com.jh.placerTemplate.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jh.common.app.application.AppSystem;

/**
 * Loads the form page that appId.xml names ("formPreloadUrl") in a hidden web view on the main
 * screen, so that the form opens at once later.
 */
public class FormPreLoadWindow {
    private final Activity activity;

    public FormPreLoadWindow(Activity activity) {
        this.activity = activity;
    }

    public void showPrizeFloatingWindow() {
        String url = AppSystem.getInstance().readXMLFromAssets("appId.xml", "formPreloadUrl");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebView webView = new WebView(activity);
        webView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(webView, new ViewGroup.LayoutParams(1, 1));
        webView.loadUrl(url);
    }
}
