/*
 * Provides the notification search screen. A keyword typed and submitted with the keyboard's
 * search action, or tapped from the history tags, is saved to the local search history. Then a
 * pull-to-refresh starts, and its onRefresh calls getNetData, which asks the presenter for one
 * page. The presenter answers through getSenderNotifyListSuccess or getSenderNotifyListFail.
 * Requests are built from the fields searchKey, pageNo and searchType rather than from the input
 * box, so searchKey must be set before startRefresh is called. The history panel and the results
 * panel swap visibility depending on whether history exists or a search has run.
 */
package com.jh.intelligentcommunicate.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.PropertySenderNotifyListAdapter;
import com.jh.intelligentcommunicate.db.SearchDBHelper;
import com.jh.intelligentcommunicate.dto.result.GetSenderNotifyListRes;
import com.jh.intelligentcommunicate.dto.result.HistorySearchKeyDTO;
import com.jh.intelligentcommunicate.interfaces.IPropertySenderNotifyCallback;
import com.jh.intelligentcommunicate.model.PropertyMessageListResponse;
import com.jh.intelligentcommunicate.presenter.PropertySenderNotifyListPresenter;
import com.jh.intelligentcommunicate.views.TagLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.utils.DialogUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.List;

/**
 * <p>
 * 通知查询页
 *
 */
public class PropertyNotifySeachActivity extends JHFragmentActivity implements IPropertySenderNotifyCallback, View.OnClickListener {

    /**
     * Kept as a field so the clear-history dialog's own button callbacks can dismiss it.
     */
    Dialog dialog;
    private PropertySenderNotifyListPresenter mPresenter;
    private PropertySenderNotifyListAdapter adapter;
    private TwinklingRefreshLayout mRefresh;
    private PbStateView view_pb_state;
    private RecyclerView mRecyclerView;
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore increments it, and a failed later
     * page decrements it again.
     */
    private int pageNo = 1;
    /**
     * A returned page with fewer items than this switches the footer to the no-more-data view.
     */
    private int pageSize = 100;
    /**
     * The key actually sent to the presenter; getNetData copies it back into the input box when
     * they differ.
     */
    private String searchKey = "";
    /**
     * 0 searches by message title and 1 by subject name, as set by the type popup.
     */
    private int searchType = 0;// 默认根据标题搜索
    private List<GetSenderNotifyListRes.RelaList> list;
    private EditText et_search;// 输入框
    private ImageView iv_search_clear;// 删除搜索内容
    private TextView tv_cancle_search;// 取消搜索
    private TextView tv_search;// 选择搜索类型
    private RelativeLayout rl_data;// 搜索结果列表
    private RelativeLayout rlHistoryGroup;// 搜索历史列表
    private TagLayout tlHistory;// 搜索记录
    private ImageView ivHistoryClear;// 删除搜索历史

    /**
     * Launches this screen from any context with no extras; it takes no input.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PropertyNotifySeachActivity.class);
        context.startActivity(intent);
    }


    /**
     * setListener and initHistory use views looked up in initView, so initView must run first. The
     * presenter is created before any callback can trigger a request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_seach);
        mPresenter = new PropertySenderNotifyListPresenter(this);
        initView();
        setListener();
        initHistory();
        initRecyclerView();
        UmengUtils.onEvent(this, UmengConstant.intelligent_communicate_task,
                UmengConstant.intelligent_communicate_notify_seach);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the first successful page fills it through setNewData.
        adapter = new PropertySenderNotifyListAdapter(null);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 设置监听
     */
    private void setListener() {
        ivHistoryClear.setOnClickListener(this);
        iv_search_clear.setOnClickListener(this);
        tv_cancle_search.setOnClickListener(this);
        // Pull-down and pull-up both go through getNetData; only the page number they set differs.
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                getNetData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; getSenderNotifyListFail rolls this
                // back if the load fails.
                pageNo++;
                getNetData();
            }
        });

        /**
         * 回车搜索
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard(PropertyNotifySeachActivity.this, et_search);
                    // Blank input such as "   " only hides the keyboard and is still consumed,
                    // with no search and no history entry.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        searchKey = et_search.getText().toString().trim();

                        // 记录搜索记录到本地
                        if (searchKey != null && searchKey.length() > 0) {
                            HistorySearchKeyDTO history = new HistorySearchKeyDTO();
                            history.setKey(searchKey);
                            // Saves the key to local history before the search runs, so it appears
                            // in the tags the next time history is rebuilt.
                            SearchDBHelper.getInstance().insertHistorySearch(history);
                        }
                        // 发起搜索
                        mRefresh.startRefresh();
                    }
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed text is non-empty, so typing only
                // spaces keeps it hidden.
                iv_search_clear.setVisibility(TextUtils.isEmpty(et_search.getText().toString()
                        .trim()) ? View.GONE : View.VISIBLE);
            }
        });

    }

    /**
     * 获取数据
     */
    private void getNetData() {
        // Hides any empty or error state and shows the results panel in place of history before
        // the request goes out.
        setState(false, false);
        rlHistoryGroup.setVisibility(View.GONE);
        rl_data.setVisibility(View.VISIBLE);

        String inputKey = et_search.getText().toString().trim();

        // If the user searched "repair", then typed "rent" without submitting and pulled up to
        // load more, the box is reset to "repair", so the text matches the results being paged.
        if (!searchKey.equals(inputKey)) {// 输入框中的数据和当前搜索的数据不一致时，用当前搜索的数据覆盖输入框搜索的数据
            et_search.setText(searchKey);
        }
        // Results arrive later through getSenderNotifyListSuccess or getSenderNotifyListFail.
        mPresenter.getReceiveList(searchKey, pageNo, pageSize, searchType);
    }

    /**
     * 初始化view
     */
    private void initView() {
        tv_search = findViewById(R.id.tv_search);
        et_search = findViewById(R.id.et_search);
        iv_search_clear = findViewById(R.id.iv_search_clear);
        tv_cancle_search = findViewById(R.id.tv_cancle_search);
        tlHistory = findViewById(R.id.tl_search_history);
        ivHistoryClear = findViewById(R.id.iv_search_history_clear);
        ivHistoryClear.setImageResource(UniversalImageUtils.getInstance().getIconDeleteDark());
        rlHistoryGroup = findViewById(R.id.rl_search_history);
        rl_data = findViewById(R.id.rl_data);

        mRefresh = findViewById(R.id.mRefresh);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        view_pb_state = findViewById(R.id.view_pb_state);

        //设置头部
        ProgressLayout headerView = new ProgressLayout(this);
        // The progress header is what pull-down shows while onRefresh's request is running.
        mRefresh.setHeaderView(headerView);
        //是否可以越界回弹
        mRefresh.setOverScrollRefreshShow(false);
    }

    /**
     * 获取搜索历史
     */
    private void initHistory() {
        // Reads stored history for the current user id, passing 10 as the second argument.
        List<HistorySearchKeyDTO> history = SearchDBHelper.getInstance().selectHistorySearch(ContextDTO.getCurrentUserId(), 10);
        // The history panel is shown only when there is at least one entry and the first entry's
        // key is non-empty; otherwise the results panel is shown.
        if (history != null && history.size() > 0 && !TextUtils.isEmpty(history.get(0).getKey())) {
            rlHistoryGroup.setVisibility(View.VISIBLE);
            rl_data.setVisibility(View.GONE);
        } else {
            rlHistoryGroup.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }
        // Each history key becomes one inflated tag. Callers must clear tlHistory first, because
        // this loop only appends.
        for (HistorySearchKeyDTO strTag : history) {
            LinearLayout tagLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.notice_textview_search_tag, null);
            TextView tvTagName = tagLayout.findViewById(R.id.tv_tag_name);
            tvTagName.setText(strTag.getKey());
            // The key is stored as the view's tag so onClick can read it back without looking up
            // the history list.
            tvTagName.setTag(strTag.getKey());
            tvTagName.setOnClickListener(this);
            tlHistory.addView(tagLayout);
        }
    }

    /**
     * 获取数据成功
     *
     * @param response
     */
    @Override
    public void getSenderNotifyListSuccess(PropertyMessageListResponse response) {
        // The page number decides which indicator is closed: pull-down for page 1, load-more for
        // later pages.
        if (pageNo == 1) {
            mRefresh.finishRefreshing();
        } else {
            mRefresh.finishLoadmore();
        }
        // An empty first page shows the no-data state. An empty list does not return here, so on
        // page 1 it still clears the adapter below. A null response or null data list stops here.
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            if (pageNo == 1) {
                setState(true, false);
            }
            if (response == null || response.getData() == null) {
                return;
            }
        }
        // Page 1 replaces the list, so a new search never mixes with old results; later pages
        // append.
        if (pageNo == 1) {
            adapter.setNewData(response.getData());
        } else {
            adapter.addData(response.getData());
        }

        // For example, 37 items is fewer than 100, so the no-more-data footer is set; exactly 100
        // items keeps the pulse footer, so loading more stays possible.
        if (response.getData().size() < pageSize) {
            mRefresh.setBottomView(new LoadNonDataView(this));
        } else {
            mRefresh.setBottomView(new BallPulseView(this));
        }
    }

    /**
     * 获取数据失败
     *
     * @param msg
     * @param isNoNetWork
     */
    @Override
    public void getSenderNotifyListFail(String msg, boolean isNoNetWork) {
        // On page 1 the failure shows the no-network or no-data state. On a later page the number
        // is rolled back, so if page 3 fails pageNo returns to 2 and the next load-more asks for
        // page 3 again.
        if (pageNo == 1) {
            mRefresh.finishRefreshing();
            setState(true, isNoNetWork);
        } else {
            pageNo--;
            mRefresh.finishLoadmore();
        }
    }

    /**
     * 设置页面效果 加载
     *
     * @param isEmpty
     * @param isNoNetWork
     */
    public void setState(boolean isEmpty, boolean isNoNetWork) {
        // When isEmpty is true the refresh layout is hidden and the state view shows either the
        // no-network or the no-data look, chosen by isNoNetWork. When it is false the list is
        // shown again.
        if (isEmpty) {
            view_pb_state.setVisibility(View.VISIBLE);
            mRefresh.setVisibility(View.GONE);
            if (isNoNetWork) {
                view_pb_state.setNoNetWorkShow(true);
            } else {
                view_pb_state.setNoDataShow(true);
            }
        } else {
            view_pb_state.setVisibility(View.GONE);
            mRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every history tag shares the id tv_tag_name, so one branch serves all of them and tells
        // them apart by their tag.
        if (v.getId() == R.id.iv_search_history_clear) {
            toAlertClearHistoryDialog();
        } else if (v.getId() == R.id.tv_tag_name) {
            // Tapping a tag fills the box, moves the cursor to the end, records the key again, and
            // runs the same refresh path as the keyboard search.
            if (!v.getTag().toString().isEmpty()) {
                et_search.setText(v.getTag().toString());
                et_search.setSelection(v.getTag().toString().length());
                searchKey = et_search.getText().toString().trim();
                // 记录搜索记录到本地
                if (searchKey != null && searchKey.length() > 0) {
                    HistorySearchKeyDTO history = new HistorySearchKeyDTO();
                    history.setKey(searchKey);
                    SearchDBHelper.getInstance().insertHistorySearch(history);
                }
                // 发起搜索
                mRefresh.startRefresh();
            }
        } else if (v.getId() == R.id.iv_search_clear) {
            // Clearing the input rebuilds the history panel from the database. removeAllViews must
            // come first because initHistory only appends tags, so skipping it would duplicate
            // every entry.
            et_search.setText("");
            tlHistory.removeAllViews();
            initHistory();
        } else if (v.getId() == R.id.tv_cancle_search) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // Shows a drop-down for choosing the search type. The arrow on tv_search points up
            // while the popup is open and down again when it is dismissed.
            PopupWindow popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(this).inflate(R.layout.pop_search_dialog, null);
            popupWindow.setContentView(view);
            TextView tv_store = view.findViewById(R.id.tv_store);
            TextView tv_message_title = view.findViewById(R.id.tv_message_title);
            ImageView iv_up = view.findViewById(R.id.iv_up);
            // 设置箭头方向
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
            // Bounds must be set before setCompoundDrawables, because that call does not measure
            // the drawable itself.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_search.setCompoundDrawables(null, null, drawable, null);
            // The current label decides which option starts selected and resets searchType to
            // match it: the subject-name label gives 1, and anything else gives 0.
            if (tv_search.getText().toString().equals("主体名称")) {
                tv_store.setSelected(true);
                tv_message_title.setSelected(false);
                iv_up.setSelected(true);
                searchType = 1;
            } else {
                tv_message_title.setSelected(true);
                tv_store.setSelected(false);
                iv_up.setSelected(false);
                searchType = 0;
            }
            // Choosing an option changes the label and searchType. The new type is used only by
            // the next request; no search is started here.
            tv_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_store.setSelected(true);
                    tv_message_title.setSelected(false);
                    iv_up.setSelected(true);
                    tv_search.setText("主体名称");
                    popupWindow.dismiss();
                    searchType = 1;
                }
            });
            tv_message_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_message_title.setSelected(true);
                    tv_store.setSelected(false);
                    iv_up.setSelected(false);
                    tv_search.setText("消息标题");
                    popupWindow.dismiss();
                    searchType = 0;
                }
            });
            popupWindow.setOutsideTouchable(false);
            // As a focusable popup it takes input focus while open, and dismissing it runs the
            // listener below.
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0000000000);
            popupWindow.setBackgroundDrawable(dw);
            // Drops below tv_search, shifted 20 pixels to the left.
            popupWindow.showAsDropDown(tv_search, -20, 0);

            //设置pop收起時候的處理
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                // Restores the down arrow however the popup is closed, including after an option
                // is chosen.
                @Override
                public void onDismiss() {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down_pop);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_search.setCompoundDrawables(null, null, drawable, null);
                }
            });
        }
    }

    /**
     * 提示清除历史记录对话框弹出
     */
    private void toAlertClearHistoryDialog() {
        // The left button only closes the dialog. The right button wipes all stored history,
        // rebuilds the now-empty tag panel, clears the result list and shows the no-data state
        // before closing.
        dialog = DialogUtils.createAlertDialog(this, "", "是否清除历史记录?", "取消",
                "确定", new DialogUtils.OnDiaLogClick() {
                    @Override
                    public void onLeft() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onRight() {
                        if (dialog != null) {
                            SearchDBHelper.getInstance().clearHistorySearch();
                            tlHistory.removeAllViews();
                            initHistory();
                            adapter.setNewData(null);
                            setState(true, false);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(Context context, View view) {
        // Hides the keyboard using the given view's window token, so the view must be attached to
        // a window.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
