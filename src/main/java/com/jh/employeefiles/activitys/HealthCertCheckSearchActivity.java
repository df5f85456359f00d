/*
 * Searches health certificate review entries by store name and lets the user open a store's
 * certificate management screen from a result. The filter bean, searchType and demoId arrive
 * through the intent and go unchanged into every presenter request, together with the page number
 * and the trimmed query text. A keyboard search, pull-to-refresh or load-more first sets
 * refreshBehavior and pageIndex and then calls loadData. The presenter answers through the
 * IHealthCertCheckView callbacks, which read those two fields to decide whether to replace or
 * append rows and which refresh animation to end. The rows live in healthList, the list the
 * adapter is built on.
 */
package com.jh.employeefiles.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.HealthCertCheckAdapter;
import com.jh.employeefiles.inter.IHealthCertCheckView;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefiles.presenter.GetGStoreHealthListPresenter;
import com.jh.employeefiles.tasks.bean.HealthCertScreenBean;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthList;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthListCount;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康证审核-搜索
 */
public class HealthCertCheckSearchActivity extends JHBaseSkinFragmentActivity implements IHealthCertCheckView, View.OnClickListener {
    private TextView tv_cancel, tv_no_data;
    private EditText et_search;
    private ImageView iv_search_clear;
    private TwinklingRefreshLayout refresh_health_cert_check; //刷新控件
    private RecyclerView rcy_health_cert_check; //健康证审核列表
    /**
     * Filter criteria from the caller; this screen never changes them and only forwards them with
     * each request.
     */
    private HealthCertScreenBean screenBean;
    private GetGStoreHealthListPresenter presenter; //presenter
    private ProgressDialog progressDialog;
    private HealthCertCheckAdapter mAdapter;
    private int searchType;
    private String demoId;
    /**
     * Read by both result callbacks. With 1, healthList is cleared and the refresh animation ends;
     * with 2, rows are appended and the load-more animation ends. Only 2 rolls pageIndex back when
     * a page comes back empty or fails.
     */
    private int refreshBehavior = 1; // 刷新或加载更多行为---1、刷新 2、加载更多
    /**
     * One-based page number sent with each request. Example: page 1 loads 10 rows. A pull-up moves
     * to 2 and loads 5 more, giving 15. Another pull-up asks for page 3 and gets nothing, so
     * pageIndex drops back to 2 and the next pull-up asks for page 3 again.
     */
    private int pageIndex = 1; // 当前页
    /**
     * Handed to the adapter in initAdapter; the success callback clears or appends to it and then
     * passes it back through setNewData.
     */
    private List<ResGetGStoreHealthList.DataBean.HealthListBean> healthList = new ArrayList<>();

    /**
     * Starts the screen; the three extra keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, HealthCertScreenBean bean, int searchType, String demoId) {
        Intent mainIntent = new Intent(context, HealthCertCheckSearchActivity.class);
        mainIntent.putExtra("screenBean", bean);
        mainIntent.putExtra("searchType", searchType);
        mainIntent.putExtra("demoId", demoId);
        context.startActivity(mainIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_cert_check_search);
        screenBean = (HealthCertScreenBean) getIntent().getSerializableExtra("screenBean");
        // Defaults to 0 when the caller gave no searchType.
        searchType = getIntent().getIntExtra("searchType", 0);
        demoId = getIntent().getStringExtra("demoId");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);

        // initAdapter must run before initListener, because initListener registers click listeners
        // on mAdapter. The presenter is created last, which is enough because loadData is only
        // reached from later user actions.
        initView();
        initAdapter();
        initListener();
        presenter = new GetGStoreHealthListPresenter(this, this);
    }

    private void loadData() {
        showProgress();
        // Sends the current input trimmed of surrounding spaces, along with the page number and
        // the caller's filter values.
        presenter.getGStoreHealthList(pageIndex, et_search.getText().toString().trim(), screenBean, searchType, demoId);
    }

    private void initView() {
        tv_cancel = findViewById(R.id.tv_settle_search_cancel);
        et_search = findViewById(R.id.et_health_check_search);
        iv_search_clear = findViewById(R.id.iv_search_clear);
        refresh_health_cert_check = findViewById(R.id.refresh_health_cert_check);
        tv_no_data = findViewById(R.id.tv_health_check_no_data);
        rcy_health_cert_check = findViewById(R.id.rcy_health_cert_check);

        ProgressLayout header = new ProgressLayout(this);
        refresh_health_cert_check.setHeaderView(header);
        refresh_health_cert_check.setEnableRefresh(true);
        refresh_health_cert_check.setOverScrollRefreshShow(false);
        //键盘弹出显示
        showSoftInputFromWindow(this, et_search);
    }

    private void initListener() {
        // 刷新
        refresh_health_cert_check.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the success callback replaces the old rows
                // instead of adding to them.
                refreshBehavior = 1;
                pageIndex = 1;
                // 网络请求
                if (mAdapter != null) {
                    loadData();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // The page number is advanced before the request; the callbacks step it back if
                // that page turns out empty or the request fails.
                pageIndex++;
                // 网络请求
                if (mAdapter != null) {
                    loadData();
                }
            }
        });

        //条目的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the tapped row is the one
                // whose store is opened.
                ResGetGStoreHealthList.DataBean.HealthListBean healthListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel employeeStoreListModel = new EmployeeStoreListModel();
                employeeStoreListModel.setStoreId(healthListBean.getStoreId());
                employeeStoreListModel.setOrgId(healthListBean.getOrgId());
                employeeStoreListModel.setStoreName(healthListBean.getStoreName());
                // Source code 2 reaches HealthCertManageActivity as its whereFrom; a tap on the
                // row itself opens that screen with searchType 0.
                employeeStoreListModel.setWhereFrome(2);
                //跳转到健康证管理相关页面
                HealthCertManageActivity.startActivity(HealthCertCheckSearchActivity.this, employeeStoreListModel, 0);
            }
        });
        //条目的子布局点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResGetGStoreHealthList.DataBean.HealthListBean healthListBean = mAdapter.getData().get(position);
                EmployeeStoreListModel employeeStoreListModel = new EmployeeStoreListModel();
                employeeStoreListModel.setStoreId(healthListBean.getStoreId());
                employeeStoreListModel.setOrgId(healthListBean.getOrgId());
                employeeStoreListModel.setStoreName(healthListBean.getStoreName());
                // A tap on rl_valid opens the management screen with searchType 1, and a tap on
                // rl_invalid opens it with 2. Taps on other child views build the model but open
                // nothing.
                employeeStoreListModel.setWhereFrome(2);
                //跳转到健康证管理相关页面
                if (view.getId() == R.id.rl_valid) {
                    HealthCertManageActivity.startActivity(HealthCertCheckSearchActivity.this, employeeStoreListModel, 1);
                } else if (view.getId() == R.id.rl_invalid) {
                    HealthCertManageActivity.startActivity(HealthCertCheckSearchActivity.this, employeeStoreListModel, 2);
                }
            }
        });
        //搜索框添加软键盘搜索按钮监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; any other action returns
                // false so its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a prompt and returns true, which consumes the action
                    // without sending a request.
                    if (TextUtils.isEmpty(v.getText())) {
                        BaseToast.getInstance(HealthCertCheckSearchActivity.this, "请输入门店名称").show();
                        return true;
                    }
                    //处理事件
                    refreshBehavior = 1;
                    pageIndex = 1;
                    loadData();
                }
                // Returns false even after starting a search, so the input method's own handling
                // of the action still takes place.
                return false;
            }
        });
        //监听输入框输入文字发生的变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                //根据输入框中的文字显隐 搜索按钮的清除按钮
                if (TextUtils.isEmpty(editable.toString())) {
                    // The clear button shows only while the box holds text.
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        //给取消按钮 和清空搜索输入框按钮加点击事件
        tv_cancel.setOnClickListener(this);
        // Both buttons are handled by onClick, which tells them apart by view id.
        iv_search_clear.setOnClickListener(this);
    }

    /**
     * Builds the adapter on healthList with a vertical list layout; must run before initListener.
     */
    private void initAdapter() {
        mAdapter = new HealthCertCheckAdapter(this, healthList);
        rcy_health_cert_check.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcy_health_cert_check.setAdapter(mAdapter);
    }

    @Override
    public void getGStoreHealthListSuccess(ResGetGStoreHealthList resGetGStoreHealthList) {
        // The progress dialog and keyboard are hidden first, whatever the response holds.
        hideProgress();
        hiddedKeyBoad(et_search);
        if (refreshBehavior == 1) {
            // On a refresh the old rows are dropped first, so the new first page replaces them.
            if(healthList.size() > 0){
                healthList.clear();
            }
            refresh_health_cert_check.finishRefreshing();
        } else {
            refresh_health_cert_check.finishLoadmore();
        }
        // Rows are added only when data, its list and at least one entry are present; anything
        // else counts as an empty page.
        if (resGetGStoreHealthList.getData() != null && resGetGStoreHealthList.getData().getHealthList() != null && resGetGStoreHealthList.getData().getHealthList().size() > 0) {
            refresh_health_cert_check.setVisibility(View.VISIBLE);
            healthList.addAll(resGetGStoreHealthList.getData().getHealthList());
            mAdapter.setNewData(healthList);
        } else {
            if(refreshBehavior == 1){
                // An empty first page hides the list and shows a not-found message that quotes the
                // query in bold.
                refresh_health_cert_check.setVisibility(View.GONE);
                String content =  "未找到" + " " + "<strong><font color='#2D2F32'>" + "“"+et_search.getText()+"”" + "</font></strong>" + " " + "相关内容";
                tv_no_data.setText(Html.fromHtml(content));
            } else if(refreshBehavior == 2){
                // An empty later page keeps the rows already shown, undoes the page step and tells
                // the user there is no more data.
                pageIndex--;
                Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void gGetGStoreHealthListError(String error) {
        // A failure ends whichever animation is running and, for a load-more, undoes the page
        // step.
        hideProgress();
        hiddedKeyBoad(et_search);
        if (refreshBehavior == 1) {
            refresh_health_cert_check.finishRefreshing();
        } else {
            refresh_health_cert_check.finishLoadmore();
            pageIndex--;
        }
        // After any failure, including a failed load-more, the list is hidden and the not-found
        // message built from the current query is shown.
        refresh_health_cert_check.setVisibility(View.GONE);
        String content =  "未找到" + " " + "<strong><font color='#2D2F32'>" + "“"+et_search.getText()+"”" + "</font></strong>" + " " + "相关内容";
        tv_no_data.setText(Html.fromHtml(content));
    }

    /**
     * Count results are not used by this screen.
     */
    @Override
    public void getGStoreHealthListCountSuccess(ResGetGStoreHealthListCount resGetGStoreHealthListCount) {

    }

    @Override
    public void gGetGStoreHealthListCountError(String error) {

    }

    @Override
    public void onClick(View v) {
        // Cancel hides the keyboard and then closes the screen.
        if(v.getId() == R.id.tv_settle_search_cancel){
            hiddedKeyBoad(et_search);
            finish();
        } else if(v.getId() == R.id.iv_search_clear){
            // Emptying the box fires afterTextChanged, which hides the clear button; no new search
            // starts.
            et_search.setText("");
        }
    }

    private void showProgress() {
        // The isShowing checks keep repeated calls from showing or dismissing the dialog twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 使EditText获取焦点，并显示软键盘
     * @param activity                  上下文
     * @param editText                  EditText对象
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Public and static. Makes the box focusable, focuses it and sets the window's soft input
        // mode to always visible, so the keyboard appears when the window gets input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void hiddedKeyBoad(EditText editText) {
        // Focus is cleared first; then the keyboard is hidden through the box's window token with
        // no flags.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
    }
}
