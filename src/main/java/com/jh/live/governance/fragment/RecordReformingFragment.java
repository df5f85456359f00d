/*
 * Shows a pageable, pull-to-refresh list of reform tasks with a horizontal bar of
 * per-business-type counts above it, and lets the user supervise one task or all of them. Each
 * load goes through initData. It asks RecordReformManagerPersenter for a list page and, unless the
 * count bar is hidden, for the counts. The results come back through the IRecordReformCallBack
 * methods. The fields refreshBehavior and pageIndex are shared by every trigger and every
 * callback: each trigger sets them before calling initData, and the callbacks read them to decide
 * whether to replace or append. The first load waits until the fragment is both attached and
 * visible; later loads come from the refresh layout, type bar clicks, visibility changes and
 * events.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.governance.adapter.RecordReformTaskListAdapter;
import com.jh.live.governance.adapter.RecordReformTypeAdapter;
import com.jh.live.governance.interfaces.IRecordReformCallBack;
import com.jh.live.governance.interfaces.ISuperviseCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.model.EventRefreshEvent;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.model.ReformAppealCheckStateEvent;
import com.jh.live.governance.net.ArrangmentPatrolDto;
import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;
import com.jh.live.governance.present.RecordReformManagerPersenter;
import com.jh.live.governance.present.ReformSupervisePersenter;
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

/**
 * 待整改
 */
public class RecordReformingFragment extends Fragment implements IRecordReformCallBack, ISuperviseCallBack, View.OnClickListener {

    private RecyclerView rcyReform;
    private RecyclerView rcyTask;
    private PbStateView sv;
    private RecordReformTypeAdapter typeAdapter;
    private RecordReformTaskListAdapter taskAdapter;
    private TwinklingRefreshLayout refresh;
    /**
     * 1 means the next list response replaces the current items, and 2 means it is appended after
     * a load-more. Both list callbacks read it.
     */
    private int refreshBehavior = 1;
    /**
     * One-based page number sent with each list request. Every full reload resets it to 1, and a
     * failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 in this class. It is sent with every request, given to the task adapter, and
     * compared with the page type of incoming filter events.
     */
    private int taskType = 0;
    private String businessType = "";
    /**
     * Filter conditions shared by the list, count and supervise-all requests. setData or a filter
     * event replaces it, and setAreaDto and two setData overloads change it in place.
     */
    private RecordReformMangerScreenDto screenDto = new RecordReformMangerScreenDto();
    private List<ResRecordReformList.ContentBean.ContentsBean> reformList = new ArrayList<>();
    private List<ResRecordReformCount.ContentBean> contentBeanList = new ArrayList<>();
    private RecordReformManagerPersenter persenter;
    private ReformSupervisePersenter supervisePersenter;
    /**
     * Together with isAttach, this gates the first load: whichever of setUserVisibleHint or
     * onAttach happens second starts it.
     */
    private boolean isVisibleToUser;
    private boolean isAttach;
    private RelativeLayout rlCount;
    /**
     * Index of the selected type-bar item. It is handed to the type adapter once at construction
     * and updated on clicks.
     */
    private int position = 0;
    private boolean isHide = false;
    private boolean isFromAIForB = false;
    private String storeId = "";
    private String formSearch = "";
    /**
     * Search conditions sent with list requests. It is null unless set by the third setData
     * overload or by searchNotifyRefreshData, and a filter event clears it.
     */
    private AIExamineUseSearchEventForBOrG searchBean;
    private RelativeLayout rlAll;
    private TextView tvAll;
    private boolean isNewPage;
    private boolean isNotFirstOpen = false;

    public RecordReformingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_reform_layout, container, false);
        initView(view);
        return view;
    }
    /**
     * isHide is read in initView for the count bar's visibility and in each initData call to skip
     * the count request. Unlike the other overloads, this one neither builds a search bean nor
     * sets the about-user flag.
     */
    public void setData(boolean isFromAIForB,boolean isHide, String businessType, String storeId, String formSearch, RecordReformMangerScreenDto screenDto,boolean isNewPage) {
        this.isFromAIForB=isFromAIForB;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        this.isNewPage = isNewPage;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Leaves isFromAIForB and isNewPage unchanged. The about-user flag is set on the given
     * screenDto itself when the app id equals one of three listed values.
     */
    public void setData(boolean isHide, String businessType, String storeId, String formSearch, RecordReformMangerScreenDto screenDto) {
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        if (AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_1")
                || AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_2")
                || AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_3") ){
            screenDto.setAboutUser(true);//帮我检查过的
        }
    }
    /**
     * Builds a fresh search bean from the store id and name, so list requests are narrowed to that
     * store. The existing screenDto is kept and may receive the about-user flag.
     */
    public void setData(boolean isFromAIForB, boolean isHide, String businessType, String storeId,
                        String storeName, String formSearch, boolean isNewPage) {
        this.isFromAIForB = isFromAIForB;
        searchBean = new AIExamineUseSearchEventForBOrG();
        searchBean.storeId = storeId;
        searchBean.storeName = storeName;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.isNewPage = isNewPage;
        if (AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_1")
                || AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_2")
                || AppSystem.getInstance().getAppId().equals("YOUR_APP_ID_3") ){
            screenDto.setAboutUser(true);//帮我检查过的
        }
    }

    /**
     * Every call builds both presenters anew and shows the progress dialog. The count request is
     * repeated on each load, load-more included, unless isHide is set. Callers set pageIndex and
     * refreshBehavior before calling.
     */
    private void initData() {
        InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
        persenter = new RecordReformManagerPersenter(this,isFromAIForB);
        persenter.getReformList(pageIndex, businessType, taskType, storeId, screenDto,searchBean);//taskType表示整改类型，由哪个页面进入表示哪种类型
        if (!isHide) {
            persenter.getRefromCount(taskType, storeId, screenDto);
        }
        // supervisePersenter exists only after the first initData, so the supervise actions
        // require that a load has already run.
        supervisePersenter = new ReformSupervisePersenter(this, getActivity());
    }

    private void initView(View view) {
        sv = (PbStateView) view.findViewById(R.id.sv_reform);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.reform_refresh);
        rcyReform = (RecyclerView) view.findViewById(R.id.rcy_reform);
        rcyTask = (RecyclerView) view.findViewById(R.id.rcy_reform_task);
        rlCount = (RelativeLayout) view.findViewById(R.id.rl_count);
        // isHide is read once here. Later setData calls do not change the bar; only the count
        // callbacks do.
        rlCount.setVisibility(isHide ? View.GONE : View.VISIBLE);
        rlAll = (RelativeLayout) view.findViewById(R.id.rl_supersive_all);
        tvAll = (TextView) view.findViewById(R.id.tv_supersive_all);
        tvAll.setOnClickListener(this);
        RelativeLayout.LayoutParams pa1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The list fills the parent except for a 61dp strip left at the bottom.
        pa1.setMargins(0, 0, 0, DeviceUtils.dip2px(getActivity(), 61));
        refresh.setLayoutParams(pa1);
        ProgressLayout header = new ProgressLayout(getActivity());
        refresh.setHeaderView(header);
        //底部加载样式
        refresh.setOverScrollRefreshShow(false);
        initAdapter();
        initRefreshListener();
    }


    /**
     * Both adapters hold the same list objects as this fragment, so the callbacks change
     * contentBeanList and reformList in place and then only notify.
     */
    private void initAdapter() {
        rcyReform.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new RecordReformTypeAdapter(getActivity(), contentBeanList, position);
        rcyReform.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new RecordReformTypeAdapter.IOnItemClickListener() {

            @Override
            public void onClick(int postion, String type) {
                // Switching type restarts from page 1 in replace mode. Only the list is reloaded;
                // the counts stay as they are.
                position = postion;
                businessType = type;
                // 此处调用数据接口，刷新任务列表，初始化第一页
                pageIndex = 1;
                refreshBehavior = 1;
                InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
                persenter.getReformList(pageIndex, businessType, taskType, storeId, screenDto,searchBean);
            }
        });
        rcyTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new RecordReformTaskListAdapter(getActivity(), reformList, taskType);
        rcyTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new RecordReformTaskListAdapter.IOnItemClickListener() {

            @Override
            public void onClick(String taskId, int position) {
                // 点击督办，标记为已督办，然后调用接口
                reformList.get(position).setSelect(true);
                // The item is marked supervised before the request returns. superviseError only
                // shows a toast and does not clear the mark.
                taskAdapter.notifyDataSetChanged();
                supervisePersenter.superviseTask(taskId);
            }

            @Override
            public void onItemClick(String taskId, String childTaskId,
                                    String toDealPersonId, String toDealPersonName,
                                    String classifyId, String classifyName,
                                    String carrierName, String reviseStastus, int position) {
                // The detail screen is reached through a component looked up at runtime; if none
                // is registered, the tap does nothing. The values 1010 and false are passed as
                // given, along with the tapped position.
                IPatrolInspectInterface iRouterInterface = (IPatrolInspectInterface) ImplerControl
                        .getInstance().getImpl(PreciseConstants.COMPONENTNAME,
                                "IPatrolInspectInterface", null);
                if (iRouterInterface != null) {
                    iRouterInterface.toStartReformDetailActivity(getActivity(),
                            taskId, childTaskId, toDealPersonId, toDealPersonName,
                            classifyId, classifyName, carrierName, reviseStastus,RecordReformingFragment.this.taskType,
                            1010,position,false);
                }
            }
        });
    }

    private void initRefreshListener() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down reloads page 1 and replaces the list. The adapter check keeps a
                // gesture from loading before initAdapter has run.
                refreshBehavior = 1;
                pageIndex = 1;
                if (taskAdapter != null) {
                    initData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more advances the page and appends the result. If the request fails,
                // getReformListError steps pageIndex back.
                refreshBehavior = 2;
                pageIndex++;
                if (taskAdapter != null) {
                    initData();
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible while attached reloads page 1, so returning to this tab always
        // refreshes. If the fragment is not yet attached, onAttach does the load instead.
        if (isVisibleToUser) {
            if (isAttach) {
                refreshBehavior = 1;
                pageIndex = 1;
                initData();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttach = true;
        // Covers the order in which the visibility hint arrives first. Example: the hint comes
        // true while detached, nothing loads, and then attaching triggers the load here.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void getReformListSuccess(ResRecordReformList.ContentBean resBean) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        // In replace mode, the old items are dropped before the new ones are added. In append mode
        // they are kept.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            if (reformList != null) {
                reformList.clear();
            }

        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
        }
        // An empty page in append mode changes nothing on screen, so the list just stops growing.
        // Only an empty first page swaps the list for the placeholder.
        if (resBean.getContents() != null && resBean.getContents().size() > 0) {
            reformList.addAll(resBean.getContents());
            refresh.setVisibility(View.VISIBLE);
            rlAll.setVisibility(View.VISIBLE);
            sv.setVisibility(View.GONE);
        } else if (refreshBehavior == 1) {
            refresh.setVisibility(View.GONE);
            rlAll.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
            sv.setNoDataShow(false);
            // The placeholder text depends on whether the about-user filter is on.
            if (screenDto.isAboutUser()) {
                sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
            } else {
                sv.setPlaceHint("暂无数据");
            }
            sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(),
                    DeviceUtils.dip2px(getActivity(), 175),
                    DeviceUtils.dip2px(getActivity(), 215));
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformListError(String msg) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        // A failed first page empties the list and shows the same placeholder as an empty result.
        if (refreshBehavior == 1) {
            if (reformList != null) {
                reformList.clear();
            }
            if (taskAdapter != null) {
                taskAdapter.notifyDataSetChanged();
            }
            refresh.finishRefreshing();
            refresh.setVisibility(View.GONE);
            rlAll.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
            sv.setNoDataShow(false);
            if (screenDto.isAboutUser()) {
                sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
            } else {
                sv.setPlaceHint("暂无数据");
            }
            sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(),
                    DeviceUtils.dip2px(getActivity(), 175),
                    DeviceUtils.dip2px(getActivity(), 215));
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
            // Example: loading page 3 fails, pageIndex goes back to 2, and the next load-more asks
            // for page 3 again. The guard keeps it at 1 or above.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
    }

    @Override
    public void getReformCountSuccess(List<ResRecordReformCount.ContentBean> contentList) {
        if (contentBeanList != null) {
            contentBeanList.clear();
        }

        // Example: types 8, 9, 10 and 11 give 8 and 10 on a new page, and 8 and 9 on an old page.
        // The response order is kept.
        for (int i = 0; i < contentList.size(); i++) {
            String messa = contentList.get(i).getBusinessType();
            // 只取8、9、10三种类型，新页面不含9，旧页面不含10
            if ("8".equals(messa) || "9".equals(messa) || "10".equals(messa)) {
                if(isNewPage){
                    if("9".equals(messa)){
                        continue;
                    }
                }else {
                    if("10".equals(messa)){
                        continue;
                    }
                }

                contentBeanList.add(contentList.get(i));
            }
        }

        // The bar is only shown here. An empty result leaves its visibility as it was, and only
        // getReformCountError hides it.
        if (contentBeanList != null && contentBeanList.size() > 0) {
            rlCount.setVisibility(View.VISIBLE);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformCountError(String msg) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        rlCount.setVisibility(View.GONE);
    }


    @Override
    public void refresh() {
        // Same first-page reload as pull-down, requested through the callback interface.
        refreshBehavior = 1;
        pageIndex = 1;
        if (taskAdapter != null) {
            initData();
        }
    }

    @Override
    public void setAreaDto(String level, String areaId) {
        // Only updates the filter. The new area takes effect with the next load.
        screenDto.setLevel(level);
        screenDto.setParentCode(areaId);
    }

    @Override
    public void exportReformSuccess(String url) {

    }

    @Override
    public void exportReformFail(String errMsg) {

    }

    @Override
    public Context getViewContext() {
        // Fragment.getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    //接受筛选数据
    public void onEventMainThread(RecordReformMangerScreenDto dto) {
        //taskType表示整改类型，由哪个页面进入表示哪种类型
        if (taskType == dto.getPageType()) {
            // Filters replace any search: the search bean is cleared and the event's dto becomes
            // the shared screenDto. Events for another page type are ignored, and matching ones
            // reload even when the tab is hidden.
            searchBean=null;
            dto.isFormChoose = true;
            screenDto = dto;
            refreshBehavior = 1;
            pageIndex = 1;
            initData();
        }

    }
    public void searchNotifyRefreshData(AIExamineUseSearchEventForBOrG event){
        if (event!=null){
            // A hidden tab only records the search and resets paging. It loads later, when
            // setUserVisibleHint reports it visible.
            searchBean = event;
            screenDto.isFormChoose = false;
            refreshBehavior = 1;
            pageIndex = 1;
            if (isVisibleToUser ){
                initData();
            }

        }else {
            // A null event clears the search without reloading.
            searchBean=null;
        }
    }

    /**
     * 收到刷新事件，重新加载数据
     * @param event
     */
    public void onEventMainThread(EventRefreshEvent event) {
        // Reloads from the first page in replace mode. It runs whether or not the tab is visible.
        refreshBehavior = 1;
        pageIndex = 1;
        initData();
    }
    /**
     * 申诉审核状态变化，重新加载数据
     * @param event
     */
    public void onEventMainThread(ReformAppealCheckStateEvent event) {
        // An appeal state change reloads page 1 in replace mode, whatever the tab's visibility.
        refreshBehavior = 1;
        pageIndex = 1;
        initData();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans from onCreate to onDestroy, not the view's lifetime, so the event
        // handlers can run while the view is off screen.
        EventControler.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void superviseSuccess(ArrangmentPatrolDto dto) {
        Toast.makeText(getActivity(), "督办成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void superviseError(String msg) {
        Toast.makeText(getActivity(), "督办失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void superviseAllSuccess(ArrangmentPatrolDto dto) {
        Toast.makeText(getActivity(), "全部督办成功", Toast.LENGTH_SHORT).show();
        // Marks every item currently held in reformList as supervised, without reloading.
        if (reformList != null && reformList.size() > 0) {
            for (int i = 0; i < reformList.size(); i++) {
                reformList.get(i).setSelect(true);
            }
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void superviseAllError(String msg) {
        Toast.makeText(getActivity(), "督办失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Supervise-all sends the current business type, task type, store id and screenDto. The
        // search bean is not included.
        if (view.getId() == R.id.tv_supersive_all) {
            // 全部督办，直接调用接口
            supervisePersenter.superviseAllTask(businessType, taskType, storeId, screenDto);
        }
    }
}
