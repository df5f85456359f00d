/*
 * Lists a store's family dynamics messages for one day, with pull-to-refresh and load-more paging.
 * pageIndex is shared state: refresh and date changes set it to 0, load-more raises it by one, and
 * a failed later page lowers it again. getMessage builds a GET URL from the store id, user id,
 * chosen date and paging fields. Page 0 replaces the list's adapter, while later pages append to
 * the existing one. A status tap in a list row sends a door-sensor arming request, and a reply
 * with code 200 reloads page 0.
 */
package com.jh.autoconfigcomponent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.requestbody.FamilyDynamicsRequest;
import com.jh.autoconfigcomponent.network.responsebody.DoorSensorArmingSettingResponse;
import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.viewcontainer.adapter.FamilyDynamicsAdapter;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder;
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener;
import com.jh.publicintelligentsupersion.views.pickview.view.TimePickerView;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.qgp.utils.HandleSmartEmptyLayHelperKt;
import com.jh.system.application.AppSystem;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MineFamilyDynamicsActivity extends JHFragmentActivity {
    JHTitleBar jtFamilyDynamicsTitleBar;
    TextView tvFamilyDynamicsChooseTime;
    TwinklingRefreshLayout twinklingRefreshLayout;
    private RecyclerView autoRecyclerView;
    /**
     * Zero-based page number sent as "page"; getMessage uses it to tell a fresh first page from an
     * appended one.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private String pageStoreId;
    /**
     * Date in yyyy-MM-dd form sent as subTime; initView sets it first, and initData then rereads
     * it from the date text view.
     */
    private String chooseDate;
    private TextView imgFamilyDynamicsTitleText;
    /**
     * Progress dialog shown while an arming request runs; initData creates a new one on each call.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_family_dynamics_message);
        // initView must run before initData, because initData reads the date text that initView
        // fills in.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        dialog = ProgressDialogUtils.getDialog(this, getString(R.string.progress_is_loading));
        String alias = getIntent().getStringExtra("alias");
        // An empty or missing "alias" extra falls back to the default title, shown both in the
        // title bar and in the header text.
        if (TextUtils.isEmpty(alias)){
            jtFamilyDynamicsTitleBar.setTitleText("家庭动态");
            imgFamilyDynamicsTitleText.setText("家庭动态");
        }else {
            jtFamilyDynamicsTitleBar.setTitleText(alias);
            imgFamilyDynamicsTitleText.setText(alias);
        }
        FamilyDynamicsRequest reqRongQiyunShopLogin = new FamilyDynamicsRequest();
        reqRongQiyunShopLogin.setAppId(AppSystem.getInstance().getAppId());
        reqRongQiyunShopLogin.setPage("0");
        reqRongQiyunShopLogin.setLimit("2147483647");
        // pageStoreId is stored in a field because getStatusOrSendMessage also uses it in its URL.
        pageStoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        reqRongQiyunShopLogin.setStoreId(pageStoreId);
        // Reading the date back from the view picks up any date set by the time picker before this
        // call.
        chooseDate = tvFamilyDynamicsChooseTime.getText().toString();
        reqRongQiyunShopLogin.setSubTime(chooseDate);
        // Each refresh, load-more or date change comes through initData, so every request uses the
        // current store id and date.
        getMessage();
    }

    private void getMessage() {

        // Values are joined into the query string without encoding. For example, page 2 with date
        // 2020-01-05 sends page=2&limit=20&subTime=2020-01-05.
        String url = HttpUrls.requestFamilyDynamics + "?appId=" + AppSystem.getInstance().getAppId() + "&page=" + pageIndex + "&limit=" + pageSize + "&storeId=" + pageStoreId + "&userId=" + ContextDTO.getUserId() + "&subTime=" + chooseDate;

        HttpRequestUtils.getHttpData(url, new ICallBack<ResonseFamilyDynamicsResponse>() {
            @Override
            public void success(ResonseFamilyDynamicsResponse respongDoor) {
                // The refresh layout is closed in the matching mode, so a pull spinner and a
                // load-more spinner never stay open.
                if (pageIndex == 0) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // When the response or its data is null, the list is left as it is.
                if (respongDoor != null && respongDoor.getData() != null) {
                    // On page 0, a new adapter replaces the old one, so a refresh or date change
                    // drops rows that were shown before.
                    if (pageIndex == 0) {
                        FamilyDynamicsAdapter adapter = new FamilyDynamicsAdapter(respongDoor.getData());
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                // Only rows with a non-empty link open a web view; the row is read
                                // from the adapter's live data by position.
                                if (!TextUtils.isEmpty(((ResonseFamilyDynamicsResponse.MesssageBean) adapter.getData().get(position)).getLink())){
                                    String link = ((ResonseFamilyDynamicsResponse.MesssageBean) adapter.getData().get(position)).getLink();
                                    JHWebViewData jhWebViewData = new JHWebViewData();
                                    jhWebViewData.setUrl(link);
                                    JHWebReflection.startJHWebview(MineFamilyDynamicsActivity.this, jhWebViewData);
                                }
                            }
                        });
                        adapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(MineFamilyDynamicsActivity.this, "暂无数据", R.drawable.bg_store_no_data));
                        autoRecyclerView.setAdapter(adapter);
                        adapter.setOnStatusClickListener(new FamilyDynamicsAdapter.OnStatusClickListener() {
                            @Override
                            public void updateStatus(int armingType, TextView tv) {
                                if (dialog != null) {
                                    dialog.show();
                                }
                                getStatusOrSendMessage(armingType);
                            }
                        });
                    } else {
                        // This cast relies on page 0 having already installed a
                        // FamilyDynamicsAdapter, which holds true once a first page has succeeded
                        // or failed.
                        FamilyDynamicsAdapter adapter = (FamilyDynamicsAdapter) autoRecyclerView.getAdapter();
                        adapter.addData(respongDoor.getData());
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetworkError) {
                if (pageIndex == 0) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // If page 0 fails, an empty adapter with the no-data view is installed rather than
                // leaving stale rows.
                if (pageIndex == 0) {
                    FamilyDynamicsAdapter adapter = new FamilyDynamicsAdapter(new ArrayList<>());
                    adapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(MineFamilyDynamicsActivity.this, "暂无数据", R.drawable.bg_store_no_data));
                    autoRecyclerView.setAdapter(adapter);
                } else {
                    // The load-more increment is undone, so the next load-more asks for the same
                    // page again; for example, a failed page 3 sets pageIndex back to 2.
                    pageIndex -= 1;
                    if (!TextUtils.isEmpty(error)) {
                        JHToastUtils.showLongToast(error);
                    }
                }

            }
        }, ResonseFamilyDynamicsResponse.class);
    }

    /**
     * Handles the title-bar back button, the date picker, and the refresh and load-more gestures,
     * which drive paging through pageIndex.
     */
    private void initEvent() {
        jtFamilyDynamicsTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        tvFamilyDynamicsChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(MineFamilyDynamicsActivity.this, new OnTimeSelectListener() {
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String strDate = format.format(date);
                        tvFamilyDynamicsChooseTime.setText(strDate);
                        // A new date restarts paging from the first page before reloading.
                        pageIndex = 0;
                        initData();
                    }
                })
                        .setTitleColor(Color.parseColor("#2D2F32"))
                        .setSubmitColor(Color.parseColor("#FF1377E3"))
                        .setCancelColor(Color.parseColor("#939498"))
                        .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();
                pvTime.setTitleText("选择开始时间");
                pvTime.show();
            }
        });
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; the fail callback lowers it again if that
                // page fails.
                pageIndex += 1;
                initData();
            }
        });
    }

    private void initView() {
        jtFamilyDynamicsTitleBar = (JHTitleBar) findViewById(R.id.jt_family_dynamics_title_bar);
        tvFamilyDynamicsChooseTime = (TextView) findViewById(R.id.tv_family_dynamics_choose_time);
        autoRecyclerView = (RecyclerView) findViewById(R.id.rv_family_dynamics_title_messages);
        twinklingRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.fresh_family_dynamics_title_icon);
        imgFamilyDynamicsTitleText = (TextView) findViewById(R.id.img_family_dynamics_title_text);
        //第一步，下拉刷新布局，设置刷新头
        ProgressLayout headerView = new ProgressLayout(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        //第二步，不开启前置或者回弹效果，保持默认
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        //第三步，开启加载更多功能
        twinklingRefreshLayout.setEnableLoadmore(true);
        // The default date is today in local time, formatted the same way as the picker's result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(new Date(System.currentTimeMillis()));
        chooseDate = str;
        // A non-empty "chooseTime" extra replaces today's date as the first date shown.
        String intentChooseTime = getIntent().getStringExtra("chooseTime");
        if (!TextUtils.isEmpty(intentChooseTime)){
            chooseDate = intentChooseTime;
        }
        tvFamilyDynamicsChooseTime.setText(chooseDate);
    }

    /**
     * armingType is sent as given, and sceneType is always 2. Here user id comes from the login
     * service, while getMessage takes it from ContextDTO.
     */
    private void getStatusOrSendMessage(int familyDynamics) {
        String url = HttpUrls.requestDoorSensorArmingSetting + "?appId=" + AppSystem.getInstance().getAppId() + "&storeId=" + pageStoreId + "&userId=" + ILoginService.getIntance().getLoginUserId() + "&sceneType=" + 2 + "&armingType=" + familyDynamics;
        HttpRequestUtils.getHttpData(url, new ICallBack<DoorSensorArmingSettingResponse>() {
            @Override
            public void success(DoorSensorArmingSettingResponse response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (response != null) {
                    // Only code 200 counts as success; any other code shows the server's message
                    // as a toast.
                    if (response.getCode() == 200) {
                        //成功更新数据
                       pageIndex = 0;
                       getMessage();
                    } else {
                        Toast.makeText(MineFamilyDynamicsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String tips = "开启布防失败";
                    // With a null response, armingType 1 gives the "close arming failed" text, and
                    // any other value gives the "open arming failed" text.
                    if (familyDynamics == 1) {
                        tips = "关闭布防失败";
                    }
                    Toast.makeText(MineFamilyDynamicsActivity.this, tips, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String error, boolean isNetworkError) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(MineFamilyDynamicsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, DoorSensorArmingSettingResponse.class);
    }
}
