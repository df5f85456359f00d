/*
 * A SectionView that holds one WebView, loads the section's HandleType into it when it starts with
 * http, and lets the host step back through the WebView's history.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.webkit.WebView;

import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;

/** The template page's chart sections (codes 302 to 400): the chart page whose address the section's HandleType holds. */
public class ChartGroupView extends SectionView {
    private WebView mWebView;

    public static ChartGroupView getInstance(Context context, UserInfoBean userInfo, int code, int position) {
        return new ChartGroupView(context);
    }

    public ChartGroupView(Context context) {
        super(context);
        mWebView = new WebView(context);
        addView(mWebView);
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        super.setViewData(bean);
        // Matches both http and https; any other HandleType leaves the WebView's current page as
        // it is.
        if (bean.getHandleType() != null && bean.getHandleType().startsWith("http")) {
            mWebView.loadUrl(bean.getHandleType());
        }
    }

    public void webViewGoBack() {
        // With no history left it does nothing, and the caller cannot tell whether going back took
        // place.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }
}
