/*
 * Builds one ViewPager page per function entry, each holding a WebView that shows the entry's menu
 * URL. A "more" area opens the entry's link URL in a separate web view. Both URLs go through
 * replaceParamters. It first swaps chooseStore=1 for the store id, then, if the URL carries
 * jhParams, fills in the requested user, app, org and session values, adds the login flag, and
 * appends the parameters back. setAppId must be called before pages are created, or any appId
 * parameter is filled with null.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.download.UriEncoder;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.tasks.dtos.results.ResGetLayCrossList;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.utils.UrlResolution;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveHorizontalViewpagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The constructor replaces this default list. A null list makes getCount return 0.
     */
    private List<ResGetLayCrossList.DataBean.FunlistBean> list =new ArrayList<>();
    private String storeId;
    private String appId;

    public LiveHorizontalViewpagerAdapter(Context context,  List<ResGetLayCrossList.DataBean.FunlistBean> list,String storeId) {
        this.context = context;
        this.list=list;
        this.storeId=storeId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public int getCount() {
        if (list==null){
            return 0;
        }
        return list.size();
    }

    /**
     * instantiateItem returns the inflated page view itself, so a page matches its key by
     * identity.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //实例化页面的方法
        View pagerView = View.inflate(context, R.layout.item_livestore_horizontal, null);
        WebView web = pagerView.findViewById(R.id.web_horizontal);
        RelativeLayout rlWebMore = pagerView.findViewById(R.id.rl_web_more);

        // Returning true consumes every touch before the WebView handles it, so the page is
        // display-only and its content cannot be scrolled or tapped.
        web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        WebSettings ws = web.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even stale ones, and
        // goes to the network only on a cache miss.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setSupportZoom(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDisplayZoomControls(true);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For .apk, tel: and mailto: URLs, and URLs starting with baidu or jhoabrowser,
                // the branch is empty and true is returned, so the WebView does not load them.
                // Every other URL keeps the default behaviour.
                if (url.endsWith(".apk")) {

                } else if (url.startsWith("tel:")) {

                } else if (url.startsWith("mailto:")) {

                } else if (url.startsWith("baidu")) {

                } else if (url.startsWith("jhoabrowser")) {

                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        // replaceParamters can return null when login is required, which is covered further down.
        String url = replaceParamters(list.get(position).getModelmenu());
        Log.e("devtag","url---"+position);
        web.loadUrl(url);

        rlWebMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHWebViewData data=new JHWebViewData();
                // The link URL is rebuilt at tap time, so it reflects the login state and app id
                // current at that moment.
                data.setUrl(replaceParamters(list.get(position).getModellink()));
                JHWebReflection.startJHWebview(context,data);
            }
        });


        //添加到容器中
        container.addView(pagerView);
        //返回待显示的页面
        return pagerView;
    }

    /**
     * Removes the view that instantiateItem added for this position.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //移除一个给定位置的页面。适配器有责任从容器中删除这个视图。
        // 这是为了确保在finishUpdate(viewGroup)返回时视图能够被移除
        container.removeView((View) object);
    }

    private String replaceParamters(String url){
        url = replaceUrl(url);
        // The presence check ignores case, but the lookup below uses the exact key jhParams.
        if (url != null && url.toLowerCase().contains("jhparams=")) {
            Map<String, String> paramValues = UrlResolution.URLRequest(url);
            String orgId = AppCommonParamUtils.getOrgId();
            String paramStr = paramValues.get("jhParams");
            if (paramStr != null) {
                // Matching is by substring within jhParams. For example, a value containing
                // curChangeOrg also contains changeOrg, so both keys receive the org id.
                if (paramStr.contains("userId")) {
                    paramValues.put("userId", ILoginService.getIntance().getLoginUserId());
                }
                if (paramStr.contains("appId")) {
                    paramValues.put("appId", appId);
                }
                if (paramStr.contains("orgId")) {
                    paramValues.put("orgId", orgId);
                }
                if (paramStr.contains("changeOrg")) {
                    paramValues.put("changeOrg", orgId);
                }
                if (paramStr.contains("curChangeOrg")) {
                    paramValues.put("curChangeOrg", orgId);
                }
                if (paramStr.contains("sessionId")) {
                    paramValues.put("sessionId", ContextDTO.getCurrentSessionId());
                }
                if (paramStr.contains("account")) {
                    paramValues.put("account", ContextDTO.getUserName());
                }
                if (paramStr.contains("appName")) {
                    paramValues.put("appName", AppSystem.getInstance().getAPPName());
                }
            }
            // jhParams is removed so that only the resolved values are appended.
            paramValues.remove("jhParams");

            // isLogin is always set, to 1 or 0, whenever jhParams is present.
            if (ILoginService.getIntance().isUserLogin()) {
                paramValues.put("isLogin", "1");
            } else {
                paramValues.put("isLogin", "0");
                // When not logged in and needLogin is 1, the login screen opens and null is
                // returned, so no URL is built.
                if (paramValues != null && paramValues.containsKey("needLogin") && paramValues.get("needLogin").equals("1")) {
                    // 启动登录页
                    LoginManagerUtil.getInstance().startLogin(AppSystem.getInstance().getContext());
                    return null;
                }
            }
            if (paramStr != null && paramStr.contains("appServer")) {
                paramValues.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem.getInstance().getContext()).getAppServiceType());
            }

            // serviceUrl is the only entry in the set passed to UriEncoder.appendParams along with
            // the rebuilt map.
            Set<String> removeSet = new HashSet<>();
            removeSet.add("serviceUrl");

            url = UriEncoder.appendParams(paramValues, url,removeSet);
        }
        return url;
    }

    /**
     * Replaces every chooseStore=1 with the store id. For example, a?chooseStore=1&x=2 with
     * storeId s9 becomes a?storeId=s9&x=2. A null storeId yields storeId=null.
     */
    private String replaceUrl(String url){
        if(!TextUtils.isEmpty(url) && url.contains("chooseStore=1")){
            url = url.replace("chooseStore=1","storeId="+storeId);
        }
        return url;
    }
}
