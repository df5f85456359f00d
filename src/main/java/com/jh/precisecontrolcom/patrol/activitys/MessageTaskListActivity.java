/*
 * Shows a paged list of sub-tasks for one task, fetched by POST using app, user and org ids from
 * ParamUtils and the task id from the launching intent. onCreate shows a progress dialog, binds
 * views, builds one shared response callback, registers the pull-to-refresh and load-more
 * listeners, builds the request params and then requests the first page. Each gesture sets
 * refreshBehavior and mPageIndex before calling fillData. The shared callback reads
 * refreshBehavior to decide whether to replace or append rows and which refresh animation to end.
 * The adapter holds the same list instance that the callback changes, and location results pass
 * the address and position into the adapter.
 */
package com.jh.precisecontrolcom.patrol.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.precisecontrolcom.patrol.adapter.MessageTaskListAdapter;
import com.jh.precisecontrolcom.patrol.utils.PatrolDialogUtils;
import com.jh.precisecontrolcom.patrolnew.net.dto.PatrolSubTaskManageDto;
import com.jh.precisecontrolcom.patrolnew.net.params.PatrolSubTaskManageParams;
import com.jh.precisecontrolcom.selfexamination.interfaces.IInspectLocationResultCallBack;
import com.jh.precisecontrolcom.selfexamination.net.params.ParamUtils;
import com.jh.precisecontrolcom.selfexamination.utils.GetLocationUtils;
import com.jh.precisecontrolcom.selfexamination.utils.TaskUrlManagerContants;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

import java.util.ArrayList;
import java.util.List;

public class MessageTaskListActivity extends JHBaseActivity implements IInspectLocationResultCallBack, JHTitleBar.OnViewClickListener, View.OnClickListener {

    private JHTitleBar titleBar;
    private TextView tvTaskMessage;

    private RecyclerView recyclerView;
    private MessageTaskListAdapter messageTaskAdapter;
    private TwinklingRefreshLayout refresh;
    private PbStateView placeHolder;


    /**
     * Set by the refresh listeners just before each request, then read by the callback and
     * finishLoadingOnError to choose between replacing or appending rows and between ending the
     * refresh or the load-more animation.
     */
    private int refreshBehavior = 1;// 1 重建 刷新  2 加载更多
    /**
     * 1-based page index sent to the server; load-more raises it before the request, and an empty
     * page or a failure lowers it again so the next load-more asks for the same page.
     */
    private int mPageIndex = 1;// 当前的页数
    private GetLocationUtils getLocationUtils;

    /**
     * This instance is given to the adapter, so it is changed in place with clear and addAll and
     * never reassigned; the adapter shows changes only after notifyDataSetChanged.
     */
    private List<PatrolSubTaskManageDto.PatrolSubTaskManageDetail> patrolSubTaskManageDetails = new ArrayList<>();

    private PatrolSubTaskManageParams params;
    private ICallBack<PatrolSubTaskManageDto> iCallBack;
    private String taskId = "";
    private String taskName = "";

    /**
     * The extras are read back in initData under the same keys.
     */
    public static void startActivity(Context context, String taskId, String taskName) {
        Intent intent = new Intent(context, MessageTaskListActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_task);
        // The dialog is hidden in both the success and fail paths of iCallBack.
        PatrolDialogUtils.showDialogProgress(this, "加载中...");
        initView();
        // initData must run before initParams, which copies the taskId read here, and before
        // fillData, which needs iCallBack to exist.
        initData();
        initEvent();
        initParams();
        fillData();
    }


    private void initView() {
        titleBar = findViewById(R.id.jh_title_bar);
        titleBar.setTitleText("任务列表");
        titleBar.setOnViewClick(this);

        tvTaskMessage = findViewById(R.id.tv_task_message);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        placeHolder = (PbStateView) findViewById(R.id.stateview);

        tvTaskMessage.setOnClickListener(this);
    }


    private void initData() {
        taskId = getIntent().getStringExtra("taskId");
        taskName = getIntent().getStringExtra("taskName");

        ProgressLayout headerView = new ProgressLayout(this);

        refresh.setHeaderView(headerView);
        refresh.setOverScrollRefreshShow(false);



        // 创建线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // 给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        messageTaskAdapter = new MessageTaskListAdapter(this, patrolSubTaskManageDetails);
        recyclerView.setAdapter(messageTaskAdapter);
        iCallBack = new ICallBack<PatrolSubTaskManageDto>() {
            @Override
            public void success(PatrolSubTaskManageDto getPatrolStorelistDto) {
                PatrolDialogUtils.hiddenDialogProgress();
                // A null response is handled like a failure: the running animation ends and a
                // load-more rolls its page back.
                if (getPatrolStorelistDto == null) {
                    finishLoadingOnError();
                    return;
                }
                if (getPatrolStorelistDto.isSuccess()) {
                    // A non-empty page is added to the list; refresh clears it first and load-more
                    // appends, so a second page of 20 after a first page of 20 gives 40 rows.
                    if (getPatrolStorelistDto.getContent() != null && getPatrolStorelistDto.getContent().size() > 0) {
                        placeHolder.setDataShow(false);
                        if (refreshBehavior == 1) {
                            refresh.finishRefreshing();
                            patrolSubTaskManageDetails.clear();
                        } else if (refreshBehavior == 2) {
                            refresh.finishLoadmore();
                        }
                        patrolSubTaskManageDetails.addAll(getPatrolStorelistDto.getContent());
                        messageTaskAdapter.notifyDataSetChanged();


                    } else {
                        // An empty first page clears the rows and switches the state view; an
                        // empty later page means no more data.
                        if (refreshBehavior == 1) {
                            refresh.finishRefreshing();
                            patrolSubTaskManageDetails.clear();
                            messageTaskAdapter.notifyDataSetChanged();
                            placeHolder.setNoDataShow(false);
                        } else if (refreshBehavior == 2) {
                            // Undo the increment from onLoadMore, so a failed page 3 request
                            // leaves the index at 2.
                            mPageIndex--;
                            // The no-more-data footer stays up for one second, then load-more ends
                            // and the normal ball footer is restored for later loads.
                            refresh.setBottomView(new LoadNonDataView(MessageTaskListActivity.this));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MessageTaskListActivity.this.refresh.finishLoadmore();
                                    MessageTaskListActivity.this.refresh.setBottomView(new BallPulseView(MessageTaskListActivity.this));
                                }
                            }, 1000);
                        }
                    }

                } else {
                    // The server answered but reported no success, so the result is handled like a
                    // network failure.
                    finishLoadingOnError();
                }
            }

            @Override
            public void fail(String errorCode, boolean canRetry) {
                PatrolDialogUtils.hiddenDialogProgress();
                finishLoadingOnError();
                errorCode.toString();
            }
        };

    }

    /**
     * Ends the animation that the current request started; on load-more it also undoes the page
     * increment so that a retry requests the same page again.
     */
    private void finishLoadingOnError() {
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
            mPageIndex--;
        }
    }


    private void initEvent() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 1;
                // Pull-to-refresh always starts again from page 1.
                mPageIndex = 1;
                if (messageTaskAdapter != null) {
                    fillData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                mPageIndex++;
                if (messageTaskAdapter != null) {
                    fillData();
                }

            }
        });
    }


    /**
     * The page size is fixed at 20; the page index set here is only the first value, since
     * fillData sets it again before every post.
     */
    private void initParams() {
        params = new PatrolSubTaskManageParams();
        params.setAppId(ParamUtils.getAppId());
        params.setUserId(ParamUtils.getUserId());
        params.setOrgId(ParamUtils.getOrgId());
        params.setTaskId(taskId);
        params.setPageIndex(mPageIndex);
        params.setPageSize(20);
    }

    /**
     * Reuses the shared params object and writes the current page into it; the response arrives
     * through iCallBack.
     */
    private void fillData() {
        params.setPageIndex(mPageIndex);

        HttpRequestUtils.postHttpData(params, TaskUrlManagerContants.GetPatrolTaskManageListForSubTask(), iCallBack, PatrolSubTaskManageDto.class);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Each call creates a new GetLocationUtils and registers this activity to receive success,
        // fail or timeOut.
        getLocationUtils = new GetLocationUtils(this);
        getLocationUtils.setLocationResultCallBack(this);
        getLocationUtils.getLocation();
    }

    @Override
    public void success(String addressInfo, LocationInfo info) {
        // An empty address ignores the whole result, so the adapter keeps any location it already
        // had.
        if (!TextUtils.isEmpty(addressInfo)) {
            messageTaskAdapter.setLocation(info);
            messageTaskAdapter.setAddress(addressInfo);
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void timeOut() {

    }

    @Override
    public void onLeftClick() {
        // The title bar's left button closes the screen.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onCenterClick() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_task_message) {
        }
    }
}
