/*
 * Lists business-license records page by page, with a header of counts, upload-status tabs, a
 * filter panel and a search entry. Each list request goes through loadData to
 * CerCardListPresenter, which answers through the ICerCardView callbacks at the end of the class.
 * pageIndex, refreshBehavior, FilterKey and screenBean are shared by the click and refresh
 * handlers and by those callbacks. A handler changes this state first and then loads, and the
 * callback decides from refreshBehavior whether to replace or append rows. In screen mode, set by
 * an intent extra, the filter, search and header views are hidden and no counts are requested on
 * create.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.CerCardAdapter;
import com.jh.employeefiles.fragment.CerCardScreenFragment;
import com.jh.employeefiles.fragment.HealthCertCheckScreenFragment;
import com.jh.employeefiles.inter.ICerCardView;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefiles.model.ResGetExportData;
import com.jh.employeefiles.presenter.CerCardListPresenter;
import com.jh.employeefiles.tasks.bean.CerCardScreenBean;
import com.jh.employeefiles.tasks.res.CerCardListRes;
import com.jh.employeefiles.tasks.res.ResGetGCertCardListNum;
import com.jh.employeefiles.utils.ShareDialogUtils;
import com.jh.employeefiles.views.CerCardCheckHeadView;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业执照管理
 */
public class BusinessCertCardCheckActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, ICerCardView {
    private FrameLayout fl_screen;
    private ImageView iv_return;
    private ImageView iv_search;
    private LinearLayout ll_cert_card_type;
    private Button btn_allow_card;
    private Button btn_business_license;
    /**
     * Taken from the "isScreen" extra; when true, the filter and search icons, the type row and
     * the count header are hidden, and onCreate skips the count request.
     */
    private boolean isScreen;
    private int searchType;
    /**
     * 1 means the next list result replaces the rows (first page, pull-to-refresh, tab or filter
     * change); 2 means it is appended as the next page. Both list callbacks branch on it.
     */
    private int refreshBehavior = 1;
    private CerCardListPresenter presenter;
    private TwinklingRefreshLayout refresh_health_cert_check;
    private RecyclerView rcy_health_cert_check;
    /**
     * Page sent with each list request, starting at 1. Load-more increments it before the request,
     * and the callbacks step it back when that page is empty or fails, so the next load-more asks
     * for the same page again.
     */
    private int pageIndex = 1;
    private CerCardAdapter mAdapter;
    private ImageView iv_screen,iv_reform_manager_export;
    private CerCardScreenBean screenBean = new CerCardScreenBean();
    private CerCardScreenFragment choiceFragment;
    private FragmentTransaction beginTransaction;
    /**
     * Backing list given to the adapter. It is cleared when a replacing result arrives and grows
     * with each appended page.
     */
    private List<CerCardListRes.DataBean.PaperListBean> healthList = new ArrayList<>();
    private CerCardCheckHeadView checkHeadView;
    private RelativeLayout rl_overdue,rl_overdue_30,rl_already_upload,rl_no_upload;
    private boolean IsNotSearchCount = false;
    /**
     * Defaults to 2 and may be overridden by the intent. It is sent with the list and count
     * requests and passed to the header's setData.
     */
    private int FilterType = 2;
    /**
     * Chooses which records the list asks for; the header tabs switch it between "havlicimg" and
     * "notlicimg".
     */
    private String FilterKey = "havlicimg";
    private TextView tv_cer_card_title;
    private PbStateView pb_error_or_no_data;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BusinessCertCardCheckActivity.class);
        context.startActivity(intent);
    }
    /**
     * Launcher that carries screen mode and filter state. onCreate reads these extras and falls
     * back to false, 0, 2 and "havlicimg" when they are missing.
     */
    public static void startActivity(Context context, boolean isScreen, int searchType, int filterType, String filterKey) {
        Intent intent = new Intent(context, BusinessCertCardCheckActivity.class);
        intent.putExtra("isScreen", isScreen);
        intent.putExtra("searchType", searchType);
        intent.putExtra("FilterType", filterType);
        intent.putExtra("FilterKey", filterKey);
        context.startActivity(intent);
    }

    /**
     * Read from the "demoId" extra, which neither launcher here puts in the intent. It is
     * forwarded to every presenter call and to the search screen.
     */
    private String demoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cer_card_manage);
        // The extras are read before initView and initAdapter because both use isScreen to hide
        // views.
        isScreen = getIntent().getBooleanExtra("isScreen", false);
        searchType = getIntent().getIntExtra("searchType", 0);
        FilterType = getIntent().getIntExtra("FilterType", 2);
        FilterKey = getIntent().getStringExtra("FilterKey");
        demoId = getIntent().getStringExtra("demoId");

        // getStringExtra returns null when the extra is absent, as with the plain launcher, so the
        // default key is restored here.
        if(FilterKey == null){
            FilterKey = "havlicimg";
        }
        IsNotSearchCount = isScreen;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        // Order matters here: initAdapter creates mAdapter before initListener attaches the item
        // listeners to it, and the presenter exists before the first request.
        initView();
        initAdapter();
        initListener();
        initScreenFragment();
        presenter = new CerCardListPresenter(this, this);
        // Counts are fetched only in normal mode. In screen mode the type row is hidden and only
        // the list is loaded.
        if(!isScreen){
            presenter.GetPaperNum(screenBean,FilterType,demoId);
        }else {
            ll_cert_card_type.setVisibility(View.GONE);
        }
        loadData();
    }

    /**
     * Shows the progress dialog, then asks the presenter for the current page with the current
     * filter bean, search type, filter key and demoId. The list callbacks hide the dialog again.
     */
    private void loadData() {
        showProgress();
        presenter.GetPaperList(pageIndex,"",screenBean,searchType,FilterType,FilterKey,demoId);
    }

    /**
     * Adds the filter fragment into fl_screen once, at creation. Its confirm and cancel buttons
     * then control the panel and the filtered reload.
     */
    private void initScreenFragment() {
        beginTransaction = getSupportFragmentManager().beginTransaction();
        // 动态添加fragment
        choiceFragment = new CerCardScreenFragment();
        beginTransaction.add(R.id.fl_screen, choiceFragment, CerCardScreenFragment.class.getSimpleName());
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state has
        // been saved, at the cost of possibly losing this transaction on restore.
        beginTransaction.commitAllowingStateLoss();
        choiceFragment.setOnClickListener(new CerCardScreenFragment.OnClickListener() {
            @Override
            public void onClickSure(CerCardScreenBean bean) {
                // A confirmed filter resets to page 1 in replace mode and stores the new bean
                // before reloading, so both the list and the count request use it.
                refreshBehavior = 1;
                pageIndex = 1;
                fl_screen.setVisibility(View.GONE);
                screenBean = bean;
                IsNotSearchCount =false;
                loadData();
                presenter.GetPaperNum(screenBean, FilterType, demoId);
            }

            @Override
            public void onClickCancel() {
                fl_screen.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        iv_screen = (ImageView) findViewById(R.id.iv_screen);
        iv_screen.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_search.setImageResource(UniversalImageUtils.getInstance().getIconSearchDark());
        fl_screen = (FrameLayout) findViewById(R.id.fl_screen);
        ll_cert_card_type = findViewById(R.id.ll_cert_card_type);
        btn_allow_card = findViewById(R.id.btn_allow_card);
        btn_business_license = findViewById(R.id.btn_business_license);
        refresh_health_cert_check = findViewById(R.id.refresh_health_cert_check);
        rcy_health_cert_check = findViewById(R.id.rcy_health_cert_check);
        pb_error_or_no_data = findViewById(R.id.pb_error_or_no_data);
        iv_reform_manager_export = findViewById(R.id.iv_reform_manager_export);

        tv_cer_card_title = findViewById(R.id.tv_cer_card_title);
        tv_cer_card_title.setText("营业执照管理");
        ProgressLayout headerView = new ProgressLayout(this);
        refresh_health_cert_check.setHeaderView(headerView);
        refresh_health_cert_check.setEnableRefresh(true);
        refresh_health_cert_check.setOverScrollRefreshShow(false);
        // In screen mode the icons keep their space (INVISIBLE) but are not shown; onClick also
        // ignores the filter icon in this mode.
        iv_screen.setVisibility(isScreen ? View.INVISIBLE : View.VISIBLE);
        iv_search.setVisibility(isScreen ? View.INVISIBLE : View.VISIBLE);
    }

    private void initListener() {
        refresh_health_cert_check.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 in replace mode.
                refreshBehavior = 1;
                pageIndex = 1;
                if (mAdapter != null) {
                    loadData();
                    IsNotSearchCount = true;
                }
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more advances the page before the request; the callbacks undo the increment
                // when that page is empty or fails.
                refreshBehavior = 2;
                pageIndex += 1;
                if (mAdapter != null) {
                    loadData();
                    IsNotSearchCount = true;
                }
            }
        });
        // Tapping a row opens the store entry step screen with the row's storeId and operTypeTwoId
        // and fixed values for the remaining arguments.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean item = mAdapter.getData().get(position);
                EmployeeStoreListModel myStoreModel = new EmployeeStoreListModel();
                myStoreModel.setStoreId(item.storeId);
                StoreEnterStepActivity.startActivity(BusinessCertCardCheckActivity.this, item.storeId, 0, item.operTypeTwoId, Integer.parseInt("1"), "", 3,7);
            }
        });
        // A child click opens the certificate manager for the row's store, with 1 for the valid
        // area and 2 for the invalid area. Other child views do nothing here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean item = mAdapter.getData().get(position);
                EmployeeStoreListModel myStoreModel = new EmployeeStoreListModel();
                myStoreModel.setStoreId(item.storeId);
                myStoreModel.setOrgId(item.orgId);
                myStoreModel.setStoreName(item.storeName);
                myStoreModel.setWhereFrome(2);
                /**
                 * 调用证件管理公共组件Activity（营业执照）
                 */
                if(view.getId() == R.id.rl_valid){
                    CertCardManageActivity.startActivity(BusinessCertCardCheckActivity.this,myStoreModel,1);
                }else if(view.getId() == R.id.rl_invalid){
                    CertCardManageActivity.startActivity(BusinessCertCardCheckActivity.this,myStoreModel,2);
                }
            }

        });
        iv_return.setOnClickListener(this);
        iv_screen.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        fl_screen.setOnClickListener(this);
        btn_allow_card.setOnClickListener(this);
        btn_business_license.setOnClickListener(this);
        iv_reform_manager_export.setOnClickListener(this);

    }

    private void initAdapter() {
        checkHeadView = new CerCardCheckHeadView(this);
        rl_overdue = checkHeadView.findViewById(R.id.rl_overdue);
        rl_overdue_30 = checkHeadView.findViewById(R.id.rl_overdue_30);
        rl_already_upload = checkHeadView.findViewById(R.id.rl_already_upload);
        rl_no_upload = checkHeadView.findViewById(R.id.rl_no_upload);
        rl_overdue.setOnClickListener(this);
        rl_overdue_30.setOnClickListener(this);
        rl_already_upload.setOnClickListener(this);
        rl_no_upload.setOnClickListener(this);
        // Only the already-uploaded and not-uploaded tabs are shown; the two overdue tabs are
        // hidden.
        rl_overdue.setVisibility(View.GONE);
        rl_overdue_30.setVisibility(View.GONE);
        // Already-uploaded starts selected, which matches the default FilterKey "havlicimg".
        rl_already_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
        mAdapter = new CerCardAdapter(this, healthList);
        // The count view sits above the rows as the adapter header, so it scrolls with the list.
        // It is hidden in screen mode.
        mAdapter.setHeaderView(checkHeadView);
        if (isScreen) {
            checkHeadView.setVisibility(View.GONE);
        }
        rcy_health_cert_check.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcy_health_cert_check.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        } else if (v.getId() == R.id.iv_screen) {
            if (isScreen) {
                return;
            }
            // initScreenFragment has already created the fragment, so this normally just shows the
            // filter panel.
            if (choiceFragment == null) {
                choiceFragment = new CerCardScreenFragment();
                beginTransaction.add(R.id.fl_screen, choiceFragment, HealthCertCheckScreenFragment.class.getSimpleName());
                beginTransaction.commitAllowingStateLoss();
            } else {
                fl_screen.setVisibility(View.VISIBLE);
            }
        } else if(v.getId() == R.id.iv_search){
            // Search opens a separate screen and passes it the current filter state.
            CerCardSearchActivity.startActivity(this, screenBean ,searchType, FilterType, FilterKey, demoId);
        }
        else if (v.getId() == R.id.rl_already_upload) {
            // Switching tabs clears every tab background, marks the chosen tab, and reloads page 1
            // in replace mode with the new key. The counts are not fetched again.
            clearAllBg();
            pageIndex = 1; //每点击一次进行新的搜索
            refreshBehavior = 1;
            rl_already_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            FilterKey = "havlicimg";
            loadData();
        } else if (v.getId() == R.id.rl_no_upload) {
            clearAllBg();
            pageIndex = 1;
            refreshBehavior = 1;
            rl_no_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            IsNotSearchCount = true;
            FilterKey = "notlicimg";
            loadData();
        }
    }

    private void clearAllBg() {
        rl_overdue.setBackground(new ColorDrawable(Color.WHITE));
        rl_overdue_30.setBackground(new ColorDrawable(Color.WHITE));
        rl_already_upload.setBackground(new ColorDrawable(Color.WHITE));
        rl_no_upload.setBackground(new ColorDrawable(Color.WHITE));
    }


    /**
     * 展示分享界面
     */
    private void expertProcess(String Url) {
        // Opens the share dialog for the export URL, unless the new utility reports it is already
        // showing.
        ShareDialogUtils utils = new ShareDialogUtils();
        if (!utils.isShow()) {
            utils.checkViewShare(Url, this, "证件管理");
        }
    }

    private void showProgress(){
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    private void hideProgress(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * In replace mode the old rows are cleared before anything is added. Then the matching refresh
     * or load-more animation is stopped.
     */
    @Override
    public void getGCertCardListSuccess(CerCardListRes CertCardListRes) {
        hideProgress();
        if (refreshBehavior == 1) {
            if (healthList.size() > 0) {
                healthList.clear();
                mAdapter.notifyDataSetChanged();
            }
            refresh_health_cert_check.finishRefreshing();
        } else {
            refresh_health_cert_check.finishLoadmore();
        }

        // Handles an empty page. In replace mode with a filter key the no-data state view is
        // shown. In append mode the page counter is stepped back and a "no more data" toast
        // appears.
        if(CertCardListRes.data == null || CertCardListRes.data.paperList == null
                || CertCardListRes.data.paperList.size() <= 0){
            if (refreshBehavior == 1 && !TextUtils.isEmpty(FilterKey)) {
                if (CertCardListRes.data == null || CertCardListRes.data.paperList == null || CertCardListRes.data.paperList.size() == 0) {
                    pb_error_or_no_data.setVisibility(View.VISIBLE);
                    pb_error_or_no_data.setNoDataShow(false);
                } else {
                    pb_error_or_no_data.setVisibility(View.GONE);
                }
            }
            if (refreshBehavior == 2) {//是加载下一页
                pageIndex -= 1;
                Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }else{
            pb_error_or_no_data.setVisibility(View.GONE);
            // Rows are appended to healthList, and the same list is set on the adapter, so it
            // shows every page loaded so far.
            healthList.addAll(CertCardListRes.data.paperList);
            mAdapter.setNewData(healthList);
        }
    }

    /**
     * A failed load-more returns pageIndex to its earlier value. A failed replacing request leaves
     * the current rows and shows the error state view when a filter key is set. Both cases show
     * the error message as a toast.
     */
    @Override
    public void gGetGCertCardListError(String errorMsg) {
        hideProgress();
        if (refreshBehavior == 2) {
            pageIndex -= 1;
            refresh_health_cert_check.finishLoadmore();
        } else {
            refresh_health_cert_check.finishRefreshing();
        }
        BaseToast.getInstance(this,errorMsg).show();
        if (refreshBehavior == 1 && !TextUtils.isEmpty(FilterKey)) {
            pb_error_or_no_data.setVisibility(View.VISIBLE);
            pb_error_or_no_data.setNoDataShow(false);
        } else {
            pb_error_or_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Count results fill the header; when data is null the header stays as it was. The progress
     * dialog is hidden here as well, and it may already have been hidden by a list callback.
     */
    @Override
    public void getGCertCardListNumSuccess(ResGetGCertCardListNum ResGetGCertCardListNum) {
        hideProgress();
        if(ResGetGCertCardListNum.data != null){
            checkHeadView.setData(ResGetGCertCardListNum.data.totalList,FilterType);
        }
    }

    @Override
    public void gGetGCertCardListNumError(String errorMsg) {
        hideProgress();

    }

    /**
     * Dismisses the export dialog if one is showing, then offers the returned URL through the
     * share dialog.
     */
    @Override
    public void getExportSuccess(ResGetExportData data) {
        if (progressDialog1!=null && progressDialog1.isShowing()){
            progressDialog1.dismiss();
        }
        expertProcess(data.url);
    }

    @Override
    public void getExportDataFail(String errorMsg) {
        if (progressDialog1!=null && progressDialog1.isShowing()){
            progressDialog1.dismiss();
        }
        Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
    }

}
