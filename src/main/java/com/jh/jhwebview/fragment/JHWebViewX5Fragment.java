/*
 * Hosts an X5 WebView inside a fragment with a title bar, a progress bar and an error view that
 * reloads on tap. onCreateView reads the passed JHWebViewData to set the title and starting URL,
 * then posts MSG_INIT_UI. The handler later builds, configures and attaches the WebView and loads
 * currentUrl. Client callbacks update the title and progress and record the last finished page in
 * currentUrl. The static field shown tracks the most recently resumed instance, so only that
 * instance acts on RefrshJHWebEvent. Teardown drops any pending init message and destroys the
 * WebView.
 */
package com.jh.jhwebview.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.download.UriEncoder;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhwebview.activity.X5WebView;
import com.jh.jhwebview.controller.WebBusinessControl;
import com.jh.templateinterface.miniprogram.UrlScheme;
import com.jh.webviewinterface.event.RefrshJHWebEvent;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Set;

public class JHWebViewX5Fragment extends BaseCollectFragment implements View.OnClickListener {
    /**
     * Null until the MSG_INIT_UI message runs and again after onDestroyView, so most users check
     * it first.
     */
    private X5WebView mWebView;
    private WebBusinessControl businessControl;//页面调起的原生业务
    private JHTitleBar jh_title_bar;
    private LinearLayout jhwebviewzone;//webview加载主板块
    private ProgressBar progressBar;
    /**
     * Starts as the passed URL and is replaced in onPageFinished. It serves as the reload target
     * for the error view, the fallback for a refresh event without a URL, and the source of the
     * fallback title.
     */
    private String currentUrl;//当前webView链接
    private View custom_content_loading_state;//加载异常

    private JHWebViewData jhWebViewData;//传值数据
    private View rootView;
    /** The page that shows (resumed last): IRefreshJHWeb's loads go to it. */
    private static JHWebViewX5Fragment shown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventControler.getDefault().register(this);
    }

    /** Loads the asked address (or runs a javascript: one) in the page that shows. */
    public void onEventMainThread(RefrshJHWebEvent event) {
        // Ignores events when this instance is not the shown one or its WebView has not been built
        // yet.
        if (shown != this || mWebView == null) {
            return;
        }
        // A home-page refresh goes back to the passed URL. Otherwise the event URL is loaded, or
        // currentUrl when the event URL is empty.
        if (event.isReFreshHomePage() && jhWebViewData != null) {
            mWebView.loadUrl(jhWebViewData.getUrl());
        } else {
            mWebView.loadUrl(TextUtils.isEmpty(event.getUrl()) ? currentUrl : event.getUrl());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must exist before initData and initView, because both look up views inside it.
        rootView = inflater.inflate(R.layout.normal_web_x5, null);
        initData();
        initView();
        return rootView;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jhWebViewData = (JHWebViewData) bundle.getSerializable(JHWebviewConstants.PASSDATA);
            if (jhWebViewData != null) {
                // When the scheme is intercepted, initData returns early and skips hiding the
                // title, but onCreateView still runs initView.
                if (UrlScheme.intercept(getActivity(), jhWebViewData.url)) {
                    return;
                }
            }
            View jhwebtitleview = rootView.findViewById(R.id.jhwebtitleview);
            if (jhwebtitleview != null && jhWebViewData != null && jhWebViewData.isHideTitle()) {
                jhwebtitleview.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        jh_title_bar = (JHTitleBar) rootView.findViewById(R.id.jh_title_bar);
        jhwebviewzone = (LinearLayout) rootView.findViewById(R.id.jhwebviewzone);
        progressBar = (ProgressBar) rootView.findViewById(R.id.webProgress);
        custom_content_loading_state = rootView.findViewById(R.id.custom_content_loading_state);
        initBtnListenser();
        if (jhWebViewData != null) {
            if (!TextUtils.isEmpty(jhWebViewData.getTitle())) {
                setTitle(jhWebViewData.getTitle());
            }
            currentUrl = jhWebViewData.getUrl();
        }
        // onDestroyView removes this message, so a view torn down within the 10 ms delay never
        // builds a WebView.
        mHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // mWebView and businessControl are set in the same method, so this check covers
                // both. businessControl hears about the back press before the history step or
                // finish.
                if (null == mWebView || null == getActivity()) {
                    return;
                }
                businessControl.onBack();
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    //关闭当前页面
                    getActivity().finish();
                }
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        applySkin();
    }

    public void applySkin() {
        if (jh_title_bar != null) {
            jh_title_bar.refrushSkinView(getActivity());
        }
    }


    public final static int MSG_INIT_UI = 1;


    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_INIT_UI:// webview须异步添加到主板块
                    initWebview();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void initWebview() {
        // When the fragment has no activity the WebView is never built, and mWebView stays null.
        if (getActivity() == null)
            return;
        mWebView = new X5WebView(getActivity(), null);
        // -1 is MATCH_PARENT, so the WebView fills the zone in both directions.
        jhwebviewzone.addView(mWebView, new LinearLayout.LayoutParams(-1, -1));
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setSavePassword(false);
        webSetting.setAllowFileAccess(true);
        //LayoutAlgorithm.NARROW_COLUMNS ，可能的话使所有列的宽度不超过屏幕宽度；
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//设置支持缩放
        webSetting.setUseWideViewPort(true);
        //setSupportMultipleWindows(false);如果设置为false，则WebView不支持多个窗口， 如果设置为true 需要实现onCreateWindow(WebView, boolean, boolean, Message) 方法。
        webSetting.setSupportMultipleWindows(false);

        //启用应用缓存
        webSetting.setAppCacheEnabled(true);
        //启用本地DOM存储API
        webSetting.setDomStorageEnabled(true);
        //设置支持JavaScript
        webSetting.setJavaScriptEnabled(true);
        // 允许定位
        webSetting.setGeolocationEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        webSetting.setDisplayZoomControls(false);
        // Long.MAX_VALUE leaves the app cache with no practical size limit.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        // 设置应用缓存文件地,存放每个页面独有的数据
        webSetting.setAppCachePath(this.getActivity().getDir("appcache", 0).getPath());
        //设置数据库路径
        webSetting.setDatabasePath(this.getActivity().getDir("databases", 0).getPath());
        // 设置地理位置权限信息数据库的存储路径
        webSetting.setGeolocationDatabasePath(this.getActivity().getDir("geolocation", 0).getPath());

        //设置插件状态
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty page title makes setTitle fall back to a title query parameter in
                // currentUrl.
                setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            // Loading every link in this same view and returning true keeps navigation inside the
            // fragment.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Blanks the failed page and swaps in the error view. Tapping that view reloads
                // currentUrl.
                mWebView.loadUrl("javascript:document.title.innerText='';" + "document.body.innerHTML='';");
                custom_content_loading_state.setVisibility(View.VISIBLE);
                jhwebviewzone.setVisibility(View.GONE);
            }

            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                // Because currentUrl follows each finished page, reloads and refresh events target
                // the last completed page, not the starting one.
                currentUrl = url;
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
        businessControl = new WebBusinessControl(getActivity(), mWebView);
        // Without a starting URL the view stays blank until a refresh event supplies one.
        if (null != currentUrl) {
            mWebView.loadUrl(currentUrl);
        }
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 初始化按钮监听器
     */
    private void initBtnListenser() {
        custom_content_loading_state.setOnClickListener(this);
    }

    private void setTitle(String title) {
        AddressConfig.getInstance().getAddress("APPAddress");
        // Example: with an empty page title and a currentUrl ending in ?title=Shop, the bar shows
        // Shop. A parameter containing the empty-page markup shows the not-found text instead.
        if (!TextUtils.isEmpty(title)) {
            jh_title_bar.setTitleText(title);
        } else {
            String titleStr = analysisTitleFromUrl(currentUrl);
            if (!TextUtils.isEmpty(titleStr)) {
                if (titleStr.contains("<html><head></head><body></body></html>")) {
                    jh_title_bar.setTitleText("找不到网页");
                } else {
                    jh_title_bar.setTitleText(titleStr);
                }
            }
        }
    }

    //从URL中解析参数title
    private String analysisTitleFromUrl(String url) {
        if (url == null) {//url为null不再进行任何操作
            return null;
        }
        Uri uri = Uri.parse(url);
        Set<String> collection = UriEncoder.getQueryParameterNames(uri);
        if (null != collection) {
            // Keys are trimmed before comparing, so " title" also matches. The value of the first
            // matching key is returned, and null comes back when there is none.
            for (String paramKey : collection) {
                if (!TextUtils.isEmpty(paramKey) && paramKey.trim().equals("title")) {
                    return uri.getQueryParameter(paramKey);
                }
            }
        }
        return null;
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The last resumed instance becomes the target for refresh events.
        shown = this;
    }

    @Override
    public void onDestroyView() {
        // Removing the pending init keeps a WebView from being built after this view is gone.
        mHandler.removeMessages(MSG_INIT_UI);
        if (null != mWebView) {
            businessControl.onDestory();
            jhwebviewzone.removeView(mWebView);
            mWebView.destroy();
            // Clearing the field stops later events, and onDestroy, from touching the destroyed
            // WebView.
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventControler.getDefault().unregister(this);
        // Leaves shown alone when another instance has resumed since.
        if (shown == this) {
            shown = null;
        }
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Reached with a live WebView only when onDestroyView did not already destroy and clear
        // it.
        if (null != mWebView) {
            businessControl.onDestory();
            mWebView.destroy();
        }
        super.onDestroy();
    }


    /**
     * 加载失败后点击重新加载当前链接
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        if (v.equals(custom_content_loading_state)) {
            // Restores the WebView zone before retrying the last finished or starting URL.
            custom_content_loading_state.setVisibility(View.GONE);
            jhwebviewzone.setVisibility(View.VISIBLE);
            mWebView.loadUrl(currentUrl);
        }
    }


}
