/*
 * Shows a paged list of per-store health certificate entries, with a header of expiry counts above
 * the list. onCreate reads the launch extras, builds the views, adapter, listeners, filter
 * fragment and presenter in that order, then requests the counts (unless opened in quick-find
 * mode) and the first page. The presenter reports back through the IHealthCertCheckView callbacks,
 * which use refreshBehavior, pageIndex and IsNotSearchCount to decide whether to replace or append
 * rows, roll back the page number and dismiss the loading dialog. Tapping a header count reopens
 * this screen in quick-find mode, and tapping a row opens the management screen for that store.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.HealthCertCheckAdapter;
import com.jh.employeefiles.fragment.HealthCertCheckScreenFragment;
import com.jh.employeefiles.inter.IHealthCertCheckView;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefiles.presenter.GetGStoreHealthListPresenter;
import com.jh.employeefiles.tasks.bean.HealthCertScreenBean;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthList;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthListCount;
import com.jh.employeefiles.views.HealthCertCheckHeadView;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康证查看界面
 */
public class HealthCertCheckActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener,
        IHealthCertCheckView {

    private ImageView iv_return;//返回
    private ImageView iv_screen;//筛选
    private ImageView iv_search;//查找
    private FragmentTransaction beginTransaction;
    private HealthCertCheckScreenFragment choiceFragment;//筛选
    private FrameLayout fl_screen;//筛选界面
    private TwinklingRefreshLayout refresh_health_cert_check;
    private RecyclerView rcy_health_cert_check;
    private ProgressDialog progressDialog;
    private HealthCertCheckAdapter mAdapter;
    private HealthCertCheckHeadView checkHeadView;
    private GetGStoreHealthListPresenter presenter;
    /**
     * The list callbacks read this value: 1 clears healthList before adding the response, and 2
     * appends the response to the existing rows.
     */
    private int refreshBehavior = 1;//刷新方式 1头部刷新,2更多刷新
    private int pageIndex = 1 ;//结果页
    //是否是从快速查找进入
    private boolean isScreen;
    //查询类型 0其他快速查找 1已过期 2 30天内过期
    private int searchType;
    //二级级联码
    ArrayList<String> cascadeCodes;
    /**
     * Filter criteria sent with every list and count request. It is seeded with the launch cascade
     * codes and replaced by the fragment's bean when the filter is confirmed.
     */
    private HealthCertScreenBean screenBean = new HealthCertScreenBean();
    /**
     * The single backing list handed to the adapter. It is cleared on a head refresh and extended
     * on load-more.
     */
    private List<ResGetGStoreHealthList.DataBean.HealthListBean> healthList = new ArrayList<>();
    /**
     * When true, the list callbacks dismiss the loading dialog. When false, they leave it to the
     * count callbacks, because a count request was issued alongside the list request.
     */
    private boolean IsNotSearchCount = false ;
    /**
     * Read from the "demoId" extra, which neither startActivity helper here puts, so it is null on
     * those paths. It is passed to every request and to the search screen.
     */
    private String demoId;
    /**
     * 打开界面
     */
    public static void startActivity(Context context){
        // No extras are set, so onCreate falls back to isScreen false, searchType 0 and null
        // cascadeCodes.
        Intent intent = new Intent(context,HealthCertCheckActivity.class);
        context.startActivity(intent);
    }

    /**
     * 点击快速查找后打开界面
     *
     * @param isScreen 是否是从快速查找进入
     * @param searchType 查询类型 0其他快速查找 1已过期 2 30天内过期
     * @param cascadeCodes 二级级联码
     */
    public static void startActivity(Context context, boolean isScreen,int searchType, ArrayList<String> cascadeCodes){
        Intent intent = new Intent(context,HealthCertCheckActivity.class);
        // These keys must match the ones read in onCreate.
        intent.putExtra("isScreen",isScreen);
        intent.putExtra("searchType",searchType);
        intent.putStringArrayListExtra("cascadeCodes",cascadeCodes);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check);
        isScreen = getIntent().getBooleanExtra("isScreen",false);
        searchType = getIntent().getIntExtra("searchType",0);
        cascadeCodes = getIntent().getStringArrayListExtra("cascadeCodes");
        demoId = getIntent().getStringExtra("demoId");
        // Without codes, the bean keeps whatever cascade codes it holds by default.
        if(cascadeCodes != null){
            screenBean.setCascadeCodes(cascadeCodes);
        }
        IsNotSearchCount = isScreen ;//如果不是从统计界面进入,就加载 ,反之不加载
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        // initView must run before initAdapter, which attaches the adapter to the RecyclerView.
        // initAdapter must run before initListener, which registers click listeners on mAdapter.
        initView();
        initAdapter();
        initListener();
        initScreenFragment();
        // The presenter must exist before the requests below, and loadData uses it as well.
        presenter = new GetGStoreHealthListPresenter(this,this);
        if(!isScreen){
            // Only the normal entry loads the header counts, because the header is hidden in
            // quick-find mode.
            presenter.getGStoreHealthListCount(screenBean,demoId);
        }
        loadData();

    }

    /**
     * 请求接口获取健康证列表
     */
    private void loadData() {
        showProgress();
        presenter.getGStoreHealthList(pageIndex,"",screenBean,searchType,demoId);
    }

    /**
     * 初始化筛选Fragment
     */
    private void initScreenFragment() {
        // The transaction is kept in a field so onClick can reuse it.
        beginTransaction = getSupportFragmentManager().beginTransaction();
        choiceFragment = new HealthCertCheckScreenFragment();
        beginTransaction.add(R.id.fl_screen, choiceFragment, HealthCertCheckScreenFragment.class.getSimpleName());
        beginTransaction.commitAllowingStateLoss();
        choiceFragment.setOnClickListener(new HealthCertCheckScreenFragment.OnClickListener() {
            @Override
            public void onClickSure(HealthCertScreenBean screenBean) {
                // Confirming a filter restarts at page 1 in refresh mode, so the success callback
                // replaces the old rows instead of appending to them.
                refreshBehavior = 1;
                pageIndex = 1;
                fl_screen.setVisibility(View.GONE);
                HealthCertCheckActivity.this.screenBean = screenBean;
                //确定以后加载数据
                IsNotSearchCount = false ;
                loadData();
                presenter.getGStoreHealthListCount(HealthCertCheckActivity.this.screenBean,demoId);
            }

            @Override
            public void onClickCancel() {
                fl_screen.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        iv_screen = findViewById(R.id.iv_screen);
        iv_screen.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());
        iv_search = findViewById(R.id.iv_search);
        iv_search.setImageResource(UniversalImageUtils.getInstance().getIconSearchDark());
        fl_screen = findViewById(R.id.fl_screen);
        refresh_health_cert_check = findViewById(R.id.refresh_health_cert_check);
        rcy_health_cert_check = findViewById(R.id.rcy_health_cert_check);
        ProgressLayout headerLayout = new ProgressLayout(this);
        refresh_health_cert_check.setHeaderView(headerLayout);
        refresh_health_cert_check.setEnableRefresh(true);//可以下拉刷新
        refresh_health_cert_check.setOverScrollRefreshShow(false);//是否允许过度下滚
        iv_screen.setVisibility(isScreen ?View.INVISIBLE :View.VISIBLE);//如果从首页进入隐藏筛选
    }

    private void initListener() {
        refresh_health_cert_check.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                refreshBehavior = 1 ;
                pageIndex = 1;
                if(mAdapter != null){
                    loadData();
                    // The flag becomes true because this path issues no count request, so the list
                    // callback must dismiss the dialog.
                    IsNotSearchCount = true ;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载更多
                refreshBehavior = 2 ;
                // The page number is advanced before the request. An empty or failed page sets
                // it back.
                pageIndex++;
                if(mAdapter != null){
                    loadData();
                    IsNotSearchCount = true ;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All three click paths build the same store model from the tapped row. Only the
                // last argument to HealthCertManageActivity differs: 0 for the whole row, 1 for
                // rl_valid, 2 for rl_invalid.
                ResGetGStoreHealthList.DataBean.HealthListBean healthListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel employeeStoreListModel = new EmployeeStoreListModel();
                employeeStoreListModel.setStoreId(healthListBean.getStoreId());//门店ID
                employeeStoreListModel.setOrgId(healthListBean.getOrgId());//组织ID
                employeeStoreListModel.setStoreName(healthListBean.getStoreName());//门店名
                // Mode 2 identifies the store health certificate entry.
                employeeStoreListModel.setWhereFrome(2);//从店铺健康证入口点击
                HealthCertManageActivity.startActivity(HealthCertCheckActivity.this,employeeStoreListModel,0);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResGetGStoreHealthList.DataBean.HealthListBean healthListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel employeeStoreListModel = new EmployeeStoreListModel();
                employeeStoreListModel.setStoreId(healthListBean.getStoreId());//门店ID
                employeeStoreListModel.setOrgId(healthListBean.getOrgId());//组织ID
                employeeStoreListModel.setStoreName(healthListBean.getStoreName());//门店名
                employeeStoreListModel.setWhereFrome(2);//从店铺健康证入口点击
                // Child clicks on any other view id do nothing.
                if(view.getId() == R.id.rl_valid){//有效
                    HealthCertManageActivity.startActivity(HealthCertCheckActivity.this,employeeStoreListModel,1);
                }else if(view.getId() == R.id.rl_invalid){//过期
                    HealthCertManageActivity.startActivity(HealthCertCheckActivity.this,employeeStoreListModel,2);
                }
            }
        });

        iv_return.setOnClickListener(this);
        iv_screen.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        fl_screen.setOnClickListener(this);
    }

    private void initAdapter() {
        // The header's two count areas send clicks to onClick, which opens this screen again with
        // searchType 2 (rl_overdue_30) or 1 (rl_overdue).
        checkHeadView = new HealthCertCheckHeadView(this);
        RelativeLayout rl_overdue_30 = checkHeadView.findViewById(R.id.rl_overdue_30);
        RelativeLayout rl_overdue = checkHeadView.findViewById(R.id.rl_overdue);
        rl_overdue.setOnClickListener(this);
        rl_overdue_30.setOnClickListener(this);
        mAdapter = new HealthCertCheckAdapter(this,healthList);
        mAdapter.setHeaderView(checkHeadView);
        // In quick-find mode the header stays attached but is hidden, so the list shows only rows.
        if(isScreen){
            checkHeadView.setVisibility(View.GONE);

        }
        rcy_health_cert_check.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcy_health_cert_check.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_return){//返回
            finish();
        }else if(v.getId() == R.id.iv_screen){//筛选
            if(isScreen)//如果从首页进入,中心的筛选不可用
                return ;
            if (choiceFragment == null) {
                choiceFragment = new HealthCertCheckScreenFragment();
                beginTransaction.add(R.id.fl_screen, choiceFragment, HealthCertCheckScreenFragment.class.getSimpleName());
                beginTransaction.commitAllowingStateLoss();
            } else {
                // Showing the frame reveals the filter fragment added at startup. Its confirm and
                // cancel callbacks hide the frame again.
                fl_screen.setVisibility(View.VISIBLE);
            }
        }else if(v.getId() == R.id.iv_search){//查找
            // The search screen receives the current filter, searchType and demoId, so searches
            // run within the same scope.
            HealthCertCheckSearchActivity.startActivity(this,screenBean,searchType,demoId);
        }else if(v.getId() == R.id.rl_overdue){//已过期
            // Opens a new instance in quick-find mode with searchType 1. That instance hides the
            // filter button and header and skips the count request. The current cascade codes are
            // passed along so the results stay within the same organisation scope.
            startActivity(this,true,1, (ArrayList<String>) screenBean.getCascadeCodes());
        }else if(v.getId() == R.id.rl_overdue_30){//30天内过期
            startActivity(this,true,2, (ArrayList<String>) screenBean.getCascadeCodes());
        }
    }

    /**
     * 显示loading
     */
    private void showProgress() {
        // The isShowing check stops a second show while a request is still pending.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏loading
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 查询健康证列表成功
     * @param resGetGStoreHealthList
     */
    @Override
    public void getGStoreHealthListSuccess(ResGetGStoreHealthList resGetGStoreHealthList) {
        // Example: on a normal entry the count request is still pending, the flag is false, and
        // the dialog stays up until a count callback hides it.
        if(IsNotSearchCount){//只有从筛选进入才会进行subbmit统计页刷新,就不进入
            hideProgress();
        }
        if(refreshBehavior == 1){
            // The clear happens even when the response turns out empty, so a refresh that returns
            // nothing leaves an empty list.
            if(healthList.size() > 0){
                healthList.clear();
            }
            refresh_health_cert_check.finishRefreshing();
        }else{
            refresh_health_cert_check.finishLoadmore();
        }
        // A page counts as present only if data, its list and at least one row all exist. Any
        // missing part is treated as an empty page.
        if (resGetGStoreHealthList.getData() != null && resGetGStoreHealthList.getData().getHealthList() != null &&
                resGetGStoreHealthList.getData().getHealthList().size() > 0) {
            healthList.addAll(resGetGStoreHealthList.getData().getHealthList());
            mAdapter.setNewData(healthList);
        }else {
            if(refreshBehavior == 2){
                // Example: load-more moved pageIndex from 2 to 3 and page 3 came back empty, so
                // pageIndex returns to 2 and the next load-more asks for page 3 again.
                pageIndex--;
                Toast.makeText(this,"暂无更多数据",Toast.LENGTH_SHORT).show();
            }else {
                //刷新结果为空时同步已清空的列表
                mAdapter.setNewData(healthList);
            }
        }
    }

    /**
     * 查询健康证列表失败
     * @param errMsg
     */
    @Override
    public void gGetGStoreHealthListError(String errMsg) {
        if(IsNotSearchCount){//只有从筛选进入才会进行subbmit统计页刷新,就不进入
            hideProgress();
        }
        // A failed refresh keeps the existing rows, because healthList is cleared only on success.
        if(refreshBehavior == 1){
            refresh_health_cert_check.finishRefreshing();
        }else{
            // Undoes the increment made in onLoadMore, so the failed page is requested again next
            // time.
            pageIndex--;
            refresh_health_cert_check.finishLoadmore();
        }
        BaseToast.getInstance(HealthCertCheckActivity.this,errMsg).show();
    }

    /**
     * 查询健康证统计数据成功
     * @param resGetGStoreHealthListCount
     */
    @Override
    public void getGStoreHealthListCountSuccess(ResGetGStoreHealthListCount resGetGStoreHealthListCount) {
        // The dialog is dismissed whenever a count response arrives, which covers the paths where
        // the list callback leaves it open.
        hideProgress();
        // Without data, the header keeps its previous counts.
        if(resGetGStoreHealthListCount.getData() != null){
            checkHeadView.setData(resGetGStoreHealthListCount.getData());
        }
    }

    /**
     * 查询健康证统计数据失败
     * @param errMsg
     */
    @Override
    public void gGetGStoreHealthListCountError(String errMsg) {
        // A count failure only closes the dialog; no message is shown and the header keeps its
        // previous values.
        hideProgress();
    }
}
