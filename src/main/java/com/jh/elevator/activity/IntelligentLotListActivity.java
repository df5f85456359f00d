/*
 * Shows a paged, pull-to-refresh list of smart devices fetched by POST for the current user, store
 * and org, with a state view for the empty and network-error cases. Pull-down, a state-view retry
 * and a refresh event all reset to page 1, while load-more increments the page before requesting.
 * The single pageIndex field is shared by requestData and its callback, so the callback decides
 * between replacing and appending rows from the value it holds when the response arrives. The
 * adapter is created on the first non-empty response, and only then are its click handlers
 * attached.
 */
package com.jh.elevator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.elevator.adapter.IntelligentDecoration;
import com.jh.elevator.adapter.IntelligentLotAdapter;
import com.jh.elevator.bean.IntelligentLotListRefreshEvent;
import com.jh.elevator.bean.IntelligentLotListRequestBean;
import com.jh.elevator.bean.IntelligentLotListResponseBean;
import com.jh.elevator.util.ElevatorHttpUrls;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.intelligentdevice.R;

/**
 * @Description: 物联列表
 */
public class IntelligentLotListActivity extends JHFragmentActivity {

    public final static String TAG = IntelligentLotListActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private TwinklingRefreshLayout twinklingRefreshLayout;
    private PbStateView jhCarUseRecordError;//错误布局
    /**
     * Sent as PageSize on every request, so each page asks for 20 rows.
     */
    private int pageSize = 20;
    /**
     * 1-based page number sent as PageNo; after two load-mores it is 3, so the request asks for
     * page 3 with PageSize 20.
     */
    private int pageIndex = 1;
    private IntelligentLotAdapter carUseRecordAdapter;//物联列表适配器
    /**
     * Only the latest request is held, because every requestData call overwrites it; onDestroy
     * cancels this one.
     */
    private CommonHttpTask commonHttpTask;//网络请求

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_lot_list);
        // Needed for onEventMainThread to receive refresh events; onDestroy unregisters to balance
        // it.
        EventControler.getDefault().register(this);
        JHTitleBar jhTitleBar = findViewById(R.id.jh_intelligent_lot_list_title);//标题
        recyclerView = findViewById(R.id.rv_intelligent_lot_list);
        twinklingRefreshLayout = findViewById(R.id.fresh_jh_intelligent_lot_list);
        jhCarUseRecordError = (PbStateView) findViewById(R.id.jh_car_use_record_error);

        jhCarUseRecordError.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DensityUtil.dip2px(this, 175), DensityUtil.dip2px(this, 215));
        //初始化下拉刷新
        ProgressLayout headerView = new ProgressLayout(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        twinklingRefreshLayout.setEnableLoadmore(true);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 1;
                // Passing false skips the full loading view, so only the pull header shows
                // progress.
                requestData(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; if it fails, fail() steps it back so the
                // next load-more asks for the same page again.
                pageIndex++;
                requestData(false);
            }
        });
        jhCarUseRecordError.setOnStateViewRefresh(new IOnStateViewRefresh() {
            @Override
            public void refreshForNoData() {
                // Retrying from the state view reloads from page 1 and shows the loading
                // view.
                pageIndex = 1;
                // Unlike pull-down, this passes true so the full loading view is shown.
                requestData(true);
            }

            @Override
            public void refreshForNoNetWork() {
                pageIndex = 1;
                requestData(true);
            }
        });

        jhTitleBar.setTitleText("智能物联");
        jhTitleBar.setRightImg(R.drawable.intelligent_elevator_add_icon, true);
        jhTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(AppSystem.getInstance().getContext(),
                        ElevatorAddActivity.class);
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new IntelligentDecoration());

        // First load starts at page 1 with the loading view.
        requestData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the request from the current user, the stored store id, the app and org ids and the
     * current page, then handles the reply asynchronously; needLoading only decides whether
     * showLoading runs first.
     */
    private void requestData(boolean needLoading) {
        if (needLoading) {
            showLoading();
        }
        IntelligentLotListRequestBean requestManagerBean = new IntelligentLotListRequestBean();
        requestManagerBean.UserId = ContextDTO.getUserId();
        // Store id comes from shared preferences under the key PageStoreId.
        requestManagerBean.StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        requestManagerBean.PageNo = pageIndex;
        requestManagerBean.PageSize = pageSize;
        requestManagerBean.AppId = AppSystem.getInstance().getAppId();
        requestManagerBean.OrgId = AppCommonParamUtils.getOrgId();
        commonHttpTask = HttpRequestUtils.postHttpData(requestManagerBean, ElevatorHttpUrls.getIntelligentLotList(),
                new ICallBack<IntelligentLotListResponseBean>() {
                    @Override
                    public void success(IntelligentLotListResponseBean requestManagerResponseBean) {
                        hideLoading();
                        // On page 1 load-more is switched back on, because an earlier empty page
                        // may have switched it off.
                        if (pageIndex == 1) {
                            twinklingRefreshLayout.finishRefreshing();
                            twinklingRefreshLayout.setEnableLoadmore(true);
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        // All state views are hidden first, so a no-data view is shown only if the
                        // branches below ask for it.
                        jhCarUseRecordError.hideAllView();
                        Log.d(TAG, "--------success---------------");
                        if (requestManagerResponseBean != null) {
                            if (requestManagerResponseBean.Content == null
                                    || requestManagerResponseBean.Content.size() == 0) {
                                // An empty page 1 clears any old rows and shows no-data; an empty
                                // later page just ends paging, e.g. with 40 items page 3 comes
                                // back empty and load-more is disabled.
                                if (pageIndex == 1) {
                                    if (carUseRecordAdapter != null) {
                                        carUseRecordAdapter.getData().clear();
                                        carUseRecordAdapter.notifyDataSetChanged();
                                    }
                                    jhCarUseRecordError.setNoDataShow(true);
                                } else {
                                    twinklingRefreshLayout.setEnableLoadmore(false);
                                }
                            } else {
                                // The first non-empty reply creates the adapter from its list and
                                // attaches click handlers; later replies replace the rows on page
                                // 1 or append them on later pages.
                                if (carUseRecordAdapter == null) {
                                    carUseRecordAdapter = new IntelligentLotAdapter(IntelligentLotListActivity.this,
                                            requestManagerResponseBean.Content);
                                    recyclerView.setAdapter(carUseRecordAdapter);
                                    adapterClick();
                                } else {
                                    if (pageIndex == 1) {
                                        carUseRecordAdapter.getData().clear();
                                    }
                                    carUseRecordAdapter.getData()
                                            .addAll(requestManagerResponseBean.Content);
                                    carUseRecordAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A null body is treated the same as an empty page 1.
                            jhCarUseRecordError.setNoDataShow(true);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNetWorkError) {
                        hideLoading();
                        // The page that failed is rolled back, e.g. a failed page 3 leaves
                        // pageIndex at 2 so the next load-more retries page 3.
                        if (pageIndex == 1) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            pageIndex--;
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        // Network errors show the no-network view, any other failure the no-data
                        // view; the state view's retry reloads from page 1.
                        if (isNetWorkError) {
                            jhCarUseRecordError.setNoNetWorkShow(true);
                        } else {
                            jhCarUseRecordError.setNoDataShow(true);
                        }
                    }
                }, IntelligentLotListResponseBean.class);
    }

    /**
     * Runs once, right after the adapter is created. Row taps do nothing; only the settings icon
     * inside a row reacts.
     */
    private void adapterClick() {
        carUseRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //item点击
            }
        });
        carUseRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.img_intelligent_lot_setting) {//去设置
                    // Opens the device editor with the Id of the row at the tapped position in the
                    // adapter's current data.
                    ElevatorAddActivity.startActivity(IntelligentLotListActivity.this, carUseRecordAdapter.getData().get(position).Id);
                }
            }
        });
    }

    /**
     * Static launcher for this screen from any context.
     */
    public static void startUpActivity(Context context) {
        Intent intent = new Intent(context, IntelligentLotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        // Null until the first request has been sent; otherwise the most recent request is
        // cancelled before teardown.
        if (commonHttpTask != null) {
            commonHttpTask.cancleTask();
        }
        super.onDestroy();
    }

    /**
     * 刷新物联列表
     */
    public void onEventMainThread(IntelligentLotListRefreshEvent event) {
        // A posted IntelligentLotListRefreshEvent reloads from page 1 with the loading view.
        pageIndex = 1;
        requestData(true);
    }
}
