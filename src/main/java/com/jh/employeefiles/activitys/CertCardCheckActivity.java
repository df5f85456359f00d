/*
 * An Android screen that lists certificate records per store, one page at a time, with
 * pull-to-refresh and load-more. Two tabs set FilterType to 1 or 2, and four header cells set
 * FilterKey. A separate count request fills the header figures. onCreate reads the launch extras,
 * builds the views, adapter, listeners and filter fragment, and then issues the first requests.
 * The presenter reports back through the ICerCardView callbacks further down. loadData reads the
 * shared fields pageIndex, refreshBehavior, screenBean, FilterType and FilterKey, so every trigger
 * sets them before calling it. When isScreen is true, filtering, search, the tab row and the
 * header counts are hidden.
 */
package com.jh.employeefiles.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jh.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click handler for every plain view here and as the view interface the presenter
 * calls back on. List results arrive in getGCertCardListSuccess or gGetGCertCardListError, counts
 * in the ListNum pair, and export results in the export pair.
 */
public class CertCardCheckActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, ICerCardView {
    private ImageView iv_return,iv_screen,iv_search;
    private TwinklingRefreshLayout refresh_health_cert_check;
    private RecyclerView rcy_health_cert_check;
    /**
     * The success and error callbacks read this to decide whether to replace the list (1) or
     * append to it (2), so each request path sets it before loadData.
     */
    private int refreshBehavior=1; //刷新类型  1-刷新 2-加载更多
    /**
     * The page counter starts at 1. onLoadMore increments it before requesting, and the callbacks
     * decrement it again when that page comes back empty or fails.
     */
    private int pageIndex=1;
    /**
     * progressDialog covers list and count loads and is created in onCreate. progressDialog1 is
     * the export dialog, built on the first export confirm and reused afterwards.
     */
    private ProgressDialog progressDialog,progressDialog1;

    /**
     * searchType is passed unchanged to the list request, the export request and the search
     * screen. isScreen marks the reduced mode opened through the five-argument startActivity.
     */
    private int searchType;
    private boolean isScreen;

    private FragmentTransaction beginTransaction;
    private FrameLayout fl_screen;//筛选布局
    private CerCardScreenFragment choiceFragment;//筛选
    private CerCardScreenBean screenBean=new CerCardScreenBean();

    private CerCardCheckHeadView checkHeadView;

    private CerCardAdapter mAdapter;

    private List<CerCardListRes.DataBean.PaperListBean> healthList=new ArrayList<>();
    private PbStateView pb_error_or_no_data;
    private CerCardListPresenter presenter;
    private TextView tv_cer_card_title;//标题
    private boolean IsNotSearchCount=false;//不查数量
    private LinearLayout ll_cert_card_type;//类型
    /**
     * The defaults FilterType 1 and "alexpire" match the first tab with the overdue cell selected,
     * which is also the state the btn_allow_card branch restores.
     */
    private int FilterType=1;
    private String FilterKey="alexpire";
    private ImageView iv_reform_manager_export;//导出

    private Button btn_allow_card,btn_business_license;
    private RelativeLayout rl_overdue,rl_overdue_30,rl_already_upload,rl_no_upload;
    /**
     * Read from the "demoId" extra and sent with the list, count and search requests. It stays
     * null when the extra is absent.
     */
    private String demoId;

    /**
     * Launches with no extras, so onCreate falls back to isScreen false, searchType 0, FilterType
     * 1 and FilterKey "alexpire".
     */
    public static void startActivity(Context context){
        Intent intent=new Intent(context,CertCardCheckActivity.class);
        context.startActivity(intent);

    }

    /**
     * The extra keys written here must match the ones onCreate reads, or the values silently fall
     * back to their defaults.
     */
    public static void startActivity(Context context,boolean isScreen,int searchType,int filterType,String filterKey){
        Intent intent=new Intent(context,CertCardCheckActivity.class);
        intent.putExtra("isScreen",isScreen);
        intent.putExtra("searchType",searchType);
        intent.putExtra("FilterType",filterType);
        intent.putExtra("FilterKey",filterKey);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cer_card_manage);

        isScreen=getIntent().getBooleanExtra("isScreen",false);

        searchType=getIntent().getIntExtra("searchType",0);

        FilterType=getIntent().getIntExtra("FilterType",1);

        // getStringExtra returns null when the key is missing, which is why the default key is
        // restored just below.
        FilterKey=getIntent().getStringExtra("FilterKey");
        demoId=getIntent().getStringExtra("demoId");

        if(FilterKey==null){
            FilterKey="alexpire";
        }

        IsNotSearchCount=isScreen;

        // Created before initView and the rest because loadData, called at the end of onCreate,
        // shows this dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        // The order of these init calls matters. initAdapter attaches to the RecyclerView found in
        // initView, and initListener registers on mAdapter, which initAdapter creates.
        initView();  //初始化

        initAdapter();

        initListener();

        initScreenFragment();

        // The presenter is built only after the views exist, since its callbacks update them. The
        // count request is skipped in screen mode, where the tab row is hidden as well.
        presenter=new CerCardListPresenter(this, this);
        if (!isScreen) {
            presenter.GetPaperNum(screenBean,FilterType,demoId);
        } else {
            ll_cert_card_type.setVisibility(View.GONE);
        }

        loadData();

    }

    /**
     * Shows the progress dialog and requests page pageIndex with an empty keyword and the current
     * filters. The result lands in getGCertCardListSuccess or gGetGCertCardListError.
     */
    private void loadData() {
        showProgress();

        presenter.GetPaperList(pageIndex, "", screenBean,searchType,FilterType,FilterKey,demoId);
    }

    /**
     * Adds the filter fragment into fl_screen up front. From then on it is shown or hidden only by
     * switching fl_screen's visibility.
     */
    private void initScreenFragment() {
        beginTransaction= getSupportFragmentManager().beginTransaction();//开启事务
        choiceFragment=new CerCardScreenFragment();//筛选
        beginTransaction.add(R.id.fl_screen,choiceFragment, CerCardScreenFragment.class.getSimpleName());
        beginTransaction.commitAllowingStateLoss();
        // Confirming a filter resets paging to page 1 in replace mode, stores the new bean, and
        // reloads both the list and the header counts. Cancelling only hides the panel.
        choiceFragment.setOnClickListener(new CerCardScreenFragment.OnClickListener() {
            @Override
            public void onClickSure(CerCardScreenBean bean) {//确定
                refreshBehavior=1;
                pageIndex=1;
                fl_screen.setVisibility(View.GONE);
                screenBean=bean;
                IsNotSearchCount=false;
                loadData();
                presenter.GetPaperNum(screenBean,FilterType,demoId);
            }

            @Override
            public void onClickCancel() {//筛选取消
                fl_screen.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Binds the toolbar, tab buttons, refresh layout, list and empty-state view, and sets the
     * themed icons and the title.
     */
    private void initView() {
        iv_return=(ImageView)findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());

        iv_screen=(ImageView)findViewById(R.id.iv_screen);
        iv_screen.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());

        iv_search=(ImageView)findViewById(R.id.iv_search);
        iv_search.setImageResource(UniversalImageUtils.getInstance().getIconSearchDark());

        fl_screen=(FrameLayout)findViewById(R.id.fl_screen);

        ll_cert_card_type=(LinearLayout)findViewById(R.id.ll_cert_card_type);

        btn_allow_card=(Button)findViewById(R.id.btn_allow_card);

        btn_business_license=(Button)findViewById(R.id.btn_business_license);

        refresh_health_cert_check=(TwinklingRefreshLayout)findViewById(R.id.refresh_health_cert_check);
        rcy_health_cert_check=(RecyclerView)findViewById(R.id.rcy_health_cert_check);
        pb_error_or_no_data=(PbStateView)findViewById(R.id.pb_error_or_no_data);

        iv_reform_manager_export=(ImageView)findViewById(R.id.iv_reform_manager_export);

        tv_cer_card_title=(TextView)findViewById(R.id.tv_cer_card_title);
        tv_cer_card_title.setText("许可证管理");


        // Uses a ProgressLayout as the pull-down header, with refresh enabled and the over-scroll
        // refresh animation turned off.
        ProgressLayout headerView = new ProgressLayout(this);
        refresh_health_cert_check.setHeaderView(headerView);
        refresh_health_cert_check.setEnableRefresh(true);
        refresh_health_cert_check.setOverScrollRefreshShow(false);
        // INVISIBLE rather than GONE, so the toolbar keeps its layout when the filter and search
        // icons are hidden in screen mode.
        iv_screen.setVisibility(isScreen?View.INVISIBLE:View.VISIBLE);
        iv_search.setVisibility(isScreen?View.INVISIBLE:View.VISIBLE);
    }

    private void initListener() {
        // Both gestures set refreshBehavior and pageIndex before loadData, so the callback knows
        // whether to clear the list or append to it.
        refresh_health_cert_check.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior=1;
                pageIndex=1;
                if (mAdapter != null) {
                    loadData();
                    IsNotSearchCount=true;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior=2;
                // Optimistic increment. For example, with page 2 shown the request asks for page
                // 3, and an empty or failed reply sets the counter back to 2.
                pageIndex++;
                if (mAdapter != null) {
                    loadData();
                    IsNotSearchCount=true;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean paperListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel model = new EmployeeStoreListModel();
                model.setStoreId(paperListBean.storeId);
                // Opens the store's entry-step screen for the tapped row, passing its storeId and
                // operTypeTwoId along with fixed arguments.
                StoreEnterStepActivity.startActivity(CertCardCheckActivity.this, paperListBean.storeId, 0, paperListBean.operTypeTwoId, Integer.parseInt("1"), "", 3, 7);
            }
        });
        // A tap on a row's rl_valid child opens the manage screen with mode 1, and rl_invalid
        // opens it with mode 2. Any other child id does nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean paperListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel employeeStoreListModel = new EmployeeStoreListModel();
                employeeStoreListModel.setStoreId(paperListBean.storeId);
                employeeStoreListModel.setOrgId(paperListBean.orgId);
                employeeStoreListModel.setStoreName(paperListBean.storeName);
                employeeStoreListModel.setWhereFrome(2);
                if (view.getId() == R.id.rl_valid) {
                    CertCardManageActivity.startActivity(CertCardCheckActivity.this,employeeStoreListModel,1);
                } else if (view.getId() == R.id.rl_invalid) {
                    CertCardManageActivity.startActivity(CertCardCheckActivity.this,employeeStoreListModel,2);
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

    /**
     * The four status cells sit in the adapter header view, not in the activity layout, so they
     * are looked up on checkHeadView and routed to onClick.
     */
    private void initAdapter() {
        checkHeadView=new CerCardCheckHeadView(this);

        rl_overdue=(RelativeLayout)checkHeadView.findViewById(R.id.rl_overdue);

        rl_overdue_30=(RelativeLayout)checkHeadView.findViewById(R.id.rl_overdue_30);

        rl_already_upload=(RelativeLayout)checkHeadView.findViewById(R.id.rl_already_upload);

        rl_no_upload=(RelativeLayout)checkHeadView.findViewById(R.id.rl_no_upload);

        rl_overdue.setOnClickListener(this);

        rl_overdue_30.setOnClickListener(this);

        rl_already_upload.setOnClickListener(this);

        rl_no_upload.setOnClickListener(this);

        // The adapter is given healthList itself. The success callback clears and appends to this
        // same list.
        mAdapter=new CerCardAdapter(this,healthList);

        mAdapter.setHeaderView(checkHeadView);

        // In screen mode the header stays attached but is hidden, so no status cells or counts are
        // shown.
        if(isScreen){
            checkHeadView.setVisibility(View.GONE);
        }

        rcy_health_cert_check.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rcy_health_cert_check.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.iv_return){
            finish();
        }else if(view.getId()==R.id.iv_screen){
            // Filtering is disabled in screen mode. choiceFragment is normally already created by
            // initScreenFragment, so the usual path simply makes fl_screen visible.
            if(isScreen){
                return;
            }
            if(choiceFragment==null){
                choiceFragment=new CerCardScreenFragment();
                beginTransaction.add(R.id.fl_screen,choiceFragment, HealthCertCheckScreenFragment.class.getSimpleName());
                beginTransaction.commitAllowingStateLoss();
            }else{
                fl_screen.setVisibility(View.VISIBLE);
            }
        }else if(view.getId()==R.id.iv_search){//搜索
            // Hands the current filter bean, type, key and demoId to the search screen.
            CerCardSearchActivity.startActivity(this,screenBean,searchType,FilterType,FilterKey,demoId);
        }else if(view.getId()==R.id.rl_overdue){
            // Each status cell clears every highlight, highlights itself, resets to page 1 in
            // replace mode, sets its FilterKey and reloads only the list. The counts are not
            // requested again.
            clearAllBg();
            pageIndex=1;
            refreshBehavior=1;
            rl_overdue.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            IsNotSearchCount=true;
            FilterKey="alexpire";
            loadData();
        }else if(view.getId()==R.id.rl_overdue_30){
            clearAllBg();
            pageIndex=1;
            refreshBehavior=1;
            rl_overdue_30.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            IsNotSearchCount=true;
            FilterKey="monthexpire";
            loadData();
        }else if(view.getId()==R.id.rl_already_upload){
            clearAllBg();
            pageIndex=1;
            refreshBehavior=1;
            rl_already_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            // The "uploaded" and "not uploaded" cells send a different key depending on the active
            // tab. Tab 1 uses the expire keys and tab 2 uses the licimg keys.
            if(FilterType==1) {
                IsNotSearchCount = true;
                FilterKey = "havexpire";
                loadData();
            }else{
                FilterKey = "havlicimg";
                loadData();
            }
        }else if(view.getId()==R.id.rl_no_upload){
            clearAllBg();
            pageIndex=1;
            refreshBehavior=1;
            rl_no_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            if(FilterType==1) {
                IsNotSearchCount = true;
                FilterKey = "notexpire";
                loadData();
            }else{
                IsNotSearchCount = true;
                FilterKey = "notlicimg";
                loadData();
            }
        }else if(view.getId()==R.id.btn_allow_card){
            // Switches to tab 1 and resets the selection to the overdue cell. It swaps the tab
            // colours and 17x2 dp underline drawables, scrolls to the top, and then reloads the
            // counts (outside screen mode) and page 1.
            clearAllBg();
            rl_overdue.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            FilterKey="alexpire";
            FilterType=1;

            btn_allow_card.setTextColor(getResources().getColor(R.color.emp_04A173));

            Drawable drawable2= getResources().getDrawable(R.drawable.cert_card_manage_bg);
            drawable2.setBounds(0, 0, DensityUtil.dip2px(this,17),DensityUtil.dip2px(this,2));
            btn_allow_card.setCompoundDrawables(null,null,null,drawable2);//设置底部图标

            btn_business_license.setTextColor(getResources().getColor(R.color.emp_5E637B));

            Drawable drawable1= getResources().getDrawable(R.drawable.cert_card_manage_bg_no_select);
            drawable1.setBounds(0, 0, DensityUtil.dip2px(this,17),DensityUtil.dip2px(this,2));
            btn_business_license.setCompoundDrawables(null,null,null,drawable1);//设置底部图标


            rcy_health_cert_check.scrollToPosition(0);
            refreshBehavior=1;
            pageIndex=1;
            // loadData calls showProgress again. The isShowing guard there keeps the second call
            // from reopening the dialog.
            showProgress();
            if(!isScreen){
                presenter.GetPaperNum(screenBean,FilterType,demoId);
            }
            loadData();
        }else if(view.getId()==R.id.btn_business_license){
            // Switches to tab 2, which opens on the "uploaded" cell with key "havlicimg". The
            // underline swap mirrors the tab-1 branch.
            clearAllBg();
            rl_already_upload.setBackground(getResources().getDrawable(R.drawable.type_selected_bg));
            FilterKey="havlicimg";
            rcy_health_cert_check.scrollToPosition(0);
            refreshBehavior=1;
            FilterType=2;

            btn_business_license.setTextColor(getResources().getColor(R.color.emp_04A173));

            Drawable drawable2= getResources().getDrawable(R.drawable.cert_card_manage_bg);
            drawable2.setBounds(0, 0, DensityUtil.dip2px(this,17),DensityUtil.dip2px(this,2));
            btn_business_license.setCompoundDrawables(null,null,null,drawable2);//设置底部图标

            btn_allow_card.setTextColor(getResources().getColor(R.color.emp_5E637B));

            Drawable drawable1= getResources().getDrawable(R.drawable.cert_card_manage_bg_no_select);
            drawable1.setBounds(0, 0, DensityUtil.dip2px(this,17),DensityUtil.dip2px(this,2));
            btn_allow_card.setCompoundDrawables(null,null,null,drawable1);//设置底部图标

            pageIndex=1;
            showProgress();
            if(!isScreen){
                presenter.GetPaperNum(screenBean,FilterType,demoId);
            }
            loadData();
        }else if(view.getId()==R.id.iv_reform_manager_export){//导出
            // Builds a confirm dialog from the export_dialog layout. Confirm starts the export
            // with the current page and filters, and cancel just dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view1=LayoutInflater.from(this).inflate(R.layout.export_dialog, null);

            final AlertDialog dialog = builder.create();
            //监听事件
            TextView dialog_sure = view1.findViewById(R.id.dialog_confirm);
            dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(progressDialog1==null){
                        progressDialog1 = new ProgressDialog(CertCardCheckActivity.this,"数据导出中，请稍后...",false);


                    }
                    if(progressDialog1!=null&&!progressDialog1.isShowing()){
                        progressDialog1.show();
                    }

                    presenter.exportData(pageIndex, "", screenBean,searchType,FilterType,FilterKey);
                    dialog.dismiss();

                }
            });
            TextView dialog_cancel = view1.findViewById(R.id.dialog_cancel);
            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // The custom layout is set on the dialog window after show(), and the width is then
            // fixed to 285 dp with the height wrapping its content.
            dialog.show();
            dialog.getWindow().setContentView(view1);
            dialog.getWindow().setLayout(DensityUtil.dip2px(this,285),ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Resets all four status cells to a white background. Every caller then highlights exactly one
     * cell.
     */
    private void clearAllBg() {
        rl_overdue.setBackground(new ColorDrawable(Color.WHITE));

        rl_overdue_30.setBackground(new ColorDrawable(Color.WHITE));

        rl_already_upload.setBackground(new ColorDrawable(Color.WHITE));

        rl_no_upload.setBackground(new ColorDrawable(Color.WHITE));
    }

    /**
     * A new ShareDialogUtils is created on each call, so the isShow check runs on that fresh
     * instance before the export url is offered for sharing.
     */
    private void expertProcess(String url) {
        ShareDialogUtils shareDialogUtils = new ShareDialogUtils();
        if (!shareDialogUtils.isShow()) {
            shareDialogUtils.checkViewShare(url, CertCardCheckActivity.this,"证件管理");
        }
    }

    /**
     * Both helpers check isShowing, so repeated or overlapping requests neither stack the dialog
     * nor dismiss it twice.
     */
    private void showProgress() {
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
    public void getGCertCardListSuccess(CerCardListRes res) {
        hideProgress();
        if (refreshBehavior == 1) {//下拉刷新
            if (healthList.size() > 0) healthList.clear();
            mAdapter.notifyDataSetChanged();
            refresh_health_cert_check.finishRefreshing();
        } else {//加载更多
            refresh_health_cert_check.finishLoadmore();
        }
        // A non-empty page is appended to healthList and the empty-state view is hidden. A missing
        // data field, a missing list and an empty list are all treated as empty.
        if (null != res.data && null != res.data.paperList && res.data.paperList.size() > 0) {
            pb_error_or_no_data.setVisibility(View.GONE);
            healthList.addAll(res.data.paperList);
            mAdapter.setNewData(healthList);
        } else {

            // The no-data state is shown only when a first page comes back empty under a non-empty
            // FilterKey.
            if (refreshBehavior == 1&&!TextUtils.isEmpty(FilterKey)) {
                if(null != res.data && null != res.data.paperList &&res.data.paperList.size()!=0) {
                    pb_error_or_no_data.setVisibility(View.GONE);
                }else{
                    pb_error_or_no_data.setVisibility(View.VISIBLE);
                    pb_error_or_no_data.setNoDataShow(false );
                }
            }
            // An empty load-more page undoes the increment, so for example page 3 empty returns
            // the counter to 2, and tells the user there is no more data.
            if (refreshBehavior == 2) {
                pageIndex--;
                Toast.makeText(this,"暂无更多数据",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void gGetGCertCardListError(String msg) {
        hideProgress();
        refresh_health_cert_check.finishRefreshing();
        if (refreshBehavior == 2) {
            refresh_health_cert_check.finishLoadmore();
            pageIndex--;
        }
        BaseToast.getInstance(this, msg).show();

        // A failed first page shows the empty-state view. A failed load-more hides it and leaves
        // the rows already shown in place.
        if (refreshBehavior == 1&&!TextUtils.isEmpty(FilterKey)) {
            pb_error_or_no_data.setVisibility(View.VISIBLE);
            pb_error_or_no_data.setNoDataShow(false);
        }else{
            pb_error_or_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGCertCardListNumSuccess(ResGetGCertCardListNum resGetCheckStartListNum) {
        hideProgress();
        if(resGetCheckStartListNum.data!=null) {
            checkHeadView.setData(resGetCheckStartListNum.data.totalList,FilterType);
        }
    }

    @Override
    public void gGetGCertCardListNumError(String msg) {
        hideProgress();
    }

    @Override
    public void getExportSuccess(ResGetExportData resData) {
        // The export dialog is dismissed on success and on failure. Only success goes on to the
        // share step with the returned url.
        if (null!=progressDialog1&&progressDialog1.isShowing()){
            progressDialog1.dismiss();
        }
        // The url returned by the export request goes to the share dialog under the fixed title.
        expertProcess(resData.url);
    }

    @Override
    public void getExportDataFail(String msg) {
        if (null!=progressDialog1&&progressDialog1.isShowing()){
            progressDialog1.dismiss();
        }
        Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
    }
}
