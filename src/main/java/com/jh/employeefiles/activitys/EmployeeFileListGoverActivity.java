/*
 * Lists employee files for a supervising organisation, with a search box, expandable filter tabs
 * and a button that sends a notice to store managers. onCreate reads the health-cert type, binds
 * the views, wires the listeners, then initData creates the presenter for the app's org id and
 * requests the filter tabs. Entering a search, picking a filter, clearing an earlier search and
 * retrying from the state view all go through getGoverListData. That method opens a progress
 * dialog and hands the search text to the presenter, which reports back through refrushData,
 * setState, setFilterSuccessData and setFilterFail. A layout listener added in onResume watches
 * the soft keyboard and shows btnState only while the keyboard appears open.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.common.about.view.PullToRefreshViewH;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.FileListAdapter;
import com.jh.employeefiles.inter.IEmployeeGoverListView;
import com.jh.employeefiles.model.FileListModel;
import com.jh.employeefiles.presenter.EmployeeGoverListPresent;
import com.jh.employeefiles.views.DispachLinealayout;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.utils.ActivityUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;
import com.jh.publicintelligentsupersion.views.expanditem.ViewList;
import com.jh.publicintelligentsupersion.views.expandtab.ExpandTabView;

import java.util.List;

public class EmployeeFileListGoverActivity extends BaseActivity implements IEmployeeGoverListView, View.OnClickListener {

    private PullToRefreshViewH pullToRefreshViewH;
    private PbStateView viewState;
    private View llayoutContent;
    private View talkLlayout;
    private TextView btnTalk;
    private ListView list;
    private ImageView btnBack;
    private TextView textTalk;
    private EmployeeGoverListPresent present;
    private ProgressDialog progressDialog;
    private FileListAdapter adapter;
    private EditText searchView;
    private View btnDeleteEdit;
    private TextView btnState;
    private DispachLinealayout llayoutTitleBar;
    private int screenHeight;
    /**
     * 是否是弹出软键盘标示
     */
    private boolean isShowSoft = false;
    private ExpandTabView tabView;
    private View tabLine;

    /**
     * editState holds the last value applied by setEditState, so repeated calls with the same
     * state do nothing.
     */
    private int editState = 0;// 0搜索框为空，1搜索框有内容

    private boolean filterFlag = false;

    private int healthCerType  =0;

    private String mSearchContext;// 搜索内容

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_gover_list);
        healthCerType = getIntent().getIntExtra("healthCerType",0);
        initView();
        initViewOper();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        screenHeight = getWindow().getDecorView().getHeight();
        // The listener compares the decor view's laid-out bottom with the bottom of the visible
        // display frame. An overlapping keyboard makes the frame shorter than the view.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 可见区域未被软键盘遮挡时隐藏按钮，否则显示
                if (bottom != 0 && oldBottom != 0 && (bottom - r.bottom) <= 0) {
                    if (isShowSoft) {
                        isShowSoft = false;
                        btnState.setVisibility(View.GONE);
                        // The title bar is re-laid out so it adapts to btnState appearing or
                        // disappearing.
                        llayoutTitleBar.requestLayout();
                    }
                } else {
                    if (!isShowSoft) {
                        isShowSoft = true;
                        btnState.setVisibility(View.VISIBLE);
                        llayoutTitleBar.requestLayout();
                    }
                }
            }
        });
    }

    private void initView() {
        pullToRefreshViewH = (PullToRefreshViewH) findViewById(R.id.refresh_choose_people);
        // Pull-down refresh and load-more are both switched off. Loading happens only through
        // search, filters, retries and presenter calls.
        pullToRefreshViewH.setNoRefresh(true);
        pullToRefreshViewH.setNoAddMore(true);
        viewState = (PbStateView) findViewById(R.id.view_state);
        llayoutContent = findViewById(R.id.llayout_content);
        talkLlayout = findViewById(R.id.llayout_talk);
        btnTalk = (TextView) findViewById(R.id.btn_talk);
        list = (ListView) findViewById(R.id.list_file);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        textTalk = (TextView) findViewById(R.id.text_talk);
        btnDeleteEdit = findViewById(R.id.btn_delete_edit);
        searchView = (EditText) findViewById(R.id.tv_search_area);
        btnState = (TextView) findViewById(R.id.btn_state);
        llayoutTitleBar = (DispachLinealayout) findViewById(R.id.titlebar_file);
        tabLine = findViewById(R.id.tab_line);
        tabView = (ExpandTabView) findViewById(R.id.expand_tab);
    }

    private void initViewOper() {
        btnTalk.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnState.setOnClickListener(this);
        btnDeleteEdit.setOnClickListener(this);
        // Any touch on the title bar collapses an open filter dropdown.
        llayoutTitleBar.setOnTonchClick(new DispachLinealayout.OnTouchLinear() {
            @Override
            public void onTouch() {
                if (tabView != null) {
                    tabView.onDismiss();
                }
            }
        });
        searchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter acts. An empty or blank keyword hides the keyboard
                // without searching. Returning false lets the EditText process the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = searchView.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // 去搜索
                        mSearchContext = keyword;
                        getGoverListData(true, true);
                    }
                }
                return false;
            }
        });

        tabView.setItemClick(new ViewList.OnSelectListener() {
            @Override
            public void getValue(String distance, String showText) {
                // The chosen value and label are not used here; any selection reloads the list
                // with a progress dialog.
                getGoverListData(true, true);
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads only if a search had been run; clearing text that was
                // never searched leaves the list as it is.
                if (s.length() > 0) {
                    setEditState(1);
                } else {
                    setEditState(0);
                    if (!TextUtils.isEmpty(mSearchContext)) {
                        mSearchContext = "";
                        getGoverListData(true, true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        pullToRefreshViewH.setOnFooterRefreshListener(new PullToRefreshViewH.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshViewH view) {

            }
        });
        // Both retry actions hide the state view and reload with a progress dialog.
        viewState.setOnStateViewRefresh(new IOnStateViewRefresh() {
            @Override
            public void refreshForNoNetWork() {
                viewState.setVisibility(View.GONE);
                getGoverListData(true, true);
            }

            @Override
            public void refreshForNoData() {
                viewState.setVisibility(View.GONE);
                getGoverListData(true, true);
            }
        });
    }

    /**
     * 设置清空按钮状态
     *
     * @param state_ 0搜索框为空，1搜索框有内容
     */
    public void setEditState(int state_) {
        // Only a change of state touches the clear button. Values other than 0 and 1 are stored
        // but change no visibility.
        if (editState != state_) {
            editState = state_;
            if (editState == 0) {
                btnDeleteEdit.setVisibility(View.GONE);
            } else if (editState == 1) {
                btnDeleteEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData() {
        present = new EmployeeGoverListPresent(this, this);
        // The presenter is scoped to the org id held in the shared app parameters.
        present.setOrgId(AppCommonParamUtils.getOrgId());
        adapter = new FileListAdapter(this,true);
        adapter.setHealthType(healthCerType);
        list.setAdapter(adapter);
        // Only the filter tabs are requested here. getGoverListData belongs to the view interface,
        // so the presenter can also start a list load.
        present.getFilterViewData();
    }

    @Override
    public void getGoverListData(boolean isWaiteTime, boolean isRefresh) {
        // isWaiteTime only controls the progress dialog; isRefresh is forwarded to the presenter
        // unchanged.
        if (isWaiteTime) {
            showDialogProgress();
        }
        present.getFileListData(searchView.getText().toString(), isRefresh);
    }

    @Override
    public void refrushData(List<FileListModel> list_,
                            String talkText, String talkCount) {
        // A null list keeps the rows already shown.
        if (list_ != null) {
            adapter.setData(list_);
        }
        // A non-empty notice text shows the notice bar in place of the tab divider; otherwise the
        // divider returns.
        if (!TextUtils.isEmpty(talkText)) {
            textTalk.setText(talkText);
            tabLine.setVisibility(View.GONE);
            talkLlayout.setVisibility(View.VISIBLE);
        } else {
            tabLine.setVisibility(View.VISIBLE);
            talkLlayout.setVisibility(View.GONE);
        }
        // For example, "0" hides the send button and "3" shows it. A null or non-numeric count
        // throws, is swallowed, and leaves the button as it was.
        try {
            if (Integer.parseInt(talkCount) == 0) {
                btnTalk.setVisibility(View.GONE);
            } else {
                btnTalk.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void setState(boolean isNeedHint, boolean isBusinessDataError) {
        // The dialog is dismissed and the header refresh ended whatever the outcome, so neither
        // stays on screen after a failure.
        disMissDialog();
        pullToRefreshViewH.onHeaderRefreshComplete();
        // When a hint is needed, the content is swapped for the state view. isBusinessDataError
        // selects the no-network view; otherwise the no-data view is shown. Each leads back to its
        // matching retry callback.
        if (isNeedHint) {
            llayoutContent.setVisibility(View.GONE);
            viewState.setVisibility(View.VISIBLE);
            tabLine.setVisibility(View.VISIBLE);
            if (isBusinessDataError) {
                viewState.setNoNetWorkShow(true);
            } else {
                viewState.setNoDataShow(false);
            }
        } else {
            llayoutContent.setVisibility(View.VISIBLE);
            viewState.setVisibility(View.GONE);

        }
    }

    public void showDialogProgress() {
        // The dialog is built once on first use and reused for later loads.
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        progressDialog.show();
    }

    public void disMissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * This launcher passes no extra, so healthCerType falls back to 0 in onCreate.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EmployeeFileListGoverActivity.class);
        ActivityUtils.startActWithAnim(context, intent, -1);
    }

    public static void startActivity(Context context,int healthType) {
        Intent intent = new Intent(context, EmployeeFileListGoverActivity.class);
        intent.putExtra("healthCerType",healthType);
        ActivityUtils.startActWithAnim(context, intent, -1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_talk) {
            showGoverTalkDialog();
        } else if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_state) {
            // Tapping btnState hides the keyboard and the button together, without waiting for the
            // layout listener.
            hindSoftKey();
            if (btnState.getVisibility() == View.VISIBLE) {
                btnState.setVisibility(View.GONE);
                llayoutTitleBar.requestLayout();
            }

        } else if (v.getId() == R.id.btn_delete_edit) {//清空搜索框
            // Setting empty text fires afterTextChanged, which hides the clear button and reloads
            // if a search was active.
            searchView.setText("");
        }
    }

    private void showGoverTalkDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);

        builder.setTitle("通知将发送到对应餐饮门店的管理者,确定发送吗？").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // Confirming closes the dialog and lets the presenter send the notice;
                        // cancelling only closes it.
                        dialog.dismiss();
                        present.gotoTalk();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 收起键盘.
     */
    public void hindSoftKey() {
        View v = getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (v != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting the flag and hiding btnState means the screen returns in the keyboard-hidden
        // state. The layout listener shows the button again if the keyboard is open.
        isShowSoft = false;
        btnState.setVisibility(View.GONE);
        llayoutTitleBar.requestLayout();

    }

    @Override
    public void setFilterSuccessData(List<FilterTabModel> modelsTabs) {
        // A null or empty tab list hides the filter bar, as a failed request does.
        if (modelsTabs != null && modelsTabs.size() > 0) {
            tabView.setVisibility(View.VISIBLE);
            tabView.setValue(modelsTabs, tabView);
        } else {
            tabView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setFilterFail() {
        tabView.setVisibility(View.GONE);
    }
}
