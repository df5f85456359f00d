/*
 * Shows a store's basic information: a title, the introduction, an icon that opens the store's
 * Evelyn720 page in a web view, and business hours. Every public constructor stores the store id
 * and display settings, inflates the layout, then calls getData. A successful response passes to
 * setData, which fills each part and uses placeholder strings for an empty description or empty
 * hours. A failure or an unsuccessful response goes to setErrorView, which hides the sections and
 * shows the error text. The request task is kept so that onViewDestory can cancel it.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.collect.manager.DataCollectManager;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.results.ResLiveStoreDetailDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.ExpandableTextViewListView;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

/**
 * 基础信息
 *
 */
public class LiveStoreInformationView extends ALiveStoreView {

    private RelativeLayout lsd_store_rl;//基础信息
    private ExpandableTextViewListView lsd_view_introduction;//简介
    private ImageView lsd_iv_evelyn720_click;//图标，点击打开webview
    private TextView lsd_tv_hours;//营业时间
    private Context context;
    private String storeId;
    private CommonHttpTask task;
    private TextView text_errow;
    private TextView tv_title;
    private String alias;
    private int mViewType;// 0默认
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg;
    private String titleIcon;

    public LiveStoreInformationView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sets the title background and icon but no alias, so the title falls back to "基础信息".
     */
    public LiveStoreInformationView(Context context, String storeId,int hight,int type ,String bg,String icon) {
        this(context);
        this.storeId = storeId;
        this.hight = hight;
        this.type = type;
        this.titleBg = bg;
        this.titleIcon =icon;
        initView();
        getData();
    }

    /**
     * No alias or title styling is given, so the default title is used and titleBg and titleIcon
     * stay null when initView passes them on.
     */
    public LiveStoreInformationView(Context context, String storeId, int hight, int type, int types) {
        this(context);
        this.storeId = storeId;
        this.hight = hight;
        this.type = type;
        this.mViewType = types;
        initView();
        getData();
    }

    public LiveStoreInformationView(Context context, String storeId, int hight, int type, int types, String alias) {
        this(context);
        this.storeId = storeId;
        this.hight = hight;
        this.type = type;
        this.mViewType = types;
        this.alias = alias;
        initView();
        getData();
    }

    /**
     * Reads alias, titleBg and titleIcon, so the constructors assign these before calling it.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_information, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_information_title);
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        // A null or empty alias gives the default "基础信息".
        lt_title.setTitleText(TextUtils.isEmpty(alias)?"基础信息":alias);
        lsd_store_rl = (RelativeLayout) findViewById(R.id.lsd_store_rl);
        lsd_view_introduction = (ExpandableTextViewListView) findViewById(R.id.lsd_view_introduction);
        lsd_iv_evelyn720_click = (ImageView) findViewById(R.id.lsd_iv_evelyn720_click);
        lsd_tv_hours = (TextView) findViewById(R.id.lsd_tv_hours);
        text_errow = (TextView) findViewById(R.id.text_detail_errow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // tv_title keeps its text from the layout unless an alias is set.
        if (!TextUtils.isEmpty(alias)) {
            tv_title.setText(alias);
        }
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    /**
     * Cancels the request held in task, if getData has started one.
     */
    @Override
    public void onViewDestory() {
        if (task != null) {
            task.cancleTask();
        }
    }

    @Override
    public void onViewStop() {

    }

    public void getData() {
        String liveStoreInformation = HttpUtils.getLiveStoreInformation();
        HttpUtil.Requst requst = new HttpUtil.Requst(storeId);
        // mViewType 1 sends map type "2"; any other value leaves the request at its default.
        if (mViewType == 1) {
            requst.setMapType("2");
        }
        // task is replaced on each call, so onViewDestory can cancel only the most recent request.
        task = HttpUtil.getHttpDatas(requst, liveStoreInformation,
                new ICallBack<ResLiveStoreDetailDto>() {
                    @Override
                    public void success(ResLiveStoreDetailDto resLiveStoreDetailDto) {
                        // A null response or a false success flag takes the same error path as a
                        // failed request.
                        if (resLiveStoreDetailDto != null && resLiveStoreDetailDto.isIsSuccess()) {
                            setData(resLiveStoreDetailDto);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        setErrorView();
                    }
                }, ResLiveStoreDetailDto.class);
    }

    /**
     * Hides the introduction, Evelyn720 and hours rows by id, together with the icon and the hours
     * text, leaving the error text as the only visible content.
     */
    private void setErrorView() {
        findViewById(R.id.lsd_iv_introduction_rl).setVisibility(View.GONE);
        findViewById(R.id.lsd_iv_evelyn720_rl).setVisibility(View.GONE);
        findViewById(R.id.lsd_view_introduction).setVisibility(View.GONE);
        findViewById(R.id.lsd_iv_hours_rl).setVisibility(View.GONE);
        lsd_iv_evelyn720_click.setVisibility(View.GONE);
        lsd_tv_hours.setVisibility(View.GONE);
        text_errow.setVisibility(View.VISIBLE);
    }

    /**
     * 获取基础信息成功
     */
    public void setData(final ResLiveStoreDetailDto data) {
        //简介
        String storeDes = data.getStoreDes();
        // An empty description is replaced by the placeholder string, which is first set in gray
        // through the three-argument setText.
        if (TextUtils.isEmpty(storeDes)) {
            storeDes = context.getResources().getString(R.string.live_store_no_introduction);
            lsd_view_introduction.setText(storeDes, getResources().getColor(R.color.font_gray), 0);
        }
        // Runs for both a real description and the placeholder.
        lsd_view_introduction.setText(storeDes);

        //Evelyn720
        if (!TextUtils.isEmpty(data.getEvelyn720Url())) {
            // With a URL, the active icon is shown and a click records a collect event with two
            // fixed codes, then opens that URL in a web view.
            JHImageLoader.with(context).url(R.drawable.live_store_evelyn720_click).into(lsd_iv_evelyn720_click);
            lsd_iv_evelyn720_click.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataCollectManager.collectData("0x0022","0x0068", null);
                    JHWebViewData webViewData = new JHWebViewData();
                    webViewData.setUrl(data.getEvelyn720Url());
                    LogUtil.println("lsd_iv_evelyn720_click--" + webViewData.getUrl());
                    JHWebReflection.startJHWebview(context, webViewData);
                }
            });
        } else {
            // With no URL, the disabled icon is shown and clicks are turned off.
            JHImageLoader.with(context).url(R.drawable.live_store_evelyn720_enableclick).into(lsd_iv_evelyn720_click);
            lsd_iv_evelyn720_click.setEnabled(false);
            lsd_iv_evelyn720_click.setClickable(false);
        }

        //营业时间
        String businessHours = data.getBusinessHours();
        // Empty hours are replaced by a placeholder in gray; with real hours the text color is
        // left as the layout sets it.
        if (TextUtils.isEmpty(businessHours)) {
            businessHours = context.getResources().getString(R.string.live_store_no_hours);
            lsd_tv_hours.setTextColor(getResources().getColor(R.color.font_gray));
        }
        lsd_tv_hours.setText(businessHours);
    }
}
