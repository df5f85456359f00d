/*
 * Shows the current user's vehicle usage records in a paged list fetched by POST, and opens a
 * record's detail screen when a row is tapped. requestData builds each request from the user id,
 * the stored store id and the shared pageIndex. pageIndex is reset to 1 by pull-to-refresh and by
 * a successful return from the detail screen, and it advances after every non-empty page. Each
 * response either creates the adapter, replaces its rows on page 1, appends rows on later pages,
 * or switches to the state view for no data or no network. The first load and the state view's
 * retry show the loading overlay, but the refresh layout's gestures do not.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.adapter.BleCarUseRecordAdapter;
import com.jh.hardware.bluetooth.common.BleMyItemDecoration;
import com.jh.hardware.bluetooth.model.BleCarUsageRecordRequestBean;
import com.jh.hardware.bluetooth.model.BleCarUsageResponseBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public class BleCarUseRecordActivity extends JHFragmentActivity {
    public static final String TAG = BleCarUseRecordActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    /**
     * Created on the first non-empty page and reused after that; whether it is null is how the
     * success callback tells a first load from later ones.
     */
    private BleCarUseRecordAdapter carUseRecordAdapter;

    /**
     * Number of rows asked for in each request.
     */
    private final int pageSize = 1000;
    /**
     * 1-based page for the next request; it is reset to 1 by refresh and by a successful detail
     * return, and it advances only after a non-empty page.
     */
    private int pageIndex = 1;

    private TwinklingRefreshLayout twinklingRefreshLayout;

    private PbStateView jhCarUseRecordError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_car_use_record);
        JHTitleBar jhCarUseRecordTitle = (JHTitleBar) findViewById(R.id.jh_car_use_record_title);
        recyclerView = (RecyclerView) findViewById(R.id.rv_user_car_record);
        twinklingRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.fresh_jh_car_use_record);
        jhCarUseRecordError = (PbStateView) findViewById(R.id.jh_car_use_record_error);

        ProgressLayout progressLayout = new ProgressLayout(this);
        twinklingRefreshLayout.setHeaderView(progressLayout);
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        // Load-more starts on; an empty page turns it off, and the next non-empty page 1 on an
        // existing adapter turns it back on.
        twinklingRefreshLayout.setEnableLoadmore(true);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh starts again from the first page and passes false because the refresh
                // header already shows progress.
                pageIndex = 1;
                requestData(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more reuses the current pageIndex, which already points past the last
                // loaded page.
                requestData(false);
            }
        });

        jhCarUseRecordError.setOnStateViewRefresh(new IOnStateViewRefresh() {
            @Override
            public void refreshForNoData() {
                // A retry from either state view shows the loading overlay, as the first load
                // does.
                requestData(true);
            }

            @Override
            public void refreshForNoNetWork() {
                requestData(true);
            }
        });

        jhCarUseRecordTitle.setTitleText("车辆使用记录");
        jhCarUseRecordTitle.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new BleMyItemDecoration());
        requestData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * show controls only the loading overlay; both callbacks hide it and stop the refresh and
     * load-more indicators whatever the outcome.
     */
    private void requestData(boolean show) {
        if (show) {
            showLoading();
        }
        BleCarUsageRecordRequestBean carUseRecordRequestBean = new BleCarUsageRecordRequestBean();
        carUseRecordRequestBean.UserId = ContextDTO.getUserId();
        carUseRecordRequestBean.StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        carUseRecordRequestBean.IsNOBefore = true;
        carUseRecordRequestBean.PageIndex = pageIndex;
        carUseRecordRequestBean.PageSize = pageSize;
        // The returned task replaces the previous one, so only the latest request is held for
        // cancelling in onDestroy.
        commonHttpTask = HttpRequestUtils.postHttpData(carUseRecordRequestBean, BleHttpUtil.CarUsageRecordUrl(), new ICallBack<BleCarUsageResponseBean>() {
            @Override
            public void success(BleCarUsageResponseBean finalObj) {
                hideLoading();
                twinklingRefreshLayout.finishRefreshing();
                twinklingRefreshLayout.finishLoadmore();
                jhCarUseRecordError.hideAllView();
                Log.d(TAG, "--------success---------------");
                if (finalObj != null) {
                    // Once an adapter exists, an empty page turns load-more off, and an empty
                    // page 1 also clears the existing rows. Before any rows exist, the no-data
                    // view is shown instead.
                    if (finalObj.Content == null || finalObj.Content.size() == 0) {
                        if (carUseRecordAdapter != null) {
                            if (pageIndex == 1) {
                                carUseRecordAdapter.getData().clear();
                                carUseRecordAdapter.notifyDataSetChanged();
                            }
                            twinklingRefreshLayout.setEnableLoadmore(false);
                        } else {
                            jhCarUseRecordError.setNoDataShow(true);
                        }
                        // Returning before pageIndex++ keeps the page number, so a later load-more
                        // asks for the same page again.
                        return;
                    }
                    // Example: the first load gets 3 rows, so the adapter is built from them and
                    // pageIndex becomes 2. A later empty page 2 turns load-more off and leaves
                    // pageIndex at 2. A pull refresh then sets it to 1, replaces the rows,
                    // re-enables load-more and moves it to 2.
                    if (carUseRecordAdapter == null) {
                        carUseRecordAdapter = new BleCarUseRecordAdapter(finalObj.Content);
                        recyclerView.setAdapter(carUseRecordAdapter);
                        carUseRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes the list this adapter was built from; 2021 is
                                // the code onActivityResult checks when the detail screen
                                // finishes.
                                BleCarUsageRecordDetailActivity.startUpActivityForResult(BleCarUseRecordActivity.this,
                                        finalObj.Content.get(position),2021);
                            }
                        });
                    } else {
                        // A page-1 response on an existing adapter (refresh, retry or return from
                        // detail) replaces the rows instead of appending.
                        if (pageIndex == 1) {
                            carUseRecordAdapter.getData().clear();
                            twinklingRefreshLayout.setEnableLoadmore(true);
                        }
                        carUseRecordAdapter.getData().addAll(finalObj.Content);
                        carUseRecordAdapter.notifyDataSetChanged();
                    }
                    pageIndex++;
                } else {
                    jhCarUseRecordError.setNoDataShow(true);
                }
            }

            @Override
            public void fail(String error, boolean netError) {
                hideLoading();
                twinklingRefreshLayout.finishRefreshing();
                twinklingRefreshLayout.finishLoadmore();
                // netError selects the no-network view and anything else the no-data view;
                // pageIndex is left as it was, so the next load-more asks for the same page.
                if (netError) {
                    jhCarUseRecordError.setNoNetWorkShow(true);
                } else {
                    jhCarUseRecordError.setNoDataShow(true);
                }
            }
        }, BleCarUsageResponseBean.class);
    }

    /**
     * Holds only the most recent request and stays null until requestData first runs.
     */
    private CommonHttpTask commonHttpTask;

    public static void startUpActivity(Context context) {
        Intent intent = new Intent(context, BleCarUseRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (commonHttpTask != null) {
            // Asks the latest request to cancel before the activity goes away.
            commonHttpTask.cancleTask();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2021 matches the code used when opening a detail, and RESULT_OK there means a return
        // finished, so the list reloads from page 1 with the loading overlay.
        if (requestCode == 2021 && resultCode == RESULT_OK){
            pageIndex = 1;
            requestData(true);
        }
    }
}
