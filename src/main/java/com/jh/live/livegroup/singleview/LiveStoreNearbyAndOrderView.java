/*
 * Shows one of two sections for a store, chosen by a flag from the scan store detail request that
 * the presenter makes with this view as its callback. When the flag is set, the title links to an
 * ordering web page and a second request loads meal shops, showing the first shop's products in a
 * horizontal list. Otherwise the title changes and the response's nearby store list is shown
 * vertically. A failed or empty meal shop response hides the whole view, while a failed detail
 * request leaves it unchanged.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.live.interfaces.IGetScanStoreDetailCallBack;
import com.jh.live.livegroup.adapter.LiveStoreNearbyStoreListAdapter;
import com.jh.live.livegroup.adapter.LiveStoreOrderAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.presenter.GetScanStoreDetailPresenter;
import com.jh.live.tasks.dtos.results.MealShopListBean;
import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 包期真查宝门店展示 门店
 * 否则 附近商家
 */
public class LiveStoreNearbyAndOrderView extends ALiveStoreView  implements IGetScanStoreDetailCallBack {

    private LiveStoreDetailBaseTitle lt_title;
    private Context context;
    private RecyclerView rcyList;
    /**
     * Needed beyond the constructor for the store id, the shop app id used in the order URL, and
     * the ordering link in the title.
     */
    private LiveStoreDetailModel mModel;
    private String storeId;
    private String titleBg;
    private String titleIcon;
    private boolean isZCB;


    public LiveStoreNearbyAndOrderView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * titleBg is assigned before initView because initView applies it to the title; initData runs
     * last so the views exist when the presenter calls back.
     */
    public LiveStoreNearbyAndOrderView(Context context, int hight, int type, LiveStoreDetailModel mModel, String titleBg, String titleIcon) {
        this(context);
        this.mModel = mModel;
        storeId = mModel.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_store_nearby_and_order, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_nearby_and_order_title);
        lt_title.setTitleBackground(titleBg);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                // Builds the ordering page URL from the model's shop app id and the current app
                // id, then opens it in the in-app web view.
                String shopUrl = HttpUtils.orderingFood(mModel.getShopAppId(), AppSystem.getInstance().getAppId());
                JHWebViewData jhWebViewData = new JHWebViewData();
                jhWebViewData.setUrl(shopUrl);
                JHWebReflection.startJHWebview(context, jhWebViewData, true);
            }
        });
        rcyList = findViewById(R.id.rcy_order_or_nearby);
    }

    private void initData() {
        GetScanStoreDetailPresenter getStoreDetailPresenter = new GetScanStoreDetailPresenter(this);
        // The result arrives in getScanStoreDetailSuccess or getScanStoreDetailError, since this
        // view was passed as the callback.
        getStoreDetailPresenter.getScanStoreData(mModel.getStoreId());
    }

    /**
     * 获取点餐列表
     */
    private void getOrderData() {
        // The shop id query is appended directly to the base address returned by HttpUtils.
        String url = HttpUtils.getMealShopList() + "shopId=" + mModel.getShopAppId();
        NetWorkGetHelper.getInstance().getJsonObject(url, null)
                .tag(this)
                .enqueue(new GsonResponseHandler<List<MealShopListBean>>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        // Any failed request hides the whole section.
                        setThisVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, List<MealShopListBean> response) {
                        if (response != null && response.size() > 0) {
                            // Only the products of the first shop in the response are shown; any
                            // further shops are ignored.
                            LiveStoreOrderAdapter liveStoreOrderAdapter = new LiveStoreOrderAdapter(context, response.get(0).getProducts());
                            rcyList.setAdapter(liveStoreOrderAdapter);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            rcyList.setLayoutManager(layoutManager);
                        } else {
                            // A null or empty shop list also hides the section.
                            setThisVisibility(View.GONE);
                        }
                    }
                });
    }


    private void initEvent() {

    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void getScanStoreDetailSuccess(ResGetScanStoreDetail resGetScanStoreDetail) {
        ResGetScanStoreDetail.ContentBean content = resGetScanStoreDetail.getContent();
        // This flag picks the branch: true shows the ordering section and starts the meal shop
        // request, false shows nearby stores from the same response.
        isZCB = content.isIsPurchaseZhenChaBao();
        if (isZCB) {
            //订餐
            lt_title.setTitleText("点餐服务");
            // A configured icon takes priority; the bundled order icon is the fallback.
            if (!TextUtils.isEmpty(titleIcon)) {
                lt_title.setLeftImg(titleIcon);
            } else {
                lt_title.setLeftImg(R.drawable.icon_live_store_order_icon);
            }
            // The right-hand text is only set in this branch, so the title link to the ordering
            // page is only offered here.
            lt_title.setRightText("进店看看", Color.parseColor("#1377E3"), true);
            getOrderData();
        } else {
            //附近商家
            lt_title.setTitleText("附近真查保优质商家");
            lt_title.setBottomLine(true);
            // With a null or empty nearby list, no adapter is set and the list stays empty, but
            // the view remains visible.
            if (null != content.getNearStoreList() && content.getNearStoreList().size() > 0) {
                LiveStoreNearbyStoreListAdapter adapter = new LiveStoreNearbyStoreListAdapter(context, content.getNearStoreList());
                rcyList.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                rcyList.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void getScanStoreDetailError(String err) {

    }
}
