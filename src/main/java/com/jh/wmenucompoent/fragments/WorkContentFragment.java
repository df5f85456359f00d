/*
 * Shows a paged list of work records in a pull-to-refresh RecyclerView and fills it from a
 * presenter that calls back into this fragment with JSON. onCreateView reads the arguments set by
 * getInstance, configures the presenter and requests the first page. A pull sets refreshBehavior
 * to 1 and clears the timestamp cursor. A load-more sets it to 2 and sends the last item's
 * timestamp. The callbacks use that flag to decide whether to replace or append to workLists, the
 * list the adapter renders. The lifecycle list given to the video browser receives this fragment's
 * resume, pause and destroy events.
 */
package com.jh.wmenucompoent.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.collect.BaseCollectFragment;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.businterface.IActivityLiveCycle;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.activities.WorkMenuActivity;
import com.jh.wmenucompoent.adapter.SignImgAdapter;
import com.jh.wmenucompoent.adapter.WorkContentAdapter;
import com.jh.wmenucompoent.model.SelectPerson;
import com.jh.wmenucompoent.persenter.WorkMenuPersenter;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.jh.wmenucompoent.view.IWorkMenuListView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list results and failures from the presenter through IWorkMenuListView, and attachment
 * taps from the adapter through SignImgAdapter.OnImgClickListner.
 */
public class WorkContentFragment extends BaseCollectFragment implements IWorkMenuListView, SignImgAdapter.OnImgClickListner {
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView rvContentView;
    private WorkMenuPersenter mWorkMenuPersenter;
    private WorkContentAdapter mWorkContentAdapter;
    private PbStateView placeHoder;
    /**
     * Read from the arguments and passed to both the presenter and the adapter.
     */
    private int businessType = 0;
    private String mType;
    private SelectPerson persons;
    /**
     * 下拉刷新表示，1代表第一页加载，2代表下一页加载
     */
    private int refreshBehavior = 1;
    /**
     * Sent with every list request, both first page and next page.
     */
    private String orgId;

    /**
     * Created empty in onCreateView and handed to the live video browser in onImgClick; each entry
     * gets this fragment's onResume, onPause and onDestory calls.
     */
    private List<IActivityLiveCycle> mIActivityLiveCycles;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and followed
     * by a notify call, never reassigned.
     */
    private List<WorkListResult.DataListBean> workLists;
    /**
     * Passed to the presenter as the number of records per request.
     */
    private int mPageSize = 10;

    /**
     * Stores the values under the keys "type", "businessType" and "orgId", which onCreateView
     * reads back.
     */
    public static WorkContentFragment getInstance(String type, int businessType, String orgId) {
        WorkContentFragment myCollectionFragment = new WorkContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("businessType", businessType);
        bundle.putString("orgId",orgId);
        myCollectionFragment.setArguments(bundle);
        return myCollectionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_work_content, container, false);
        // getArguments is used without a null check, so the fragment must be created through
        // getInstance.
        mType = getArguments().getString("type");
        businessType = getArguments().getInt("businessType", 0);
        orgId = getArguments().getString("orgId");
        placeHoder = view.findViewById(R.id.stateview);
        placeHoder.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DisplayUtils.dip2px(getContext(),175),DisplayUtils.dip2px(getContext(),215));
        placeHoder.setPlaceHint(R.string.wm_non_data);
        refreshLayout = view.findViewById(R.id.refresh);
        ProgressLayout headerView = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOverScrollRefreshShow(false);
        rvContentView = view.findViewById(R.id.rv_menu);
        mIActivityLiveCycles = new ArrayList<>();
        // The presenter is configured before the first request; an empty timestamp asks for the
        // first page.
        mWorkMenuPersenter = new WorkMenuPersenter(getContext(),businessType);
        mWorkMenuPersenter.setmBizType(mType);
        mWorkMenuPersenter.setmUserId(getUserId());
        mWorkMenuPersenter.setPageSize(mPageSize);
        mWorkMenuPersenter.setmLastTimeStamp("");
        // Must run before the request, because the callback writes into workLists and notifies the
        // adapter.
        initAdapter();
        mWorkMenuPersenter.requestWorkList(WorkContentFragment.this,orgId);
        // refreshBehavior is still 1 here, so the first response replaces the list.
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to every listener registered by the video browser.
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIActivityLiveCycles != null && mIActivityLiveCycles.size() > 0) {
            for (int i = 0; i < mIActivityLiveCycles.size(); i++) {
                mIActivityLiveCycles.get(i).onDestory();
            }
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The flag is set before the request so the callback can tell a reload from a
                // next-page load.
                refreshBehavior = 1;
                onHeaderRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                onFooterRefresh();
            }

        });
    }

    private String getUserId() {
        return SharedPWorkMenuUtils.getInstance().get("USERID");
    }

    private void initAdapter() {
        workLists = new ArrayList<>();
        mWorkContentAdapter = new WorkContentAdapter(getContext(),workLists,WorkContentFragment.this,mType,businessType);
        rvContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContentView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        rvContentView.setAdapter(mWorkContentAdapter);
    }

    /**
     * The cursor is the last shown item's timestamp; with an empty list it keeps whatever value
     * the previous request used.
     */
    public void onFooterRefresh() {
        if (workLists != null && workLists.size() > 0) {
            mWorkMenuPersenter.setmLastTimeStamp(workLists.get(workLists.size() - 1).getLastTimeStamp());
        }
        mWorkMenuPersenter.requestWorkList(WorkContentFragment.this,orgId);
    }
    /**
     * Starts the layout's header refresh; the reload itself goes through the onRefresh listener
     * set in initListener.
     */
    public void frushView() {
        refreshLayout.startRefresh();
    }
    public void onHeaderRefresh() {
        // An empty timestamp resets paging so the response holds the first page.
        mWorkMenuPersenter.setmLastTimeStamp("");
        mWorkMenuPersenter.requestWorkList(WorkContentFragment.this,orgId);
    }

    /**
     * Rewrites attachment URLs in place on the response beans. For a file-server URL such as
     * ".../GetFile?fileURL=x", the small URL becomes
     * ".../GetImageThumbnail?imgURL=x&width=100&height=100" and the full URL stays. Any other URL,
     * and its small URL, get HttpUtils.getDomain() prepended. The caller only calls this after
     * checking that getDataList is non-empty.
     */
    private WorkListResult tranWorkListResult(WorkListResult workListResult) {
        // This local list shadows the field; it holds the response records, not the displayed
        // ones.
        List<WorkListResult.DataListBean> workLists = workListResult.getDataList();
        for (WorkListResult.DataListBean workListBean : workLists) {
            if (workListBean == null) {
                continue;
            }
            List<WorkListResult.DataListBean.FileListBean> fileList = workListBean.getFileList();
            if (fileList == null || fileList.size() == 0) {
                continue;
            }
            for (WorkListResult.DataListBean.FileListBean fileListBean : fileList) {
                if (fileListBean.getUrl().contains("Pelmedor.JAP.BaseApp.FileServer.UI/FileManage")) {
                    String smallUrl = fileListBean.getUrl().replace("GetFile?fileURL", "GetImageThumbnail?imgURL");
                    fileListBean.setSmallUrl(smallUrl + "&width=100&height=100");
                } else {
                    fileListBean.setSmallUrl(HttpUtils.getDomain() + fileListBean.getSmallUrl());
                    fileListBean.setUrl(HttpUtils.getDomain() + fileListBean.getUrl());
                }
            }
        }
        return workListResult;
    }


    @Override
    public void workMenuListCallBack(String result) {
        // Drops the result if the host activity is gone; the cast assumes the host is always
        // WorkMenuActivity.
        if (getActivity() == null || getActivity().isFinishing() || ((WorkMenuActivity)getActivity()).isDestory()) {
            return;
        }
        ((WorkMenuActivity) getActivity()).hideProgress();
        // Success is signalled by the string "1", not a boolean.
        WorkListResult workListResult = GsonUtil.fromJson(result, WorkListResult.class);
        if (workListResult.getSuccess().equals("1")) {
            if (workListResult.getDataList() != null && workListResult.getDataList().size() > 0) {
                placeHoder.hideAllView();
                workListResult = tranWorkListResult(workListResult);
                // A first-page response clears the list before appending; a next-page response
                // only appends.
                if (refreshBehavior == 1) {
                    refreshLayout.finishRefreshing();
                    workLists.clear();
                } else if (refreshBehavior == 2) {
                    refreshLayout.finishLoadmore();
                }
                workLists.addAll(workListResult.getDataList());
                mWorkContentAdapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the rows so no stale records stay on screen, then
                // updates the placeholder view.
                if (refreshBehavior == 1) {
                    refreshLayout.finishRefreshing();
                    workLists.clear();
                    mWorkContentAdapter.notifyDataSetChanged();
                    placeHoder.setNoDataShow(false);
               } else if (refreshBehavior == 2) {
                    if (getContext() != null) {
                        refreshLayout.setBottomView(new LoadNonDataView(getContext()));
                    }
                    // The Handler is bound to the looper of the calling thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            refreshLayout.finishLoadmore();
                            //刷新加载动画
                            if (getContext() != null) {
                                refreshLayout.setBottomView(new BallPulseView(getContext()));
                            }
                        }
                    }, 1000);
                }
            }
        } else {
            // A non-success response only stops the spinner matching the current behaviour; the
            // list is kept.
            if (refreshBehavior == 1) {
                refreshLayout.finishRefreshing();
            } else if (refreshBehavior == 2) {
                refreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void onWorkMenuFail(String errorMsg) {
        if (getActivity() == null || getActivity().isFinishing() || ((WorkMenuActivity)getActivity()).isDestory()) {
            return;
        }
        ((WorkMenuActivity) getActivity()).hideProgress();
        // Stops whichever animation the current request started, then updates the placeholder.
        if (refreshBehavior == 1) {
            refreshLayout.finishRefreshing();
        } else if (refreshBehavior == 2) {
            refreshLayout.finishLoadmore();
        }
        placeHoder.setNoDataShow(false);
    }

    /**
     * 刷新子项时，需要传递必要的params进来。
     */
    public void refreshItemContent(int groupPosition, int childPosition, String workMemo, String customerId,
                                   String customerName, String linkManId, String linkManName,String operate){
        // groupPosition indexes workLists and childPosition indexes that group's work list;
        // out-of-range indices throw, while null entries just return.
        if(workLists.get(groupPosition) == null){
            return;
        }
        if (workLists.get(groupPosition).getWorkList().get(childPosition) == null){
            return;
        }
        workLists.get(groupPosition).getWorkList().get(childPosition).setWorkMemo(workMemo);
        // Sets the operate button flag to "0" alongside the edited fields.
        workLists.get(groupPosition).getWorkList().get(childPosition).setOperateBtn("0");
        workLists.get(groupPosition).getWorkList().get(childPosition).setCustomerId(customerId);
        workLists.get(groupPosition).getWorkList().get(childPosition).setCustomerName(customerName);
        workLists.get(groupPosition).getWorkList().get(childPosition).setLinkManId(linkManId);
        workLists.get(groupPosition).getWorkList().get(childPosition).setLinkManName(linkManName);
        workLists.get(groupPosition).getWorkList().get(childPosition).setOperate(operate);
        // Notifies the group row, since adapter rows are groups, not children.
        mWorkContentAdapter.notifyItemChanged(groupPosition);
    }

    @Override
    public void onImgClick(int groupPosition,List<WorkListResult.DataListBean.FileListBean> fileListEntities, int position, View view) {
        if(fileListEntities!=null){
            // position must be a valid index into fileListEntities.
            String url = fileListEntities.get(position).getUrl();
            if (url == null){
                return;
            }
            // Any URL not ending in ".mp4" is treated as an image, and the whole group opens as a
            // gallery.
            if (!url.endsWith("" + ".mp4")) {
                ArrayList<String> _list = new ArrayList<>();
                for (int i = 0; i < fileListEntities.size(); i++){
                    // The gallery gets every URL in the group, in order, so position selects the
                    // tapped image.
                    _list.add(fileListEntities.get(i).getUrl());
                }
                if (fileListEntities != null && fileListEntities.size() > 0) {
                    BrowseImgActivity.toStartAcitivity(getContext(), position, _list);
                }
            } else {
                // The live video implementation is looked up at run time; if none is registered,
                // the tap does nothing.
                IBusinessLive mLive = (IBusinessLive) ImplerControl.getInstance().
                        getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
                if (mLive != null) {
                    // The same URL is passed for both URL arguments, together with the shared
                    // lifecycle list.
                    mLive.toAnimBrowseVideo(getContext(),url,url,view,mIActivityLiveCycles);
                }
            }
        }
    }

    /**
     * Keeps the selection; the presenter receives it only if onCreateView has already created it.
     */
    public void setSelectPerson(SelectPerson selectPerson) {
        persons = selectPerson;
        if (mWorkMenuPersenter != null) {
            mWorkMenuPersenter.setSelectPerson(selectPerson);
        }
    }
}
