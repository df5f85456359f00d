/*
 * Shows a store's elevators as a swipeable pager of live-video cards with status icons, above a
 * list of violation pictures. onCreate wires the views and calls initData, which asks
 * ElevatorRelatedPresenter for the elevator list and the violations; the presenter answers through
 * the ElevatorRelatedView callbacks below. onGetElevatorListSuccess rebuilds viewList, one
 * inflated card per elevator tagged with its ILiveView, then requests violating-equipment ids,
 * whose reply recolours icons by index into that same list. Play clicks fetch a stream URL per
 * page index, while page changes, pause and destroy start, pause or end the tagged players. Full
 * screen is a toggle kept in isFullScreen and undone in onBackPressed.
 */
package com.jh.elevator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.app.application.AppSystem;
import com.jh.common.application.PublicApplication;
import com.jh.component.getImpl.ImplerControl;
import com.jh.elevator.adapter.ElevatorAgainstRulesPicListAdapter;
import com.jh.elevator.adapter.ElevatorLiveAdapter;
import com.jh.elevator.bean.ElevatorListContent;
import com.jh.elevator.bean.ElevatorListResponseBean;
import com.jh.elevator.bean.GetLiveUrlResponseBean;
import com.jh.elevator.bean.GetStoreViolationEquResponse;
import com.jh.elevator.bean.GetStoreViolationsResponse;
import com.jh.elevator.bean.IntelligentLotListRefreshEvent;
import com.jh.elevator.presenter.ElevatorRelatedPresenter;
import com.jh.elevator.view.ElevatorRelatedView;
import com.jh.elevator.view.LockableNestedScrollView;
import com.jh.elevator.view.NoScrollViewPager;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.netstate.NetStateUtils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;

/**
 * 智能电梯主页
 */
public class IntelligentElevatorActivity extends JHFragmentActivity implements ElevatorRelatedView {

    /**
     * Violation picture list; onGetStoreViolationsSuccess gives it a fresh adapter on every reply,
     * so old pictures never linger.
     */
    private RecyclerView rvIntelligentAgainstPicList;
    /**
     * itemWidth is the screen width minus 24dp and drives the card and pager sizes restored in
     * onBackPressed.
     */
    private int screenWidth, screenHeight, itemWidth, itemHeight;
    /**
     * Player factory fetched in onCreate; it can be null, and then cards get no player and their
     * tag stays null.
     */
    private IBusinessLive tencent;                      // 腾讯云直播
    /**
     * Last non-empty elevator list reply; its content positions line up one-to-one with viewList
     * entries and pager pages.
     */
    public ElevatorListResponseBean elevatorData;
    private ElevatorLiveAdapter vpAdapter;
    /**
     * Index of the selected page, kept by onPageSelected; the full-screen code uses it to pick
     * which card to resize.
     */
    private int currentPagerPosition = 0;
    private JHTitleBar intelElevatorTitle;
    private NoScrollViewPager viewPager;
    private boolean isFullScreen = false;
    private int playViewWidht, playViewHeight;
    /**
     * One card per elevator, null until the first non-empty list reply; each card's tag is its
     * ILiveView or null.
     */
    private ArrayList<View> viewList;                    // 全局view集合
    /**
     * Scrolling is locked while in full screen and unlocked again in onBackPressed.
     */
    private LockableNestedScrollView nestedScrollView;
    private ElevatorRelatedPresenter presenter;
    /**
     * Pull-to-refresh container; every list and violation reply calls finishRefreshing so the
     * header does not spin forever.
     */
    private TwinklingRefreshLayout elevatorRefresh; // 电梯刷新

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_elevator);
        // Turns on hardware acceleration for this window, which hosts the embedded video views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Registers for onEventMainThread; the matching unregister is the first step of onDestroy.
        EventControler.getDefault().register(this);
        screenWidth = PublicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        screenHeight = PublicApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        // Example: a 1080px-wide screen at density 3 gives 1080 - 72 = 1008px.
        itemWidth = screenWidth - TextUtil.dp2px(PublicApplication.getInstance(), 24);
        // With itemWidth 1008 at density 3: 1008 * 9 / 16 = 567 for the 16:9 video plus 111px
        // (37dp) gives 678.
        itemHeight = itemWidth * 9 / 16 + TextUtil.dp2px(PublicApplication.getInstance(), 37);
        playViewWidht = screenWidth - TextUtil.dp2px(PublicApplication.getInstance(), 24);
        playViewHeight = playViewWidht * 9 / 16;

        // The activity is both the context and the callback target; the presenter is released in
        // onDestroy.
        presenter = new ElevatorRelatedPresenter(this, this);
        intelElevatorTitle = findViewById(R.id.intel_elevator_title);
        viewPager = findViewById(R.id.vp_elevator);
        llIndicatorContainer = findViewById(R.id.ll_indicator_container);
        rvIntelligentAgainstPicList = findViewById(R.id.rv_intelligent_against_pic_list);
        nestedScrollView = findViewById(R.id.ntv_intelligent_elevator);
        elevatorRefresh = findViewById(R.id.elevator_refresh);

        // Only pull-down refresh is enabled; load-more and over-scroll display are off, and a pull
        // simply reruns initData.
        ProgressLayout headerView = new ProgressLayout(this);
        elevatorRefresh.setHeaderView(headerView);
        elevatorRefresh.setEnableRefresh(true);
        elevatorRefresh.setOverScrollRefreshShow(false);
        elevatorRefresh.setEnableLoadmore(false);
        elevatorRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });

        // Looks the player implementation up by key and interface name; the null result is
        // tolerated when cards are built.
        tencent = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
        // initViewPager must run before initData so the adapter exists when the list reply calls
        // setList on it.
        initTitle();
        initViewPager();
        initData();

    }

    @Override
    public void onGetLIveUrlFail(String errorMsg, boolean canRetry) {
        // The failure reply carries no page index, so every card still showing its spinner is put
        // back to the play button; it only follows a play click, so viewList is already built.
        for (int i = 0; i < viewList.size(); i++) {
            View loading = viewList.get(i).findViewById(R.id.elevator_loading);
            if (loading.getVisibility() == View.VISIBLE) {
                loading.setVisibility(View.GONE);
                viewList.get(i).findViewById(R.id.elevator_play_control).setVisibility(View.VISIBLE);
            }
        }
        JHToastUtils.showShortToast(errorMsg);
    }


    /**
     * Two independent requests; the list reply hides the loading view and then triggers the third,
     * violating-equipment request.
     */
    public void initData() {
        showLoading();
        presenter.getElevatorList();
        presenter.getStoreViolations();
    }


    /**
     * Installs the card adapter once; later list replies only swap its list, and page selection
     * drives the dots and which player runs.
     */
    private void initViewPager() {
        vpAdapter = new ElevatorLiveAdapter(this);
        viewPager.setAdapter(vpAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // 滑动页面指示器改变
            @Override
            public void onPageSelected(int position) {
                currentPagerPosition = position;
                // Dots exist only when there is more than one elevator; the dot at the same index
                // as the page is marked selected.
                if (llIndicatorContainer.getChildCount() > 0) {
                    for (int i = 0; i < llIndicatorContainer.getChildCount(); i++) {
                        llIndicatorContainer.getChildAt(i).setSelected(i == position);
                    }
                }
                // 当前正在播放的电梯,其他正在播放的电梯都会被暂停
                for (int i = 0; i < viewList.size(); i++) {
                    // Only the selected page's player is started, all others are paused; cards
                    // built without a player have a null tag and are skipped.
                    ILiveView view = (ILiveView) viewList.get(i).getTag();
                    if (view == null) continue;
                    if (i == position) {
                        view.startLive();
                    } else {
                        view.pauseLive();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    // 顶部标题栏
    private void initTitle() {
        // Left button closes the screen; center and right clicks do nothing.
        intelElevatorTitle.setTitleText("智能电梯");
        intelElevatorTitle.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void onGetElevatorListSuccess(ElevatorListResponseBean responseBean) {
        // Loading and the refresh header are stopped before the empty check so both end on empty
        // replies too.
        hideLoading();
        elevatorRefresh.finishRefreshing();
        // On an empty or null reply the pager area is hidden and the no-data image shown; viewList
        // and elevatorData keep the previous cards.
        if (responseBean == null || responseBean.getContent() == null || responseBean.getContent().size() <= 0) {
            findViewById(R.id.rl_vp_list).setVisibility(View.GONE);
            findViewById(R.id.img_elevator_no_data).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.rl_vp_list).setVisibility(View.VISIBLE);
        findViewById(R.id.img_elevator_no_data).setVisibility(View.GONE);
        // Old players are ended before viewList is replaced, since afterwards nothing else holds a
        // reference to stop them.
        if (viewList != null) {
            for (int i = 0; i < viewList.size(); i++) {
                ILiveView oldView = (ILiveView) viewList.get(i).getTag();
                if (oldView != null) oldView.endLive();
            }
        }
        elevatorData = responseBean;
        viewList = new ArrayList<>();
        // 清空指示器
        llIndicatorContainer.removeAllViews();
        for (int i = 0; i < responseBean.getContent().size(); i++) {
            // Inflated without a parent; the pager adapter attaches the card when it is shown.
            final View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_live_show, null);
            viewList.add(itemView);
            // 动态布局View中的内容赋值
            ((TextView) itemView.findViewById(R.id.elevator_img_code)).setText(responseBean.getContent().get(i).getDeviceName());

            ImageView imgElevatorState = itemView.findViewById(R.id.elevator_img_state);          // 电梯状态图标
            ImageView imgLiveCover = itemView.findViewById(R.id.img_live_cover);                  // 直播间覆盖图
            ImageView imgElevatorPlayControl = itemView.findViewById(R.id.elevator_play_control);               // 播放图标
            // Online state "1" gets a green icon, the online cover and a play button; any other
            // value, null included, gets gray, the offline cover and no play button.
            if ("1".equals(responseBean.getContent().get(i).getOnlineState())) {
                imgElevatorState.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_state_green));
                imgLiveCover.setVisibility(View.VISIBLE);
                imgLiveCover.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_default_live_cover));
                imgElevatorPlayControl.setVisibility(View.VISIBLE);
            } else {
                imgElevatorState.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_state_gray));
                imgLiveCover.setVisibility(View.VISIBLE);
                imgLiveCover.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_default_live_cover_off_line));
                imgElevatorPlayControl.setVisibility(View.GONE);
            }
            // Captured position used by the card's listeners as both the list index and the page
            // index sent with the stream request.
            final int index = i;
            itemView.findViewById(R.id.elevator_img_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the settings screen for this card's elevator id.
                    ElevatorAddActivity.startActivity(IntelligentElevatorActivity.this, responseBean.getContent().get(index).getId());

                }
            });

            imgElevatorPlayControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visible spinner marks this page as waiting; onGetLiveUrlSuccess and
                    // onGetLIveUrlFail check it to find the page a reply belongs to.
                    imgElevatorPlayControl.setVisibility(View.GONE);
                    itemView.findViewById(R.id.elevator_loading).setVisibility(View.VISIBLE);
                    presenter.getLiveUrlOfElevator(responseBean.getContent().get(index).getId(), index);
                }
            });


            itemView.findViewById(R.id.img_elevator_full_screen).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entering full screen locks scrolling at the top, hides the title, stops page
                    // swiping and refresh, then zeroes the margins and resizes the pager and the
                    // current card.
                    if (!isFullScreen) {            // 开启全屏
                        changeFullScreen(false);
                        nestedScrollView.setScrollingEnabled(false);
                        nestedScrollView.scrollTo(0, 0);
                        intelElevatorTitle.setVisibility(View.GONE);
                        viewPager.setScroll(false);
                        elevatorRefresh.setEnableRefresh(false);
                        // Uses currentPagerPosition, not index, because the button is only
                        // reachable on the visible page.
                        viewList.get(currentPagerPosition).findViewById(R.id.elevator_top_bar).setVisibility(View.GONE);
                        ConstraintLayout rlVpList = findViewById(R.id.rl_vp_list);
                        ConstraintLayout rlParent = (ConstraintLayout) rlVpList.getParent();
                        ConstraintSet cs = new ConstraintSet();
                        cs.clone(rlParent);
                        cs.setMargin(R.id.rl_vp_list, ConstraintSet.LEFT, 0);
                        cs.setMargin(R.id.rl_vp_list, ConstraintSet.RIGHT, 0);
                        cs.setMargin(R.id.rl_vp_list, ConstraintSet.START, 0);
                        cs.setMargin(R.id.rl_vp_list, ConstraintSet.END, 0);
                        cs.applyTo(rlParent);

                        int ft = PublicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
                        // Height available under the status bar, taken from the root view.
                        int fw = intelElevatorTitle.getRootView().getHeight() - getStatusBarHeight();
                        ConstraintLayout vpParent = (ConstraintLayout) viewPager.getParent();
                        ConstraintSet vpCs = new ConstraintSet();
                        vpCs.clone(vpParent);
                        // Height gets the screen width and width gets the available height; e.g.
                        // 1080px wide, 2340px root and 72px bar give 1080 high by 2268 wide.
                        vpCs.constrainHeight(R.id.vp_elevator, ft);
                        vpCs.constrainWidth(R.id.vp_elevator, fw);
                        vpCs.applyTo(vpParent);

                        // The current card's video container gets the same swapped size so it
                        // fills the resized pager.
                        ConstraintLayout rlParent1 = (ConstraintLayout) viewList.get(currentPagerPosition).findViewById(R.id.rl_root).getParent();
                        ConstraintSet cs1 = new ConstraintSet();
                        cs1.clone(rlParent1);
                        cs1.constrainHeight(R.id.rl_root, ft);
                        cs1.constrainWidth(R.id.rl_root, fw);
                        cs1.applyTo(rlParent1);
                        llIndicatorContainer.setVisibility(View.GONE);

                        ((ImageView) viewList.get(currentPagerPosition).findViewById(R.id.img_elevator_full_screen)).setImageDrawable(AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.elevator_play_full_screen_close));
                        ((ImageView) viewList.get(currentPagerPosition).findViewById(R.id.img_show_all_list)).setVisibility(View.GONE);
                        isFullScreen = true;
                    } else {            // 关闭全屏
                        // Leaving full screen shares the restore steps in onBackPressed.
                        onBackPressed();      // 关闭全屏直接走onBackPress方法，避免重复代码
                    }

                }
            });

            // Opens the full elevator list; the button is hidden while in full screen and shown
            // again on restore.
            View imgShowAllList = itemView.findViewById(R.id.img_show_all_list);
            imgShowAllList.setVisibility(View.VISIBLE);
            imgShowAllList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AppSystem.getInstance().getContext(), IntelligentElevatorListActivity.class);
                    startActivity(intent);
                }
            });
            {

                // Adds a player to each card's rl_root and keeps it as the card's tag;
                // onGetLiveUrlSuccess reaches it as rl_root's first child, the tag serves page
                // changes, pause and destroy.
                if (tencent != null) {
                    final ILiveView view = tencent.getLiveView(getApplicationContext());
                    ((RelativeLayout) itemView.findViewById(R.id.rl_root)).
                            addView((View) view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    itemView.setTag(view);
                    view.setPlayResultCallBack(new IDemandPlayCallBack() {
                        @Override
                        public void playCompletion() {
                            Log.e("playView", "status:playCompletion");
                        }

                        @Override
                        public void playCarlton() {
                            Log.e("playView", "status:playCarlton");
                        }

                        @Override
                        public void screenCompletion() {
                            Log.e("playView", "status:screenCompletion");
                        }

                        @Override
                        public void playSuccess() {
                            // On success, warns when mobile data is on, then hides the spinner and
                            // the cover so the video shows.
                            if (NetStateUtils.isMobileDataEnable(getApplicationContext())) {
                                JHToastUtils.showShortToast("您正在使用非wifi网络，观看会产生流量资费...");
                            }
                            itemView.findViewById(R.id.elevator_loading).setVisibility(View.GONE);
                            imgLiveCover.setVisibility(View.GONE);
                            Log.e("playView", "status:playSuccess");
                        }

                        @Override
                        public void playFail(String des) {
                            // On failure the spinner is swapped back for the play button so the
                            // user can retry, and the reason is shown.
                            itemView.findViewById(R.id.elevator_loading).setVisibility(View.GONE);
                            imgElevatorPlayControl.setVisibility(View.VISIBLE);
                            JHToastUtils.showShortToast(des);
                        }
                    });
                }

                // 多于一个电梯时添加指示点
                if (responseBean.getContent().size() >1) {
                    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_live_inidicator_point, null);
                    llIndicatorContainer.addView(view);
                    view.setSelected(false);
                    if (i == 0) view.setSelected(true);
                }
            }
        }

        // The violating-equipment request must follow here, since its reply indexes into the
        // elevatorData and viewList just built.
        vpAdapter.setList(viewList);
        vpAdapter.notifyDataSetChanged();
        presenter.getStoreViolationEqu();


    }

    @Override
    public void onGetElevatorListFail(String errorMsg, boolean canRetry) {
        // Failure only stops the indicators; any previously shown cards stay.
        elevatorRefresh.finishRefreshing();
        hideLoading();
    }

    @Override
    public void onGetLiveUrlSuccess(GetLiveUrlResponseBean responseBean, int requestIndex) {
        if (responseBean == null) return;
        // requestIndex is the page position captured when the play button was clicked. A reply for
        // a page that no longer waits for it (the pages were rebuilt since) is dropped.
        if (requestIndex >= viewList.size() || viewList.get(requestIndex).findViewById(R.id.elevator_loading).getVisibility() != View.VISIBLE) return;
        // Plays the reply's stream URL in the waiting page's player and hides its play button.
        ViewGroup rootView = viewList.get(requestIndex).findViewById(R.id.rl_root);
        ImageView imgLiveCover = viewList.get(requestIndex).findViewById(R.id.img_live_cover);
        ImageView imgPlayControl = viewList.get(requestIndex).findViewById(R.id.elevator_play_control);
        imgPlayControl.setVisibility(View.GONE);
        ILiveView view = (ILiveView) rootView.getChildAt(0);
        view.setVideoPath(responseBean.Content.RtmpUrl);
        view.startLive();


    }

    @Override
    public void onGetStoreViolationsSuccess(GetStoreViolationsResponse responseBean) {
        // The refresh header is stopped here too, since this reply can arrive after the list
        // reply.
        elevatorRefresh.finishRefreshing();
        ElevatorAgainstRulesPicListAdapter adapter = new ElevatorAgainstRulesPicListAdapter();
        rvIntelligentAgainstPicList.setAdapter(adapter);
        // Null or empty content shows an empty view in the fresh adapter instead of old pictures.
        if (responseBean == null || responseBean.Content == null || responseBean.Content.size() <= 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.adapter_empty_view, null);
            adapter.setEmptyView(emptyView);
            return;
        }
        adapter.setNewData(responseBean.Content);
    }

    @Override
    public void onGetStoreViolationsFail(String errorMsg, boolean canRetry) {
        // Failure leaves the current picture list as it is.
        elevatorRefresh.finishRefreshing();
    }

    @Override
    public void onBackPressed() {
        // Restores normal layout: 12dp margins, pager itemWidth wide by itemWidth * 11 / 16, card
        // itemWidth * 9 / 16; with itemWidth 1008 that is 693 and 567, leaving 126px below the
        // video.
        if (isFullScreen) {
            changeFullScreen(true);
            nestedScrollView.setScrollingEnabled(true);
            intelElevatorTitle.setVisibility(View.VISIBLE);
            viewPager.setScroll(true);
            elevatorRefresh.setEnableRefresh(true);
            viewList.get(currentPagerPosition).findViewById(R.id.elevator_top_bar).setVisibility(View.VISIBLE);
            ConstraintLayout rlVpList = findViewById(R.id.rl_vp_list);
            ConstraintLayout rlParent = (ConstraintLayout) rlVpList.getParent();
            ConstraintSet cs = new ConstraintSet();
            cs.clone(rlParent);
            cs.setMargin(R.id.rl_vp_list, ConstraintSet.LEFT, TextUtil.dp2px(PublicApplication.getInstance(), 12));
            cs.setMargin(R.id.rl_vp_list, ConstraintSet.RIGHT, TextUtil.dp2px(PublicApplication.getInstance(), 12));
            cs.setMargin(R.id.rl_vp_list, ConstraintSet.START, TextUtil.dp2px(PublicApplication.getInstance(), 12));
            cs.setMargin(R.id.rl_vp_list, ConstraintSet.END, TextUtil.dp2px(PublicApplication.getInstance(), 12));
            cs.applyTo(rlParent);

            ConstraintLayout vpParent = (ConstraintLayout) viewPager.getParent();
            ConstraintSet vpCs = new ConstraintSet();
            vpCs.clone(vpParent);
            vpCs.constrainHeight(R.id.vp_elevator, itemWidth * 11 / 16);
            vpCs.constrainWidth(R.id.vp_elevator, itemWidth);
            vpCs.applyTo(vpParent);

            ConstraintLayout rlParent1 = (ConstraintLayout) viewList.get(currentPagerPosition).findViewById(R.id.rl_root).getParent();
            ConstraintSet cs1 = new ConstraintSet();
            cs1.clone(rlParent1);
            cs1.constrainHeight(R.id.rl_root, itemWidth * 9 / 16);
            cs1.constrainWidth(R.id.rl_root, itemWidth);
            cs1.applyTo(rlParent1);
            // Dots come back only when there are at least two, matching how they were built.
            if (llIndicatorContainer.getChildCount() > 1) {
                llIndicatorContainer.setVisibility(View.VISIBLE);
            }
            ((ImageView) viewList.get(currentPagerPosition).findViewById(R.id.img_elevator_full_screen)).setImageDrawable(AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.elevator_play_full_screen));
            ((ImageView) viewList.get(currentPagerPosition).findViewById(R.id.img_show_all_list)).setVisibility(View.VISIBLE);
            isFullScreen = false;
        } else {
            // Outside full screen, back behaves normally and closes the screen.
            super.onBackPressed();
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status bar dimension by name; 0 is returned if no such resource is
        // found.
        int resourceId = PublicApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = PublicApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    @Override
    public void onGetStoreViolationEquSuccess(GetStoreViolationEquResponse responseBean) {
        // With no violating ids, online elevators are set back to green, clearing any red from an
        // earlier reply; offline ones keep gray.
        if (responseBean == null || responseBean.Content == null || responseBean.Content.size() <= 0) {
            for (int i = 0; i < elevatorData.getContent().size(); i++) {

                if ("1".equals(elevatorData.getContent().get(i).getOnlineState())) {
                    ImageView imgElevatorState = viewList.get(i).findViewById(R.id.elevator_img_state);
                    imgElevatorState.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_state_green));
                }
            }
            return;
        }
        if (elevatorData == null || elevatorData.getContent() == null || elevatorData.getContent().size() == 0) {
            return;
        }
        for (int i = 0; i < elevatorData.getContent().size(); i++) {
            ElevatorListContent device = elevatorData.getContent().get(i);
            // Content holds elevator ids; a match turns that card's icon red, relying on
            // elevatorData and viewList sharing the index i.
            if (responseBean.Content.contains(device.getId())) {
                ImageView imgElevatorState = viewList.get(i).findViewById(R.id.elevator_img_state);
                imgElevatorState.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.elevator_state_red));
            }
        }
    }

    @Override
    public void onGetStoreViolationEquFail(String errorMsg, boolean canRetry) {

    }

    @Override
    protected void onPause() {
        // Pausing stops every player and shows the play button again on online cards so playback
        // can be restarted by hand.
        if (viewList != null) {
            for (int i = 0; i < viewList.size(); i++) {
                ILiveView view = (ILiveView) viewList.get(i).getTag();
                if (view != null) view.pauseLive();
                if ("1".equals(elevatorData.getContent().get(i).getOnlineState())) {
                    viewList.get(i).findViewById(R.id.elevator_play_control).setVisibility(View.VISIBLE);
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters events, ends every player, releases the presenter, then lets the activity
        // finish destroying.
        EventControler.getDefault().unregister(this);
        if (viewList != null) {
            for (int i = 0; i < viewList.size(); i++) {
                ILiveView view = (ILiveView) viewList.get(i).getTag();
                if (view != null) view.endLive();
            }
        }
        presenter.onDestroy();
        super.onDestroy();
    }


    /**
     * Holds one dot per elevator when there is more than one; emptied and rebuilt on each
     * non-empty list reply.
     */
    private LinearLayout llIndicatorContainer;

    /**
     * Called for IntelligentLotListRefreshEvent after the registration in onCreate; reloads both
     * the elevator list and the violations.
     */
    public void onEventMainThread(IntelligentLotListRefreshEvent event) {
        initData();
    }
}
