/*
 * Shows a paged list of reform tasks, with a horizontal strip of business-type counts above it.
 * Both are loaded through RecordReformManagerPersenter, and the results come back through the
 * IRecordReformCallBack methods. The host configures the fragment with one of the setData
 * overloads. Each load path (becoming visible, pull-down, load-more, type click, filter event,
 * search, or the delayed reload after resume) sets pageIndex and refreshBehavior before asking the
 * presenter for data. The callbacks then read refreshBehavior to decide whether to replace or
 * append reformList, and screenDto, searchBean, businessType and storeId make up the shared query
 * state passed with the requests.
 */
package com.jh.live.governance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

public class RecordCheckingFragment extends Fragment implements IRecordReformCallBack {

    /**
     * State view that takes the place of the refresh layout with a placeholder image and hint
     * whenever a first page comes back empty or fails.
     */
    private PbStateView sv;
    private TwinklingRefreshLayout refresh;
    private RecyclerView rcyReform;
    private RecyclerView rcyTask;
    private RecordReformTypeAdapter typeAdapter;
    private RecordReformTaskListAdapter taskAdapter;
    private String businessType = "";       //业态
    private RelativeLayout rlAll;
    private RelativeLayout rlCount;
    private RecordReformManagerPersenter persenter;
    private RecordReformMangerScreenDto screenDto = new RecordReformMangerScreenDto();     //筛选条件
    private AIExamineUseSearchEventForBOrG searchBean;       //动态搜索过来的查询条件
    /**
     * Read by the list callbacks: 1 clears reformList and closes the refresh header, 2 appends and
     * closes the load-more footer.
     */
    private int refreshBehavior = 1;//1刷新 2加载
    /**
     * Starts at 1; every refresh path resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int pageIndex = 1;      //页码

    /**
     * Cleared and refilled in place rather than replaced, so the list object handed to taskAdapter
     * at construction stays the one that is updated.
     */
    private List<ResRecordReformList.ContentBean.ContentsBean> reformList = new ArrayList<>();        //整改数据
    private List<ResRecordReformCount.ContentBean> contentBeanList = new ArrayList<>();              //整改数量
    /**
     * Stays 1 in this class; it is sent with every request and compared against the page type of
     * incoming filter events.
     */
    private int taskType = 1;      //任务类型
    private int position = 0;       //默认选中的业态

    private boolean isVisibleToUser = false;    //该Fragment是否显示在前台
    private boolean isNotFirstOpen;
    private boolean isHide = false;             //隐藏整改数量
    private boolean isFromAIForB = false;       //判断是否是由AI巡查页面点击进入
    private String storeId = "";                //门店Id（选传）
    private String formSearch = "";             //搜索内容

    private boolean isNewPage;     //是否为新版页面

    /**
     * Created without a Looper argument, so it posts to the thread that constructed the fragment;
     * used only for the delayed reload queued in onResume.
     */
    private final Handler reloadHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_reform_layout, container, false);
        initView(view);

        return view;
    }

    /**
     * Shows the progress dialog and builds a fresh presenter on each call, then requests the
     * current page. The count request is skipped when isHide is set, so the type strip is not
     * refreshed in that mode.
     */
    private void initData() {
        InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
        persenter = new RecordReformManagerPersenter(this, isFromAIForB);
        persenter.getReformList(pageIndex, businessType, taskType, storeId, screenDto, searchBean);       //获取整改列表
        if (!isHide) {  //隐藏时不获取整改的数量
            persenter.getRefromCount(taskType, storeId, screenDto);                //获取整改数量
        }
    }


    /**
     * 最新数据
     **/
    private void loadNewData() {
        // Same requests as initData but without opening the progress dialog, because onResume has
        // already shown it before scheduling this. It keeps the current pageIndex and
        // refreshBehavior instead of resetting them.
        persenter = new RecordReformManagerPersenter(this, isFromAIForB);
        persenter.getReformList(pageIndex, businessType, taskType, storeId, screenDto, searchBean);       //获取整改列表
        if (!isHide) {  //隐藏时不获取整改的数量
            persenter.getRefromCount(taskType, storeId, screenDto);                //获取整改数量
        }
    }

    private void initView(View view) {
        sv = view.findViewById(R.id.sv_reform);
        refresh = view.findViewById(R.id.reform_refresh);

        rcyReform = view.findViewById(R.id.rcy_reform);            //类型列表
        rcyTask = view.findViewById(R.id.rcy_reform_task);         //整改详情列表
        rlAll = view.findViewById(R.id.rl_supersive_all);
        rlCount = view.findViewById(R.id.rl_count);
        // isHide is read here only once, so setData must run before the view is created for the
        // count strip to start hidden.
        rlCount.setVisibility(isHide ? View.GONE : View.VISIBLE);
        rlAll.setVisibility(View.GONE);

        //添加头部view
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setOverScrollRefreshShow(false);

        initAdapter();
        initRefreshListener();
    }

    private void initAdapter() {
        // Business-type strip; the adapter shares contentBeanList, which getReformCountSuccess
        // refills.
        rcyReform.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new RecordReformTypeAdapter(getActivity(), contentBeanList, position);
        rcyReform.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new RecordReformTypeAdapter.IOnItemClickListener() {
            @Override
            public void onClick(int position, String businessTypeId) {
                // A type click reloads only the task list for page 1; counts are not fetched
                // again, because they do not depend on businessType.
                RecordCheckingFragment.this.position = position;
                businessType = businessTypeId;
                pageIndex = 1;
                refreshBehavior = 1;
                InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
                persenter.getReformList(pageIndex, businessType, taskType, storeId, screenDto, searchBean);
            }
        });

        rcyTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new RecordReformTaskListAdapter(getActivity(), reformList, taskType);
        // Like isHide, isFromAIForB is read at view creation, so a later setData call does not
        // change the adapter flag.
        if (isFromAIForB){
            taskAdapter.setFromAIForB(true);
        }
        rcyTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new RecordReformTaskListAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(String id, String deadLineTime, String store, String bigType, String smallStore, String status, String type, String reformRate, int position) {
                // The detail screen is opened through a component interface looked up by name; if
                // no implementation is registered, the click does nothing.
                IPatrolInspectInterface patrolInspectInterface = (IPatrolInspectInterface) ImplerControl.getInstance().
                        getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
                if (null != patrolInspectInterface) {
                    // Both branches pass the same arguments except the final flag, which mirrors
                    // isFromAIForB.
                    if (isFromAIForB){
                    patrolInspectInterface.toStartReformDetailActivity(getActivity(), id, deadLineTime, store, bigType, smallStore,
                            status, type, reformRate, taskType, 1011, position,true);
                    }else{
                        patrolInspectInterface.toStartReformDetailActivity(getActivity(), id, deadLineTime, store, bigType, smallStore,
                                status, type, reformRate, taskType, 1011, position,false);
                    }

                }
            }

            @Override
            public void onClick(String reqNo, int position) {
            }
        });

    }

    private void initRefreshListener() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 1;
                pageIndex = 1;
                // taskAdapter is set in initAdapter, so this guard only allows a load once the
                // view has been built.
                if (taskAdapter != null) {
                    initData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshBehavior = 2;
                // Incremented before the request; getReformListError decrements it if that page
                // fails. For example, a failure on page 3 returns it to 2, so the next load-more
                // asks for page 3 again.
                pageIndex++;
                if (taskAdapter != null) {
                    initData();
                }
            }
        });
    }


    /**
     * 设置Fragment参数
     *
     * @param isFromAIForB       判断是否是由AI巡查页面点击进入
     * @param isHide             是否隐藏整改数量
     * @param businessType       业态
     * @param storeId            门店ID
     * @param formSearch         搜索内容
     * @param screenDto          筛选条件
     * @param isNewPage          是否为新版页面
     */
    public void setData(boolean isFromAIForB, boolean isHide, String businessType, String storeId,
                        String formSearch, RecordReformMangerScreenDto screenDto,boolean isNewPage) {
        // The full overload used for new-page and AI-patrol entry; unlike the other overloads it
        // replaces screenDto and does not touch aboutUser.
        this.isFromAIForB = isFromAIForB;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        this.isNewPage = isNewPage;
    }

    /**
     * Leaves isFromAIForB and isNewPage unchanged. When the app id equals one of three fixed ids,
     * aboutUser is set on the passed screenDto, which changes the empty-list hint shown later.
     */
    public void setData(boolean isHide, String businessType, String storeId,
                        String formSearch, RecordReformMangerScreenDto screenDto) {
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.screenDto = screenDto;
        if (AppSystem.getInstance().getAppId().equals("d8ee9511-8bfb-44e9-8195-e03c173fa2d7")||
                AppSystem.getInstance().getAppId().equals("266974d9-c4fc-4e6a-a31a-9a8469cd359e") ||
                AppSystem.getInstance().getAppId().equals("e6dfcc00-6276-4cbd-b38a-5b8fc51777ee")){
            screenDto.setAboutUser(true);
        }
    }


    /**
     * 设置Fragment参数
     *
     * @param isFromAIForB       判断是否是由AI巡查页面点击进入
     * @param isHide             是否隐藏整改数量
     * @param businessType       业态
     * @param storeId            门店ID
     * @param storeName          门店名称
     * @param formSearch         搜索内容
     * @param isNewPage          是否为新版页面
     */
    public void setData(boolean isFromAIForB, boolean isHide, String businessType, String storeId,
                        String storeName, String formSearch, boolean isNewPage) {
        // Builds a new searchBean from storeId and storeName, so requests carry that store as a
        // search condition. It keeps the existing screenDto and only marks it aboutUser for the
        // three fixed app ids.
        this.isFromAIForB = isFromAIForB;
        searchBean = new AIExamineUseSearchEventForBOrG();
        searchBean.storeId = storeId;
        searchBean.storeName = storeName;
        this.isHide = isHide;
        this.businessType = businessType;
        this.storeId = storeId;
        this.formSearch = formSearch;
        this.isNewPage = isNewPage;
        if (AppSystem.getInstance().getAppId().equals("d8ee9511-8bfb-44e9-8195-e03c173fa2d7")||
                AppSystem.getInstance().getAppId().equals("266974d9-c4fc-4e6a-a31a-9a8469cd359e") ||
                AppSystem.getInstance().getAppId().equals("e6dfcc00-6276-4cbd-b38a-5b8fc51777ee")){
            screenDto.setAboutUser(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment currently marked visible reloads on resume; the request is delayed by 3
        // seconds (3 * 1000 ms) while the progress dialog is already showing.
        if (isVisibleToUser) {
            InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
            reloadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNewData();
                }
            }, 3 * 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending delayed reload, so a fragment paused within those 3 seconds does not
        // load in the background.
        reloadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers a full load from page 1 with refresh behaviour.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            refreshBehavior = 1;
            pageIndex = 1;
            initData();
        }
    }

    @Override
    public void getReformListSuccess(ResRecordReformList.ContentBean contentBean) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        // On a refresh the old rows are cleared before the new page is added; on load-more the new
        // rows are appended after the existing ones.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            if (reformList != null) {
                reformList.clear();
            }
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
        }

        if (contentBean.getContents() != null && contentBean.getContents().size() > 0) {
            reformList.addAll(contentBean.getContents());
            refresh.setVisibility(View.VISIBLE);
            sv.setVisibility(View.GONE);
        } else {
            // An empty load-more page leaves the existing rows and layout as they are; only an
            // empty first page switches to the placeholder.
            if (refreshBehavior == 1) {
                refresh.setVisibility(View.GONE);
                rlAll.setVisibility(View.GONE);
                sv.setVisibility(View.VISIBLE);
                sv.setNoDataShow(false);
                // aboutUser selects the more specific hint; the placeholder image is sized 175 by
                // 215 dp, converted to pixels for the current screen.
                if (screenDto.isAboutUser()){
                    sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
                }else{
                    sv.setPlaceHint("暂无数据");
                }
                sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175.0F),
                        DeviceUtils.dip2px(getActivity(), 215.0F));
            }
        }
        // Called on every success, including the empty case, so a cleared list is also redrawn.
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformListError(String msg) {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        // On a refresh the error shows the same placeholder as an empty result. On load-more the
        // footer is closed and the page number is stepped back.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            refresh.setVisibility(View.GONE);
            sv.setVisibility(View.VISIBLE);
            sv.setNoDataShow(false);
            if (screenDto.isAboutUser()){
                sv.setPlaceHint("暂⽆您检查过的单位，请更改条件重试");
            }else{
                sv.setPlaceHint("暂无数据");
            }
            sv.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(getActivity(), 175.0F),
                    DeviceUtils.dip2px(getActivity(), 215.0F));
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
            pageIndex--;
        }
    }

    @Override
    public void getReformCountSuccess(List<ResRecordReformCount.ContentBean> contentBeans) {
        // Refilled in place for the type strip. For example, received types 8, 9, 10 and 3 give 8
        // and 9 on the old page and 8 and 10 on the new page; type 3 is always dropped.
        if (contentBeanList != null) {
            contentBeanList.clear();
        }
        //过滤业态，只保留8、9、10；新版页面去掉9，旧版页面去掉10
        for (int i = 0; i < contentBeans.size(); i++) {
            String content = contentBeans.get(i).getBusinessType();
            if ("8".equals(content) || "9".equals(content) || "10".equals(content)) {
                if (!isNewPage && "10".equals(content)){
                    continue;
                }
                if (isNewPage && "9".equals(content)){
                    continue;
                }
                contentBeanList.add(contentBeans.get(i));
            }
        }

        // The strip is only ever shown here, never hidden; an empty filtered result leaves its
        // previous visibility. Only getReformCountError hides it.
        if (contentBeanList != null && contentBeanList.size() > 0) {
            rlCount.setVisibility(View.VISIBLE);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReformCountError(String msg) {
        // Also closes the progress dialog, because the count request runs alongside the list
        // request opened by initData.
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        rlCount.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        // Same reset as a pull-down: page 1 with refresh behaviour, skipped before the adapters
        // exist.
        refreshBehavior = 1;
        pageIndex = 1;
        if (taskAdapter != null) {
            initData();
        }
    }

    @Override
    public void setAreaDto(String level, String areaCode) {
        // Only stores the area in screenDto for the next request; no reload is triggered here.
        screenDto.setLevel(level);
        screenDto.setParentCode(areaCode);
    }

    @Override
    public void exportReformSuccess(String msg) {

    }

    @Override
    public void exportReformFail(String msg) {

    }

    @Override
    public Context getViewContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     * 接收筛选结果
     *
     * @param screenDto: 筛选条件
     */

    public void onEventMainThread(RecordReformMangerScreenDto screenDto) {
        // Events for another page type are ignored. For example, a filter with page type 2 leaves
        // this fragment, whose taskType is 1, untouched. A matching event replaces screenDto with
        // the received object and reloads from page 1.
        if (taskType == screenDto.getPageType()) {  //相同的Fragment类型才可以接收刷新数据
            this.screenDto = screenDto;
            refreshBehavior = 1;
            pageIndex = 1;
            initData();
        }
    }

    /**
     * 动态搜索过来的查询条件（返回刷新数据）
     */
    public void searchNotifyRefreshData(AIExamineUseSearchEventForBOrG searchBean) {
        // A non-null search clears isFormChoose on the current filter and resets paging. It loads
        // at once only when visible; otherwise the stored search is used by the load in
        // setUserVisibleHint.
        if (searchBean != null) {
            this.searchBean = searchBean;
            screenDto.isFormChoose = false;
            refreshBehavior = 1;
            pageIndex = 1;
            if (isVisibleToUser) {
                initData();
            }
        } else {
            // A null search just clears the stored condition without reloading.
            this.searchBean = null;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so filter events reach onEventMainThread
        // only while the fragment is started.
        EventControler.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventControler.getDefault().unregister(this);
    }
}
