/*
 * Lets the user search stores by name and pick one, which is returned to the caller as an activity
 * result. A caller starts it with startSelfForResult from a fragment or an activity, optionally
 * passing an AreaDto. Each search resets to page 1, and CoGovernanceStoreListPresenter loads 50
 * rows per page; scrolling to the end requests the next page. loadListSuccess replaces or appends
 * rows and chooses between the list, the empty state and the end of paging. Tapping a row returns
 * that ContentBean under ACTIVITY_BACK_DATA with RESULT_OK and finishes.
 */
package com.jh.live.governance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.adapter.CoGovernanceStoreAdapter;
import com.jh.live.governance.interfaces.CoGovernanceStoreListInterface;
import com.jh.live.governance.net.CoGovernanceStoreListReq;
import com.jh.live.governance.net.CoGovernanceStoreListRes;
import com.jh.live.governance.present.CoGovernanceStoreListPresenter;
import com.jh.live.governance.view.LiveStoreNameSearchView;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class CoGovernanceSearchStoreActivity extends JHBaseSkinFragmentActivity implements CoGovernanceStoreListInterface {
    /**
     * Keys shared with callers: the AreaDto goes in under ACTIVITY_DATA, the chosen store comes
     * back under ACTIVITY_BACK_DATA, and callers match ACTIVITY_REQUEST_CODE in onActivityResult.
     */
    public static final String ACTIVITY_DATA = "CoGovernanceSearchStoreActivityData";
    public static final String ACTIVITY_BACK_DATA = "CoGovernanceSearchStoreActivityBackData";
    public static final int ACTIVITY_REQUEST_CODE = 101;
    private LiveStoreNameSearchView search_view;
    private RecyclerView recy_view;
    private CoGovernanceStoreAdapter mAdapter;
    private PbStateView viewPbState;

    /**
     * PageIndex is 1-based; PageSize also sets the end-of-list threshold in loadListSuccess.
     */
    private int PageIndex = 1, PageSize = 50;
    private String searchName = "";
    private CoGovernanceStoreListPresenter mPresenter;

    private AreaDto currArea;

    public static void startSelfForResult(Fragment fragment, AreaDto areaDto) {
        Intent intent = new Intent(fragment.getActivity(), CoGovernanceSearchStoreActivity.class);
        intent.putExtra(ACTIVITY_DATA, areaDto);
        // Started through the fragment so the result is delivered to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, ACTIVITY_REQUEST_CODE);

    }

    public static void startSelfForResult(Activity activity, AreaDto areaDto) {
        Intent intent = new Intent(activity, CoGovernanceSearchStoreActivity.class);
        intent.putExtra(ACTIVITY_DATA, areaDto);
        activity.startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_governance_search_store);
        // Order matters: initView finds the views that setListener then wires.
        initPresenter();
        initView();
        setListener();
    }

    private void initPresenter() {
        if (getIntent() != null && getIntent().hasExtra(ACTIVITY_DATA)) {
            currArea = (AreaDto) getIntent().getSerializableExtra(ACTIVITY_DATA);
        }
        mPresenter = new CoGovernanceStoreListPresenter(this);
    }

    private void setListener() {
        recy_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the first search fills it.
        mAdapter = new CoGovernanceStoreAdapter(null);
        recy_view.setAdapter(mAdapter);

        //上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page; loadListSuccess rolls the index back if that page comes
                // back null.
                PageIndex++;
                loadData();


            }
        }, recy_view);

        recy_view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoGovernanceStoreListRes.ContentBean model = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra(ACTIVITY_BACK_DATA, model);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        search_view.setEdittextHint("请输入门店名称");
        search_view.setOnViewClickListener(new LiveStoreNameSearchView.OnViewClickListener() {
            @Override
            public void doSearch(String searchName) {
                // A new search restarts from page 1 so that loadListSuccess replaces the rows
                // instead of appending them.
                PageIndex = 1;
                CoGovernanceSearchStoreActivity.this.searchName = searchName;
                showLoad();
                loadData();
            }

            public void clear() {
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }



    private void loadData() {
        CoGovernanceStoreListReq req = new CoGovernanceStoreListReq();
        req.setPageIndex(PageIndex);
        req.setPageSize(PageSize);
        req.setIsGrid("1");

        // Keeps the search box text in step with the name being queried.
        if (!searchName.equals(search_view.getText())) {
            search_view.setText(searchName);
        }
        req.setName(searchName);


        // Besides the name and paging, the request carries the app, organisation and user ids.
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setOrgId(AppCommonParamUtils.getOrgId());
        req.setUserId(ContextDTO.getUserId());
        mPresenter.loadDataList(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the presenter when the activity is destroyed.
        if (mPresenter!=null){
            mPresenter.unBind();
        }
    }

    private void initView() {
        search_view = (LiveStoreNameSearchView) findViewById(R.id.search_view);
        recy_view = (RecyclerView) findViewById(R.id.recy_view);
        viewPbState = (PbStateView) findViewById(R.id.view_pb_state);
    }


    @Override
    public void loadListSuccess(List<CoGovernanceStoreListRes.ContentBean> dateList) {
        hideLoad();
        // Page 1 replaces the list and switches to the empty state when nothing came back.
        if (PageIndex == 1) {
            mAdapter.setNewData(dateList);
            if (dateList == null || dateList.size() == 0) {
                setState(true,false);
            }else {
                setState(false,false);
            }
        } else {


            // For later pages, a null list undoes the PageIndex step and marks the load as failed
            // so the next pull retries the same page; otherwise the rows are appended.
            mAdapter.loadMoreComplete();
            if (dateList == null) {
                PageIndex--;
                mAdapter.loadMoreFail();
            }else {
                mAdapter.addData(dateList);
            }

        }
        // Fewer rows than PageSize means there are no more pages: with 120 stores the pages return
        // 50, 50 and 20, and 20 < 50 ends paging. A null list skips this check.
        if (dateList != null&& dateList.size() < PageSize) {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * true shows the state view in place of the list, as either no-network or no-data; false shows
     * the list again.
     */
    public void setState(boolean visible ,boolean isNoNetWork) {
        if (visible) {
            viewPbState.setVisibility(View.VISIBLE);
            recy_view.setVisibility(View.GONE);
            if (isNoNetWork) {
                viewPbState.setNoNetWorkShow(true);
            } else {
                viewPbState.setNoDataShow(true);
            }
        } else {
            viewPbState.setVisibility(View.GONE);
            recy_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Only ends the loading dialog; the message text itself is not shown.
        hideLoad();
    }

    private ProgressDialog progressDialog;

    public void showLoad() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Created once and cancelable, so the back key can close it during a search.
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
    }

    public void hideLoad() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
