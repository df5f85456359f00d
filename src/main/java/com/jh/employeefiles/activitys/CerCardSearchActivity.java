/*
 * Searches a paginated list of certificate cards by a typed keyword and shows the results in a
 * pull-to-refresh list. The launching screen passes filter values through the intent, and every
 * request forwards them to CerCardListPresenter together with the current page and the trimmed
 * keyword. The presenter answers through the ICerCardView callbacks. These read refreshBehavior
 * and pageIndex, which the refresh listener and the search action also set, to decide whether to
 * replace or append rows and whether to roll the page back. Tapping a row or one of its child
 * views opens one of two screens, chosen by the app id.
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
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.CerCardAdapter;
import com.jh.employeefiles.inter.ICerCardView;
import com.jh.employeefiles.model.EmployeeStoreListModel;
import com.jh.employeefiles.model.ResGetExportData;
import com.jh.employeefiles.presenter.CerCardListPresenter;
import com.jh.employeefiles.tasks.bean.CerCardScreenBean;
import com.jh.employeefiles.tasks.res.CerCardListRes;
import com.jh.employeefiles.tasks.res.ResGetGCertCardListNum;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the View.OnClickListener for the cancel text and the clear icon, so both share the
 * single onClick below.
 */
public class CerCardSearchActivity extends JHBaseSkinFragmentActivity implements ICerCardView, View.OnClickListener {

    private TextView tv_cancel;
    private EditText et_search;

    /**
     * Both result callbacks read this to choose between finishRefreshing and finishLoadmore. It
     * must be set before loadData so the callback sees the mode of the request it answers.
     */
    private int refreshBehavior = 1;// 1:下拉刷新 2: 加载更多
    /**
     * One-based page number. Load-more increments it before the request, and an empty load-more
     * result decrements it. For example, if page 3 comes back empty the value returns to 2, so the
     * next pull asks for page 3 again.
     */
    private int pageIndex = 1;      // 页码
    private TwinklingRefreshLayout refresh_health_cert_check;
    private RecyclerView rcy_health_cert_check;
    private CerCardAdapter mAdapter;
    private TextView tv_no_data;
    /**
     * Backing list handed to the adapter in initAdapter. A page-1 result clears it and a load-more
     * result appends to it.
     */
    private List<CerCardListRes.DataBean.PaperListBean> healthList = new ArrayList<>();
    private CerCardListPresenter presenter;
    private ImageView iv_search_clear;
    private ProgressDialog progressDialog;

    /**
     * These filter values are copied from the intent in onCreate and passed unchanged to every
     * request.
     */
    private CerCardScreenBean screenBean;
    private int searchType;
    private int FilterType = 1;
    private String FilterKey = "";
    private String demoId;


    /**
     * The extra keys here must match the ones read in onCreate. screenBean is read back with
     * getSerializableExtra and cast.
     */
    public static void startActivity(Context context, CerCardScreenBean  screenBean, int searchType, int filterType,String FilterKey ,String demoId) {
        Intent intent = new Intent(context, CerCardSearchActivity.class);
        intent.putExtra("screenBean", screenBean);
        intent.putExtra("searchType", searchType);
        intent.putExtra("FilterType", filterType);
        intent.putExtra("FilterKey", FilterKey);
        intent.putExtra("demoId", demoId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_cert_check_search);
        screenBean = (CerCardScreenBean)getIntent().getSerializableExtra("screenBean");
        searchType = getIntent().getIntExtra("searchType",0);
        FilterType = getIntent().getIntExtra("FilterType", 1);
        // getStringExtra returns null when the caller supplied no value, which replaces the
        // empty-string default of the field.
        FilterKey = getIntent().getStringExtra("FilterKey");
        demoId = getIntent().getStringExtra("demoId");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        // initAdapter must run before initListener, because initListener registers click listeners
        // on mAdapter. No request is sent until the user searches or pulls, so the presenter
        // assigned last is in place before loadData can run.
        initView();
        initAdapter();
        initListener();
        presenter = new CerCardListPresenter(this, this);
    }


    private void loadData(){
        showProgress();
        presenter.GetPaperList(pageIndex, et_search.getText().toString().trim(),screenBean,searchType,FilterType,FilterKey,demoId);
    }

    private void initView() {
        tv_cancel = (TextView)findViewById(R.id.tv_settle_search_cancel);
        et_search = (EditText)findViewById(R.id.et_health_check_search);
        iv_search_clear = (ImageView)findViewById(R.id.iv_search_clear);
        refresh_health_cert_check = (TwinklingRefreshLayout)findViewById(R.id.refresh_health_cert_check);
        tv_no_data = (TextView)findViewById(R.id.tv_health_check_no_data);
        rcy_health_cert_check = (RecyclerView)findViewById(R.id.rcy_health_cert_check);
        // A ProgressLayout serves as the pull header, and the refresh indicator is not shown on
        // overscroll.
        ProgressLayout header = new ProgressLayout(this);
        refresh_health_cert_check.setHeaderView(header);
        refresh_health_cert_check.setEnableRefresh(true);
        refresh_health_cert_check.setOverScrollRefreshShow(false);
        // Focuses the search box and asks the window to show the keyboard as soon as the screen
        // opens.
        showSoftInputFromWindow(this,et_search);
    }

    private void initListener(){
        refresh_health_cert_check.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down returns to page 1 so the success callback clears the old rows.
                refreshBehavior = 1;
                pageIndex = 1;
                if(mAdapter!=null) {
                    loadData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // Moves to the next page before requesting it. An empty result undoes this in
                // getGCertCardListSuccess.
                pageIndex++;
                if(mAdapter!=null) {
                    loadData();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean bean = mAdapter.getData().get(position);
                // When the app id equals this fixed string, the tap opens StoreEnterStepActivity
                // for the row's store. Otherwise it builds an EmployeeStoreListModel with
                // whereFrome 2 and opens HealthCertManageActivity with mode 0.
                if ("APP_ID_PLACEHOLDER".equals(AppSystem.getInstance().getAppId())) {
                    StoreEnterStepActivity.startActivity(CerCardSearchActivity.this, bean.storeId,
                            0, bean.operTypeTwoId, 1, "", 3,7);
                } else {
                    EmployeeStoreListModel model = new EmployeeStoreListModel();
                    model.setStoreId(bean.storeId);
                    model.setOrgId(bean.orgId);
                    model.setStoreName(bean.storeName);
                    model.setWhereFrome(2);
                    HealthCertManageActivity.startActivity(CerCardSearchActivity.this, model, 0);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CerCardListRes.DataBean.PaperListBean bean = mAdapter.getData().get(position);
                if ("APP_ID_PLACEHOLDER".equals(AppSystem.getInstance().getAppId())) {
                    StoreEnterStepActivity.startActivity(CerCardSearchActivity.this, bean.storeId,
                            0, bean.operTypeTwoId, 1, "", 3,7);
                } else {
                    EmployeeStoreListModel model = new EmployeeStoreListModel();
                    model.setStoreId(bean.storeId);
                    model.setOrgId(bean.orgId);
                    model.setStoreName(bean.storeName);
                    model.setWhereFrome(2);
                    // Child taps choose mode 1 for rl_valid and mode 2 for rl_invalid. Any other
                    // child id opens nothing on this branch.
                    if (view.getId() == R.id.rl_valid) {
                        HealthCertManageActivity.startActivity(CerCardSearchActivity.this, model, 1);
                    } else if (view.getId() == R.id.rl_invalid) {
                        HealthCertManageActivity.startActivity(CerCardSearchActivity.this, model, 2);
                    }
                }


            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // For empty input it shows a prompt and returns true to consume the action
                    // without sending a request.
                    if (TextUtils.isEmpty(v.getText())) {
                        BaseToast.getInstance(CerCardSearchActivity.this, "请输入门店名称").show();
                        return true;
                    }
                    // 新的搜索从第一页开始
                    refreshBehavior = 1;
                    pageIndex = 1;
                    loadData();
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_cancel.setOnClickListener(this);
        iv_search_clear.setOnClickListener(this);
    }

    private void initAdapter(){
        mAdapter = new CerCardAdapter(this, healthList);
        rcy_health_cert_check.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcy_health_cert_check.setAdapter(mAdapter);
    }

    @Override
    public void getGCertCardListSuccess(CerCardListRes res) {
        hideProgress();
        hiddedKeyBoad(et_search);
        // Refresh and new searches replace the list, while load-more appends to it. The matching
        // indicator is stopped in each case.
        if (refreshBehavior == 1) {
            if (healthList.size() > 0) {
                healthList.clear();
            }
            refresh_health_cert_check.finishRefreshing();
        } else {
            refresh_health_cert_check.finishLoadmore();
        }
        // 是否有数据
        if (res.data != null && res.data.paperList != null && res.data.paperList.size() > 0) {
            refresh_health_cert_check.setVisibility(View.VISIBLE);

            healthList.addAll(res.data.paperList);
            // Passes the same healthList instance back to the adapter after appending to it.
            mAdapter.setNewData(healthList);
        } else {
            // An empty page 1 hides the list and shows a not-found message with the keyword in
            // bold. An empty load-more keeps the current rows, rolls back the page and shows a
            // toast.
            if (refreshBehavior == 1) {
                refresh_health_cert_check.setVisibility(View.GONE);
                // The keyword is placed inside strong and font tags so that Html.fromHtml renders
                // it bold and dark grey.
                String TipsStr = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s",
                        "未找到", "“" + et_search.getText() + "”", "相关内容");
                tv_no_data.setText(Html.fromHtml(TipsStr));
            } else if (refreshBehavior == 2) {
                pageIndex--;
                Toast.makeText(CerCardSearchActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void gGetGCertCardListError(String strMsg) {
        hideProgress();
        hiddedKeyBoad(et_search);
        // Only the indicator that was started is stopped. The list is then hidden in either mode,
        // so a failed load-more also replaces the rows with the not-found text.
        if (refreshBehavior == 1) {
            refresh_health_cert_check.finishRefreshing();
        } else {
            refresh_health_cert_check.finishLoadmore();
        }
        refresh_health_cert_check.setVisibility(View.GONE);
        String TipsStr = String.format("%s <strong><font color='#2D2F32'>%s</font></strong> %s",
                "未找到", "“" + et_search.getText() + "”", "相关内容");
        tv_no_data.setText(Html.fromHtml(TipsStr));
    }

    /**
     * The count and export callbacks of ICerCardView are not used by this search screen and do
     * nothing.
     */
    @Override
    public void getGCertCardListNumSuccess(ResGetGCertCardListNum res) {

    }

    @Override
    public void gGetGCertCardListNumError(String strMsg) {

    }

    @Override
    public void getExportSuccess(ResGetExportData data) {

    }

    @Override
    public void getExportDataFail(String errorMesg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_settle_search_cancel) {
            // Hides the keyboard before the screen closes.
            hiddedKeyBoad(et_search);
            finish();
        } else if (v.getId() == R.id.iv_search_clear) {
            // Clearing the text fires afterTextChanged, which hides the clear icon. The current
            // results stay until the next search.
            et_search.setText("");
        }
    }


    private void showProgress() {
        // Both helpers check the dialog's current state, so repeated calls neither show it twice
        // nor dismiss it when it is hidden.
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
     * 打开软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in both modes before requesting focus, then sets the window's
        // soft input state to always visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 关闭软键盘
     */
    private void hiddedKeyBoad(EditText editText) {
        // Clears focus and hides the input method using the field's window token. Both result
        // callbacks call this so the list is not covered after a response.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


}
