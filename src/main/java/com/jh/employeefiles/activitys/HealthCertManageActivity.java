/*
 * Lists the employee health certificate records of one org and store, and opens the edit screen
 * for a tapped record. The org id, store id, source code, certificate type and searchType come
 * from the intent and go to the presenter on every load. Loading runs in onResume, so the list is
 * fetched on first show and again on each return. The presenter answers through the
 * IEmployeeFileListView callbacks: refrushData fills the adapter and hides the placeholder, and
 * setState shows the empty placeholder. A tap copies the row's fields into a reused edit bean and
 * hands it, with whereFrom, to HealthCertEditActivity.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.HealthCertManageAdapter;
import com.jh.employeefiles.inter.IEmployeeFileListView;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefiles.model.FileListModel;
import com.jh.employeefiles.presenter.HealthCertManageListPresent;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.employeefiles.tasks.res.GetEmployeeListByEntityIdRes;
import com.jh.employeefiles.utils.DeviceUtils;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康证管理其他页面首页
 */
public class HealthCertManageActivity extends JHBaseSkinFragmentActivity implements IEmployeeFileListView,
        View.OnClickListener {
    private String orgId;
    private String storeId;
    private TwinklingRefreshLayout refresh;

    /**
     * Source code from the caller. A value of 4 sets the list title, and the value also goes to
     * the presenter and the edit screen.
     */
    private int whereFrom = 0;
    private int healthCerType = 0;
    private ImageView iv_return;
    private TextView tv_title;
    private JHStateView sv_health_cert_manage;
    private RecyclerView rcy_health_manage;
    private HealthCertManageAdapter mAdapter;
    private HealthCertManageListPresent present;
    /**
     * Only ever 1 in this class, so refrushData always takes the replace branch.
     */
    private int refreshBehavior = 1; // 刷新或加载更多行为---1、刷新 2、加载更多
    private int pageIndex = 1;
    private ProgressDialog progressDialog;
    private  List<FileListModel> list = new ArrayList<>();
    /**
     * One bean is reused for every tap. Each tap sets all the fields it uses again, so values from
     * an earlier row do not carry into the next edit.
     */
    private HealthCertEditBean bean = new HealthCertEditBean();
    private int searchType = 0; //跳转到该页面的searchType参数

    /**
     * Unpacks the store model into separate extras. The keys must match the ones read in onCreate,
     * including the capitalized "OrgId".
     */
    public static void startActivity(Context context, EmployeeStoreListModel storeList, int searchType) {
        Intent mainIntent = new Intent(context, HealthCertManageActivity.class);
        mainIntent.putExtra("OrgId", storeList.getOrgId());
        mainIntent.putExtra("storeId", storeList.getStoreId());
        mainIntent.putExtra("whereFrom", storeList.getWhereFrome());
        mainIntent.putExtra("healthCerType", storeList.getHealthCerType());
        mainIntent.putExtra("searchType", searchType);
        context.startActivity(mainIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_cert_manage);
        orgId = this.getIntent().getStringExtra("OrgId");
        storeId = this.getIntent().getStringExtra("storeId");
        whereFrom = this.getIntent().getIntExtra("whereFrom", 0);
        // Missing extras fall back to 0.
        healthCerType = this.getIntent().getIntExtra("healthCerType", 0);
        searchType = this.getIntent().getIntExtra("searchType", 0);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);

        present = new HealthCertManageListPresent(this, this);
        initView(); //初始化控件
        initAdapter();
        initListener();

    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refetches the list each time the screen comes back,
        // for example after the edit screen closes.
        super.onResume();
        //数据重新加载
        loadData();
    }

    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        //适配换肤
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        tv_title = findViewById(R.id.tv_title);
        rcy_health_manage = findViewById(R.id.rcy_health_manage);//健康证管理列表
        sv_health_cert_manage = findViewById(R.id.sv_health_cert_manage); //无数据
        // Only source 4 changes the title; other sources keep the layout's title.
        if (whereFrom == 4) {
            tv_title.setText("健康证明列表");
        }
    }

    private void initAdapter() {
        mAdapter = new HealthCertManageAdapter(this, list);
        rcy_health_manage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcy_health_manage.setAdapter(mAdapter);
    }

    private void initListener() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileListModel item = mAdapter.getData().get(position);
                //将列表上的数据传递到我要录入、修改页面
                bean.setClaimTel(item.getUserPhone());
                bean.setAppId(AppSystem.getInstance().getAppId());
                bean.setOrgId(item.getOrgId());
                bean.setStoreId(item.getStoreId());
                bean.setUserId(item.getUserId());
                bean.setExamOrg(item.examOrg);
                bean.setExamImg(item.getExamImg());
                bean.setShowHealthCard(item.isHasHealthCertificate);
                // Dates are split only when the text is non-empty, is not "无" and contains a dash.
                // The limit -1 keeps trailing empty parts: "A-B" gives date "A" and validity "B",
                // "A-" gives "A" and an empty validity, and "A-B-C" uses only "A" and "B".
                if (!TextUtils.isEmpty(item.getHealthTime()) && !"无".equals(item.getHealthTime())
                && item.getHealthTime().contains("-")) {
                    String[] healthTimeStr = item.getHealthTime().split("-", -1);
                    bean.setExamDate(healthTimeStr[0]);
                    bean.setExamValid(healthTimeStr[1]);
                } else {
                    // Otherwise both are cleared, so the shared bean does not keep dates from a
                    // previously tapped row.
                    bean.setExamDate(null);
                    bean.setExamValid(null);
                }
                bean.setIdyNum(item.getIdyNum());
                bean.setHealNum(item.getHealNum());
                bean.setReport(item.getIsReport());
                bean.setExamName(item.getExamName());
                // whereFrom is passed on together with the filled bean.
                HealthCertEditActivity.StartActivity(HealthCertManageActivity.this, whereFrom, bean);
            }
        });

        iv_return.setOnClickListener(this); //返回按钮
    }

    /**
     * 加载健康证列表数据
     */
    private void loadData() {
        showProgress();
        // Each call requests the whole list again with the intent values; the fixed arguments go
        // to the presenter as they are.
        present.getFileListData(orgId, storeId, 3, healthCerType, whereFrom, 1, searchType);
    }

    /**
     * 显示加载动画
     */
    private void showProgress() {
        // The isShowing checks keep repeated calls from showing or dismissing the dialog twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 结束加载动画
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setState(boolean showNoNetwork, boolean showNoSearch) {
        // Both flags are ignored. Any state call hides the progress dialog and shows the
        // placeholder with the no-data image, sized 175 by 215 dp converted to pixels.
        hideProgress();
        sv_health_cert_manage.setVisibility(View.VISIBLE);
        sv_health_cert_manage.setNoDataShow(false);
        sv_health_cert_manage.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175), DeviceUtils.dip2px(this, 215));
    }

    @Override
    public void refrushData(List<FileListModel> e, boolean isAll, boolean fun) {
        // Hides the placeholder and, since refreshBehavior stays 1, replaces the adapter's rows
        // with e; isAll and fun are not used.
        hideProgress();
        sv_health_cert_manage.setVisibility(View.GONE);
        if(refreshBehavior == 1){
            mAdapter.setNewData(e);
        }else{
            mAdapter.addData(e);
        }
    }

    @Override
    public void onDeleteEmployHeal(boolean isDeleteHealCert, String taskId, int itemPosition) {

    }

    @Override
    public void refrushDataNew(List<GetEmployeeListByEntityIdRes.DataBean> e, boolean isAll) {

    }

    @Override
    public void onClick(View v) {
        // The back button only closes the screen.
        if (v.getId() == R.id.iv_return) {
            finish();
        }
    }
}
