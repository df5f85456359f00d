/*
 * Shows the health certificate records of one organisation and store, and lets the user tap a
 * record to edit it. A caller starts it through startActivity, which passes ids and filter codes
 * as extras; onCreate reads them and builds the presenter, views, adapter and listeners in that
 * order. Each onResume asks the presenter for a page of records. The presenter answers through
 * refrushData, which fills the adapter, or through setState, which shows the empty-state view;
 * both dismiss the progress dialog that loadData opened.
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
 * 健康证管理
 * */
public class CertCardManageActivity extends JHBaseSkinFragmentActivity implements IEmployeeFileListView,View.OnClickListener {
    private RecyclerView rcy_health_manage;
    private JHStateView sv_health_cert_manage;
    private TwinklingRefreshLayout refresh;
    private HealthCertManageListPresent present;
    private ProgressDialog progressDialog;
    private TextView tv_title;
    private ImageView iv_return;
    private String orgId;
    private String storeId;
    private HealthCertManageAdapter mAdapter;
    private int whereFrom = 0;
    private int healthCerType = 0;
    private int refreshBehavior = 1;//刷新加载更多标识，1刷新 其他为加载更多
    private int pageIndex = 1;//页码
    private List<FileListModel> list = new ArrayList<>();
    private HealthCertEditBean bean = new HealthCertEditBean();
    private int searchType = 0;

    /**
     * Puts the model's org id, store id, origin code and health-cert type, plus the caller's
     * searchType, into the extras that onCreate reads back. The key spellings, including "OrgId",
     * must match on both sides.
     */
    public static void startActivity(Context context, EmployeeStoreListModel model, int searchType) {
        Intent intent = new Intent(context, CertCardManageActivity.class);
        intent.putExtra("OrgId", model.getOrgId());
        intent.putExtra("storeId", model.getStoreId());
        intent.putExtra("whereFrom", model.getWhereFrome());
        intent.putExtra("healthCerType", model.getHealthCerType());
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_cert_manage);
        // Missing string extras come back as null, and missing int extras default to 0.
        orgId = getIntent().getStringExtra("OrgId");
        storeId = getIntent().getStringExtra("storeId");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        healthCerType = getIntent().getIntExtra("healthCerType", 0);
        searchType = getIntent().getIntExtra("searchType", 0);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        present = new HealthCertManageListPresent(this, this);
        // The order matters: initAdapter needs the RecyclerView found by initView, and
        // initListener needs mAdapter and iv_return to already exist.
        initView();
        initAdapter();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also covers the first load. It re-requests the list
        // whenever the user returns, for example from HealthCertEditActivity.
        loadData();
    }

    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        tv_title = findViewById(R.id.tv_title);
        rcy_health_manage = findViewById(R.id.rcy_health_manage);
        sv_health_cert_manage = findViewById(R.id.sv_health_cert_manage);
        // Only origin code 4 replaces the title; any other value keeps the layout's title.
        if (whereFrom == 4) {
            tv_title.setText("健康证列表");
        }
    }

    private void initAdapter() {
        // The adapter starts on the empty field list, so the screen is blank until refrushData
        // delivers rows.
        mAdapter = new HealthCertManageAdapter(this,list);
        rcy_health_manage.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcy_health_manage.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new bean is made for every click. It is filled from the tapped row
                // before the edit screen opens.
                bean = new HealthCertEditBean();
                FileListModel model = mAdapter.getData().get(position);
                bean.setClaimTel(model.getUserPhone());
                bean.setAppId(AppSystem.getInstance().getAppId());
                bean.setOrgId(model.getOrgId());
                bean.setStoreId(model.getStoreId());
                bean.setUserId(model.getUserId());
                bean.setExamOrg(model.examOrg);//发证单位
                bean.setExamImg(model.getExamImg());//健康证图片
                bean.setShowHealthCard(model.isHasHealthCertificate);//是否有健康证
                // healthTime holds both dates joined by a dash. For "2020.01.01-2021.01.01",
                // start[0] is the issue date and start[1] is the expiry. The limit of -1 keeps
                // trailing empty pieces, so "2020.01.01-" still yields two elements and start[1]
                // is an empty expiry rather than an index error.
                if (!TextUtils.isEmpty(model.getHealthTime()) &&
                        !"无".equals(model.getHealthTime()) &&
                        model.getHealthTime().contains("-")) {
                    String [] start = model.getHealthTime().split("-", -1);
                    bean.setExamDate(start[0]); //发证时间
                    bean.setExamValid(start[1]); //到期时间
                }
                bean.setIdyNum(model.getIdyNum()); //身份证号码
                bean.setHealNum(model.getHealNum());//证件编号
                bean.setReport(model.getIsReport());
                HealthCertEditActivity.StartActivity(CertCardManageActivity.this,whereFrom,bean);
            }
        });
        iv_return.setOnClickListener(this);
    }

    private void loadData() {
        showProgress();
        // The request uses the stored filters and pageIndex. The dialog stays up until the
        // presenter calls setState or refrushData.
        present.getFileListData(orgId,storeId,3,healthCerType,whereFrom,pageIndex,searchType);
    }

    private void showProgress() {
        // The isShowing check keeps a second onResume during a pending request from calling show
        // again.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setState(boolean isError, boolean isNoNetWork) {
        hideProgress();
        sv_health_cert_manage.setVisibility(View.VISIBLE);
        sv_health_cert_manage.setNoDataShow(false);
        sv_health_cert_manage.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(),
                DeviceUtils.dip2px(this, 175.0F), DeviceUtils.dip2px(this, 215.0F));
    }

    @Override
    public void refrushData(List<FileListModel> list, boolean filterFlag, boolean isNeedRestore) {
        hideProgress();
        sv_health_cert_manage.setVisibility(View.GONE);
        // When refreshBehavior is 1, the returned rows replace the adapter contents; any other
        // value appends them as the next page.
        if (refreshBehavior == 1) {
            mAdapter.setNewData(list);
        }else{
            mAdapter.addData(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        }
    }

    /**
     * Left empty; this screen takes no action on these view callbacks.
     */
    @Override
    public void onDeleteEmployHeal(boolean result, String msg, int position) {

    }

    @Override
    public void refrushDataNew(List<GetEmployeeListByEntityIdRes.DataBean> lsit, boolean isDimissionEnable) {

    }
}
