/*
 * Shows the recipients of one notice for one read-state filter and lets the user toggle them. Its
 * arguments give the filter and notice id. onLazyLoad resets to page 1 and asks the presenter for
 * the list. The result callback fills the adapter, applies the select-all default and posts the
 * total and selected counts on the event bus. Select-all and send commands arrive as bus events
 * filtered by readType. Sending gathers the selected user ids into a resend request, and its
 * outcome is shown as a toast.
 */
package com.jh.intelligentcommunicate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.PropertyNoticeDetailsPeopleListFragmentAdapter;
import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;
import com.jh.intelligentcommunicate.eventbus.PropertyNoticeDetailsRefreshDataEventBusBean;
import com.jh.intelligentcommunicate.eventbus.PropertyNoticeDetailsRefreshFragmentDataEventBusBean;
import com.jh.intelligentcommunicate.interfaces.IPropertyGetNoticeDetailsPeopleListView;
import com.jh.intelligentcommunicate.model.PropertyOnNoticeNumberRefreshEvent;
import com.jh.intelligentcommunicate.model.ReSendRequest;
import com.jh.intelligentcommunicate.model.ReSendResponse;
import com.jh.intelligentcommunicate.pojo.GetUserByStateResponse;
import com.jh.intelligentcommunicate.presenter.PropertyNoticeDetailsPeopleListPresenter;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知人员列表Fragment：
 * 1.显示：通知人员列表
 * 2.人员列表结果：
 * getNoticeDetailsPeopleList()
 * getNoticeDetailsPeopleListFail()
 * 3.数据操作
 * 取消/全选、发送Notice：onEventMainThread()
 */
public class PropertyNoticeDetailsPeopleListFragment extends BaseFragment implements IPropertyGetNoticeDetailsPeopleListView {
    private RecyclerView mRecyclerView;
    private PropertyNoticeDetailsPeopleListFragmentAdapter peopleResultListAdapter;
    private PbStateView view_pb_state;
    private PropertyNoticeDetailsPeopleListPresenter mPresenter;
    private String releaseId = "";//通知单ID
    /**
     * Holds the size of the latest response page, not a running sum. It is used as the total in
     * the posted counts.
     */
    private int totleCount = 0;//列表总数
    private int pageNo = 1;
    /**
     * Integer.MAX_VALUE requests every recipient in one page, so any returned page is shorter and
     * loadMoreEnd follows the first load.
     */
    private int pageSize = Integer.MAX_VALUE;
    /**
     * Defaults to true. Each matching command event replaces it, and it is handed to the
     * presenter's setAllDataSelect when a response arrives.
     */
    private boolean isAllPick = true;//默认全选List
    private PropertyNoticeTypeEnum readType;//列表状态

    /**
     * Stores the filter and notice id in the arguments so they survive fragment recreation;
     * initIntent reads them back.
     */
    public static PropertyNoticeDetailsPeopleListFragment getInstance(PropertyNoticeTypeEnum readType, String releaseId) {
        PropertyNoticeDetailsPeopleListFragment fragment = new PropertyNoticeDetailsPeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("readType", readType);
        bundle.putString("releaseId", releaseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_details_people_list, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets onEventMainThread receive commands; onDestroy undoes it.
        EventControler.getDefault().register(this);
        // Must run before initRecyclerView, because the adapter and the bottom margin both depend
        // on readType.
        initIntent();
        mPresenter = new PropertyNoticeDetailsPeopleListPresenter(this);
        initView(view);
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        // The adapter is null until the view has been created.
        if (peopleResultListAdapter != null) {
            peopleResultListAdapter.loadMoreComplete();
        }
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        showDialogProgress();
        getNetData();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive in getNoticeDetailsPeopleList.
        peopleResultListAdapter = new PropertyNoticeDetailsPeopleListFragmentAdapter(null, readType);
        mRecyclerView.setAdapter(peopleResultListAdapter);

        peopleResultListAdapter.setEnableLoadMore(true);
        peopleResultListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before fetching, so the callbacks see a value above 1
                // and append or end loading instead of replacing.
                pageNo++;
                getNetData();
            }
        }, mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row, then recounts, which also posts the new counts.
                peopleResultListAdapter.getData().get(position).setSelect(!peopleResultListAdapter.getData().get(position).isSelect());
                peopleResultListAdapter.notifyDataSetChanged();
                setPeopleNum();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // UNSURE and UNREAD lists leave a 61dp bottom margin; the other filters fill the parent.
        if (readType == PropertyNoticeTypeEnum.UNSURE || readType == PropertyNoticeTypeEnum.UNREAD) {
            params.setMargins(0, 0, 0, DisplayUtils.dip2px(getActivity(), 61));//bottom=61dp
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        mRecyclerView.setLayoutParams(params);
    }

    private void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        view_pb_state = (PbStateView) view.findViewById(R.id.view_pb_state);
    }

    private void initIntent() {
        readType = (PropertyNoticeTypeEnum) getArguments().get("readType");
        releaseId = getArguments().getString("releaseId", "");
    }

    /**
     * 列表状态控制：setState
     */
    public void setState(boolean show, boolean isNetWorkError) {
        // show=true picks the no-network or no-data look; show=false hides the state view.
        if (show) {
            view_pb_state.setVisibility(View.VISIBLE);
            if (isNetWorkError) {
                view_pb_state.setNoNetWorkShow(true);
            } else {
                view_pb_state.setNoDataShow(true);
            }
        } else {
            view_pb_state.setVisibility(View.GONE);
        }
    }

    /**
     * 获取发送对象列表：getNetData
     */
    private void getNetData() {
        // Hides any earlier error or empty state before a new request.
        setState(false, false);
        mPresenter.getPeopleList(releaseId, readType.getType(), pageNo, pageSize);
    }

    @Override
    public void getNoticeDetailsPeopleList(GetUserByStateResponse response) {
        disMissDialog();
        isLoadData = false;
        // A null response or null data returns after showing the empty state on page 1. An empty
        // list goes on: totleCount becomes 0, 0 is posted, the adapter is cleared and loading
        // ends, since 0 < pageSize.
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            if (pageNo == 1) {
                setState(true, false);
            }
            if (response == null || response.getData() == null) {
                return;
            }
        }
        // Counts only this page. With a page size of Integer.MAX_VALUE, that is the whole list.
        totleCount = response.getData().size();
        EventControler.getDefault().post(new PropertyOnNoticeNumberRefreshEvent(totleCount, readType));//总数

        //设置默认全选项：
        List<GetUserByStateResponse.DataBean> list = mPresenter.setAllDataSelect(response.getData(), isAllPick);
        // Page 1 replaces the rows; later pages append.
        if (pageNo == 1) {
            peopleResultListAdapter.setNewData(list);
            peopleResultListAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        } else {
            peopleResultListAdapter.addData(list);
        }
        // A page shorter than pageSize means no more pages, so further load-more requests stop.
        if (response.getData().size() < pageSize) {
            peopleResultListAdapter.loadMoreEnd();
        } else {
            peopleResultListAdapter.loadMoreComplete();
        }
        setPeopleNum();
    }

    @Override
    public void getNoticeDetailsPeopleListFail(String message, boolean isNetWorkError) {
        disMissDialog();
        isLoadData = false;
        // A first-page failure shows the state view, while a later failure only ends load-more.
        if (pageNo == 1) {
            setState(true, isNetWorkError);
        } else {
            peopleResultListAdapter.loadMoreEnd();
        }
    }

    @Override
    public void reSendNoticeSuccess(ReSendResponse response) {
        disMissDialog();
        Toast.makeText(getActivity(), "发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reSendNoticeFail(String message, boolean isNetWorkError) {
        disMissDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    //修改本类数据源
    private void setListSelect(boolean isSelect) {
        for (GetUserByStateResponse.DataBean bean : peopleResultListAdapter.getData()) {
            bean.setSelect(isSelect);
        }
        peopleResultListAdapter.notifyDataSetChanged();
    }

    /**
     * 公告人员总数(发送总数)：全选时即 totleCount-不发送的人员
     */
    private int setPeopleNum() {
        // Returns 0 without posting any counts when the adapter has no data list.
        if (peopleResultListAdapter.getData() == null) {
            return 0;
        }
        int sendNum = 0;//发送数
        int no_sendNum = 0;//不发送的人员总数
        for (GetUserByStateResponse.DataBean bean : peopleResultListAdapter.getData()) {
            if (bean.isSelect()) {
                sendNum++;
            } else {
                no_sendNum++;
            }
        }
        // In select-all mode the send count is the total minus the deselected rows. For example,
        // totleCount 10 with 3 rows deselected gives 10 - 3 = 7.
        if (isAllPick) {
            sendNum = totleCount - no_sendNum;
        }
        // Posted on every recount, so listeners always get the latest selected and total counts
        // for this filter.
        EventControler.getDefault().post(new PropertyNoticeDetailsRefreshDataEventBusBean(readType, sendNum, totleCount));
        return sendNum;
    }

    /**
     * 发送notice 请求：getSendNoticeReq
     */
    private ReSendRequest getSendNoticeReq() {
        ReSendRequest request = new ReSendRequest();
        request.setNotifyId(releaseId);
        ArrayList<String> list = new ArrayList<>();
        // Only selected rows add their user id, in adapter order.
        for (GetUserByStateResponse.DataBean bean : peopleResultListAdapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean.getUserId());
            }
        }
        request.setReceiveUserIdList(list);
        return request;
    }

    /**
     * 处理全选/取消及发送通知事件
     */
    public void onEventMainThread(PropertyNoticeDetailsRefreshFragmentDataEventBusBean bean) {
        if (bean == null) {
            return;
        }
        // Every registered list fragment gets the event; only the one showing the matching filter
        // acts on it.
        if (readType != bean.getReadType()) {
            return;
        }
        // Stored before branching, so the recount below uses the new mode.
        isAllPick = bean.isAllPickSelect();
        if (bean.isSendNotice()) {
            // The recount also posts counts. With nothing to send, a toast is shown and no request
            // is made.
            if (setPeopleNum() <= 0) {
                Toast.makeText(getActivity(), "未选择发送对象", Toast.LENGTH_SHORT).show();
                return;
            }
            showDialogProgress();
            // Progress stays visible until reSendNoticeSuccess or reSendNoticeFail dismisses it.
            mPresenter.reSendNotice(getSendNoticeReq());
        } else {
            // Without a send request, the new select-all state is applied to every row and the
            // counts are posted again.
            setListSelect(isAllPick);
            setPeopleNum();
        }
    }

}
