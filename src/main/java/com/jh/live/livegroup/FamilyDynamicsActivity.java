/*
 * Shows a date-filtered, paged list of family-dynamics messages for one store, fetched by HTTP
 * GET, with pull-to-refresh and load-more. onCreate runs initView, initEvent and initData in that
 * order, because the later two use the bound views and initData reads back the date that initView
 * writes. getMessage builds its query from the shared fields pageIndex, chooseDate and
 * pageStoreId. Refresh resets pageIndex to 0, load-more raises it, and a failed later page lowers
 * it again. A status tap inside the adapter sends an arming request through
 * getStatusOrSendMessage, and a success reloads from page 0.
 */
package com.jh.live.livegroup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.adapter.FamilyDynamicsAdapter;
import com.jh.live.livegroup.model.DoorSensorArmingSettingResponse;
import com.jh.live.livegroup.model.FamilyDynamicsRequest;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.live.utils.HttpUtils;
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
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FamilyDynamicsActivity extends JHFragmentActivity {
    JHTitleBar jtFamilyDynamicsTitleBar;
    TextView tvFamilyDynamicsChooseTime;
    /**
     * Date in yyyy-MM-dd form, sent as subTime; initData refreshes it from the date text view
     * before each load.
     */
    private  String chooseDate;
    /**
     * Store id read from shared preferences on each initData call and sent with both requests.
     */
    private String pageStoreId;
    TwinklingRefreshLayout  twinklingRefreshLayout;//刷新view
    private RecyclerView autoRecyclerView;

    private TextView imgFamilyDynamicsTitleText; //标题文字
    /**
     * Zero-based page sent as "page": 0 replaces the list, while a higher value appends to it.
     */
    private int pageIndex = 0;
    /**
     * Sent as "limit" with each list request.
     */
    private int pageSize = 20;

    /**
     * Loading dialog shown before an arming request and dismissed in both of its callbacks;
     * initData rebuilds it on every call.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_family_dynamics_message);

        initView();

        initEvent();

        initData();

    }

    private void initData() {
        // Runs on every refresh, load-more and date change as well as at start, so the title and
        // dialog are set up again each time.
        dialog = ProgressDialogUtils.getDialog(this, getString(R.string.progress_is_loading));
        // The "alias" extra becomes the title in both the title bar and the header text; when it
        // is missing or empty, the fixed default title is used.
        String title = getIntent().getStringExtra("alias");
        if(TextUtils.isEmpty(title)){
            jtFamilyDynamicsTitleBar.setTitleText("家庭动态");
            imgFamilyDynamicsTitleText.setText("家庭动态");
        }else{
            jtFamilyDynamicsTitleBar.setTitleText(title);
            imgFamilyDynamicsTitleText.setText(title);
        }
        //声明请求参数的bean对象，并为其赋值
        FamilyDynamicsRequest request = new FamilyDynamicsRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setPage("0");
        request.setLimit("2147483647");
        // Re-read on every load, so a store id changed in preferences takes effect on the next
        // refresh.
        pageStoreId  = JHSharedPreferencesUtils.init(this).getString("PageStoreId");
        request.setStoreId(pageStoreId);
        // The picker writes the chosen date into this view, so this line is how a newly picked
        // date reaches the query.
        chooseDate = tvFamilyDynamicsChooseTime.getText().toString();
        request.setSubTime(chooseDate);

        getMessage(); //请求接口数据
    }

    private void getMessage() {
        // The values are concatenated as they are; for example, pageIndex 2 with pageSize 20 gives
        // "&page=2&limit=20".
        String url = new StringBuffer()
                .append(HttpUtils.getFamilyDynamics())
                .append("?appId=" + AppSystem.getInstance().getAppId())
                .append("&page=" + pageIndex)
                .append("&limit=" + pageSize)
                .append("&storeId=" + pageStoreId)
                .append("&userId=" + ContextDTO.getUserId())
                .append("&subTime=" + chooseDate)
                .toString(); //目标URL接口链接

        HttpRequestUtils.getHttpData(url, new ICallBack<FamilyDynamicsResponse>() {
            @Override
            public void success(FamilyDynamicsResponse familyDynamicsResponse) {
                // The same pageIndex that chose the request decides which indicator to stop: the
                // header for page 0 and the footer for later pages.
                if (pageIndex == 0){
                    twinklingRefreshLayout.finishRefreshing();
                }else{
                    twinklingRefreshLayout.finishLoadmore();
                }
                // The indicator is stopped before this early return, so a null body leaves the
                // current list unchanged without a spinning indicator.
                if (familyDynamicsResponse == null || familyDynamicsResponse.getData() == null){
                    return;
                }

                // Page 0, or any page while no adapter is set yet, builds a new adapter, so the
                // empty view and both listeners are attached again each time.
                if (pageIndex == 0 || autoRecyclerView.getAdapter() == null){
                    FamilyDynamicsAdapter
                            familyDynamicsAdapter = new FamilyDynamicsAdapter(familyDynamicsResponse.getData());
                    // The click opens the item's link in the in-app web view, and items without a
                    // link ignore clicks.
                    familyDynamicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TextUtils.isEmpty(((FamilyDynamicsResponse.MesssageBean) familyDynamicsAdapter.getData().get(position)).getLink())){
                                String link = ((FamilyDynamicsResponse.MesssageBean) familyDynamicsAdapter.getData().get(position)).getLink();
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl(link);
                                JHWebReflection.startJHWebview(FamilyDynamicsActivity.this,jhWebViewData);
                            }
                        }
                    });
                    //为RecyclerView设置Adapter数据
                    familyDynamicsAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(FamilyDynamicsActivity.this,"暂无数据", R.drawable.bg_store_no_data));
                    autoRecyclerView.setAdapter(familyDynamicsAdapter);

                    // The adapter reports the chosen arming type, and the activity shows the
                    // dialog before sending the request.
                    familyDynamicsAdapter.setOnStatusClickListener(new FamilyDynamicsAdapter.OnStatusClickListener() {
                        @Override
                        public void updateStatus(int armingType, TextView textView) {
                            if (dialog != null){
                                dialog.show();
                            }
                            getStatusOrSendMessage(armingType);
                        }
                    });
                }else{
                    // When a later page arrives and an adapter exists, its rows are appended after
                    // the rows already shown.
                    FamilyDynamicsAdapter familyDynamicsAdapter = (FamilyDynamicsAdapter) autoRecyclerView.getAdapter();
                    familyDynamicsAdapter.addData(familyDynamicsResponse.getData());
                }
            }

            @Override
            public void fail(String message, boolean state) {
                // Both callbacks stop the indicator first, so a failure also ends the refresh or
                // load-more animation.
                if (pageIndex == 0){
                    twinklingRefreshLayout.finishRefreshing();
                }else{
                    twinklingRefreshLayout.finishLoadmore();
                }

                // A failed first page replaces any earlier list with an empty adapter, so the
                // empty view is shown.
                if (pageIndex == 0) { //没有数据
                    FamilyDynamicsAdapter familyDynamicsAdapter = new FamilyDynamicsAdapter(new ArrayList<FamilyDynamicsResponse.MesssageBean>());
                    //为RecyclerView设置Adapter数据
                    familyDynamicsAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(FamilyDynamicsActivity.this,"暂无数据", R.drawable.bg_store_no_data));
                    autoRecyclerView.setAdapter(familyDynamicsAdapter);
                }else{ //加载更多失败，提示错误信息
                    // Undoes the increment made by onLoadMore; for example, a failed load of page
                    // 3 leaves pageIndex at 2, so the next load-more asks for page 3 again.
                    pageIndex--;
                    if (!TextUtils.isEmpty(message)) {
                        JHToastUtils.showLongToast(message);
                    }
                }
            }
        },FamilyDynamicsResponse.class);
    }

    private void initEvent() {
        jtFamilyDynamicsTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // The left title-bar button closes the screen; the center and right buttons do
                // nothing.
                FamilyDynamicsActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
            }
        });


        //选择时间的事件监听
        tvFamilyDynamicsChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(FamilyDynamicsActivity.this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // The same pattern as the default date in initView, so picked and
                                // default dates share one format.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                String activityStartTime = formatter.format(date);

                                tvFamilyDynamicsChooseTime.setText(activityStartTime);
                                // A new date starts again at the first page, so the result
                                // replaces the list rather than appending to it.
                                pageIndex = 0;
                                initData(); //根据不同的日期，重新获取数据
                            }
                        });
                timePickerBuilder.setTitleColor(Color.parseColor("#2D2F32")); //标题颜色
                timePickerBuilder.setSubmitColor(Color.parseColor("#FF1377E3"));//确定按钮文字颜色
                timePickerBuilder.setCancelColor(Color.parseColor("#939498"));//取消按钮文字颜色
                // The six flags map to year, month, day, hour, minute and second, in the same
                // order as the labels below.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}); //只显示年月日
                timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒"); //时间单位
                TimePickerView pvTime = timePickerBuilder.build();
                pvTime.setTitleText("选择开始时间");
                pvTime.show();
            }
        });

        //刷新和加载监听
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets paging before reloading, so success replaces the adapter and stops the
                // header indicator.
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment comes before the request, so the page sent is the one after the
                // last one loaded.
                pageIndex ++;
                initData();
            }
        });
    }

    private void initView() {
        jtFamilyDynamicsTitleBar = findViewById(R.id.jt_family_dynamics_title_bar);
        tvFamilyDynamicsChooseTime = findViewById(R.id.tv_family_dynamics_choose_time);
        autoRecyclerView = findViewById(R.id.rv_family_dynamics_title_messages);
        twinklingRefreshLayout = findViewById(R.id.fresh_family_dynamics_title_icon);
        imgFamilyDynamicsTitleText = findViewById(R.id.img_family_dynamics_title_text);

        // Uses the progress-style header and turns off the refresh effect on over-scroll, while
        // load-more stays enabled.
        ProgressLayout headView = new ProgressLayout(FamilyDynamicsActivity.this);
        twinklingRefreshLayout.setHeaderView(headView);
        twinklingRefreshLayout.setOverScrollRefreshShow(false);
        twinklingRefreshLayout.setEnableLoadmore(true);

        // Defaults to today, and a non-empty "chooseTime" extra overrides it; the result goes into
        // the text view, where initData reads it back.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        String subTime = getIntent().getStringExtra("chooseTime");
        if (!TextUtils.isEmpty(subTime)){
            chooseDate = subTime;
        }
        tvFamilyDynamicsChooseTime.setText(chooseDate);
    }


    /**
     * The userId here comes from the login service, while getMessage uses ContextDTO; sceneType is
     * always sent as 2.
     */
    private void getStatusOrSendMessage(final int armingType){ //0开启布防，1关闭布防
        //接口地址
        String url = new StringBuffer().append(HttpUtils.getDoorSensorArmingSetting())
                .append("?appId=" + AppSystem.getInstance().getAppId())
                .append("&storeId=" + pageStoreId)
                .append("&userId=" + ILoginService.getIntance().getLoginUserId())
                .append("&sceneType=" + 2)
                .append("&armingType=" + armingType)
                .toString();

        // Every outcome dismisses the dialog that the status listener showed before this call.
        HttpRequestUtils.getHttpData(url, new ICallBack<DoorSensorArmingSettingResponse>() {
             @Override
             public void success(DoorSensorArmingSettingResponse response) {
                 if (dialog != null){
                     dialog.dismiss();
                 }
                 if (response != null){
                     // Only code 200 counts as success; any other code shows the server's message,
                     // and the list is left as it is.
                     if (response.getCode() == 200){ //成功
                         // Reloads from the first page, so the result replaces the list.
                         pageIndex = 0;
                         getMessage();
                     }else{ //不是200就展示异常信息
                         Toast.makeText(FamilyDynamicsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                     }
                 }else{
                     // With no response body, the message is chosen by armingType: 1 gives the
                     // disable-failed text, and any other value gives the enable-failed text.
                     String message = "开启布防失败";
                     if (armingType == 1){
                         message = "关闭布防失败";
                     }
                     Toast.makeText(FamilyDynamicsActivity.this, message, Toast.LENGTH_SHORT).show();
                 }
             }

             @Override
             public void fail(String message, boolean state) {
                 // A transport failure shows the message passed to fail, with no retry and no list
                 // reload.
                 if (dialog != null){
                     dialog.dismiss();
                 }
                 Toast.makeText(FamilyDynamicsActivity.this, message, Toast.LENGTH_SHORT).show();
             }
         },DoorSensorArmingSettingResponse.class);
    }
}
