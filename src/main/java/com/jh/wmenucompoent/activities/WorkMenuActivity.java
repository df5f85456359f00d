/*
 * Shows a work-report screen whose tabs are built only after a page-permission request returns.
 * onCreate binds the views, creates the presenter with businessType and the stored user id, shows
 * a loading dialog and sends the request. pagePermissionCallBack then has initFragments build
 * either one page or up to three and attach them to a pager whose swiping is turned off, so only
 * the radio group changes pages. A slide-in panel lets the user pick people through a
 * chat-platform component. The pick returns as an OnSelectUserGroupEvent, is joined into
 * comma-separated names and ids, and is handed to the fragment held in subordinateWorkFragment,
 * which refreshes when the user confirms.
 */
package com.jh.wmenucompoent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.chatPlatformInterface.constants.ChatPlatformConstants;
import com.jh.chatPlatformInterface.interfaces.IInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.AnimalUtils;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.templateinterface.event.OnSelectUserGroupEvent;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.adapter.WorkMenuPageAdapter;
import com.jh.wmenucompoent.event.WorkReportEvent;
import com.jh.wmenucompoent.fragments.SubordinateWorkFragment;
import com.jh.wmenucompoent.fragments.WorkContentFragment;
import com.jh.wmenucompoent.model.SelectPerson;
import com.jh.wmenucompoent.persenter.WorkMenuPersenter;
import com.jh.wmenucompoent.resp.PagePermissionResult;
import com.jh.wmenucompoent.util.CheckAPPUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.jh.wmenucompoent.view.IWorkMenuPermissonView;
import com.jh.wmenucompoent.views.NoScrollViewPager;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;
import java.util.List;

public class WorkMenuActivity extends JHBaseSkinFragmentActivity implements
        RadioGroup.OnCheckedChangeListener, IWorkMenuPermissonView, View.OnClickListener {

    private JHTitleBar titlebar;

    private FrameLayout flMenuGroup;
    /**
     * Static, so every instance and other classes share one value. onCreate overwrites it from the
     * intent, defaulting to 0, so the most recently created screen wins.
     */
    public static int businessType;
    private PbStateView placeHoder;
    private NoScrollViewPager noViewpager;
    private RadioGroup rgMenuGroup;
    private List<Fragment> mFragments;
    private WorkMenuPageAdapter mWorkMenuPageAdapter;
    private RadioButton rb_attention_subordinate, rb_work_mine, rb_work_subordinate;
    private WorkMenuPersenter mWorkMenupersenter;
    private ProgressDialog progressDialog;
    private String orgId;
    public View back_half_view;
    public LinearLayout store_choice_layout;
    private TextView choice_bottom_sure;
    private TextView choice_bottom_cancle;
    private TextView choice_person;
    /**
     * Assigned only in the permType 1 branch of initFragments when isChaAnKang is false. In every
     * other layout it stays null, and the selection and confirm paths skip it.
     */
    WorkContentFragment subordinateWorkFragment = null;

    /**
     * Screen size in pixels, filled by getSysNum in onCreate. width is the slide distance passed
     * to the half-view animations.
     */
    private int width = 0;
    private int height = 0;

    /**
     * 旧的APPID
     */
    private final static String CHAANKANG_APPID_OLD = "00000000-0000-0000-0000-000000000001";
    /**
     * 新的APPID
     */
    private final static String CHAANKANG_APPID_NEW = "00000000-0000-0000-0000-000000000002";

    /**
     * 启动界面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // Without a network only a toast appears and no activity starts. This overload adds no
        // extras, so onCreate reads businessType as 0 and orgId as null.
        if (NetStatus.hasNet(context)) {
            Intent intent = new Intent(context, WorkMenuActivity.class);
            context.startActivity(intent);
        } else {
            BaseToast.getInstance(context, context.getResources().getString(R.string.wm_net_no)).show();
        }
    }

    public static void startActivity(Context context, int businessType, String orgId) {
        if (NetStatus.hasNet(context)) {
            // The extras use the same keys that onCreate reads back with getIntExtra and
            // getStringExtra.
            Intent intent = new Intent(context, WorkMenuActivity.class);
            intent.putExtra("businessType", businessType);
            intent.putExtra("orgId", orgId);
            context.startActivity(intent);
        } else {
            BaseToast.getInstance(context, context.getResources().getString(R.string.wm_net_no)).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Registration lets the two onEventMainThread methods receive events. onDestroy undoes it.
        EventControler.getDefault().register(this);
        setContentView(R.layout.activity_work_menu);
        // Must run before showHalfView or hiddenHalfView, because width is their travel distance.
        // It casts the context to Activity, which holds here because this is passed.
        getSysNum(this);
        businessType = getIntent().getIntExtra("businessType", 0);
        orgId = getIntent().getStringExtra("orgId");
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        titlebar.setTitleText(getResources().getString(R.string.wm_work_menu_title));
        titlebar.setRightImg(R.drawable.ic_workmenu_manager_screening, false);
        flMenuGroup = (FrameLayout) findViewById(R.id.fl_menu_group);
        back_half_view = (View) findViewById(R.id.back_half_view);
        store_choice_layout = (LinearLayout) findViewById(R.id.store_choice_layout);
        choice_bottom_sure = (TextView) findViewById(R.id.choice_bottom_sure);
        choice_bottom_cancle = (TextView) findViewById(R.id.choice_bottom_cancle);
        choice_person = (TextView) findViewById(R.id.choice_person);
        noViewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        noViewpager.setNoScroll(true);
        rgMenuGroup = (RadioGroup) findViewById(R.id.rg_menu_group);
        rb_attention_subordinate = (RadioButton) findViewById(R.id.rb_attention_subordinate);
        rb_work_mine = (RadioButton) findViewById(R.id.rb_work_mine);
        rb_work_subordinate = (RadioButton) findViewById(R.id.rb_work_subordinate);
        placeHoder = (PbStateView) findViewById(R.id.stateview);
        placeHoder.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DisplayUtils.dip2px(this, 175), DisplayUtils.dip2px(this, 215));
        placeHoder.setPlaceHint(R.string.wm_non_data);
        mFragments = new ArrayList<>();
        progressDialog = ProgressDialogUtils.getDialog(this, getString(R.string.wm_loading));
        // businessType has to be read from the intent before this line, because the presenter
        // takes its value at construction.
        mWorkMenupersenter = new WorkMenuPersenter(this, businessType);
        mWorkMenupersenter.setmUserId(SharedPWorkMenuUtils.getInstance().get("USERID"));
        initListener();
        // The dialog stays up until hideProgress runs. That happens on failure or when the result
        // code is "0".
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // No fragments or adapter exist until the result arrives through pagePermissionCallBack or
        // onWorkMenuPerFail.
        mWorkMenupersenter.requestPagePermission(this, orgId);
        applySkin();
    }

    private void initFragments(int permType) {

        // Pages are added in the order that onCheckedChanged uses: index 0 mine, 1 subordinate, 2
        // attention. For example, with businessType 0 outside the isChaAnKang apps there are three
        // pages. With businessType 1 there are two, and the attention button is hidden so no radio
        // points at a missing index.
        if (permType == 1) {//permType为1时显示页签（我的 下级 关注）
            if (isChaAnKang()) {//指定应用下【下级】名称为【管理】，并且有一个【我的】页签
                rb_work_subordinate.setText("管理");
                rb_work_mine.setText("我的");
                // With at most three pages, a limit of 2 keeps every page alive at once. A limit
                // of 1 keeps only the neighbours of the current page.
                noViewpager.setOffscreenPageLimit(1);
                Fragment subordinateWorkFragment1 = WorkContentFragment.getInstance("0", businessType, orgId);
                mFragments.add(subordinateWorkFragment1);//初始化我的工作报告某页签页面
                // In this branch index 1 is a SubordinateWorkFragment rather than a
                // WorkContentFragment, so subordinateWorkFragment stays null.
                mFragments.add(SubordinateWorkFragment.getInstance(orgId));// 初始化下级页面
                if (businessType != 1) {// 初始化 "关注"下级 页面
                    Fragment attentionSubordinateWorkFragment = WorkContentFragment.getInstance("2", businessType, orgId);        // 初始化 "关注"下级 页面
                    mFragments.add(attentionSubordinateWorkFragment);
                    rb_attention_subordinate.setVisibility(View.VISIBLE);
                } else {
                    rb_attention_subordinate.setVisibility(View.GONE);
                }
            } else {
                noViewpager.setOffscreenPageLimit(2);
                Fragment subordinateWorkFragment1 = WorkContentFragment.getInstance("0", businessType, orgId);
                subordinateWorkFragment = WorkContentFragment.getInstance("1", businessType, orgId);
                Fragment attentionSubordinateWorkFragment = WorkContentFragment.getInstance("2", businessType, orgId);        // 初始化 "关注"下级 页面
                mFragments.add(subordinateWorkFragment1);//初始化我的工作报告某页签页面
                mFragments.add(subordinateWorkFragment);// 初始化下级页面
                if (businessType != 1) {// 初始化 "关注"下级 页面
                    mFragments.add(attentionSubordinateWorkFragment);
                    rb_attention_subordinate.setVisibility(View.VISIBLE);
                } else {
                    rb_attention_subordinate.setVisibility(View.GONE);
                }
            }
        } else if (permType == 2) {//permType为2时只显示页签（我的）
            Fragment workContentFragment = WorkContentFragment.getInstance("0", businessType, orgId);
            mFragments.add(workContentFragment);
        }
        // mFragments is appended to and never cleared. The adapter receives the list as it stands
        // after the branch above.
        mWorkMenuPageAdapter = new WorkMenuPageAdapter(getSupportFragmentManager(), mFragments);
        noViewpager.setAdapter(mWorkMenuPageAdapter);

    }

    private void initListener() {
        rgMenuGroup.setOnCheckedChangeListener(this);
        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        back_half_view.setOnClickListener(this);
        choice_person.setOnClickListener(this);
        choice_bottom_sure.setOnClickListener(this);
        choice_bottom_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes the four views registered in initListener by id. Every branch except
        // choice_person closes the slide-in panel.
        if (v.getId() == R.id.back_half_view) {
            hiddenHalfView();
        } else if (v.getId() == R.id.choice_person) {
            // Looks up the chat-platform implementation of IInterface. It is null when that
            // component is not part of the app, and then only a toast shows. The chosen users come
            // back later as an OnSelectUserGroupEvent.
            IInterface imple = (IInterface) ImplerControl.getInstance().getImpl(
                    ChatPlatformConstants.ChatPlatform_COMPONENT_NAME,
                    "IInterface", null);
            String orgid = AppCommonParamUtils.getOrgId();
            if (imple != null) {
                imple.openUserGroupSelect(this, orgid, AppSystem.getInstance().getAppId(), "", ContextDTO.getCurrentUserId());
            } else {
                BaseToastV.getInstance(WorkMenuActivity.this).showToastShort("未集成相关功能！");
            }
        } else if (v.getId() == R.id.choice_bottom_sure) {
            // Confirm makes the fragment reload with whatever selection onEventMainThread last
            // passed it. The null check covers layouts where that fragment was never created.
            if (subordinateWorkFragment != null) {
                subordinateWorkFragment.frushView();
            }
            hiddenHalfView();
        } else if (v.getId() == R.id.choice_bottom_cancle) {
            hiddenHalfView();
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio to a fixed pager index. The right title-bar image is shown only on the
        // subordinate tab, and only when CheckAPPUtils.IsChaAnKang() returns false. The other tabs
        // hide it again.
        if (checkedId == R.id.rb_work_mine) {
            noViewpager.setCurrentItem(0);
            titlebar.getRightImg().setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_work_subordinate) {
            noViewpager.setCurrentItem(1);
            if (!CheckAPPUtils.IsChaAnKang()) {//非指定应用时显示右上角的筛选人图标
                titlebar.getRightImg().setVisibility(View.VISIBLE);
            }
        } else if (checkedId == R.id.rb_attention_subordinate) {
            noViewpager.setCurrentItem(2);
            titlebar.getRightImg().setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(WorkReportEvent event) {
        // Casts the current page to WorkContentFragment and forwards the event fields in order to
        // refreshItemContent.
        WorkContentFragment fragment = (WorkContentFragment) mFragments.get(noViewpager.getCurrentItem());
        fragment.refreshItemContent(
                event.getGroupIndex(), event.getItemIndex(), event.getContent(),
                event.getmClientId(), event.getmClientNick(),event.getmContactsId(),event.getmContactsNick(),event.getOperate()
                );
    }


    @Override
    public void onWorkMenuPerFail(String message) {
        // A failed request puts the state view into setNoDataShow(false) and closes the loading
        // dialog. No fragments are built.
        placeHoder.setNoDataShow(false);
        hideProgress();
    }

    @Override
    public void pagePermissionCallBack(PagePermissionResult pagePermissionResult) {
        // The result code is compared as a string. "0" shows the state view. "1" shows the tab bar
        // and builds the multi-page layout. "2" hides the tab bar and builds the single page. Any
        // other value changes nothing.
        if (pagePermissionResult.getSuccess().equals("0")) {
            hideProgress();
            placeHoder.setNoDataShow(false);
        } else if (pagePermissionResult.getSuccess().equals("1")) {
            flMenuGroup.setVisibility(View.VISIBLE);
            initFragments(1);
        } else if (pagePermissionResult.getSuccess().equals("2")) {
            flMenuGroup.setVisibility(View.GONE);
            initFragments(2);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so its window does not outlive the
        // activity. Event unregistration follows the base-class teardown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    /**
     * hide keeps the dialog object for reuse. Only onDestroy dismisses it.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    public void showHalfView() {
        // The panel is made visible first, then AnimalUtils receives the panel, the dimming view,
        // 300 and the screen width.
        store_choice_layout.setVisibility(View.VISIBLE);
        AnimalUtils.showTranslationAnimal(store_choice_layout, back_half_view, 300, width);
    }

    public void hiddenHalfView() {
        // Mirrors showHalfView with the same arguments, and hides the panel before the animation
        // call.
        store_choice_layout.setVisibility(View.GONE);
        AnimalUtils.hiddenTranslationAnima(store_choice_layout, back_half_view, 300, width);
    }

    public void getSysNum(Context mContext) {
        // Reads the default display's metrics into width and height. height is stored but only
        // width is used in the code shown.
        final DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    public void onEventMainThread(OnSelectUserGroupEvent event) {
        SelectPerson selectPerson = null;
        // The event is serialised to JSON and parsed back as SelectPerson, so fields carry over
        // only where their JSON names match. A parse failure leaves selectPerson null, and the
        // event is ignored.
        String content = GsonUtil.format(event);
        try {
            selectPerson = GsonUtils.fromJson(content, SelectPerson.class);
        } catch (Exception e) {
        }
        if (selectPerson != null) {
            List<String> userNames = selectPerson.getSelectUserNameList();
            List<String> userIds = selectPerson.getSelectUserIdList();
            StringBuffer names = new StringBuffer("");
            // Joins names with commas and no spaces, for example ["A","B"] becomes "A,B". A null
            // or empty list gives "", which clears the label.
            if (userNames != null && userNames.size() > 0) {
                for (int i = 0; i < userNames.size(); i++) {
                    if (i > 0) {
                        names.append(",");
                    }
                    names.append(userNames.get(i));
                }
            }
            choice_person.setText(names.toString());
            selectPerson.setUserNames(names.toString());
            StringBuffer ids = new StringBuffer("");
            // Ids are joined the same way, for example ["1","2","3"] becomes "1,2,3". Names and
            // ids are joined separately, so the order matches only if the two source lists match.
            if (userIds != null && userIds.size() > 0) {
                for (int i = 0; i < userIds.size(); i++) {
                    if (i > 0) {
                        ids.append(",");
                    }
                    ids.append(userIds.get(i));
                }
            }
            selectPerson.setUserIds(ids.toString());
            // Without the multi-page fragment the label still updates, but the selection is not
            // used anywhere.
            if (subordinateWorkFragment != null) {
                subordinateWorkFragment.setSelectPerson(selectPerson);
            }
        }
    }

    private boolean isChaAnKang() {
        // True only when the current app id equals one of the two constants above. This choice
        // decides the tab labels and page types in initFragments.
        String currentAppId = AppSystem.getInstance().getAppId();
        if ((CHAANKANG_APPID_OLD.equals(currentAppId)
                || CHAANKANG_APPID_NEW.equals(currentAppId))) {
            return true;
        }
        return false;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The null check covers any applySkin call from the base class before onCreate has bound
        // the title bar. At the end of onCreate the bar is already set.
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
    }
}
