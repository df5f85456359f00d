/*
 * Shows a store's drug sale entries in a grid, at most two of them, under a title bar. The bar's
 * right-hand link and a separate "more" label each open a fixed form page in the in-app web view.
 * The seven-argument constructor inflates and finds the views, then attaches the adapter and click
 * handlers, then starts the request. The request callback writes into that adapter and those
 * views. The pending request is kept in task so onViewDestory can cancel it.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.adapter.LiveDrugSaleAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.requests.ReqStoreGoodsInfoDto;
import com.jh.live.tasks.dtos.results.ResStoreGoodsInfoDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveDrugSaleView extends ALiveStoreView {
    private LiveStoreDetailBaseTitle lt_title;
    private GridView gridView;
    private LiveDrugSaleAdapter adapter;
    private TextView textMore;
    private String titleBg;
    private String titleIcon;
    private TextView tvNoData;

    private String storeId;
    private Context context;
    public CommonHttpTask task;
    private int state;

    /**
     * Only stores the store id and context; it inflates nothing, and the seven-argument
     * constructor chains to it before building the view.
     */
    public LiveDrugSaleView(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;

    }


    /**
     * titleBg and titleIcon must be assigned before initView, which passes them to the title bar.
     */
    public LiveDrugSaleView(Context context, String storeId, int state, int type, int hight, String titleBg, String titleIcon) {
        this(context, storeId);
        this.hight = hight;
        this.type = type;
        this.state = state;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initViewOper();
        initData();
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    private void initData() {
        getHttpData();
    }

    private void getHttpData() {
        new ReqStoreGoodsInfoDto().setStoreId(storeId);
        // POSTs with the store id as the body to the drug info endpoint with the store id
        // appended, and keeps the returned task so it can be cancelled.
        task = HttpRequestUtils.postHttpData(storeId, HttpUtils.getDrugsInfo() + storeId, new ICallBack<ResStoreGoodsInfoDto>() {
            @Override
            public void success(ResStoreGoodsInfoDto res) {
                // A null or empty list falls through to the no-data state, the same as a failed
                // request.
                if (res.getDrugsInfo() != null && res.getDrugsInfo().size() > 0) {
                    List<ResStoreGoodsInfoDto.DrugsInfoBean> drugsInfoList = res.getDrugsInfo();
                    // 最多展示两条
                    if (drugsInfoList.size() > 2) {
                        List<ResStoreGoodsInfoDto.DrugsInfoBean> drugsInfoList2 = new ArrayList<>();
                        drugsInfoList2.add(drugsInfoList.get(0));
                        drugsInfoList2.add(drugsInfoList.get(1));
                        adapter.setData(drugsInfoList2);
                    } else {
                        adapter.setData(drugsInfoList);
                    }
                    // The title's right-hand link appears only once data has arrived, and clicking
                    // it opens the purchase list form.
                    lt_title.setRightText("查看更多", Color.parseColor("#428BFE"), true);
                } else {
                    gridView.setVisibility(View.GONE);
                    textMore.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String errCode, boolean netError) {
                // Hides the grid and the more label and shows the no-data text, so a failed load
                // looks the same as an empty store.
                gridView.setVisibility(View.GONE);
                textMore.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }, ResStoreGoodsInfoDto.class);
    }


    private void initViewOper() {
        // Opens the drug sale form page in the in-app web view.
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JHWebViewData data = new JHWebViewData();
                data.setUrl("https://forms.example:443/jc6/OAPlus/view/JForm/form.html?title=药品售卖&jhWebView=1&isX5=1&hideShare=1&chooseStore=1&formId=2c91c827708263d7017086439ed5024d&" + "jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]");
                JHWebReflection.startJHWebview(context, data);
            }
        });
        // The adapter is created here, before getHttpData runs, because the success callback fills
        // it.
        adapter = new LiveDrugSaleAdapter(context);
        gridView.setAdapter(adapter);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_pharmacist_info, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_pharmacist_title);
        lt_title.setTitleText("药品售卖");
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onRightClick() {
                JHWebViewData data = new JHWebViewData();
                data.setUrl("https://forms.example:443/jc6/OAPlus/view/JForm/form.html?title=药品进货列表&jhWebView=1&isX5=1&hideShare=1&chooseStore=1&formId=2c91c82c70aa7a7f0170aec7e9690543&" + "jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]");
                JHWebReflection.startJHWebview(context, data);
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        TextView textView1 = (TextView) findViewById(R.id.tv_drug_title);
        textView1.setText("药品售卖");
        gridView = (GridView) findViewById(R.id.gd_pharmacist_info);
        textMore = (TextView) findViewById(R.id.text_more);
        tvNoData = (TextView) findViewById(R.id.tv_nodata);
    }

    @Override
    public void onViewDestory() {
        // Cancels an unfinished request so its callback does not update this view after it is
        // destroyed.
        if (task != null) {
            task.cancleTask();
        }
    }

}
