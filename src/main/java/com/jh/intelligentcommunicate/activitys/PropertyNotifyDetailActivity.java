/*
 * Shows the details of one published property notice and who has received, confirmed or read it.
 * Creation reads the notice id from the launch intent and wires the views, then asks
 * PropertyNotifyDetailPresenter for the details. The presenter answers through
 * getNotifyDetailSuccess or getNotifyDetailFail, which fill the text, attachment strip, link and
 * address lists and rebuild four tabs of recipient list fragments. Events posted on EventControler
 * keep the tab counts and the selection bar in step, and an area filter panel that slides over the
 * page reloads the details for the chosen locations. Images open directly; other attachments open
 * after a storage permission check, and a download into a local cache folder when needed, in a
 * file or video preview activity.
 */
package com.jh.intelligentcommunicate.activitys;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.AddressAdapter;
import com.jh.intelligentcommunicate.adapter.LinkAdapter;
import com.jh.intelligentcommunicate.adapter.PropertyNotifyDetailAdapter;
import com.jh.intelligentcommunicate.adapter.TabPagerAdapter;
import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.entity.AttachList;
import com.jh.intelligentcommunicate.enums.NoticeTypeEnum;
import com.jh.intelligentcommunicate.enums.PropertyNoticeTypeEnum;
import com.jh.intelligentcommunicate.eventbus.FilterEventBusData;
import com.jh.intelligentcommunicate.eventbus.PropertyNoticeDetailsRefreshDataEventBusBean;
import com.jh.intelligentcommunicate.eventbus.PropertyNoticeDetailsRefreshFragmentDataEventBusBean;
import com.jh.intelligentcommunicate.fragments.AreaFilterFragment;
import com.jh.intelligentcommunicate.fragments.PropertyNoticeDetailsPeopleListFragment;
import com.jh.intelligentcommunicate.interfaces.IDownloadFileCallback;
import com.jh.intelligentcommunicate.interfaces.IPropertyNotifyDetailCallback;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.intelligentcommunicate.model.OnNoticeNumberRefreshEvent;
import com.jh.intelligentcommunicate.model.PropertyDetailResponse;
import com.jh.intelligentcommunicate.presenter.PropertyNotifyDetailPresenter;
import com.jh.intelligentcommunicate.utils.AttachPreviewUtils;
import com.jh.intelligentcommunicate.utils.NumberUtils;
import com.jh.intelligentcommunicate.utils.ProgressDialogUtils;
import com.jh.intelligentcommunicate.views.EnhanceTabLayout;
import com.jh.intelligentcommunicate.views.MyNestedScrollView;
import com.jh.intelligentcommunicate.views.NoScrollViewPager;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.views.FullListView;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PropertyNotifyDetailActivity extends JHFragmentActivity implements View.OnClickListener, IPropertyNotifyDetailCallback,
        PropertyNotifyDetailAdapter.OnItemClickListener, IDownloadFileCallback, IOnStateViewRefresh {

    /**
     * Notice id taken from the "releaseId" extra; it is passed to the presenter, the filter
     * fragment and every tab fragment, and its tail after the last '-' prefixes cached attachment
     * file names.
     */
    private String releaseId;
    private TitleBar titleBar;
    private TextView text_commnication_title;
    private TextView text_communicate_name;
    private TextView text_communicate_date;
    private TextView text_communicate_content;
    private LinearLayout ll_attach;
    private RecyclerView rcy_source;
    private PropertyNotifyDetailAdapter aDetailAdapter;
    private AttachPreviewUtils fl_upload;
    private PropertyNotifyDetailPresenter mPresenter;
    private PbStateView sv_detail;
    private ProgressDialog progress;
    /**
     * Type code of the attachment last tapped ("2" image, "3" video, "1" other); set in
     * onClickItem and read again by downloadComplete, so it must describe the file being
     * downloaded.
     */
    private String attachType;
    private String isBack;
    private AddressAdapter mAddressAdapter;
    private LinkAdapter mLinkAdapter;
    private View frame_bg;
    private FrameLayout frame_fragment;
    /**
     * Area filter panel; created in initViews, added to frame_fragment on the first showDialog
     * call, and asked first about every key in onKeyDown.
     */
    private AreaFilterFragment fragment;
    private FullListView list_link, list_address;
    private LinearLayout llAddressGroup;
    private EnhanceTabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private MyNestedScrollView my_scroll_view;
    private LinearLayout ll_all_pick, ll_bottom;
    private ImageView iv_all_pick;
    private TextView btn_sure, text_store_size;
    private boolean isSelected;
    /**
     * Location codes from the last area filter event; null when the filter chose no area, which
     * the presenter then receives as an unfiltered request.
     */
    List<String> locationId;
    /**
     * Read type reported by the latest selection event from a tab list; sent back with each
     * select-all or confirm event.
     */
    private PropertyNoticeTypeEnum noticeTypeEnum = PropertyNoticeTypeEnum.ALL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the layout inflated next.
        setTheme(R.style.Base_Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_activity_notify_detail);
        // initViews must run first, because it reads releaseId and finds the views that initData
        // configures and fills.
        initViews();
        initData();
        UmengUtils.onEvent(this, UmengConstant.intelligent_communicate_task, UmengConstant.intelligent_communicate_notify_detail);
        // Registration lets the onEventMainThread handlers below receive posted events until
        // onDestroy unregisters them.
        EventControler.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the filter fragment reports it handled the key, the panel is hidden and false is
        // returned without calling the default handling, so default Back handling is skipped for
        // that key.
        if (fragment.onKeyDown(keyCode, event)) {
            hideDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Updates the count line of one tab when a list fragment reports a new total; it expects
     * initTabConfig to have created the tabs and set unitName already.
     */
    public void onEventMainThread(OnNoticeNumberRefreshEvent event) {
        if (event == null) {
            return;
        }

        // The tab is found by mapping the event's read type through getPositionWithNoticeType.
        View reViews = mTabLayout
                .getTabLayout()
                .getTabAt(getPositionWithNoticeType(event.getReadType()))
                .getCustomView();
        TextView textView = (TextView) reViews.findViewById(R.id.tab_item_text_info);
        textView.setText(NumberUtils.formatNumber("" + event.getNoticeNumber()) + unitName);

    }

    /**
     * Maps a notice type to a tab index: ALL to 0, SURE to 1, UNSURE to 2, and any other type to
     * 3, the same order the fragments are added in initTabConfig. Types are compared by getType()
     * values, not by identity.
     */
    private int getPositionWithNoticeType(NoticeTypeEnum nte) {
        if (NoticeTypeEnum.ALL.getType() == nte.getType()) {
            return 0;
        }
        if (NoticeTypeEnum.SURE.getType() == nte.getType()) {
            return 1;
        }
        if (NoticeTypeEnum.UNSURE.getType() == nte.getType()) {
            return 2;
        }

        return 3;
    }

    /**
     * 数据Tab
     */
    private void initTabConfig(PropertyDetailResponse.DataBean.StatisticalResultInfoBean statisticalResult) {
        // Rebuilds the tabs from scratch; this runs after every successful detail load, including
        // reloads after an area filter, so old tabs and their custom views are removed first.
        mTabLayout.getTabLayout().removeAllTabs();
        mTabLayout.clearTab();

        List<String> tabTitleList = new ArrayList<>();
        List<String> tabCountList = new ArrayList<>();
        List<Fragment> mPrivateFragmentList = new ArrayList<>();
        tabTitleList.add("总通知");
        tabTitleList.add("已确认");
        tabTitleList.add("已读");
        tabTitleList.add("未读");
        // unitName is also used by the count and selection handlers, which show an empty unit
        // until this line first runs.
        unitName = "人";
        // Each count is formatted by NumberUtils.formatNumber and suffixed with the unit, in the
        // same order as the titles, so index i pairs title i with count i.
        tabCountList.add(NumberUtils.formatNumber(statisticalResult.getAllUserNum().toString()) + unitName);
        tabCountList.add(NumberUtils.formatNumber(statisticalResult.getConfrimUserNum().toString()) + unitName);
        tabCountList.add(NumberUtils.formatNumber(statisticalResult.getReadUserNum().toString()) + unitName);
        tabCountList.add(NumberUtils.formatNumber(statisticalResult.getUnReadUserNum().toString()) + unitName);

        // One recipient list fragment per tab for this notice; the third tab is backed by the
        // UNSURE type and the fourth by UNREAD.
        mPrivateFragmentList.add(PropertyNoticeDetailsPeopleListFragment.getInstance(PropertyNoticeTypeEnum.ALL, releaseId));
        mPrivateFragmentList.add(PropertyNoticeDetailsPeopleListFragment.getInstance(PropertyNoticeTypeEnum.SURE, releaseId));
        mPrivateFragmentList.add(PropertyNoticeDetailsPeopleListFragment.getInstance(PropertyNoticeTypeEnum.UNSURE, releaseId));
        mPrivateFragmentList.add(PropertyNoticeDetailsPeopleListFragment.getInstance(PropertyNoticeTypeEnum.UNREAD, releaseId));

        // Fragments of a previous adapter are dropped from the fragment manager before the new
        // adapter is attached, so the new instances are the ones shown.
        clearAdapter();
        TabPagerAdapter mTabPageAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitleList, mPrivateFragmentList);
        //绑定页面视图
        mViewPager.setAdapter(mTabPageAdapter);
        mViewPager.setCurrentItem(0);//初始化显示第一个页面
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        // The tab-sync listener is added on the first build only; later builds reuse the one
        // already attached to the pager.
        if (!tabListenersAdded) {
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        }

        for (int i = 0; i < tabTitleList.size(); i++) {
            mTabLayout.addTab(tabTitleList.get(i), tabCountList.get(i));
        }
        // On rebuilds the tabs are re-added above, but setupWithViewPager and the listeners below
        // are skipped so they are not registered twice.
        if (tabListenersAdded) {
            return;
        }
        tabListenersAdded = true;
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap switches pages without smooth scrolling and resets the select-all icon
                // to checked.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                iv_all_pick.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selection bar with select-all and confirm shows only on pages 2 and 3;
                // selecting page 1, for example, hides it.
                if(position == 2 || position == 3){
                    ll_bottom.setVisibility(View.VISIBLE);
                }else{
                    ll_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Reaches into the runtime class of the support FragmentManager by reflection and empties its
     * "mAdded" list and "mActive" SparseArray. It acts only when the pager already has an adapter,
     * that is on the second and later tab builds. If a field is absent or of another type, the
     * exception is printed and the method returns with whatever was cleared up to that point.
     */
    public void clearAdapter() {
        if (mViewPager.getAdapter() != null) {
            Class<? extends FragmentManager> aClass = getSupportFragmentManager().getClass();
            Field mAdds = null;
            Field mActive = null;
            try {
                mAdds = aClass.getDeclaredField("mAdded");
                mAdds.setAccessible(true);
                ArrayList<Fragment> list = (ArrayList<Fragment>) mAdds.get(getSupportFragmentManager());
                list.clear();
                mActive = aClass.getDeclaredField("mActive");
                mActive.setAccessible(true);
                SparseArray<Fragment> array = (SparseArray<Fragment>) mActive.get(getSupportFragmentManager());
                array.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Launches this screen; the two extras are read back in initViews.
     */
    public static void startActivity(Context context, String id, String isBack) {
        Intent intent = new Intent(context, PropertyNotifyDetailActivity.class);
        intent.putExtra("releaseId", id);
        intent.putExtra("isBack", isBack);
        context.startActivity(intent);
    }

    //requestData
    private void initData() {
        //获取通知详情
        mPresenter = new PropertyNotifyDetailPresenter(this);
        // The presenter keeps the notice id, so each later getReleaseDetail call passes only the
        // location filter.
        mPresenter.setReleaseId(releaseId);
        aDetailAdapter = new PropertyNotifyDetailAdapter(this);
        aDetailAdapter.setmListener(this);
        // Attachments scroll horizontally, with 20 px added on each side of every item by
        // SpacesItemDecoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcy_source.setLayoutManager(layoutManager);
        rcy_source.addItemDecoration(new SpacesItemDecoration(20));
        rcy_source.setAdapter(aDetailAdapter);

        mAddressAdapter = new AddressAdapter(this);
        // Map images are sized to the screen width minus one margin dimension; for example, 1080
        // px less a 60 px dimension gives 980 px.
        mAddressAdapter.setMapImgWidth(getAndroiodScreenProperty() - (int) getResources().getDimension(R.dimen.communicate_notify_feedback_mtop));
        mLinkAdapter = new LinkAdapter(this);
        list_address.setAdapter(mAddressAdapter);
        list_link.setAdapter(mLinkAdapter);
        // The loading dialog stays until one of the two presenter callbacks hides it; null asks
        // for the details with no location filter.
        showLoadDataMes("");
        mPresenter.getReleaseDetail(null);

    }

    private String imageDir;   // 资源文件在本地的存放路径。

    private void initViews() {
        // getStringExtra returns null for a missing extra, so both fields are null when the intent
        // lacks them.
        releaseId = getIntent().getStringExtra("releaseId");
        isBack = getIntent().getStringExtra("isBack");
        fragment = new AreaFilterFragment();
        fragment.setReleaseId(releaseId);
        // Attachments are cached under a jhAttach folder on external storage when it is mounted,
        // and mkdir creates only that single level. Without storage imageDir is empty, so cache
        // paths built in onClickItem carry no directory.
        boolean isSDCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        if (isSDCardExist) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            imageDir = sdcardDir.getAbsolutePath() + "/jhAttach/";
            //建立单层目录，如果存在的话就不建立
            File imageFiledir = new File(imageDir);
            if (!imageFiledir.exists()) {
                imageFiledir.mkdir();
            }
        } else {
            imageDir = "";
        }

        titleBar = (TitleBar) findViewById(R.id.title_bar_view);
        text_commnication_title = (TextView) findViewById(R.id.text_commnication_title);
        text_communicate_name = (TextView) findViewById(R.id.text_communicate_name);
        text_communicate_date = (TextView) findViewById(R.id.text_communicate_date);
        text_communicate_content = (TextView) findViewById(R.id.text_communicate_content);
        ll_attach = (LinearLayout) findViewById(R.id.ll_attach);
        rcy_source = (RecyclerView) findViewById(R.id.rcy_source);
        fl_upload = (AttachPreviewUtils) findViewById(R.id.fl_upload);
        sv_detail = (PbStateView) findViewById(R.id.sv_detail);

        list_link = (FullListView) findViewById(R.id.list_link);
        list_address = (FullListView) findViewById(R.id.list_address);
        llAddressGroup = (LinearLayout) findViewById(R.id.ll_group_address);
        mTabLayout = (EnhanceTabLayout) findViewById(R.id.mTabLayout);
        frame_bg = findViewById(R.id.frame_bg);
        frame_fragment = (FrameLayout) findViewById(R.id.frame_fragment);
        mViewPager = (NoScrollViewPager) findViewById(R.id.mViewPager);
        my_scroll_view = (MyNestedScrollView) findViewById(R.id.my_scroll_view);
        // Posted so the scroll view and the tab layout have been laid out and report real heights
        // when the pager height is computed.
        my_scroll_view.post(new Runnable() {
            @Override
            public void run() {
                setViewPagerHeigh();
            }
        });
        titleBar.setTitle("通知详情");
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            // The right title button toggles the area filter panel.
            @Override
            public void onRightClick() {
                if (isShowing) {
                    hideDialog();
                } else {
                    showDialog();
                }
            }

            @Override
            public void onCenterClick() {

            }
        });
        fl_upload.setDownloadCallback(this);
        sv_detail.setOnStateViewRefresh(this);

        ll_all_pick = (LinearLayout) findViewById(R.id.ll_all_pick);
        iv_all_pick = (ImageView) findViewById(R.id.iv_all_pick);
        text_store_size = (TextView) findViewById(R.id.text_store_size);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        // Select-all starts checked, matching the reset done on each tab tap.
        iv_all_pick.setSelected(true);
        btn_sure.setOnClickListener(this);
        ll_all_pick.setOnClickListener(this);
        frame_bg.setOnClickListener(this);
    }

    /**
     * isShowing tracks whether the filter panel is open, isInit whether its fragment has been
     * added, and animTime is the slide and fade length in milliseconds.
     */
    public boolean isShowing = false;
    boolean isInit = false;
    private int animTime = 400;
    private void showDialog(){
        // On the first call only, the panel container is sized to the screen height less the title
        // bar, for example 1920 - 150 = 1770 px, and the filter fragment is added to it once.
        if(!isInit){
            isInit = true;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame_fragment.getLayoutParams();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            params.height = screenHeight - titleBar.getHeight();
            frame_fragment.setLayoutParams(params);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_fragment, fragment).commit();
        }
        // When the panel is already open nothing more happens, so repeated calls do not restart
        // the animations.
        if(isShowing)
            return;
        isShowing = !isShowing;
        frame_bg.setVisibility(View.VISIBLE);
        //将fragment从最低部移动到0
        ObjectAnimator animator = ObjectAnimator.ofFloat(frame_fragment, "translationY", 0);
        animator.setDuration(animTime);
        animator.start();
        ObjectAnimator anim = ObjectAnimator.ofFloat(frame_bg, "alpha", 1);
        anim.setDuration(animTime);
        anim.start();
    }

    private void hideDialog(){
        // Closing reverses showDialog: the background is hidden at once and the panel slides down
        // by the height DisplayUtils.getHeight reports. An already closed panel is left as it is.
        if(!isShowing)
            return;
        isShowing = !isShowing;
        frame_bg.setVisibility(View.GONE);
        //将fragment从0移动到最低部
        ObjectAnimator animator = ObjectAnimator.ofFloat(frame_fragment, "translationY", DisplayUtils.getHeight(this));
        animator.setDuration(animTime);
        animator.start();
        ObjectAnimator anim = ObjectAnimator.ofFloat(frame_bg, "alpha", 0);
        anim.setDuration(animTime);
        anim.start();
    }

    private void setViewPagerHeigh() {
        // Sizes the pager to the space left in the scroll view under the tabs, for example 1600 -
        // 120 = 1480 px; the parameters are changed in place and requestLayout applies them.
        int height = my_scroll_view.getHeight() - mTabLayout.getHeight();
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        params.height = height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mViewPager.requestLayout();
    }

    private String unitName = "";
    /**
     * Set by the first initTabConfig call so the tab and page listeners are attached only once.
     */
    private boolean tabListenersAdded = false;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm posts the current select-all state with the second flag true; tapping select-all
        // flips the icon and posts the new state with the flag false. Both events carry the last
        // reported read type.
        if (R.id.btn_sure == id) {

            EventControler.getDefault().post(new PropertyNoticeDetailsRefreshFragmentDataEventBusBean(iv_all_pick.isSelected(), true, noticeTypeEnum));
        } else if (R.id.ll_all_pick == id) {
            iv_all_pick.setSelected(!iv_all_pick.isSelected());
            EventControler.getDefault().post(new PropertyNoticeDetailsRefreshFragmentDataEventBusBean(iv_all_pick.isSelected(), false, noticeTypeEnum));

        }else if(R.id.frame_bg == id){
            if(isShowing){
                hideDialog();
            }
        }

    }


    /**
     * A single dialog is created lazily and reused; it always shows the fixed loading text, and
     * the argument does not change it.
     */
    public void showLoadDataMes(String mes) {
        if (progress == null) {
            progress = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        progress.show();

    }

    public void hidenLoadDataMes() {

        // Does nothing when no dialog exists yet or it is already hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }


    @Override
    public void getNotifyDetailSuccess(PropertyDetailResponse response) {
        hidenLoadDataMes();
        // Title, date and body are filled first; the sections below are shown or hidden according
        // to what the response contains.
        text_commnication_title.setText(response.getData().getNotifyTitle());
        text_communicate_date.setText(response.getData().getSubDate());
        text_communicate_content.setText(response.getData().getNotifyContent());
        // With attachments, the strip is refilled from scratch; without any, the whole attachment
        // section is hidden.
        if (response.getData() != null && response.getData().getAttachmentList() != null && response.getData().getAttachmentList().size() > 0) {
            aDetailAdapter.clearData();
            ArrayList<String> attachmentList = response.getData().getAttachmentList();
            List<AttachList> attachLists = new ArrayList<>();
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachList attach = new AttachList();
                attach.setAttachLink(attachmentList.get(i));
                String[] imgType = {".jpg", ".gif", ".png", ".bmp"};
                String[] videoType = {".mp4", ".avi", ".mov", ".mpg", ".wmv"};
                // The type comes from the text after the last '.' of the link, compared
                // case-sensitively: "a/b.png" gives "2", "a/c.mp4" gives "3", "a/d.PDF" gives "1".
                // A link with no '.' leaves the type unset.
                String[] split = attachmentList.get(i).split("\\.");
                if (split.length > 1) {
                    if (Arrays.asList(imgType).contains("." + split[split.length - 1])) {
                        attach.setAttachType("2");
                    } else if (Arrays.asList(videoType).contains("." + split[split.length - 1])) {
                        attach.setAttachType("3");
                    } else {
                        attach.setAttachType("1");
                    }
                }
                // The link itself is used as the cover.
                attach.setAttachCover(attachmentList.get(i));
                attachLists.add(attach);
            }
            aDetailAdapter.addFileDatas(attachLists);
        } else {
            ll_attach.setVisibility(View.GONE);
        }
        // Only a link with non-blank text is shown, as a one-item list.
        if (response.getData() != null && response.getData().getNotifyLink() != null &&
                !TextUtils.isEmpty(response.getData().getNotifyLink().trim())) {
            ArrayList<String> links = new ArrayList<>();
            links.add(response.getData().getNotifyLink());
            mLinkAdapter.setData(links);
        }
        // The location becomes a single AddressInfo for the address list; without a location the
        // address section is hidden.
        if (response.getData() != null && response.getData().getLocationInfo() != null) {
            MessageDTO message = new MessageDTO();
            MessageDTO.AddressInfo addressInfo = message.new AddressInfo();
            ArrayList<MessageDTO.AddressInfo> addressInfos = new ArrayList<>();
            addressInfos.add(addressInfo);
            addressInfo.setAddress(response.getData().getLocationInfo().getAddress());
            addressInfo.setLatitude(response.getData().getLocationInfo().getLatitude());
            addressInfo.setLongitude(response.getData().getLocationInfo().getLongitude());
            addressInfo.setAddressUrl(response.getData().getLocationInfo().getAddressUrl());
            mAddressAdapter.setData(addressInfos);
        } else {
            llAddressGroup.setVisibility(View.GONE);
        }
        // Tabs are rebuilt last, with the recipient counts of this response.
        initTabConfig(response.getData().getStatisticalResultInfo());
    }

    @Override
    public void getNotifyDetailFail(String error, boolean noNetwork) {

        hidenLoadDataMes();
        BaseToastV.getInstance(this).showToastShort(error);
        // Without network the no-network state view shows. For other errors the no-data view shows
        // only if no attachments were loaded earlier, so content from a previous load stays
        // visible.
        if (noNetwork) {
            sv_detail.setNoNetWorkShow(true);
        } else {

            if (aDetailAdapter.getItemCount() == 0) {
                sv_detail.setNoDataShow(false);

            }
        }
    }

    /**
     * Cache path of the attachment last tapped; it is read by the permission callback, the
     * download dialog and downloadFail, and a new tap replaces it.
     */
    private String mLocalUrl;

    @Override
    public void onClickItem(final int position) {
        // The tapped item's name, type and link are read from the adapter's list at the clicked
        // position.
        final String attachName = ((AttachList) aDetailAdapter.getFileDatas().get(position)).getAttachName();
        attachType = ((AttachList) aDetailAdapter.getFileDatas().get(position)).getAttachType();
        final String attachLink = ((AttachList) aDetailAdapter.getFileDatas().get(position)).getAttachLink();
        // Local cache path is imageDir, then the part of releaseId after its last '-', then "_",
        // then the attachment name, or the link's text after its last '/' when no name is set.
        // With releaseId "ab-12" and name "f.pdf" this is
        // ".../jhAttach/12_f.pdf". With no '-', the whole id is used.
        mLocalUrl = imageDir + releaseId.substring(releaseId.lastIndexOf("-") + 1) + "_"
                + (TextUtils.isEmpty(attachName) ? attachLink.substring(attachLink.lastIndexOf("/") + 1) : attachName);
        // Images ("2") open in the image viewer straight from the link, with no caching; every
        // other type goes through the storage permission check and the local cache.
        if (attachType.equals("2")) {
            List<String> icons = new ArrayList<>();
            String link = attachLink;
            // Image links served by GetFile are turned into thumbnail requests sized 720x1280 dp
            // in pixels; at density 2 that appends "&width=1440&height=2560".
            if (link.contains("GetFile?fileURL")) {
                link = link + "&width=" + (dp2px(this, 720f)) + "&height=" + (dp2px(this, 1280f));
                link = link.replace("GetFile?fileURL", "GetImageThumbnail?imgURL");
            }
            icons.add(link);
            ImageShowActivity.startViewPic(this, icons, 0);
        } else {
            // Storage permissions are requested before the cache is touched; when they are denied
            // nothing happens.
            PermissionOptions mPermissionOptions = new PermissionOptions.Builder()
                    .setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE).build();
            JHPermission.getInstance(PropertyNotifyDetailActivity.this).request(mPermissionOptions, new PermissionListener() {
                @Override
                public void onGranted() {
                    File file = new File(mLocalUrl);
                    // A cached copy opens at once, in the video preview for type "3" and in the
                    // file preview otherwise; a missing copy first asks whether to download it.
                    if (file.exists()) {
                        if (attachType.equals("3")) {
                            VideoPreviewWebActivity.startActivity(PropertyNotifyDetailActivity.this, mLocalUrl);
                        } else {
                            startActivity(mLocalUrl);
                        }
                    } else {
                        showDownloadDialog(position);
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });



        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest value: at density 1.5, 720 dp gives
     * (int)(1080 + 0.5) = 1080.
     */
    private int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Confirming shows the download view and asks it to fetch the item's link into mLocalUrl; the
     * result comes back through downloadComplete or downloadFail.
     */
    private void showDownloadDialog(final int position) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setMessage("预览此文件需要下载，请确定是否下载");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                fl_upload.setVisibility(View.VISIBLE);
                AttachList attachList = (AttachList) aDetailAdapter.getFileDatas().get(position);
                fl_upload.preview(mLocalUrl, attachList.getAttachLink(), attachList.getAttachType());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void downloadComplete(String filePath) {
        // Opens the downloaded file with the same type choice used for a cached copy, based on
        // attachType from the tap that started the download.
        fl_upload.setVisibility(View.GONE);
        if (attachType.equals("3")) {
            VideoPreviewWebActivity.startActivity(this, filePath);
        } else {
            startActivity(filePath);
        }


    }

    @Override
    public void downloadFail() {
        // A partial file left at the cache path is deleted so the next tap does not take it for a
        // finished download.
        File file = new File(mLocalUrl);
        if (file.exists()) {
            file.delete();
        }
        fl_upload.setVisibility(View.GONE);
    }

    /**
     * Opens a path in FilePreviewWebActivity; this private overload takes a String and builds the
     * Intent for the standard startActivity.
     */
    private void startActivity(String filePath) {
        Intent intent = new Intent(this, FilePreviewWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }

    @Override
    public void refreshForNoData() {
        sv_detail.hideAllView();
        showLoadDataMes("");
        mPresenter.getReleaseDetail(null);
    }

    @Override
    public void refreshForNoNetWork() {
        sv_detail.hideAllView();
        showLoadDataMes("");
        mPresenter.getReleaseDetail(null);
    }


    /**
     * Adds the same horizontal inset to each attachment item, so two neighbours end up 2 x space
     * apart, 40 px for the 20 used here.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {

            this.space = space;

        }

        @Override

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;

            outRect.right = space;

        }

    }

    /**
     * Width in pixels of the default display, read from the window manager's metrics.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // 屏幕宽度
        return dm.widthPixels;
    }

    /**
     * Receives the selection state from a list fragment. It stores the read type for later events
     * and checks select-all only when every item is chosen; for example, 3 of 5 unchecks it, and
     * the label then shows 3 selected with the unit.
     */
    public void onEventMainThread(PropertyNoticeDetailsRefreshDataEventBusBean eventBusBean) {

        if (eventBusBean == null) {
            return;
        }
        noticeTypeEnum = eventBusBean.getReadType();

        if (eventBusBean.getSelectCount() == eventBusBean.getTotalCount()) {
            iv_all_pick.setSelected(true);
        } else {
            iv_all_pick.setSelected(false);
        }
        text_store_size.setText("已选中" + eventBusBean.getSelectCount() + unitName);
    }

    /**
     * Handles the area filter result. A first area of level "4" contributes its own code, and a
     * first area of level "3" contributes the codes of all level "4" entries in the current area
     * content. Other levels give an empty list, and no area at all sets the list to null. The
     * panel is then closed and the details reload with these codes.
     */
    public void onEventMainThread(FilterEventBusData event){
        locationId=new ArrayList<>();
        if (event.getSearchAreaList() != null && event.getSearchAreaList().size() > 0) {
            List<AreaInfoData> searchAreaList = event.getSearchAreaList();
            PropertyNotifyDetailPresenter presenter = new PropertyNotifyDetailPresenter(this);
            if (searchAreaList.get(0).getLevel().equals("4")) {
                locationId.add(searchAreaList.get(0).getCode());
            } else if (searchAreaList.get(0).getLevel().equals("3")) {
                List<AreaInfoData> content  =event.getCurrentAreaInfoMessage().getContent();
                for (AreaInfoData areaInfoData : content) {
                    if (areaInfoData.getLevel().equals("4")) {
                        locationId.add(areaInfoData.getCode());
                    }
                }
            }
            presenter.setLocationIds(locationId);
        } else {
            locationId=null;
        }
        hideDialog();
        showLoadDataMes("");
        mPresenter.getReleaseDetail(locationId);


    }
}
