/*
 * Shows a store's complaint items in three tabs, each a FindFaultComplainListFragment created with
 * index 0, 1 or 2, inside a swipe-to-refresh layout, with summary counts above the tabs. On every
 * resume, getStore makes sure a store id exists. If none exists it opens a store picker once, and
 * it finishes the activity when the user is not logged in, the picker service is unavailable, or
 * no store comes back. A chosen store id is pushed into all three fragments and the presenter is
 * asked for statistics, which return through onImagePushStoreStatisSuccess to fill the header and
 * per-tab counts. Pull-to-refresh, startRefresh and an OK result for request code 100 all run
 * onRefresh, which reloads every fragment and the statistics.
 */
package com.jh.live.governance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.adapter.CoGovernanceImgPagerAdapter;
import com.jh.live.governance.fragment.FindFaultComplainListFragment;
import com.jh.live.governance.interfaces.IFindFaultComplainListView;
import com.jh.live.governance.interfaces.RefreshInterface;
import com.jh.live.governance.net.ImagePushStoreStatisEntity;
import com.jh.live.governance.present.FindFaultComplainListActivityPresenter;
import com.jh.live.governance.view.MyNestedScrollView;
import com.jh.live.governance.view.NoScrollViewPager;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the swipe listener, the refresh listener handed to each tab fragment, the title bar
 * click listener, and the view the presenter reports statistics to.
 */
public class FindFaultComplainListActivity extends JHBaseSkinFragmentActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshInterface, JHTitleBar.OnViewClickListener, IFindFaultComplainListView {

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Tab fragment for index 0. It is created once in setViewPager and kept, so onRefresh and
     * store changes can reach it directly.
     */
    private FindFaultComplainListFragment imgFragment;
    private FindFaultComplainListFragment cerFragment;
    private FindFaultComplainListFragment videoFragment;
    private CoGovernanceImgPagerAdapter mAdapter;
    /**
     * Non-empty once the pager has been built, which setViewPager uses to skip rebuilding the
     * adapter and tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private NoScrollViewPager mViewPager;
    private List<String> mPageTitleList;
    private TabLayout tabLayout;
    /**
     * Tab titles by index, matching the fragment order. Arrays.asList gives a fixed-size list, and
     * TAB_NUM must not exceed its size or get(i) throws.
     */
    private List<String> mStrs = Arrays.asList("待处理", "处理中", "已处理");
    private static final int TAB_NUM = 3;
    private JHTitleBar tb_title;
    private TextView tv_add_count;
    private TextView tv_reject_count;
    private MyNestedScrollView my_scroll_view;
    /**
     * An empty string means no store has been chosen yet; getStore keeps prompting while it stays
     * empty.
     */
    private String storeId = "";
    private FindFaultComplainListActivityPresenter mPresenter;
    /**
     * Set when the picker is opened, so that a later resume that still has no store id shows a
     * toast and finishes instead of opening the picker again.
     */
    boolean isTurnChoiceStoreBack = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindFaultComplainListActivity.class);
        context.startActivity(intent);
    }

    //驳回列表
    public static final  int intent_request_code_reject=100;

    public static final  int intent_result_code_reject=200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.JH_Base_Theme_AppCompat);
        setContentView(R.layout.activity_find_appeal_manager);
        EventControler.getDefault().register(this);
        // The presenter must exist before setViewPager, which reads mPresenter.getCurrArea().
        // initView must run before setListener and setViewPager, which use the views it looks up.
        initPresent();
        initView();
        setListener();
        setViewPager();
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tv_add_count = (TextView) findViewById(R.id.tv_add_count);
        tv_reject_count = (TextView) findViewById(R.id.tv_reject_count);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        tb_title = (JHTitleBar) findViewById(R.id.tb_title);
        tb_title.setTitleText(getResources().getString(R.string.tv_find_complainlist_title));
        tb_title.setOnViewClick(this);
        my_scroll_view = (MyNestedScrollView) findViewById(R.id.my_scroll_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Runs after tb_title is assigned, so the title bar is skinned as well.
        applySkin();
    }

    private void initPresent() {
        mPresenter = new FindFaultComplainListActivityPresenter(this);
    }

    private void setListener() {
        // The pull distance, in pixels, needed before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(500);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sizes the pager to the scroll view's height minus the tab bar, plus 2 px. For example, a
     * 1600 px scroll view with 120 px tabs gives a 1482 px pager.
     */
    private void setViewPagerHeigh() {
        int heigh = my_scroll_view.getHeight() - tabLayout.getHeight() + 2;
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();
        final int height = defaultDisplay.getHeight();
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = heigh;
        // Changing layoutParams.height alone does not re-measure the view, so a new layout pass is
        // requested.
        mViewPager.requestLayout();
    }

    /**
     * The first part runs on every call and syncs storeId into each fragment. The adapter and tab
     * setup below run only on the first call.
     */
    private void setViewPager() {

        if (imgFragment == null) {
            imgFragment = FindFaultComplainListFragment.getInstance(0);
            imgFragment.setRefreshListener(this);
            imgFragment.setCurrArea(mPresenter.getCurrArea());
        }
        imgFragment.setStoreId(storeId);

        if (cerFragment == null) {
            cerFragment = FindFaultComplainListFragment.getInstance(1);
            cerFragment.setRefreshListener(this);
            cerFragment.setCurrArea(mPresenter.getCurrArea());
        }
        cerFragment.setStoreId(storeId);

        if (videoFragment == null) {
            videoFragment = FindFaultComplainListFragment.getInstance(2);
            videoFragment.setRefreshListener(this);
            videoFragment.setCurrArea(mPresenter.getCurrArea());
        }
        videoFragment.setStoreId(storeId);

        if (fragments.size() > 0) {
            return;
        }
        mPageTitleList = new ArrayList<>();
        for (int i = 0; i < TAB_NUM; i++) {
            mPageTitleList.add(mStrs.get(i));
        }
        fragments.add(imgFragment);
        fragments.add(cerFragment);
        fragments.add(videoFragment);
        mAdapter = new CoGovernanceImgPagerAdapter(getSupportFragmentManager(), fragments, mPageTitleList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // A limit equal to the page count keeps all three fragments alive, so refreshes and store
        // ids reach pages that are not on screen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setScroll(true);

        // Creates one tab per adapter page using the titles. The loop then swaps each tab for a
        // custom view holding a title, a count and an indicator.
        tabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.tab_find_fault_complain, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            ImageView iv_indicator = (ImageView) view.findViewById(R.id.iv_indicator);
            TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_title.setText(mStrs.get(i));
            // Initial styling matches the listener below: the selected tab is dark at 18sp with
            // its indicator shown, and the others are grey at 16sp with it hidden.
            if (tab.isSelected()) {
                tv_title.setTextColor(0xFF2F3856);
                tv_title.setTextSize(18);
                tv_count.setTextColor(0xFF2F3856);
                tv_count.setTextSize(18);
                iv_indicator.setVisibility(View.VISIBLE);
            } else {
                tv_title.setTextColor(0xFF99A0B6);
                tv_title.setTextSize(16);
                tv_count.setTextColor(0xFF99A0B6);
                tv_count.setTextSize(16);
                iv_indicator.setVisibility(View.GONE);
            }
            tab.setCustomView(view);
        }
        // Uses getCustomView(), which is non-null only because every tab got a custom view in the
        // loop above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                ImageView iv_indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
                TextView tv_count = (TextView) tab.getCustomView().findViewById(R.id.tv_count);
                tv_title.setTextColor(0xFF2F3856);
                tv_title.setTextSize(18);
                tv_count.setTextColor(0xFF2F3856);
                tv_count.setTextSize(18);
                iv_indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                ImageView iv_indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
                TextView tv_count = (TextView) tab.getCustomView().findViewById(R.id.tv_count);
                tv_title.setTextSize(16);
                tv_title.setTextColor(0xFF99A0B6);
                tv_count.setTextSize(16);
                tv_count.setTextColor(0xFF99A0B6);
                iv_indicator.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Deferred until after layout, because measuring now would read heights of 0 and leave the
        // pager with no height.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                setViewPagerHeigh();
            }
        });
    }

    @Override
    public void finishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A null pager means initView has not run yet, so there is nothing to refresh.
        if (mViewPager == null) {
            return;
        }
        if (imgFragment != null) {
            imgFragment.onRefresh();
        }
        if (cerFragment != null) {
            cerFragment.onRefresh();
        }
        if (videoFragment != null) {
            videoFragment.onRefresh();
        }
        getImagePushStoreStatis();
    }

    private void getImagePushStoreStatis() {
        // Passes storeId as it stands, which is still empty if onRefresh runs before a store is
        // chosen.
        mPresenter.getImagePushStoreStatis(storeId);
    }

    /**
     * Does nothing once a store id is set. Otherwise it tries the picker on the first resume and
     * finishes the activity on the next resume if it is still empty.
     */
    private void getStore() {
        if (TextUtils.isEmpty(storeId)) {
            if (isTurnChoiceStoreBack) {
                JHToastUtils.showShortToast("请先选择门店");
                finish();
                return;
            }
            isTurnChoiceStoreBack = true;
            if (ILoginService.getIntance().isUserLogin()) {
                // The picker implementation is looked up by name and is null when that component
                // is absent, which is handled in the else branch.
                ISelectStoreCallback storeCallback = (ISelectStoreCallback) ImplerControl
                        .getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
                if (storeCallback != null) {
                    storeCallback.startNetStoreListActivity(this, "选择门店", false, false,
                            33, new IGetStoreList() {
                                @Override
                                public void getStoreListSuccess(StoreBaseInfo storeInfo) {
                                    if (storeInfo != null) {
                                        // Fragments get the new id right away. Only the statistics
                                        // are requested here; the lists are not told to reload.
                                        storeId = storeInfo.getStoreId();
                                        if (fragments != null) {
                                            for (Fragment fragment : fragments) {
                                                if (fragment instanceof FindFaultComplainListFragment) {
                                                    ((FindFaultComplainListFragment) fragment).setStoreId(storeId);
                                                }
                                            }
                                        }
                                        getImagePushStoreStatis();
                                    } else {
                                        JHToastUtils.showShortToast("没有权限进入");
                                        finish();
                                    }
                                }

                                @Override
                                public void getStoreListFail(String error, boolean netConnect) {
                                    // The activity finishes whether or not the toast is shown.
                                    if (netConnect) {
                                        JHToastUtils.showShortToast("无网络连接，请检查网络！");
                                    }
                                    finish();
                                }
                            });
                } else {
                    JHToastUtils.showShortToast("未开通此业务");
                    finish();
                }
            } else {
                // The activity closes after starting login, so the user must open it again once
                // logged in.
                LoginManagerUtil.getInstance().startLogin(this);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the store picker or the login screen.
        getStore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }

        // Only the reject-list request code triggers a reload of both the lists and the
        // statistics.
        if(requestCode==intent_request_code_reject){
            onRefresh();
        }
    }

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

    @Override
    public void onImagePushStoreStatisSuccess(ImagePushStoreStatisEntity.Content content) {
        // A null payload leaves the previously shown counts in place.
        if (content == null) {
            return;
        }
        tv_add_count.setText(content.getTodayNum() + "");
        tv_reject_count.setText(content.getRejectNum() + " ");
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView tv_count = (TextView) tab.getCustomView().findViewById(R.id.tv_count);
            // The tab index picks the counter: 0 shows getProcessedNum, 1 shows getProcessingNum,
            // and 2 shows getCompletedNum.
            switch (i) {
                case 0:
                    tv_count.setText(content.getProcessedNum() + "");
                    break;
                case 1:
                    tv_count.setText(content.getProcessingNum() + "");
                    break;
                case 2:
                    tv_count.setText(content.getCompletedNum() + "");
                    break;
                default:
                    break;
            }

            // The count's style is set again so it matches the tab's current selection after the
            // text changes.
            if (tab.isSelected()) {
                tv_count.setTextColor(0xFF2F3856);
                tv_count.setTextSize(18);
            } else {
                tv_count.setTextColor(0xFF99A0B6);
                tv_count.setTextSize(16);
            }
        }
    }

    @Override
    public void onImagePushStoreStatisFail(String msg, boolean netConnect) {
        // Shows the same toast whatever msg or netConnect are, and leaves the counts unchanged.
        BaseToastV.getInstance(this).showToastShort("提交失败");
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The null check covers calls made before initView has assigned tb_title.
        if (tb_title != null) {
            tb_title.refrushSkinView(this);
        }
    }
}
