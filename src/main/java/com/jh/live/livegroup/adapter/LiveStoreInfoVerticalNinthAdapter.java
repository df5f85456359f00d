/*
 * Shows a store's list of collapsible module rows. Each row has an icon-and-name header and a
 * detail area that holds either a WebView for the custom-link module or a nested list for the
 * other known module codes: a horizontal image strip or a vertical commitment list. While a row's
 * bean reports it as not loaded, binding asks an OnItemLoadDataListener to fetch that row's
 * content. The bean's haveData and expand flags decide what the row shows. Module links pass
 * through replaceParamters, which swaps the store placeholder and fills the parameters named in
 * jhParams from login, session and app state. The result is loaded into the row's WebView, or
 * opened as a full web page when the more area is tapped.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.download.UriEncoder;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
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

/**
 * 直播店铺首页 垂类：第九代
 */
public class LiveStoreInfoVerticalNinthAdapter extends RecyclerView.Adapter<LiveStoreInfoVerticalNinthAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so the expand flags written by the click handler
     * land on the caller's beans. The constructor replaces the initial empty list, and a null list
     * yields zero rows.
     */
    private List<ResGetLayCrossList.DataBean.FunlistBean> list = new ArrayList<>();
    /**
     * Optional. When it is null, rows that are not yet loaded are bound without asking for their
     * data.
     */
    private OnItemLoadDataListener mOnItemClickListener;
    /**
     * Replaces the chooseStore=1 placeholder in module links and is handed to the commitment list
     * adapter.
     */
    private String storeId;
    /**
     * Written into the appId parameter when a link's jhParams names it.
     */
    private String appId;

    public LiveStoreInfoVerticalNinthAdapter(Context context, List<ResGetLayCrossList.DataBean.FunlistBean> list, String storeId, String appId) {
        this.context = context;
        this.list = list;
        this.storeId = storeId;
        this.appId = appId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_store_vertical_ninth, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the first row hides its top divider, so dividers sit between rows and never above
        // the list.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // The loaded flag is never set here, so every bind of a row whose bean still reports it
        // unloaded calls the listener again. The host updates the bean with the fetched content
        // and rebinds.
        if (!list.get(position).isLoadData()) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLoadData(position, list.get(position).getModelcode(), list.get(position).getModellink());
            }
        }
        holder.tvName.setText(list.get(position).getModelname());
        JHImageLoader.with(context).url(list.get(position).getModelmenu()).into(holder.ivIcon);

        // With no data the row shows a shadow and a no-data label and hides the arrow, but a tap
        // still toggles the detail area.
        if (list.get(position).isHaveData()) {
            holder.shadow.setVisibility(View.GONE);
            holder.tvNoData.setVisibility(View.GONE);
            holder.ivArrows.setVisibility(View.VISIBLE);
        } else {
            holder.shadow.setVisibility(View.VISIBLE);
            holder.tvNoData.setVisibility(View.VISIBLE);
            holder.ivArrows.setVisibility(View.GONE);
        }



        // Expansion is read back from the bean, so a recycled holder shows the state this row last
        // had rather than the state of the row it showed before.
        if (list.get(position).isExpand()) {
            holder.rlDetail.setVisibility(View.VISIBLE);
            holder.ivArrows.setImageResource(R.drawable.ic_vertical_ninth_arrows_up);
        } else {
            holder.rlDetail.setVisibility(View.GONE);
            holder.ivArrows.setImageResource(R.drawable.ic_vertical_ninth_arrows_down);
        }



        // The custom-link module uses the web container and hides the nested list, and every other
        // code does the reverse. Either container stays hidden when the bean has no data.
        if ("SOKUDU_CustomLink".equals(list.get(position).getModelcode())) {
            holder.rcyDetail.setVisibility(View.GONE);
            holder.rlWeb.setVisibility(list.get(position).isHaveData() ? View.VISIBLE : View.GONE);
        } else {
            holder.rlWeb.setVisibility(View.GONE);
            holder.rcyDetail.setVisibility(list.get(position).isHaveData() ? View.VISIBLE : View.GONE);
            // These four codes build the same horizontal image strip from getImgList. A fresh
            // layout manager and adapter are made on every bind because the recycled holder may
            // carry another module's list.
            if ("SOKUDU_LicenseInformation".equals(list.get(position).getModelcode())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rcyDetail.setLayoutManager(layoutManager);
                LiveStoreVerticalImgAdapter imgAdapter = new LiveStoreVerticalImgAdapter(context, list.get(position).getImgList());
                holder.rcyDetail.setAdapter(imgAdapter);
            } else if ("SOKUDU_QuantizationLevel".equals(list.get(position).getModelcode())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rcyDetail.setLayoutManager(layoutManager);
                LiveStoreVerticalImgAdapter imgAdapter = new LiveStoreVerticalImgAdapter(context, list.get(position).getImgList());
                holder.rcyDetail.setAdapter(imgAdapter);
            } else if ("SOKUDU_SaftyManager".equals(list.get(position).getModelcode())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rcyDetail.setLayoutManager(layoutManager);
                LiveStoreVerticalImgAdapter imgAdapter = new LiveStoreVerticalImgAdapter(context, list.get(position).getImgList());
                holder.rcyDetail.setAdapter(imgAdapter);
            } else if ("SOKUDU_HealthyMessage".equals(list.get(position).getModelcode())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rcyDetail.setLayoutManager(layoutManager);
                LiveStoreVerticalImgAdapter imgAdapter = new LiveStoreVerticalImgAdapter(context, list.get(position).getImgList());
                holder.rcyDetail.setAdapter(imgAdapter);
            } else if ("SOKUDU_SaftyCommit".equals(list.get(position).getModelcode())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                holder.rcyDetail.setLayoutManager(layoutManager);
                LiveStoreVerticalUndertakingAdapter undertakingAdapter = new LiveStoreVerticalUndertakingAdapter(context, list.get(position).getDtos(), storeId);
                holder.rcyDetail.setAdapter(undertakingAdapter);
            }
        }

        // Flips the bean's expand flag and updates the arrow and detail visibility directly on the
        // holder, without asking the adapter for a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isExpand()) {
                    holder.ivArrows.setImageResource(R.drawable.ic_vertical_ninth_arrows_down);
                    holder.rlDetail.setVisibility(View.GONE);
                    list.get(position).setExpand(false);
                } else {
                    holder.ivArrows.setImageResource(R.drawable.ic_vertical_ninth_arrows_up);
                    holder.rlDetail.setVisibility(View.VISIBLE);
                    list.get(position).setExpand(true);
                }
            }
        });

        // Returning true consumes every touch before the WebView handles it. The embedded page
        // therefore cannot be scrolled, zoomed or tapped, and touches on it do not toggle the row.
        holder.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        holder.webView.setHorizontalScrollBarEnabled(false);// 用于设置水平滚动条是否显示
        holder.webView.setVerticalScrollBarEnabled(false); // 用于设置垂直滚动条是否显示
        // These settings are reapplied on every bind to the WebView the holder owns.
        WebSettings webSettings = holder.webView.getSettings();
        // 支持与js交互
        webSettings.setJavaScriptEnabled(true);
        // true代表支持对JavaScript window.open的调用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缓存
        webSettings.setAppCacheEnabled(true);
        // Cached resources are used whenever present, even if expired, and the network is used
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        // 设置是否使用网页实际宽度
        webSettings.setUseWideViewPort(true);
        // 设置网页布局类型
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // WebView display Zoom 控件
        webSettings.setDisplayZoomControls(true);

        // 设置WebViewClient
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".apk")) {
                    return true;
                }
                if (url.startsWith("tel:")) {
                    return true;
                }
                if (url.startsWith("mailto:")) {
                    return true;
                }
                if (url.startsWith("baidu")) {
                    return true;
                }
                if (url.startsWith("jhoabrowser")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Passing false means a link that needs login yields null without opening a login screen
        // while scrolling, and the WebView then loads a blank page. Every row loads its link here,
        // including rows whose web container is hidden.
        String url = replaceParamters(list.get(position).getModellink(), false);
        Log.e("LiveStoreNinth","url---" + position);
        holder.webView.loadUrl(url != null ? url : "about:blank");


        // Opens the full link as a separate web page. This path passes startLogin as true, so a
        // logged-out user tapping a link marked needLogin=1 is sent to the login screen.
        holder.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHWebViewData webViewData = new JHWebViewData();
                webViewData.setUrl(replaceParamters(list.get(position).getModellink()));
                JHWebReflection.startJHWebview(context, webViewData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemLoadDataListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    /**
     * Row views are looked up once when the holder is created and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final View shadow;
        private final ImageView ivArrows;
        private final TextView tvNoData;
        private final RelativeLayout rlDetail;
        private final RecyclerView rcyDetail;
        private final RelativeLayout rlWeb;
        private final WebView webView;
        private final RelativeLayout rlMore;
        private final View line;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.view_top_line);
            shadow = itemView.findViewById(R.id.view_shadow);
            ivIcon = itemView.findViewById(R.id.iv_vertical_icon);
            tvName = itemView.findViewById(R.id.tv_vertical_name);
            ivArrows = itemView.findViewById(R.id.iv_vertical_arrows);
            tvNoData = itemView.findViewById(R.id.tv_vertical_no_data);
            rlDetail = itemView.findViewById(R.id.rl_vertical_ninth_detail);
            rcyDetail = itemView.findViewById(R.id.rcy_vertical_detail);
            rlWeb = itemView.findViewById(R.id.rl_vertical_web);
            webView = itemView.findViewById(R.id.web_vertical);
            rlMore = itemView.findViewById(R.id.rl_web_load_more);
        }
    }

    /**
     * Implemented by the host to fetch a module's content, given the row position, module code and
     * link.
     */
    public interface OnItemLoadDataListener {
        void onItemLoadData(int position, String modelCode, String modelLink);
    }

    /**
     * Variant used for user taps, which may open the login screen.
     */
    private String replaceParamters(String url) {
        return replaceParamters(url, true);
    }

    /**
     * Returns the link with the store placeholder replaced and, when the link carries jhParams,
     * with parameters filled from current state. Returns null when login is required and the user
     * is not logged in. A link without jhParams gets only the store replacement, and a null link
     * returns null.
     */
    private String replaceParamters(String url, boolean startLogin) {
        url = replaceUrl(url);
        // This presence test ignores case, but the map lookup below uses the exact key jhParams,
        // so a differently cased key gives a null value and no names are filled.
        if (url != null && url.toLowerCase().contains("jhparams=")) {
            Map<String, String> stringMap = UrlResolution.URLRequest(url);
            String orgId = AppCommonParamUtils.getOrgId();
            String jhParams = stringMap.get("jhParams");
            // Names are matched as case-sensitive substrings of the jhParams value. For example,
            // jhParams=userId,orgId puts the current user id and the org id into the map and
            // leaves the other keys untouched.
            if (jhParams != null) {
                if (jhParams.contains("userId")) {
                    stringMap.put("userId", ILoginService.getIntance().getLoginUserId());
                }
                if (jhParams.contains("appId")) {
                    stringMap.put("appId", appId);
                }
                if (jhParams.contains("orgId")) {
                    stringMap.put("orgId", orgId);
                }
                if (jhParams.contains("changeOrg")) {
                    stringMap.put("changeOrg", orgId);
                }
                if (jhParams.contains("curChangeOrg")) {
                    stringMap.put("curChangeOrg", orgId);
                }
                if (jhParams.contains("sessionId")) {
                    stringMap.put("sessionId", ContextDTO.getCurrentSessionId());
                }
                if (jhParams.contains("account")) {
                    stringMap.put("account", ContextDTO.getUserName());
                }
                if (jhParams.contains("appName")) {
                    stringMap.put("appName", AppSystem.getInstance().getAPPName());
                }
            }
            // jhParams itself is dropped so it is not written back into the url.
            stringMap.remove("jhParams");

            // isLogin is always added, as 1 or 0.
            if (ILoginService.getIntance().isUserLogin()) {
                stringMap.put("isLogin", "1");
            } else {
                stringMap.put("isLogin", "0");
                // Example: a logged-out user with needLogin=1 gets null back, and the login screen
                // opens only when startLogin is true. Any other needLogin value lets the url
                // through with isLogin=0.
                if (stringMap != null && stringMap.containsKey("needLogin") && stringMap.get("needLogin").equals("1")) {
                    if (startLogin) {
                        LoginManagerUtil.getInstance().startLogin(AppSystem.getInstance().getContext());
                    }
                    return null;
                }
            }
            // appServer is read from the stored login result.
            if (jhParams != null && jhParams.contains("appServer")) {
                stringMap.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem
                        .getInstance().getContext()).getAppServiceType());
            }
            // The map is written back onto the url through UriEncoder.appendParams, with
            // serviceUrl passed in the exclusion set.
            Set<String> excludeKeys = new HashSet<>();
            excludeKeys.add("serviceUrl");
            url = UriEncoder.appendParams(stringMap, url, excludeKeys);
        }
        return url;
    }

    /**
     * Example: with storeId S1, a link containing chooseStore=1&x=2 becomes storeId=S1&x=2. Every
     * occurrence is replaced, and empty or null links pass through unchanged.
     */
    private String replaceUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("chooseStore=1")) {
            url = url.replace("chooseStore=1", "storeId=" + storeId);
        }
        return url;
    }
}
