/*
 * Shows a list of stores for an area inside a pull-to-refresh RecyclerView, with search, filter
 * tabs and an optional header of risk-level counts, and hands all loading to
 * LiveStoreListPresenter, whose results come back through the ILiveStoreListViewCallback methods.
 * Startup runs in a fixed chain: location permission, a single location fix that sets the current
 * area, the list display parameters, the filter options, and only then the first list refresh.
 * Choosing an area in ChangeAreaActivity or tapping retry on the state view re-enters this chain
 * at the earliest step not yet done. Page show and hide events are recorded in pairs that share
 * one random action id.
 */
package com.jh.live.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressPowWindowUtils;
import com.jh.common.dialog.ProgressView;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.activitys.ChangeAreaActivity;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.adapters.LiveStoreAdapter;
import com.jh.live.fragments.callbacks.ILiveStoreListViewCallback;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.interfaces.IOnStateViewRefresh;
import com.jh.live.personals.LiveStoreListPresenter;
import com.jh.live.tasks.dtos.results.GetSpelFilterConfigRes;
import com.jh.live.tasks.dtos.results.GetStoreListShowParamsRes;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.jh.live.tasks.dtos.results.ResLiveStoreItemDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreListDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.views.LiveStoreListFilterSubView;
import com.jh.live.views.LiveStoreListFilterView;
import com.jh.live.views.StoreStateView;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.HideStoreList;
import com.jh.liveinterface.dto.LocationDto;
import com.jh.liveinterface.dto.RoleNameChangeEvent;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.NetStatus;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 店铺列表Fragment
 */
public class LiveStoreListFragment extends BaseCollectFragment implements ILiveStoreListViewCallback, View.OnClickListener,IOnStateViewRefresh,IOnFilterItemClickListener, LiveStoreListFilterView.OnTabClickListener {
    /**
     * Set only by a constructor or setIsShowReturn, and read once in initView to decide whether
     * the back icon is shown, so changing it after the view is built has no visible effect.
     */
    private boolean mIsShowReturn = false;
    private TwinklingRefreshLayout mRefresh;
    private  LiveStoreAdapter mAdapter;
    private RecyclerView lv_store;
    private LiveStoreListPresenter mPresenter;
    private StoreStateView sv_state;
    private View rootView;
    private ImageView iv_back;
    private EditText etSeachContent;
    private ImageView iv_current_area;//区域选择图标
    private TextView tv_current_area;//当前区域

    private LiveStoreListFilterView lslfv_filter;//筛选框

    private LinearLayout ll_current_area;//选择区域

    private LiveStoreListFilterSubView lslfsv_filter;//下级筛选框

    /**
     * Stays null until the presenter first returns the display parameters; changeArea and both
     * retry handlers test it to choose between fetching them and going straight to reloading the
     * filters.
     */
    private GetStoreListShowParamsRes mStoreListShowParamsRes;

    private TextView tv_risk_high_count; //风险高的商户数
    private TextView tv_risk_middle_count; //风险中的商户数
    private TextView tv_risk_low_count; //风险低的商户数

    /**
     * Copied from the filter response and passed to the presenter; when true, the risk count
     * header is attached to the adapter.
     */
    private boolean isShowCount;

    /**
     * Holds the filter response only while the extra feature label config is being fetched, so
     * getSpelFilterConfigSuccess can fill in that tab before giving the data to the filter view.
     */
    private ResLiveStoreFilterDto mFilterData;

    /**
     * Built once in initHeader and reused each time the filters load, which is why
     * getFilterSuccess removes existing headers before adding it again.
     */
    private View header;
    private ProgressView mProgressDialog;

    /**
     * Makes onHiddenChanged skip page logging on its first call only; every later call logs a show
     * or a hide.
     */
    private boolean isFristInto = true;
    /**
     * Shared by the matching load and unload page events; a new UUID is made on each show, so the
     * unload that follows reports the same id.
     */
    private String actionId = "";
    /**
     * Last value passed to onHiddenChanged, so that onResume and onPause log page events only
     * while the fragment is visible.
     */
    private boolean hidden = false;

    public LiveStoreListFragment() {
    }

    /**
     * Unlike the no-argument constructor, this one also records a button click collection event as
     * soon as the fragment is created.
     */
    public LiveStoreListFragment(boolean isShowReturn) {
        this();
        this.mIsShowReturn = isShowReturn;

        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_fujin");
        collectLocationDto.setService_type("page_fujinliebiao");
        collectLocationDto.setOper_type("clk_btn_fujin");
        JHCollectUtils.collectData(collectLocationDto);
    }

    public void setIsShowReturn(boolean isShowReturn) {
        this.mIsShowReturn = isShowReturn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_store_list,null);
        UmengUtils.onEvent(getContext(),UmengConstant.hdygcy_task, UmengConstant.hdygcy_store_list);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, once the activity is attached, and every later step
        // calls it.
        mPresenter = new LiveStoreListPresenter(getActivity(),this);
        EventControler.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The steps depend on their order: initData creates mAdapter, which the refresh listener
        // added in initListener uses, and all of them need the views found in initView. An
        // exception in any step is only printed, and the steps after it are skipped.
        super.onViewCreated(view, savedInstanceState);
        try {
            initView();
            initHeader();
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null view; otherwise closes the soft keyboard through the window token of
     * the view.
     */
    public static  void  hideKeyboard(View v)
    {
        if(v != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void initView() {
        iv_back = rootView.findViewById(R.id.iv_back);
        iv_back.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        ll_current_area = rootView.findViewById(R.id.ll_current_area);
        tv_current_area = rootView.findViewById(R.id.tv_current_area);
        lslfv_filter = rootView.findViewById(R.id.lslfv_filter);
        lslfsv_filter = rootView.findViewById(R.id.lslfsv_filter);
        mRefresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.mRefresh);
        //商户列表
        lv_store = rootView.findViewById(R.id.lv_store);
        sv_state = rootView.findViewById(R.id.sv_state);
        etSeachContent = rootView.findViewById(R.id.et_search_area);
        // The back arrow is shown only when mIsShowReturn is set, and its clicks post a
        // HideStoreList event and do not finish the activity.
        iv_back.setVisibility(mIsShowReturn ? View.VISIBLE : View.GONE);

        iv_current_area = rootView.findViewById(R.id.iv_current_area);
        iv_current_area.setImageResource(UniversalImageUtils.getInstance().getIconDownDark());


        RelativeLayout rlStoreList = rootView.findViewById(R.id.rl_storelist);
        // The progress view is anchored to the list container; currShowLoading and
        // currDismissLoading are the only places that show or hide it.
        mProgressDialog = ProgressPowWindowUtils.getDialog(getActivity(), rlStoreList,"");
    }

    private void initHeader(){
        // Inflated with no parent because it is added to the adapter as a header view later, and
        // only when the filter response turns risk counts on.
        header = View.inflate(getContext(),R.layout.fragment_live_store_count,null);
        tv_risk_high_count = header.findViewById(R.id.tv_risk_high_count);
        tv_risk_middle_count = header.findViewById(R.id.tv_risk_middle_count);
        tv_risk_low_count = header.findViewById(R.id.tv_risk_low_count);
    }

    private void initListener() {
        sv_state.setOnStateViewRefresh(this);
        iv_back.setOnClickListener(this);
        ll_current_area.setOnClickListener(this);
        lslfv_filter.setOnFilterItemClickListener(this);
        lslfv_filter.setOnTabClickListener(this);
        lslfsv_filter.setOnClickListener(this);
        mRefresh.setHeaderView(new ProgressLayout(getActivity()));

        mRefresh.setOverScrollRefreshShow(false);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down refresh resets the adapter to built-in load animation 1 before
                // reloading page one; scrolling later swaps in the custom slide animations from
                // initAnimation.
                mAdapter.openLoadAnimation(1);
                refreshList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadMoreList();
            }
        });
        //商户item监听
        lv_store.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a store needs the network, so with no connection the tap only shows a
                // toast.
                if (!NetStatus.hasNet(AppSystem.getInstance().getContext())) {
                    if (getActivity() != null) {
                        BaseToastV.getInstance(getActivity())
                                .showToastShort(getString(R.string.errcode_network_unavailable_store));
                    }
                    return;
                }

                ResLiveStoreItemDto storeDto = (ResLiveStoreItemDto) adapter.getItem(position);
                LocationDto locationDto = mPresenter.getCurrLocationDto();
                // If no location fix has been stored yet, a LocationDto with zero latitude and
                // longitude is passed to the detail screen in place of a real position.
                if(locationDto == null){
                    locationDto = new LocationDto();
                    locationDto.setmCacheLng(0);
                    locationDto.setmCacheLat(0);
                }
                LiveStoreDetailNewActivity.startActivity(storeDto.getAppId(), storeDto.getStoreId(),
                        storeDto.getShopAppId(), String.valueOf(locationDto.getmCacheLat()), String.valueOf(locationDto.getmCacheLng()),
                        storeDto.getStorePicUrl(), storeDto.getEquipmentStatus(), storeDto.getStoreName(),
                 1);
            }
        });
        etSeachContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed: it saves the typed
                // text, reloads the list, closes any open sub filter and hides the keyboard. Any
                // other action returns false so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setSeachContent();
                    currShowLoading();
                    mPresenter.refreshList();
                    hideFilterSub();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Always writes to the presenter, so an empty box clears an earlier search rather than keeping
     * it.
     */
    private void setSeachContent(){
        String seach = "";
        if (etSeachContent != null) {
            seach = etSeachContent.getText().toString();
        }
        if(seach != null && seach.length() > 0) {
            mPresenter.setSeachContent(seach);
        }else{
            mPresenter.setSeachContent("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!isFristInto) {
            if (hidden) {
                collectPageData(false);
            } else {
                actionId = UUID.randomUUID().toString();
                collectPageData(true);
            }
        } else {
            isFristInto = false;
        }
    }

    private void collectPageData(boolean onLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_fujin");
        collectLocationDto.setService_type("page_fujinliebiao");
        collectLocationDto.setOper_type(onLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause log page events only while the fragment is not hidden, because
        // onHiddenChanged already logs them for the hidden case.
        if (!hidden) {
            actionId = UUID.randomUUID().toString();
            collectPageData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!hidden) {
            collectPageData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        // Removes the location listener in case no fix ever arrived and the listener never removed
        // itself.
        LocationUtils.getInstance().unregisterListener(jhLocationListener);
    }

    private void initData() {
        // Loading is shown before the permission request; each failure path below dismisses it,
        // and on success the chain of presenter callbacks dismisses it when the list arrives.
        mAdapter = new LiveStoreAdapter(getActivity());
        lv_store.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv_store.setAdapter(mAdapter);
        initAnimation();
        currShowLoading();
        JHPermission.getInstance(getContext()).request(new PermissionOptions.Builder()
                .setPermissions("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION","android.permission.LOCATION")
                .build(), new PermissionListener() {
            @Override
            public void onGranted() {
                // A granted permission only starts location updates; the rest of the loading chain
                // continues in jhLocationListener.
                LocationUtils.getInstance().registerListenerWithTimeInterva(getActivity(),1,jhLocationListener);
            }

            @Override
            public void onDenied(List<String> permissions) {
                JHToastUtils.showShortToast("未开启位置服务");
                sv_state.setNoNetWorkShow();
                tv_current_area.setText("定位失败");
                LocationUtils.getInstance().unregisterListener(jhLocationListener);
                currDismissLoading();
            }
        });
    }
    private void initAnimation() {
        // With isFirstOnly off, the animation plays each time an item comes into view and not only
        // the first time.
        mAdapter.isFirstOnly(false);
        mAdapter.setDuration(200);
        lv_store.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The direction of the last scroll picks where items slide in from. For a view
                // measured 300 pixels tall, scrolling toward the top starts the item at -100 and
                // scrolling down starts it at 100, both moving to 0. A scroll with dy of 0 keeps
                // the animation already set.
                if (dy < 0) {
                    mAdapter.openLoadAnimation(new BaseAnimation() {
                        @Override
                        public Animator[] getAnimators(View view) {
                            return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", -view.getMeasuredHeight() / 3, 0f)};
                        }
                    });
                } else if (dy > 0) {
                    mAdapter.openLoadAnimation(new BaseAnimation() {
                        @Override
                        public Animator[] getAnimators(View view) {
                            return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight() / 3, 0f)};
                        }
                    });
                }
            }
        });
    }

    private JHLocationListener jhLocationListener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isDefault) {
            // The first non-null fix sets the area, position and area label, asks for the display
            // parameters and then removes this listener, so later fixes do not reload the list. A
            // null fix leaves the listener registered and shows the no-network state.
            if(locationInfo != null) {
                setCurrAreaData(locationInfo);
                setCurrLocationData(locationInfo);
                tv_current_area.setText(mPresenter.getCurrAreaDto().getName());
                mPresenter.getStoreListShowParams();
                LocationUtils.getInstance().unregisterListener(this);
            }else{
                JHToastUtils.showShortToast("定位失败");
                sv_state.setNoNetWorkShow();
                currDismissLoading();
            }
        }

        @Override
        public void onError(String s, String s1) {
            sv_state.setNoNetWorkShow();
            tv_current_area.setText("定位失败");
            LocationUtils.getInstance().unregisterListener(this);
            currDismissLoading();
        }

        @Override
        public void onComponentNotExisted() {
            JHToastUtils.showShortToast("组件未集成");
            sv_state.setNoNetWorkShow();
            tv_current_area.setText("定位失败");
            LocationUtils.getInstance().unregisterListener(this);
            currDismissLoading();
        }
    };

    /**
     * 给缓存区域赋值
     * @param locationInfo
     */
    private void setCurrAreaData(LocationInfo locationInfo) {
        // Prefers the parent area the presenter returns for the located adCode, stored as level 2
        // with that parent's code and name. When there is none, it falls back to the district
        // itself at level 3. The level is later passed to getFilter along with the code.
        AreaDto areaDto = new AreaDto();
        if(mPresenter.getParentArea(locationInfo.getAdCode()) == null) {
            areaDto.setCode(locationInfo.getAdCode());
            areaDto.setLevel(3);
            areaDto.setName(locationInfo.getDistrict());
        }else{
            areaDto.setCode(mPresenter.getParentArea(locationInfo.getAdCode()).getCode());
            areaDto.setLevel(2);
            areaDto.setName(mPresenter.getParentArea(locationInfo.getAdCode()).getName());
        }
        // The time of the fix is stored on the area along with the code, name and level.
        areaDto.setTime(System.currentTimeMillis());
        mPresenter.setCurrAreaDto(areaDto);
    }

    private void setCurrLocationData(LocationInfo locationInfo) {
        LocationDto locationDto = new LocationDto();
        locationDto.setmCacheLat(locationInfo.getLatitude());
        locationDto.setmCacheLng(locationInfo.getLongitude());
        mPresenter.setCurrLocationDto(locationDto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //切换区域
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1){
                AreaDto areaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
                if(areaDto != null) {
                    changeArea(areaDto);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Every branch closes any open sub filter and the keyboard first.
        if (i == R.id.iv_back) {
            hideFilterSub();
            EventControler.getDefault().post(new HideStoreList());

        } else if (i == R.id.ll_current_area) {
            hideFilterSub();
            gotoChangeArea();
            UmengUtils.onEvent(getContext(),UmengConstant.hdygcy_task, UmengConstant.hdygcy_store_list_city);
        } else if (i == R.id.lslfsv_filter) {
            hideFilterSub();

        }
    }

    /**
     * 切换区域
     */
    private void gotoChangeArea(){
        Intent intent = new Intent(getActivity(), ChangeAreaActivity.class);
        // The picker always gets a current area code; when no area or code is known yet, a fixed
        // placeholder code is sent in its place.
        intent.putExtra("isShowAllArea",false);
        if(mPresenter.getCurrAreaDto() != null && !TextUtils.isEmpty(mPresenter.getCurrAreaDto().getCode())) {
            intent.putExtra("currentAreaCode",mPresenter.getCurrAreaDto().getCode());//传递当前区域
        }else{
            intent.putExtra("currentAreaCode","0000000");//传递当前区域
        }
        startActivityForResult(intent,1);
    }
    private void changeArea(AreaDto area){
        mPresenter.setCurrAreaDto(area);
        tv_current_area.setText(area.getName());
       currShowLoading();
        // The display parameters are loaded once per fragment. If they are still missing, fetching
        // them leads to updateCurrentArea through getStoreListShowParamsSuccess; otherwise the
        // filters for the new area are reloaded at once.
        if(mStoreListShowParamsRes == null) {
            mPresenter.getStoreListShowParams();
        }else{
            updateCurrentArea(area);
        }
    }

    private void updateCurrentArea(AreaDto area){
        // The old area's stores are cleared and the filter tabs reset before new filters are asked
        // for, so stale rows and filter choices never mix with the new area. The list itself
        // reloads only after getFilterSuccess.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (lslfv_filter != null) {
            lslfv_filter.reload();
        }
        mPresenter.clearFilter();
        mPresenter.getFilter(area.getCode(),area.getLevel());
    }


    @Override
    public void onFilterItemClick(String key, String value, int position) {
        setSeachContent();
        currShowLoading();
        mPresenter.refreshListByFilter(value,position);
    }

    @Override
    public void onFilterItemClick(String key, ArrayList<ResLiveStoreStreet> children) {
        setSeachContent();
        currShowLoading();
        mPresenter.refreshListByFilter(children);
    }

    @Override
    public void refreshForNoData() {
        currShowLoading();
        if(mPresenter.getCurrAreaDto() == null){
            LocationUtils.getInstance().registerListenerWithTimeInterva(getActivity(),1,jhLocationListener);
        }else{
            if(mStoreListShowParamsRes == null) {
                mPresenter.getStoreListShowParams();
            }else{
                updateCurrentArea(mPresenter.getCurrAreaDto());
            }
        }
    }

    @Override
    public void refreshForNoNetWork() {
        currShowLoading();
        // Unlike refreshForNoData, this path asks for location permission again before registering
        // for updates.
        if(mPresenter.getCurrAreaDto() == null){
            JHPermission.getInstance(getContext()).request(new PermissionOptions.Builder()
                    .setPermissions("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION","android.permission.LOCATION")
                    .build(), new PermissionListener() {
                @Override
                public void onGranted() {
                    LocationUtils.getInstance().registerListenerWithTimeInterva(getActivity(),1,jhLocationListener);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    JHToastUtils.showShortToast("未开启位置服务");
                    sv_state.setNoNetWorkShow();
                    tv_current_area.setText("定位失败");
                    LocationUtils.getInstance().unregisterListener(jhLocationListener);
                    currDismissLoading();
                }
            });
        }else{
            if(mStoreListShowParamsRes == null) {
                mPresenter.getStoreListShowParams();
            }else{
                updateCurrentArea(mPresenter.getCurrAreaDto());
            }
        }
    }

    @Override
    public void refreshListSuccess(ResLiveStoreListDto resp) {
        // Every presenter callback returns early if the activity is gone or finishing, so no view
        // is touched after teardown.
        if (checkThisIsDestory())
            return;
        currDismissLoading();
        if (mRefresh != null) {
            mRefresh.finishRefreshing();
            // The footer is reset to the loading indicator so that load-more works again after an
            // earlier page had switched it to the no-more-data view.
            mRefresh.setBottomView(new BallPulseView(getActivity()));
        }
        // A null response, a null list or an empty list all show the no-data state. A non-empty
        // list replaces the adapter data and scrolls back to the top.
        if (resp != null && resp.getStoreList() != null && resp.getStoreList().size() != 0) {


            tv_risk_high_count.setText(resp.getRiskLevelHighCount());
            tv_risk_middle_count.setText(resp.getRiskLevelMiddleCount());
            tv_risk_low_count.setText(resp.getRiskLevelLowCount());

            if (sv_state != null) {
                sv_state.hideAllView();
            }
            mAdapter.setNewData(resp.getStoreList());

            lv_store.scrollToPosition(0);
        } else {
            if (sv_state != null) {
                sv_state.setNoDataShow();
            }
        }
    }

    @Override
    public void refreshListFail(final String errMsg, final boolean isNoNetWork) {
        if (checkThisIsDestory())
            return;
        // The state view updates are posted to the UI thread, while the toast below is shown on
        // the calling thread and only for a non-empty message.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currDismissLoading();
                if (mRefresh != null) {
                    mRefresh.finishRefreshing();
                }
                // A network failure shows the no-network state only when nothing is listed yet, so
                // stores already on screen stay visible. Any other failure always switches to the
                // no-data state.
                if (isNoNetWork) {
                    if(mAdapter.getData().size() == 0) {
                        sv_state.setNoNetWorkShow();
                    }
                } else {
                    sv_state.setNoDataShow();
                }
            }
        });
        if (errMsg != null && errMsg.length() > 0)
            BaseToastV.getInstance(getActivity()).showToastShort(errMsg);
    }

    @Override
    public void loadMoreListSuccess(ResLiveStoreListDto resp) {
        if (checkThisIsDestory())
            return;
        currDismissLoading();
        if (mPresenter != null) {
            mRefresh.finishLoadmore();
        }

        // A null page switches the footer to the no-more-data view and returns before addData.
        if (resp.getStoreList() == null) {
            if (mRefresh != null) {
                mRefresh.setBottomView(new LoadNonDataView(getActivity()));
                return;
            }
        }
        mAdapter.addData(resp.getStoreList());
        // A short page means the end of the list. With a page size of 10, a page of 7 shows the
        // no-more-data footer, while a page of 10 keeps the loading footer so that more pages can
        // be requested.
        if (resp.getStoreList().size() < mPresenter.getPageSize()) {
            if (mPresenter != null) {
                mRefresh.setBottomView(new LoadNonDataView(getActivity()));
            }
        } else {
            if (mPresenter != null) {
                mRefresh.setBottomView(new BallPulseView(getActivity()));
            }
        }
    }

    @Override
    public void loadMoreListFail(final String errMsg, final boolean isNoNetWork) {
        if (checkThisIsDestory())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currDismissLoading();
                if (mPresenter != null) {
                    mRefresh.finishLoadmore();
                }
                // The empty or no-network state is shown only when no stores are listed at all;
                // otherwise the rows already loaded stay and only the toast reports the error.
                if (mAdapter.getData().size() == 0) {
                    if (isNoNetWork) {
                        sv_state.setNoNetWorkShow();
                    } else {
                        sv_state.setNoDataShow();
                    }
                }
            }
        });
        BaseToastV.getInstance(getActivity()).showToastShort(errMsg);
    }

    @Override
    public void getFilterSuccess(ResLiveStoreFilterDto filterDto) {
        if (checkThisIsDestory())
            return;
        if (lslfv_filter != null) {
            // The filter bar is shown even when the response is null, but then nothing else
            // happens and the list is not refreshed.
            lslfv_filter.setVisibility(View.VISIBLE);
        }
        if (filterDto == null) {
            return;
        }
        isShowCount = filterDto.isRiskLevelShow();
        mPresenter.setIsShowCount(isShowCount);
        if (isShowCount) {
            // Existing headers are removed first because this runs again after every area change,
            // and adding the same header view twice would duplicate it.
            if (mAdapter.getHeaderLayoutCount() > 0) {
                mAdapter.removeAllHeaderView();
            }
            mAdapter.addHeaderView(header);
        }

        // The list loads right away with the base filters, even when the feature label tab still
        // has to be fetched.
        refreshList();

        // When the feature tab is enabled, the filter data is held in mFilterData and given to the
        // filter view only once the extra label config arrives; otherwise it is given to the view
        // at once.
        if (filterDto.isFeaturesRelatShow()) {
            mPresenter.getSpelFilterConfig();
            mFilterData = filterDto;
        } else {
            if (lslfv_filter != null) {
                lslfv_filter.setData(lslfsv_filter, filterDto);
            }
        }
    }

    @Override
    public void getFilterFail(final String msg,final boolean isNoNetWork) {
        if (checkThisIsDestory())
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lslfv_filter != null) {
                    lslfv_filter.setVisibility(View.GONE);
                }
                BaseToastV.getInstance(getActivity()).showToastShort(msg);
            }
        });

    }

    @Override
    public void getStoreListShowParamsSuccess( GetStoreListShowParamsRes res) {
        if (checkThisIsDestory())
            return;

        mStoreListShowParamsRes = res;
        if(mAdapter != null) {
            mAdapter.setShowParamsConfig(mStoreListShowParamsRes);
        }
        // Loading the display parameters always leads into loading the filters for the current
        // area, which then triggers the list refresh.
        updateCurrentArea(mPresenter.getCurrAreaDto());

    }

    @Override
    public void getStoreListShowParamsFail(String msg,boolean isNoNetWork) {
        if (checkThisIsDestory())
            return;
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
        currDismissLoading();
        if (isNoNetWork) {
            sv_state.setNoNetWorkShow();
        } else {
            sv_state.setNoDataShow();
        }
    }

    @Override
    public void getSpelFilterConfigSuccess(GetSpelFilterConfigRes res) {
        if (checkThisIsDestory())
            return;
        // Does nothing unless getFilterSuccess stored filter data for the feature tab.
        if (mFilterData != null) {
            // Builds the feature tab options as a leading entry with an empty value, followed by
            // one entry per label from the response, using the label id as its value. A label with
            // child labels also gets them as a sub list. For example, two labels where the first
            // has three children give three options, and the second option opens three sub
            // choices.
            List<ResLiveStoreFilterKeyValue> features_relat_data = new ArrayList<>();
            ResLiveStoreFilterKeyValue kv = new ResLiveStoreFilterKeyValue();
            kv.setName("全部");
            kv.setValue("");
            features_relat_data.add(kv);
            for (GetSpelFilterConfigRes.DataBean bean : res.getData()) {
                kv = new ResLiveStoreFilterKeyValue();
                kv.setName(bean.getName());
                kv.setValue(bean.getId());
                if (bean.getChildLabels() != null && bean.getChildLabels().size() > 0) {
                    List<ResLiveStoreStreet> streetList = new ArrayList<>();
                    for (GetSpelFilterConfigRes.DataBean child : bean.getChildLabels()) {
                        ResLiveStoreStreet street = new ResLiveStoreStreet();
                        street.setName(child.getName());
                        street.setValue(child.getId());
                        streetList.add(street);
                    }
                    kv.setData(streetList);
                }
                features_relat_data.add(kv);
            }
            mFilterData.setFeaturesRelatData(features_relat_data);
            lslfv_filter.setData(lslfsv_filter, mFilterData);
        }
    }

    @Override
    public void getSpelFilterConfigFail(String msg,boolean isNoNetWork) {
        if (checkThisIsDestory())
            return;
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    private void refreshList() {
        // Hides any empty or error state before reloading, and saves the current search text so
        // the reload uses it.
        if (sv_state != null) {
            sv_state.hideAllView();
        }
        setSeachContent();
        mPresenter.refreshList();
    }

    /**
     * Receives role name changes through EventControler, which this fragment joins in onCreate and
     * leaves in onDestroy, and reloads the list from page one.
     */
    public void onEventMainThread(RoleNameChangeEvent roleNameChangeEvent) {
        refreshList();
    }

    /**
     * Leaves the search text saved in the presenter unchanged, so the next page uses the same
     * query as page one.
     */
    private void loadMoreList() {
        if (sv_state != null) {
            sv_state.hideAllView();
        }
        mPresenter.loadMoreList();
    }

    private boolean checkThisIsDestory() {
        // A missing activity counts as destroyed, and then the short circuit below never calls
        // isDestroyed on null. Activity.isDestroyed only exists from API 17, so older devices
        // check finishing alone.
        boolean isDestory = getActivity() == null || getActivity().isFinishing();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestory = isDestory || getActivity().isDestroyed();
        }
        return isDestory;
    }

    /**
     * Clears the selected filter tab, hides the sub filter panel and closes the keyboard. The
     * choices already passed to the presenter stay in effect.
     */
    private void hideFilterSub() {
        if (lslfv_filter != null) {
            lslfv_filter.clearSelected();
        }
        if (lslfsv_filter != null) {
            lslfsv_filter.setVisibility(View.GONE);
        }
        hideKeyboard(etSeachContent);
    }

    @Override
    public void onTabClick() {
        hideKeyboard(etSeachContent);
    }

    private void currShowLoading() {
        // No loading view appears while the fragment is hidden, and it is not shown twice if it is
        // already visible.
        if (!isHidden()) {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    private void currDismissLoading() {
        // Safe to call when nothing is showing, which happens when several failure paths each try
        // to dismiss it.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
