/*
 * Shows the list of sent notifications. It starts a pull-to-refresh as soon as it is created and
 * pages results from the presenter with an empty key and type 0. Refresh and load-more set pageNo
 * and call getNetData, and the presenter reports back through the same success and failure
 * callbacks as the search screen. The screen registers with EventControler in initView and
 * unregisters in onDestroy, and while registered a RefreshNoticeData event reloads page 1. Toolbar
 * buttons open the new-notice screen and the search screen.
 */
package com.jh.intelligentcommunicate.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.PropertySenderNotifyListAdapter;
import com.jh.intelligentcommunicate.eventbus.RefreshNoticeData;
import com.jh.intelligentcommunicate.interfaces.IPropertySenderNotifyCallback;
import com.jh.intelligentcommunicate.model.PropertyMessageListResponse;
import com.jh.intelligentcommunicate.presenter.PropertySenderNotifyListPresenter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

/**
 * <p>
 * 推送通知
 *
 */
public class PropertySenderNotifyListActivity extends JHFragmentActivity implements View.OnClickListener, IPropertySenderNotifyCallback {

    private PropertySenderNotifyListPresenter mPresenter;
    private PropertySenderNotifyListAdapter adapter;
    private TwinklingRefreshLayout mRefresh;
    private PbStateView view_pb_state;
    private RecyclerView mRecyclerView;
    private TextView tv_title;
    private ImageView iv_return;
    private ImageView iv_sender_add;
    private ImageView iv_sender_seach;

    /**
     * Page index starting at 1, shared by the refresh listener and both result callbacks.
     */
    private int pageNo = 1;
    /**
     * A page with fewer items than this means there is nothing more to load.
     */
    private int pageSize = 100;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PropertySenderNotifyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sender_notify_list);

        initView();
        setListener();
        initRecyclerView();

        // Triggers onRefresh, which loads page 1. The presenter already exists because initView
        // creates it.
        mRefresh.startRefresh();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        iv_return.setOnClickListener(this);
        iv_sender_add.setOnClickListener(this);
        iv_sender_seach.setOnClickListener(this);
        // Pull-down restarts at page 1, and pull-up asks for the next page, which is rolled back
        // if that load fails.
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                getNetData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                pageNo++;
                getNetData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNetData() {
        // An empty key with type 0 requests the whole list rather than a filtered one. Unlike the
        // search screen, this does not reset the page state before sending the request.
        mPresenter.getReceiveList("", pageNo, pageSize, 0);
    }

    /**
     * 初始化view
     */
    private void initView() {
        mRefresh = findViewById(R.id.mRefresh);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        view_pb_state = findViewById(R.id.view_pb_state);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("通知列表");

        iv_return = findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        iv_sender_add = findViewById(R.id.iv_sender_add);
        iv_sender_add.setImageResource(UniversalImageUtils.getInstance().getIconAddDark());
        iv_sender_seach = findViewById(R.id.iv_sender_seach);
        iv_sender_seach.setImageResource(UniversalImageUtils.getInstance().getIconSearchDark());

        // Created before startRefresh in onCreate, so the first onRefresh already has a presenter.
        mPresenter = new PropertySenderNotifyListPresenter(this);

        //设置头部
        ProgressLayout headerView = new ProgressLayout(this);
        mRefresh.setHeaderView(headerView);
        //是否可以越界回弹
        mRefresh.setOverScrollRefreshShow(false);
        UmengUtils.onEvent(this, UmengConstant.intelligent_communicate_task,
                UmengConstant.intelligent_communicate_notify_send_list);
        // This registration is paired with the unregister in onDestroy, which stops events from
        // reaching a closed screen.
        EventControler.getDefault().register(this);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PropertySenderNotifyListAdapter(null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            finish();
        } else if (v.getId() == R.id.iv_sender_add) {
            // Opens the new-notice screen. That screen can post RefreshNoticeData so this list
            // reloads when the user returns.
            startActivity(new Intent(this, PropertyNewlyNoticeActivity.class));
        } else if (v.getId() == R.id.iv_sender_seach) {
            PropertyNotifySeachActivity.startActivity(this);
        }
    }

    /**
     * 获取数据成功
     *
     * @param response
     */
    @Override
    public void getSenderNotifyListSuccess(PropertyMessageListResponse response) {
        // The page number decides whether the pull-down or the load-more indicator is closed.
        if (pageNo == 1) {
            mRefresh.finishRefreshing();
        } else {
            mRefresh.finishLoadmore();
        }
        // An empty first page shows the no-data state. An empty list still goes on to clear the
        // adapter below, while a null response or null list stops here.
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            if (pageNo == 1) {
                setState(true, false);
            }
            if (response == null || response.getData() == null) {
                return;
            }
        }
        if (pageNo == 1) {
            adapter.setNewData(response.getData());
            // Because getNetData does not reset the state view, a non-empty first page has to
            // switch back to the list here after an earlier empty or error state.
            if (response.getData().size() > 0) {
                setState(false, false);
            }
        } else {
            adapter.addData(response.getData());
        }

        // For example, 100 items keeps the pulse footer so more can be loaded, while 12 items sets
        // the no-more-data footer.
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
        // A failed first page shows the no-network or no-data state. A failed later page
        // decrements pageNo, so the next pull-up asks for the same page again.
        if (pageNo == 1) {
            mRefresh.finishRefreshing();
            setState(true, isNoNetWork);
        } else {
            mRefresh.finishLoadmore();
            pageNo--;
        }
    }

    /**
     * 设置页面效果 加载
     *
     * @param isEmpty
     * @param isNoNetWork
     */
    public void setState(boolean isEmpty, boolean isNoNetWork) {
        // When isEmpty is true the list is hidden and isNoNetWork picks which state view to show;
        // when it is false the list is shown again.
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

    /**
     * 刷新新的通知数据
     *
     * @param refreshNoticeData 刷新通知
     */
    public void onEventMainThread(RefreshNoticeData refreshNoticeData) {
        // The event handler restarts a full reload from page 1 through onRefresh.
        mRefresh.startRefresh();
    }

}
