/*
 * Shows the reform task list for one task type as a horizontal row of business-type tabs with
 * counts above a vertical list with paging. Each load goes through initData, which shows a
 * progress dialog, builds a new presenter, asks it for one page of tasks and, unless counts are
 * hidden, for the per-type counts. The answers come back through the IRecordReformCallBack
 * methods. pageIndex and refreshBehavior are shared by every trigger: becoming visible,
 * pull-to-refresh, load-more, a tab tap, a screen-filter event or a search. Each trigger sets
 * these two fields before it calls initData, and the callbacks read them to decide whether to
 * replace or append rows. Events are received only between onStart and onStop.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.governance.adapter.RecordReformTaskListAdapter;
import com.jh.live.governance.adapter.RecordReformTypeAdapter;
import com.jh.live.governance.interfaces.IRecordReformCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;
import com.jh.live.governance.present.RecordReformManagerPersenter;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.utils.InspectSelfDialogUtils;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class RecordCheckedFragment extends Fragment implements IRecordReformCallBack {

    private RelativeLayout rlAll,rlCount;
    private PbStateView sv;
    private TwinklingRefreshLayout refresh;
    private RecyclerView rcyReform,rcyTask;
    private String businessType = "";
    private RecordReformMangerScreenDto screenDto = new RecordReformMangerScreenDto();
    private RecordReformTypeAdapter typeAdapter;
    private RecordReformTaskListAdapter taskAdapter;
    /**
     * 1 means the next result replaces the list and 2 means it is appended as the next page; the
     * callbacks branch on this value.
     */
    private int refreshBehavior = 1;
    private RecordReformManagerPersenter persenter;
    /**
     * One-based page number sent to the presenter. Load-more increments it and a failed load-more
     * decrements it.
     */
    private int pageIndex = 1;
    private List<ResRecordReformList.ContentBean.ContentsBean> reformList = new ArrayList<>();
    private List<ResRecordReformCount.ContentBean> contentBeanList = new ArrayList<>();
    /**
     * Fixed task type sent to the presenter, the list adapter and the detail screen; it also
     * filters incoming screen events.
     */
    private int taskType = 2;
    private boolean isVisibleToUser = false;
    /**
     * Visibility saved in onStop so that onStart can restore it.
     */
    private boolean visibleBeforeStop = false;
    /**
     * Index of the selected type tab. A tab tap updates it, and it is also the initial selection
     * given to the type adapter.
     */
    private int Position = 0;
    private boolean isLoadDate = true;
    private boolean isHide = false;
    private boolean isFromAIForB = false;
    private boolean isNotFirstOpen;
    private boolean isNewPage;
    private String storeId = "";
    private String formSearch = "";
    private AIExamineUseSearchEventForBOrG searchBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_reform_layout, container, false);
        initView(view);
        return view;
    }

    /**
     * Unlike the other overloads, this one does not change the about-user flag on the filter.
     */
    public void setData(boolean isFromAIForB, boolean isHide, String businessType, String storeId, String formSearch, RecordReformMangerScreenDto screenDto, boolean isNewPage){
        this.isFromAIForB = isFromAIForB;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        this.isNewPage = isNewPage;
    }

    public void setData(boolean isHide, String businessType, String storeId, String formSearch,RecordReformMangerScreenDto screenDto){
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        //指定应用只筛选与当前用户相关的数据
        if(AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_1")||
                AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_2")||
                AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_3"))
            screenDto.setAboutUser(true);
    }

    /**
     * Builds a fresh search object from the store id and name, then sets the about-user flag on
     * the current filter for the listed apps.
     */
    public void setData(boolean isFromAIForB, boolean isHide, String businessType, String storeId, String storeName, String formSearch,boolean isNewPage){
        this.isFromAIForB = isFromAIForB;
        searchBean = new AIExamineUseSearchEventForBOrG();
        searchBean.storeId = storeId;
        searchBean.storeName = storeName;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.isNewPage = isNewPage;
        //指定应用只筛选与当前用户相关的数据
        if(AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_1")||
                AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_2")||
                AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_3"))
            screenDto.setAboutUser(true);
    }


    private void initData() {
        InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
        // A new presenter is built on each load, so the tab click handler uses the one from the
        // most recent load.
        persenter = new RecordReformManagerPersenter(this, isFromAIForB);
        persenter.getReformList(pageIndex, businessType,taskType,storeId,screenDto,searchBean);
        // Counts are requested only when the count bar is shown.
        if (!isHide) {
            persenter.getRefromCount(taskType,storeId,screenDto);
        }
    }

    private void initView(View view) {
        sv = view.findViewById(R.id.sv_reform);
        refresh = view.findViewById(R.id.reform_refresh);
        rcyReform = view.findViewById(R.id.rcy_reform);
        rcyTask = view.findViewById(R.id.rcy_reform_task);
        rlAll = view.findViewById(R.id.rl_supersive_all);
        rlCount = view.findViewById(R.id.rl_count);
        // The count bar starts hidden when counts are turned off. Otherwise getReformCountSuccess
        // or getReformCountError decides whether it stays shown.
        rlCount.setVisibility(isHide ? View.GONE : View.VISIBLE);
        rlAll.setVisibility(View.GONE);
        ProgressLayout header = new ProgressLayout(getActivity());
        refresh.setHeaderView(header);
        refresh.setOverScrollRefreshShow(false);
        initAdapter();
        initRefreshListener();
    }

    private void initAdapter() {
        rcyReform.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new RecordReformTypeAdapter(getActivity(), contentBeanList, Position);
        rcyReform.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new RecordReformTypeAdapter.IOnItemClickListener() {
            @Override
            public void onClick(int position, String businessType) {
                // Choosing a tab restarts at page 1 and replaces the list, but it does not reload
                // the counts.
                Position = position;
                RecordCheckedFragment.this.businessType = businessType;
                pageIndex = 1;
                refreshBehavior = 1;
                InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
                persenter.getReformList(pageIndex, RecordCheckedFragment.this.businessType,taskType,storeId,screenDto,searchBean);
            }
        });
        rcyTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new RecordReformTaskListAdapter(getActivity(), reformList, taskType);
        rcyTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new RecordReformTaskListAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(String taskId, String serverId, String taskName, String taskStartTime, String taskEndTime, String taskState,String from,String businessType,int position) {
                // The detail screen opens only if an IPatrolInspectInterface implementation is
                // registered; otherwise the tap does nothing.
                IPatrolInspectInterface iPatrolInspectInterface = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
                if (iPatrolInspectInterface!=null)
                    iPatrolInspectInterface.toStartReformDetailActivity(getActivity(),taskId,serverId,taskName,taskStartTime,taskEndTime,taskState,from,businessType,taskType,1010,position,false);
            }

            @Override
            public void onClick(String info, int position) {

            }
        });
    }

    private void initRefreshListener() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 1;
                pageIndex = 1;
                // taskAdapter exists only after initView has run, so this check keeps a load from
                // starting before the views are built.
                if(taskAdapter!=null){
                    initData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // Advanced before the request; getReformListError steps it back if the page fails.
                pageIndex++;
                if(taskAdapter!=null){
                    initData();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Each time the page becomes visible, the list reloads from page 1 and the counts are
        // fetched again.
        if (isVisibleToUser) {
                pageIndex = 1;
                refreshBehavior = 1;
                initData();
        }
    }

    @Override
    public void getReformListSuccess(ResRecordReformList.ContentBean data) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        // On a refresh, old rows are cleared before the new page is added; on a load-more they are
        // kept.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            if(reformList!=null){
                reformList.clear();
            }
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
        }

        if(data.getContents()!=null&&data.getContents().size()>0){
            this.reformList.addAll(data.getContents());
            refresh.setVisibility(View.VISIBLE);
            sv.setVisibility(View.GONE);
        }else {
            // An empty page shows the empty-state view only on a refresh. An empty load-more
            // leaves the rows already loaded on screen.
            if(refreshBehavior == 1){
                refresh.setVisibility(View.GONE);
                rlAll.setVisibility(View.GONE);
                sv.setVisibility(View.VISIBLE);
                sv.setNoDataShow(false);
                // The hint depends on whether the filter is limited to the current user's records.
                if(screenDto.isAboutUser())
                    sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
                else
                    sv.setPlaceHint("暂无数据");
                sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
            }
        }
        // reformList is the list handed to taskAdapter when it was built, so it is refreshed after
        // the list changes.
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformListError(String message) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            refresh.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
            sv.setNoDataShow(false);
            if(screenDto.isAboutUser())
                sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
            else
                sv.setPlaceHint("暂无数据");
            sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175), DeviceUtils.dip2px(getActivity(), 215));
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
            // Example: if loading page 3 fails, pageIndex goes back to 2, so the next load-more
            // asks for page 3 again.
            pageIndex--;
        }
    }

    @Override
    public void exportReformSuccess(String url) {

    }

    @Override
    public void exportReformFail(String content) {

    }

    @Override
    public void getReformCountSuccess(List<ResRecordReformCount.ContentBean> countBeanList) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        if (contentBeanList != null){
            contentBeanList.clear();
        }
        // Only types 8, 9 and 10 are kept. Example: counts for 8, 9, 10 and 11 give tabs 8 and 9
        // on the old page and tabs 8 and 10 on the new page.
        for (int i =0;i<countBeanList.size();i++){
            String businessType = countBeanList.get(i).getBusinessType();
            if ("8".equals(businessType)||"9".equals(businessType)||"10".equals(businessType)){
                if (!isNewPage){//非新页面不展示类型10
                    if ("10".equals(businessType)){
                        continue;
                    }
                }
                if (isNewPage){
                    if ("9".equals(businessType)){//新页面不展示类型9
                        continue;
                    }
                }
                contentBeanList.add(countBeanList.get(i));
            }
        }
        // The bar is shown only when at least one tab remains after filtering.
        if (contentBeanList != null && contentBeanList.size() > 0) {
            rlCount.setVisibility(View.VISIBLE);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformCountError(String content) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        rlCount.setVisibility(View.GONE);
    }

    /**
     * Reloads from page 1 on the presenter's request, but only once the views exist.
     */
    @Override
    public void refresh() {
        refreshBehavior = 1;
        pageIndex = 1;
        if(taskAdapter !=null){
            initData();
        }
    }

    /**
     * Changes only the area fields of the filter and starts no load; the next trigger uses them.
     */
    @Override
    public void setAreaDto(String level, String code) {
        screenDto.setLevel(level);
        screenDto.setParentCode(code);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    public void onEventMainThread(RecordReformMangerScreenDto screenDto){
        // Filter events for other page types are ignored. A matching event replaces the whole
        // filter and reloads from page 1.
        if(taskType == screenDto.getPageType()){
            this.screenDto = screenDto;
            pageIndex = 1;
            refreshBehavior = 1;
            initData();
        }
    }

    /**
     * 搜索后刷新数据
     *
     * @param searchBean
     */
    public void searchNotifyRefreshData(AIExamineUseSearchEventForBOrG searchBean) {
        // A null search clears the stored search without a reload. A non-null search reloads at
        // once only while the page is visible; otherwise the next load uses it.
        if (searchBean != null) {
            this.searchBean = searchBean;
            screenDto.isFormChoose = false;
            if (isVisibleToUser) {
                pageIndex = 1;
                refreshBehavior = 1;
                initData();
            }
        } else {
            this.searchBean = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores visibility only if it was visible before stopping and the visibility hint is
        // still true.
        if (visibleBeforeStop && getUserVisibleHint()) {
            isVisibleToUser = true;
        }
        // Paired with the unregister call in onStop, so filter events arrive only while the
        // fragment is started.
        EventControler.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved before being cleared, so a search arriving while stopped does not reload, and
        // onStart can restore visibility.
        visibleBeforeStop = isVisibleToUser;
        isVisibleToUser = false;
        EventControler.getDefault().unregister(this);
    }
}
