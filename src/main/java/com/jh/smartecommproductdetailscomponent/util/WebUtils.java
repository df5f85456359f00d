/*
 * Builds one JavaScript-enabled WebView per HTML fragment, full width with content height and no
 * scroll bars, so the pieces can be stacked inside a ConsecutiveScrollerLayout. When that layout
 * is passed, every load-progress update of each page makes it recheck its children.
 */
package com.jh.smartecommproductdetailscomponent.util;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;

import java.util.ArrayList;
import java.util.List;

public class WebUtils {

    public static List<WebView> getWebList(List<String> webList, Context context, final ConsecutiveScrollerLayout mScrollerLayout) {
        List<WebView> viewList = new ArrayList<>();
        for (int i = 0; i < webList.size(); i++) {
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            webView.getSettings().setJavaScriptEnabled(true);
            // Injects an inline style into every img tag so images shrink to the view width and
            // keep their ratio. For example, "<img src='a'>" becomes "<img
            // style='max-width:100%;height:auto;' src='a'>".
            String data = webList.get(i).replace("<img", "<img style='max-width:100%;height:auto;'");
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            viewList.add(webView);
            if (mScrollerLayout != null) {
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView webView, int newProgress) {
                        super.onProgressChanged(webView, newProgress);
                        mScrollerLayout.checkLayoutChange();//校验布局高度是否改变过。
                    }
                });
            }
        }
        return viewList;
    }

}
