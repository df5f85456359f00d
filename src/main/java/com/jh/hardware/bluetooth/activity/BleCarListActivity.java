/*
 * Shows a paged list of cars for the store whose id is saved under "PageStoreId", with
 * pull-to-refresh, load-more, an add button, tap-to-edit and delete. requestData posts the current
 * pageIndex, and its callback either replaces the list (page 1) or appends to it. The callback
 * also turns load-more off once an empty page arrives. The adapter is created on the first
 * non-empty response, and the click handlers are attached to it then. BleEventBean events from
 * EventControler are only stored, and onResume reloads page 1 when the stored event reports an add
 * or an edit.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.adapter.BleAddCarListAdapter;
import com.jh.hardware.bluetooth.common.BleMyItemDecoration;
import com.jh.hardware.bluetooth.dialog.BleAddCarEnsureDialog;
import com.jh.hardware.bluetooth.model.BleAddCarListRequestBean;
import com.jh.hardware.bluetooth.model.BleAddCarListResponseBean;
import com.jh.hardware.bluetooth.model.BleDeleteCarRequestBean;
import com.jh.hardware.bluetooth.model.BleDeleteCarResponseBean;
import com.jh.hardware.bluetooth.model.BleEventBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public class BleCarListActivity extends JHFragmentActivity {
    public static final String TAG = BleCarListActivity.class.getSimpleName();
    private JHTitleBar titleBar;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout twinklingRefreshLayout;
    private PbStateView bleAddCarListError;
    private View bleAddCarListBtnAdd;

    private BleAddCarListAdapter bleAddCarListAdapter;

    /**
     * Ten cars per page; pageIndex is 1-based and is set before each request, which reads it as
     * the page to fetch.
     */
    private final int pageSize = 10;
    private int pageIndex = 1;

    /**
     * Last event received while away; kept until onResume acts on it, then cleared so the reload
     * runs once.
     */
    private BleEventBean postEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_car_list);
        initView();
        initData();
        initEvent();
        // The initial load uses the full loading overlay; pull gestures call requestData(false)
        // since the refresh layout shows its own indicator.
        requestData(true);
    }

    private void initView() {
        titleBar = findViewById(R.id.ble_add_car_list_title);
        recyclerView = findViewById(R.id.ble_add_car_list_rv);
        twinklingRefreshLayout = findViewById(R.id.ble_add_car_list_fresh);
        bleAddCarListError = findViewById(R.id.ble_add_car_list_error);
        bleAddCarListBtnAdd = findViewById(R.id.ble_add_car_list_btn_add);

        ProgressLayout head = new ProgressLayout(this);
        twinklingRefreshLayout.setHeaderView(head);
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        twinklingRefreshLayout.setEnableLoadmore(true);

        titleBar.setTitleText("车辆列表");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new BleMyItemDecoration());

        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the screen.
        EventControler.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an add or an info change triggers a reload; any other event stays stored until a
        // later event replaces it.
        if (postEvent != null && (postEvent.isAlterInfo || postEvent.isAdd)) {
            pageIndex = 1;
            requestData(true);
            postEvent = null;
        }
    }

    private void initData() {
        // Both retry buttons of the state view reload the current pageIndex with the overlay
        // shown.
        bleAddCarListError.setOnStateViewRefresh(new IOnStateViewRefresh() {
            @Override
            public void refreshForNoData() {
                requestData(true);
            }

            @Override
            public void refreshForNoNetWork() {
                requestData(true);
            }
        });
    }

    private void initEvent() {
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down restarts at page 1; the success callback then replaces the list
                // instead of appending.
                pageIndex = 1;
                requestData(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more advances the page before the request, so with 10 items shown the next
                // call fetches page 2.
                pageIndex++;
                requestData(false);
            }
        });

        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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


        bleAddCarListBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode: false with an empty id, whereas tapping an item passes true and that
                // car's Id.
                BleAddCarInfoEditActivity.Companion.startUpActivity(BleCarListActivity.this, false, "");
            }
        });
    }

    private void requestData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        BleAddCarListRequestBean requestBean = new BleAddCarListRequestBean();
        String orgId = AppCommonParamUtils.getOrgId();
        // The list is filtered by the store id saved in shared preferences under "PageStoreId".
        String selectedStoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        requestBean.StoreId = selectedStoreId;
        requestBean.PageIndex = pageIndex;
        requestBean.PageSize = pageSize;

        HttpRequestUtils.postHttpData(requestBean, BleHttpUtil.getAddCarList(), new ICallBack<BleAddCarListResponseBean>() {
            @Override
            public void success(BleAddCarListResponseBean bleAddCarListResponseBean) {
                hideLoading();
                // pageIndex is read when the response arrives. Page 1 ends the pull-refresh and
                // turns load-more back on, which an earlier empty page may have turned off.
                if (pageIndex == 1) {
                    twinklingRefreshLayout.finishRefreshing();
                    twinklingRefreshLayout.setEnableLoadmore(true);
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // Error and empty views are hidden first; the branches below show the empty view
                // again where needed.
                bleAddCarListError.hideAllView();

                Log.d(TAG, "--------success---------------");
                if (bleAddCarListResponseBean != null) {
                    // An empty page ends paging. On page 1 the old list is cleared, and the empty
                    // view appears only if nothing is left. For example, an empty page 3 after 20
                    // items turns load-more off and keeps the 20.
                    if (bleAddCarListResponseBean.Content == null || bleAddCarListResponseBean.Content.size() == 0) {
                        if (bleAddCarListAdapter != null) {
                            twinklingRefreshLayout.setEnableLoadmore(false);
                            if (pageIndex == 1) {
                                bleAddCarListAdapter.getData().clear();
                                bleAddCarListAdapter.notifyDataSetChanged();
                            }
                            if (bleAddCarListAdapter.getData().size() == 0) {
                                bleAddCarListError.setNoDataShow(true);
                            }
                        } else {
                            bleAddCarListError.setNoDataShow(true);
                        }
                    } else {
                        // The first non-empty page creates the adapter with that page's list and
                        // attaches the click handlers once; later pages reuse it.
                        if (bleAddCarListAdapter == null) {
                            bleAddCarListAdapter = new BleAddCarListAdapter(bleAddCarListResponseBean.Content);
                            recyclerView.setAdapter(bleAddCarListAdapter);
                            setAdapterClick();
                        } else {
                            // Page 1 replaces the items; any other page appends, so page 2 after
                            // 10 items shows 20.
                            if (pageIndex == 1) {
                                bleAddCarListAdapter.getData().clear();
                            }
                            bleAddCarListAdapter.getData().addAll(bleAddCarListResponseBean.Content);
                            bleAddCarListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A null response is shown as no data, not as an error.
                    bleAddCarListError.setNoDataShow(true);
                }
            }

            @Override
            public void fail(String Msg, boolean isNetWorkError) {
                hideLoading();
                // Both indicators are stopped because the failed request may have come from either
                // a refresh or a load-more.
                twinklingRefreshLayout.finishRefreshing();
                twinklingRefreshLayout.finishLoadmore();
                // A network error shows the no-network view; any other failure shows the empty
                // view.
                if (isNetWorkError) {
                    bleAddCarListError.setNoNetWorkShow(true);
                } else {
                    bleAddCarListError.setNoDataShow(true);
                }
            }
        }, BleAddCarListResponseBean.class);
    }

    private void setAdapterClick() {
        bleAddCarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the edit screen for the tapped car, passing true and the Id of the item at
                // that position.
                BleAddCarInfoEditActivity.Companion.startUpActivity(BleCarListActivity.this, true,
                        ((BleAddCarListResponseBean.ContentBean) bleAddCarListAdapter.getData().get(position)).Id);
            }
        });

        bleAddCarListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view reacts; it asks for confirmation before any request
                // is sent.
                if (view.getId() == R.id.ble_add_car_list_delete) {
                    BleAddCarEnsureDialog bleAddCarEnsureDialog = new BleAddCarEnsureDialog(BleCarListActivity.this, "确认删除吗？");
                    bleAddCarEnsureDialog.setEnsureAddCarInterface(new BleAddCarEnsureDialog.UseCarAddCarInterface() {
                        @Override
                        public void clickEnsure() {
                            showLoading();
                            /*删除车辆接口*/
                            BleDeleteCarRequestBean bleDeleteCarRequestBean = new BleDeleteCarRequestBean();
                            // Uses the position captured when the delete icon was tapped to pick
                            // the car id.
                            bleDeleteCarRequestBean.id = ((BleAddCarListResponseBean.ContentBean) bleAddCarListAdapter.getData().get(position)).Id;
                            HttpRequestUtils.postHttpData(bleDeleteCarRequestBean, BleHttpUtil.deleteCar(), new ICallBack<BleDeleteCarResponseBean>() {
                                @Override
                                public void success(BleDeleteCarResponseBean bleDeleteCarResponseBean) {
                                    hideLoading();
                                    // The row is removed only if IsSuccess is set and Message is
                                    // non-empty; otherwise the list is left as is, with no toast.
                                    if (bleDeleteCarResponseBean != null && bleDeleteCarResponseBean.IsSuccess && !TextUtils.isEmpty(bleDeleteCarResponseBean.Message)) {
                                        bleAddCarListAdapter.remove(position);
                                        bleAddCarListAdapter.notifyItemChanged(position);
                                        // After the last car is deleted, the empty view is shown
                                        // in place of the list.
                                        if (bleAddCarListAdapter.getData().size() == 0) {
                                            bleAddCarListError.setNoDataShow(true);
                                        }
                                    }
                                }

                                @Override
                                public void fail(String Msg, boolean isNetWorkError) {
                                    hideLoading();
                                    // A failure message is shown only when the callback supplies a
                                    // non-empty one.
                                    if (!TextUtils.isEmpty(Msg)) {
                                        JHToastUtils.showLongToast(Msg);
                                    }
                                }
                            }, BleDeleteCarResponseBean.class);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                    bleAddCarEnsureDialog.show();
                }
            }
        });
    }

    public static void startUpActivity(Context context) {
        Intent intent = new Intent(context, BleCarListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the BleEventBean delivered through EventControler; acting on it is left to onResume,
     * so the reload runs when this screen is shown again.
     */
    public void onEventMainThread(BleEventBean arg) {
        postEvent = arg;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
