/*
 * Hosts a two-tab inspection image screen inside a pull-to-refresh layout, with a banner, a store
 * search field, a slide-up filter panel and a button that opens the record list. Tab 0 always
 * holds the online-video list; tab 1 holds either the IoT list or the certificate list, depending
 * on showLot. The area from the presenter, the chosen store id and the filter DTO are kept here
 * and pushed into the child list fragments by refreshData or onRefresh. Callers must set showLot
 * and the return flag before the view is created, because initView reads both once. The child
 * fragments report refresh state back through RefreshInterface.
 */
package com.jh.live.governance.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.activitys.ChangeAreaActivity;
import com.jh.live.governance.activity.CoGovernanceImgListAndLotListActivity;
import com.jh.live.governance.activity.CoGovernanceSearchStoreActivity;
import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.live.governance.adapter.CoGovernanceImgPagerAdapter;
import com.jh.live.governance.interfaces.RefreshInterface;
import com.jh.live.governance.model.CoFilerScreenDto;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.model.ItemCheck;
import com.jh.live.governance.net.CoGovernanceStoreListRes;
import com.jh.live.governance.present.CoGovernanceImgPresenter;
import com.jh.live.governance.view.GovernanceImgTrainPowUtils;
import com.jh.live.governance.view.MyNestedScrollView;
import com.jh.live.governance.view.NoScrollViewPager;
import com.jh.live.utils.DisplayUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.publicintelligentsupersion.views.banner.CustomBanner;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoGovernanceImgListImgListShowFragment extends BaseCollectFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, RefreshInterface, GovernanceImgTrainPowUtils.TrainClickListener {
    /**
     * Number of tabs; the title loops index mStrs or mStrLot up to this count, so both lists need
     * at least this many entries.
     */
    private static final int TAB_NUM = 2;
    private View frame_bg;
    private FrameLayout frame_fragment;
    private List<String> mPageTitleList;
    private NoScrollViewPager mViewPager;
    private CustomBanner<Integer> banner;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView iv_change_list_type;
    private ImageView iv_change_list_filter;
    private ImageView iv_back;
    private LinearLayout ll_search;
    private ImageView theme_clear_edit;
    private TextView tv_store_name;

    private ImageView iv_to_list;

    private List<Fragment> fragments = new ArrayList<>();
    private CoGovernanceImgGroupListFragment onLineFragment;
    private CoGovernanceImgGroupListFragment lotFragment;
    private CoGovernanceImgGroupListFragment cerFragment;
    /**
     * Tab titles used when showLot is false: video patrol and licence patrol.
     */
    private List<String> mStrs = Arrays.asList("视频巡查", "证照巡查");
    /**
     * Tab titles used when showLot is true: video patrol and IoT patrol.
     */
    private List<String> mStrLot = Arrays.asList("视频巡查","物联巡查");

    private boolean mIsShowReturn = false;//是否显示返回上一页
    private boolean showLot = false;//第二tab 是否展示物联巡查

    private MyNestedScrollView my_scroll_view;
    private FilterScreenFragment filterScreenFragment;
    private CoFilerScreenDto coFilerScreenDto;

    /**
     * Store filter passed to every child list; the filter, clear and area-change paths reset it to
     * this same initial value.
     */
    private String storeId = "00000000-0000-0000-0000-000000000000";

    /**
     * True while the filter panel is slid in; showDialog and hideDialog check it so repeated calls
     * do nothing.
     */
    public boolean isShowing = false;//是否展示popWindows
    /**
     * Set once the filter fragment has been added to frame_fragment, so the add transaction runs
     * only on the first showDialog.
     */
    boolean isInit = false;
    /**
     * Duration in milliseconds of both the slide and fade animations of the filter panel.
     */
    private int animTime = 400;
    private CoGovernanceImgPresenter mPresenter;
    private TabLayout customerTabLayout;

    /**
     * Opens the activity that hosts the image and IoT lists; it does not use this fragment's
     * state.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CoGovernanceImgListAndLotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params in the root of the XML are not taken from
        // a container.
        return inflater.inflate(R.layout.fragment_show_co_manager_list, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setTheme call is guarded by this check, so it is skipped while the fragment has no
        // activity.
        if (getActivity() instanceof Activity) {
            getActivity().setTheme(R.style.JH_Base_Theme_AppCompat);
        }
        // Registers for onEventMainThread(ItemCheck); onDestroy undoes this, not onDestroyView.
        EventControler.getDefault().register(this);
        // The presenter must exist before initView, because setViewPager calls
        // mPresenter.setTabWidth.
        initPresent();
        initView(view);
        setListener();
        initData();
    }

    private void initView(View rootView) {
        customerTabLayout = rootView.findViewById(R.id.tabLayout);
        frame_fragment = rootView.findViewById(R.id.frame_fragment);
        frame_bg = rootView.findViewById(R.id.frame_bg);
        banner = rootView.findViewById(R.id.banner);
        mViewPager = rootView.findViewById(R.id.viewpager);
        iv_change_list_type = rootView.findViewById(R.id.iv_change_list_type);
        iv_change_list_filter = rootView.findViewById(R.id.iv_change_list_filter);
        iv_change_list_filter.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark());
        iv_to_list = rootView.findViewById(R.id.iv_to_list);
        iv_to_list.setImageResource(UniversalImageUtils.getInstance().getIconListDark());
        my_scroll_view = rootView.findViewById(R.id.my_scroll_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        iv_back = rootView.findViewById(R.id.iv_back);
        iv_back.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        ll_search = rootView.findViewById(R.id.ll_search);
        tv_store_name = rootView.findViewById(R.id.tv_store_name);
        theme_clear_edit = rootView.findViewById(R.id.theme_clear_edit);
        // mIsShowReturn is read only here, so setIsShowReturn has an effect only when called
        // before the view is created.
        iv_back.setVisibility(mIsShowReturn ? View.VISIBLE : View.GONE);
        setViewPager();
        // Posted so that the scroll view and tab layout are measured before their heights are
        // read; read synchronously, both heights would still be zero.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                setViewPagerHeigh();
            }
        });
        setStoreNameTextChangeListener();
    }

    private void initPresent() {
        mPresenter = new CoGovernanceImgPresenter();
    }

    private void setStoreNameTextChangeListener() {
        // Shows the clear icon only while a store name is displayed; setText("") in the reset
        // paths therefore hides it again.
        tv_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    theme_clear_edit.setVisibility(View.GONE);
                } else {
                    theme_clear_edit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setListener() {
        iv_change_list_type.setOnClickListener(this);
        iv_change_list_filter.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        theme_clear_edit.setOnClickListener(this);
        iv_to_list.setOnClickListener(this);
        // A 500-pixel pull distance is needed before a refresh starts, which keeps short drags
        // inside the nested scroll view from firing onRefresh.
        swipeRefreshLayout.setDistanceToTriggerSync(500);
        swipeRefreshLayout.setOnRefreshListener(this);
        setBanner();
    }

    private void setBanner() {
        // The banner shows a single local drawable; the ViewCreator loads it by position from this
        // list.
        List<Integer> bannerImg = new ArrayList<>(2);
        bannerImg.add(R.drawable.icon_live_co_governance_banner_two);
        banner.setIndicatorMargin(10).setPages(new CustomBanner.ViewCreator<Integer>() {
            @Override
            public View createView(Context context, int position) {
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The drawable resource id from the list is handed to the image loader as its
                // source.
                JHImageLoader.with(getActivity()).url(bannerImg.get(position).intValue()).into(imageView);
                return imageView;
            }

            @Override
            public void updateUI(Context context, View view, int position, Integer data) {

            }
        }, bannerImg)
                .setIndicatorStyle(CustomBanner.IndicatorStyle.ORDINARY)
                .setIndicatorRes(R.drawable.shape_live_co_governance_indicator_selected, R.drawable.shape_live_co_governance_indicator_no_selected)
                .setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER)
                .setIndicatorInterval(10)
                .startTurning(4000);
        // Called after the chained setup so the page margins are zero once the pages exist.
        banner.setViewPageMargin(0, 0, 0, 0);
    }


    /**
     * 设置viewPager高度
     */
    private void setViewPagerHeigh() {
        // Makes the pager fill the scroll view below the tabs, plus two extra pixels; for example,
        // a 1200 px scroll view with a 100 px tab bar gives a pager 1102 px high.
        int height = my_scroll_view.getHeight() - customerTabLayout.getHeight() + 2;
        WindowManager windowManager = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getHeight();
        ViewGroup.LayoutParams viewPagerlayoutParams = mViewPager.getLayoutParams();
        // The height is written into the existing params object and requestLayout applies it
        // without replacing the params.
        viewPagerlayoutParams.height = height;
        mViewPager.requestLayout();
    }

    private void setViewPager() {
        // showLot picks the title set for tab 1; it is read only here, so secondTabShowLot must be
        // called before the view is created.
        if (showLot) {
            mPageTitleList = new ArrayList<>();
            for (int i = 0; i < TAB_NUM; i++) {
                mPageTitleList.add(mStrLot.get(i));
            }
        } else {
            mPageTitleList = new ArrayList<>();
            for (int i = 0; i < TAB_NUM; i++) {
                mPageTitleList.add(mStrs.get(i));
            }
        }
        // The online list is always tab 0 and always exists; the later refresh paths check for
        // null on it anyway.
        onLineFragment = CoGovernanceImgGroupListFragment.getInstance(GovernanceType.LIVE_ONLINE.getValue(), 1);
        onLineFragment.setRefreshListener(this);
        onLineFragment.setFilterInfo(coFilerScreenDto);
        // Only one of lotFragment and cerFragment is created; the other stays null, and onRefresh
        // and refreshData pick between them by showLot.
        if (showLot) {
            lotFragment = CoGovernanceImgGroupListFragment.getInstance(GovernanceType.LOT_THINGS.getValue(), 0);
            lotFragment.setRefreshListener(this);
            lotFragment.setFilterInfo(coFilerScreenDto);
        } else {
            cerFragment = CoGovernanceImgGroupListFragment.getInstance(GovernanceType.CERTIFICATES_PICTURES.getValue(), 0);
            cerFragment.setRefreshListener(this);
            cerFragment.setFilterInfo(coFilerScreenDto);
        }
        fragments.add(onLineFragment);
        if (showLot) {
            fragments.add(lotFragment);
        } else {
            fragments.add(cerFragment);
        }
        CoGovernanceImgPagerAdapter adapter = new CoGovernanceImgPagerAdapter(getChildFragmentManager(), fragments, mPageTitleList);
        mViewPager.setAdapter(adapter);
        // Keeps both pages alive offscreen, so refreshData can refresh the tab that is not shown
        // without it being rebuilt.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setScroll(true);
        // Added before setupWithViewPager so that tab changes made through the pager also restyle
        // the custom tab views: selected tabs become 18sp blue, unselected ones 16sp grey.
        customerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1377E3));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //创建时，默认选中了一个 tab就不会走这
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5E637B));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom views below
        // must be set after this call or they would be lost.
        customerTabLayout.setupWithViewPager(mViewPager);
        customerTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setScale(0, 1.2f);
            }
        });
        // Replaces each tab's content with a custom view that shows the title at the matching
        // index of mPageTitleList.
        for (int i = 0; i < customerTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = customerTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is already selected when the listener is attached, so its selected style is
        // applied by hand here.
        View customView = customerTabLayout.getTabAt(0).getCustomView();
        if (customView != null && customView instanceof TextView) {
            TextView textView = (TextView) customView;
            textView.setTextSize(18);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1377E3));
        }
        mViewPager.setCurrentItem(0);
        // The presenter sets the tab widths using a 12dp value converted to pixels.
        mPresenter.setTabWidth(customerTabLayout, DisplayUtils.dip2px(getActivity(), 12.0f));
    }

    private void initData() {
        // Starts the list-type toggle unselected; onClick flips this state.
        iv_change_list_type.setSelected(false);
    }

    private View getTabView(int currentPosition) {
        // The tab view is inflated with no parent; its text comes from mPageTitleList, which
        // setViewPager fills before any tab view is made.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(mPageTitleList.get(currentPosition));
        return v;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_back == id) {//返回
            getActivity().finish();
        } else if (R.id.iv_change_list_type == id) {
            // The list-type toggle is ignored while a pull refresh is running, so its selected
            // state cannot change mid-refresh.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            iv_change_list_type.setSelected(!iv_change_list_type.isSelected());//选中状态，p图表
        } else if (R.id.iv_change_list_filter == id) {
            // The filter fragment is created once and reused; later clicks on the same icon switch
            // the panel between shown and hidden.
            if (filterScreenFragment == null) {
                // The string argument is passed to the filter fragment as it stands.
                filterScreenFragment = new FilterScreenFragment("1060");
                filterScreenFragment.setOnClickListener(new FilterScreenFragment.OnClickListener() {
                    @Override
                    public void onClickSure(CoFilerScreenDto coFilerScreenDto) {
                        hideDialog();
                        storeId = "00000000-0000-0000-0000-000000000000";
                        tv_store_name.setText("");
                        CoGovernanceImgListImgListShowFragment.this.coFilerScreenDto = coFilerScreenDto;
                        refreshData();
                    }
                });
                showDialog();
            } else {
                if (!isShowing) {
                    showDialog();
                } else {
                    hideDialog();
                }
            }
        } else if (R.id.ll_current_area == id) {
            gotoChangeArea();
        } else if (R.id.ll_search == id) {
            // Before store search opens, the filter fragment's clickTvReset is called if the
            // fragment exists; the saved coFilerScreenDto field itself is not changed here.
            if (filterScreenFragment != null) {
                filterScreenFragment.clickTvReset();
            }
            // The result comes back in onActivityResult under the search activity's request code.
            CoGovernanceSearchStoreActivity.startSelfForResult(this, mPresenter.getCurrArea());
        } else if (R.id.theme_clear_edit == id) {
            storeId = "00000000-0000-0000-0000-000000000000";
            tv_store_name.setText("");
            refreshData();
        } else if (R.id.frame_bg == id) {
            if (isShowing) {
                hideDialog();
            }
        } else if (R.id.iv_to_list == id) {
            // Opens the record list, using the overload with the extra boolean argument only when
            // the second tab shows IoT patrols.
            if (showLot) {
                OnlineRecordReformActivity.startActivity(getActivity(), true);
            } else {
                OnlineRecordReformActivity.startActivity(getActivity());
            }
        }
    }

    /**
     * 展示筛选布局
     */
    private void showDialog() {
        // On first use, the panel container is sized to two thirds of the screen height (1920 px
        // gives 1280) and the filter fragment is added through the activity's fragment manager,
        // not the child manager.
        if (!isInit) {
            isInit = !isInit;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame_fragment.getLayoutParams();
            params.height = this.getResources().getDisplayMetrics().heightPixels * 2 / 3;
            frame_fragment.setLayoutParams(params);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frame_fragment, filterScreenFragment).commit();
        }
        if (isShowing) {
            return;
        }
        isShowing = !isShowing;
        frame_bg.setVisibility(View.VISIBLE);
        frame_bg.setClickable(true);
        frame_bg.setOnClickListener(this);
        // Slides the panel to its resting position and fades the background to fully opaque, both
        // over animTime.
        ObjectAnimator animator = ObjectAnimator.ofFloat(frame_fragment, "translationY", 0f);
        animator.setDuration(animTime);
        animator.start();
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(frame_bg, "alpha", 1.0f);
        animatorAlpha.setDuration(animTime);
        animatorAlpha.start();
    }

    /**
     * Reverses showDialog: hides the background and slides the panel down by the screen height
     * that DisplayUtils reports; returns at once if the panel is already hidden.
     */
    public void hideDialog() {
        if (!isShowing) {
            return;
        }
        isShowing = !isShowing;
        frame_bg.setVisibility(View.GONE);
        frame_bg.setClickable(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(frame_fragment, "translationY",
                com.jh.publicintelligentsupersion.utils.DisplayUtils.getHeight(getActivity()));
        animator.setDuration(animTime);
        animator.start();
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(frame_bg, "alpha", 0f);
        animatorAlpha.setDuration(animTime);
        animatorAlpha.start();
    }

    @Override
    public void finishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefresh() {
        // Shows the spinner first, then runs the same refresh a pull gesture would.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * 顶部刷新
     */
    @Override
    public void onRefresh() {
        // The pager can still be null before onViewCreated has run.
        if (mViewPager == null) {
            return;
        }
        // Refreshes only the visible page: tab 0 is the online list, and tab 1 is the IoT or
        // certificate list depending on showLot. Each list is given the current store id before it
        // reloads.
        if (mViewPager.getCurrentItem() == 0 && onLineFragment != null) {
            onLineFragment.setStoreId(storeId);
            onLineFragment.onRefresh();
            return;
        }
        if (mViewPager.getCurrentItem() == 1 && (lotFragment != null || cerFragment != null)) {
            if (showLot) {
                lotFragment.setStoreId(storeId);
                lotFragment.onRefresh();
            } else {
                cerFragment.setStoreId(storeId);
                cerFragment.onRefresh();
            }
        }
    }

    /**
     * 跳转到切换地区界面
     */
    private void gotoChangeArea() {
        // Request code 1 is how onActivityResult recognises the area result; the extras ask for
        // the all-area option and for no history to be saved.
        Intent intent = new Intent(getActivity(), ChangeAreaActivity.class);
        intent.putExtra("isShowAllArea", true);
        intent.putExtra("currentAreaCode", mPresenter.getCurrArea().getCode());
        intent.putExtra("isSaveHistoryArea", false);
        startActivityForResult(intent, 1);
    }

    /**
     * 修改地区后尝试重新获取数据
     */
    private void changeArea(AreaDto area) {
        // A new area also clears the chosen store, since a store from the old area would not
        // match.
        mPresenter.setCurrArea(area);
        storeId = "00000000-0000-0000-0000-000000000000";
        tv_store_name.setText("");
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Pushes the current filter and store id into both tabs and reloads both, but shows a
        // loading state only on the tab currently visible, so the hidden tab refreshes quietly.
        if (showLot) {//物联
            if (lotFragment != null) {
                lotFragment.setFilterInfo(coFilerScreenDto);
                lotFragment.setStoreId(storeId);
                if (mViewPager.getCurrentItem() == 1) {
                    lotFragment.showLoading();
                }
                lotFragment.onRefresh();
            }
        } else {
            if (cerFragment != null) {
                cerFragment.setFilterInfo(coFilerScreenDto);
                cerFragment.setStoreId(storeId);
                if (mViewPager.getCurrentItem() == 1) {
                    cerFragment.showLoading();
                }
                cerFragment.onRefresh();
            }
        }
        if (onLineFragment != null) {
            onLineFragment.setFilterInfo(coFilerScreenDto);
            onLineFragment.setStoreId(storeId);
            if (mViewPager.getCurrentItem() == 0) {
                onLineFragment.showLoading();
            }
            onLineFragment.onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onViewCreated, so no ItemCheck events reach this fragment
        // after it is destroyed.
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only when they are RESULT_OK and carry data; a null area or store
        // extra is ignored, so the current selection stays.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                AreaDto result = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
                if (result != null) {
                    changeArea(result);
                }
            } else if (requestCode == CoGovernanceSearchStoreActivity.ACTIVITY_REQUEST_CODE) {
                // The search activity returns the chosen store as a serializable extra under this
                // key.
                CoGovernanceStoreListRes.ContentBean storeInfo = (CoGovernanceStoreListRes.ContentBean) data.getSerializableExtra("CoGovernanceSearchStoreActivityBackData");
                if (storeInfo != null) {
                    setStoreInfo(storeInfo);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新选中街店确定后的数据
     */
    private void setStoreInfo(CoGovernanceStoreListRes.ContentBean storeInfo) {
        // The displayed name and the store id are set together, then both tabs reload for that
        // store.
        tv_store_name.setText(storeInfo.getStoreName());
        storeId = storeInfo.getStoreId();
        refreshData();
    }

    private void setScale(int position, float scale) {
    }

    /**
     * Only takes effect if called before onViewCreated, because initView reads the flag once.
     */
    public void setIsShowReturn(boolean isShowReturn) {
        this.mIsShowReturn = isShowReturn;
    }

    /**
     * Only takes effect if called before onViewCreated; afterwards the tabs and fragments already
     * built are not changed.
     */
    public void secondTabShowLot(boolean showLot) {
        this.showLot = showLot;
    }

    /**
     * Event bus callback, run on the main thread, for an item that needs training; it opens the
     * training dialog with the event's name and URL.
     */
    public void onEventMainThread(ItemCheck check) {
        showTrainPow(check.getTrainName(), check.getTrainUrl());
    }

    /**
     * show授权培训
     */
    public void showTrainPow(String trainName, String trainUrl) {
        // The dialog is anchored to the swipe layout and reports back through turnToTrain, since
        // this fragment is passed as its TrainClickListener.
        GovernanceImgTrainPowUtils.showPowDialog(this, swipeRefreshLayout, getActivity(), trainName, trainUrl);
    }

    @Override
    public void turnToTrain(String url) {
        // Opens the given training URL in the app's web view.
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(getContext(), jhWebViewData);
    }
}
