/*
 * Hosts a WebView that loads an H5 page for picking either a customer or a contact, then hands the
 * pick back to the calling activity. onCreate reads the mode and any preselected ids from the
 * intent. It builds the page URL from the login data in CPlusLoginResultSharePreference and the
 * USERID stored in SharedPWorkMenuUtils. The page reports its choice by navigating to a result
 * URL, which mWebViewClient intercepts, parses into extras, returns with RESULT_OK and then closes
 * the activity. Back presses and the title bar's left button first step back through WebView
 * history.
 */
package com.jh.wmenucompoent.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class CusWebViewActivity extends JHFragmentActivity {

    private TitleBar titleBar;

    private WebView mWebView;

    private WebSettings webSettings;

    /**
     * Selection mode from the "type" extra, defaulting to 1. Only 1 and 2 load a page; any other
     * value leaves the WebView empty and the title unset.
     */
    private int mType;
    private SharedPWorkMenuUtils mSpm;

    private CPlusLoginResultSharePreference csp;

    /**
     * Preselected values from the intent, sent to the page as customerId, linkManId and
     * customerName; a null one becomes an empty value in the URL.
     */
    private String mClientId;

    private String mContactsId;

    private String mClientName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_cus);
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        mWebView = (WebView) findViewById(R.id.webview);
        setWebSettings(mWebView);
        // 1为选择客户，2为选择联系人
        mType = getIntent().getIntExtra("type", 1);
        if (mType == 1) {
            mClientId = getIntent().getStringExtra("clientId");
        } else {
            mClientId = getIntent().getStringExtra("clientId");
            mContactsId = getIntent().getStringExtra("contactsId");
            mClientName = getIntent().getStringExtra("clientName");
        }
        // Both helpers must be fetched before the URL is built, because getAppSign, getServerType,
        // getUserName and the userId parameter read them.
        mSpm = SharedPWorkMenuUtils.getInstance();
        csp = CPlusLoginResultSharePreference.getInstance(this);
        if (mType == 1) {
            titleBar.setTitle(getResources().getString(R.string.wm_select_client));
            // Query values are appended exactly as they are; a null clientId becomes an empty
            // customerId value.
            mWebView.loadUrl(HttpUtils.getH5BaseUrl() + "/www/OAPlus/view/CRM/selectCustomer.html?isLogin=1" + "&appSign="
                    + getAppSign() + "&newWebView=1" + "&appServer=" + getServerType() + "&serviceUrl="
                    + HttpUtils.getDomain() + "&state=jhcplus&title=" + getResources().getString(R.string.wm_select_client)
                    + "&userName=" + getUserName() + "&userId=" + mSpm.get("USERID")
                    + "&hideShare=1&jhCordova=1&type=app&customerId=" + (mClientId == null ? "" : mClientId));
        } else if (mType == 2) {
            titleBar.setTitle(getResources().getString(R.string.wm_select_contacts));
            // Contact mode sends linkManId, customerId and customerName, each null replaced by an
            // empty string, along with the same login parameters as the customer page.
            mWebView.loadUrl(HttpUtils.getH5BaseUrl() + "/www/OAPlus/view/common/singleSetLinkMan.html?isLogin=1" + "&appSign="
                    + getAppSign() + "&newWebView=1" + "&appServer=" + getServerType() + "&serviceUrl=" + HttpUtils.getDomain()
                    + "&state=jhcplus&title=" + getResources().getString(R.string.wm_select_contacts) + "&userName=" + getUserName() + "&userId="
                    + mSpm.get("USERID") + "&hideShare=1&jhCordova=1&type=app&linkManId="
                    + (mContactsId == null ? "" : mContactsId) + "&customerId=" + (mClientId == null ? "" : mClientId)
                    + "&customerName=" + (mClientName == null ? "" : mClientName));
        }
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // Steps back through pages visited inside the WebView first, and closes the
                // activity only when no history is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onCenterClick() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding the lifecycle lets the WebView pause and resume its own processing together
        // with the activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    /**
     * Turns on JavaScript, DOM storage, app cache, file access and universal access from file
     * URLs. Allows zoom without on-screen controls and fixes text zoom at 100 percent. It also
     * installs the chrome and page clients, and because it runs before the first loadUrl in
     * onCreate, the page client sees every navigation.
     */
    public void setWebSettings(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 用H5缓存开关
        webSettings.setJavaScriptEnabled(true);// 用H5js开
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setTextZoom(100);
        // On API 16 and above the setter is called directly. Below that it is looked up by
        // reflection, and any failure is only printed, which leaves the default setting in place.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        } else if (android.os.Build.VERSION.SDK_INT < 16) {
            try {
                // 反射调用方法
                Method method = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                // 非空判断
                if (method != null) {
                    // 方法执行
                    method.invoke(webView.getSettings(), true);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // 定义chrome事件以及处理
        webView.setWebChromeClient(new mChromeClient());
        webView.setWebViewClient(new mWebViewClient());

    }

    /**
     * shouldOverrideUrlLoading always returns true, so the WebView never follows a link by itself.
     * Only URLs that isLoadableUrl accepts are loaded again through loadUrl.
     */
    private class mWebViewClient extends WebViewClient {

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        // 处理返回的URL，需要做页面跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Map<String, String> params = null;
            // The whole URL is percent-decoded before parsing. For example,
            // ...customerResult.htm?customerId=12&customerName=A%20B returns clientId "12" and
            // clientName "A B".
            if (url.contains("customerResult.htm")) {
                try {
                    params = parseH5Params(URLDecoder.decode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("clientId", params.get("customerId"));
                intent.putExtra("clientName", params.get("customerName"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (url.contains("linkManNameResult.htm")) {
                try {
                    params = parseH5Params(URLDecoder.decode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("contactsId", params.get("linkManId"));
                intent.putExtra("contactsNick", params.get("linkManName"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (url.contains("closeCurrentPagetFuction")) {
                return true;
            } else if (isLoadableUrl(url)) {
                view.loadUrl(url);
            }

            return true;
        }
    }

    /**
     * Replaces the title bar text with each title the page reports, so the title set in onCreate
     * lasts only until the page's own title arrives.
     */
    private class mChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            titleBar.setTitle(title);
        }
    }

    private boolean isLoadableUrl(String url) {
        if (url == null) {
            return false;
        }
        if (!url.regionMatches(true, 0, "file:", 0, 5)) {
            return true;
        }
        String base = HttpUtils.getH5BaseUrl();
        if (base == null || !base.regionMatches(true, 0, "file:", 0, 5)) {
            return false;
        }
        return !Uri.decode(url).contains("..") && url.startsWith(base);
    }

    private String getAppSign() {
        return csp.getAppSign();
    }

    private String getServerType() {
        return csp.getAppServiceType();
    }

    private String getUserName() {
        return csp.getUserName();
    }

    /**
     * Parses the text after the first "?", or the whole string if there is none, splitting pairs
     * on "&" and then on "="; pairs without "=" are dropped. Only the first two pieces of a pair
     * count, so "a=b=c" maps a to b. "key=" gives one piece and stores an empty key with an empty
     * value. A later duplicate key overwrites an earlier one.
     */
    private Map<String, String> parseH5Params(String source) {
        Map<String, String> hashMap = new HashMap<String, String>();
        int i = source.indexOf("?");
        String query = source.substring(i + 1, source.length());
        String[] strPars = query.split("&");
        if (strPars != null && strPars.length > 0) {
            for (int k = 0; k < strPars.length; k++) {
                String strPar = strPars[k];
                if (!strPar.isEmpty() && strPar.contains("=")) {
                    String[] sPars = strPar.split("=");
                    if (sPars != null && sPars.length >= 2) {
                        hashMap.put(sPars[0], sPars[1]);
                    } else {
                        hashMap.put("", "");
                    }

                }
            }
        }
        return hashMap;
    }

    /**
     * Hardware back follows the same rule as the title bar's left button.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
