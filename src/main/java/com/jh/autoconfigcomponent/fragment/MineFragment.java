/*
 * Shows a scrolling page built from template views: it chooses between cached JSON in
 * SharedPreferencesUtil and presenter requests, depending on login state and network. The
 * presenter is created in initViews and gets `this` through CustomFactory. The ITemplateGenreView
 * callbacks then hand back views, and generateViewCallback swaps them into llRoot. That method
 * rescans the children for the ExamineBacklogView, MineInfoViewNew and MineManageView references
 * that the scroll listener, the click handler and the guide overlay all rely on. Two pinned bars,
 * xuanfu_xiding and cosWorkBench, copy in-list headers once they scroll under the title. The
 * cached "user_info" JSON is shared state that many methods re-read and rewrite.
 */
package com.jh.autoconfigcomponent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachResponse;
import com.jh.autoconfigcomponent.bean.ShowSwitchEvent;
import com.jh.autoconfigcomponent.bean.TaskExtendEvent;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.dialog.QualityOrNotDialog;
import com.jh.autoconfigcomponent.event.LoadCompleteEvent;
import com.jh.autoconfigcomponent.event.RefreshWithNoNetEvent;
import com.jh.autoconfigcomponent.event.TabLayoutCompleteEvent;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckResultRequest;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckResultResponse;
import com.jh.autoconfigcomponent.interfaces.APresenter;
import com.jh.autoconfigcomponent.network.responsebody.DialogShowBean;
import com.jh.autoconfigcomponent.network.responsebody.RefreshBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.presenter.TemplatePresenter;
import com.jh.autoconfigcomponent.tempfactory.CustomFactory;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.view.ITemplateGenreView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.ExamineBacklogView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineInfoView;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineInfoViewNew;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineManageView;
import com.jh.autoconfigcomponent.viewcontainer.db.TableDataDbHelper;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.HaveNewCreateFamilyEvent;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;
import com.jh.net.NetworkUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.templateinterface.event.OnPagerGoBackEvent;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseCollectFragment implements ITemplateGenreView, View.OnClickListener {

    /**
     * Created in initViews; every data load, refresh and level request goes through it, so methods
     * that run before initViews would find it null.
     */
    private APresenter mPresenter;
    /**
     * Kept across view re-creations so onCreateView inflates and wires the layout only once per
     * fragment instance.
     */
    private View rootView;
    private LinearLayout llRoot;
    private NestedScrollView mScrollView;
    private TwinklingRefreshLayout mRefresh;
    private FrameLayout flPlaceHolder;
    private TextView tvRefresh;
    /**
     * Ten density-independent pixels in physical pixels, used as a tolerance in the scroll
     * thresholds; at density 3.0, 3.0 * 10 + 0.5 = 30.5, truncated to 30.
     */
    private int tenDp;
    private boolean on = false;
    private ProgressDialog progressDialog;
    //上次点击的角色
    private RoleBean lastRoleBean;
    private TextView tv_examine_proceed, tv_examine_proceed_num, tv_examine_success;
    /**
     * Pinned copy of the examine tab header; the scroll listener shows it only while the in-list
     * ExamineBacklogView sits under the title bar.
     */
    private LinearLayout xuanfu_xiding;
    private ScrollView svPh;
    private RelativeLayout rl_examine_proceed, rl_examine_success, rlTitle;
    /**
     * Set by the child rescans in onViewCreated and generateViewCallback, and left null when the
     * current layout has no such child; many handlers dereference it directly.
     */
    ExamineBacklogView examineBacklogView;
    MineInfoViewNew mineInfoViewNew;
    MineManageView mineManageView;
    /**
     * Window-coordinate buffers for getLocationInWindow, reallocated on every scroll event;
     * generateViewCallback nulls location.
     */
    int[] location;
    int[] titleLocation;
    private TabLayout tabHomeWorkBeachList;
    /**
     * Pinned workbench tab bar outside the scroll view, mirroring the TabLayout inside
     * MineInfoViewNew.
     */
    private ConstraintLayout cosWorkBench;
    private int mScreenHeight;
    private TextView tvWorkStationReminder;
    private ImageView imgSettingWorkBeach;
    /**
     * Makes the first onHiddenChanged call skip page collection, since onResume already records
     * the first showing.
     */
    private boolean isFristInto = true;
    private ISelectStoreCallback iSelectStoreCallback;

    /**
     * Most recent parsed user info; the scroll listener, pageRefreshMethod, LoadCompleteEvent and
     * TabLayoutCompleteEvent overwrite it, and generateViewCallback reads its workbench info.
     */
    private UserInfoBean mUserInfo;
    public static int TAB_LAYOUT_SCROLL_Y;
    public static int TAB_LAYOUT_SCROLL_X;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; the onEventMainThread handlers below
        // receive their events through this registration.
        EventControler.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the reused root is detached from its old container
        // before being returned; otherwise the framework throws IllegalStateException when adding
        // it again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with a null parent, so the root's layout params are not resolved against
            // the container and the view is not attached here.
            rootView = inflater.inflate(R.layout.activity_template_container, null);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        try {
            // Full display height in pixels, compared with the task view height to decide whether
            // the examine header may be pinned.
            mScreenHeight = getScreenHeight(getContext());
            rl_examine_proceed = rootView.findViewById(R.id.rl_examine_proceed);
            rl_examine_success = rootView.findViewById(R.id.rl_examine_success);
            tv_examine_proceed_num = rootView.findViewById(R.id.tv_examine_proceed_num);
            tv_examine_proceed = rootView.findViewById(R.id.tv_examine_proceed);
            tv_examine_success = rootView.findViewById(R.id.tv_examine_success);
            rlTitle = rootView.findViewById(R.id.rl_top);
            rl_examine_proceed.setOnClickListener(this);
            rl_examine_success.setOnClickListener(this);

            //工作台
            cosWorkBench = rootView.findViewById(R.id.cos_work_bench);
            tabHomeWorkBeachList = rootView.findViewById(R.id.tab_home_work_beach_list);
            tvWorkStationReminder = rootView.findViewById(R.id.tv_work_station_reminder);
            imgSettingWorkBeach = rootView.findViewById(R.id.img_setting_work_beach);
            // Scales the reminder text to the app font-size setting before the icon is resized
            // next to it.
            AppSetFontSizeUtils.fontSizeSetting(tvWorkStationReminder);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.work_beach_item_setting, null);
            if (drawable != null) {
                // The settings icon is sized to its intrinsic width plus 12 dp and its intrinsic
                // height; with a 48 px drawable at density 3.0 that is 48 + 36 = 84 px wide.
                AppSetFontSizeUtils.imageSizeSetting(
                        drawable.getIntrinsicWidth() + DensityUtil.dp2px(getContext(), 12),
                        drawable.getIntrinsicHeight(),
                        imgSettingWorkBeach);
            }
            // Both clicks route to onClick; the tab strip click is deliberately a no-op there.
            tabHomeWorkBeachList.setOnClickListener(this);
            imgSettingWorkBeach.setOnClickListener(this);

            xuanfu_xiding = rootView.findViewById(R.id.xuanfu_xiding);
            svPh = rootView.findViewById(R.id.sv_ph);
            llRoot = rootView.findViewById(R.id.ll_root);
            mRefresh = rootView.findViewById(R.id.mRefresh);
            mScrollView = rootView.findViewById(R.id.scrollview);
            flPlaceHolder = rootView.findViewById(R.id.fl_placehoder);
            tvRefresh = rootView.findViewById(R.id.tv_refresh);
            // Underlines the retry text shown in the empty-data placeholder.
            tvRefresh.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvRefresh.setOnClickListener(this);
            tenDp = (int) (getContext().getResources().getDisplayMetrics().density * 10 + 0.5f);

            // Pull-to-refresh is enabled only for a logged-in user; the login callback flips it
            // again when the session changes.
            if (ILoginService.getIntance().isUserLogin()) {
                if (mRefresh != null) {
                    mRefresh.setEnableRefresh(true);
                }
            } else {
                if (mRefresh != null) {
                    mRefresh.setEnableRefresh(false);
                }
            }
            if (mRefresh != null) {
                mRefresh.setEnableLoadmore(false);  //<--- 让加载更多失效
            }

            //初始化  progressDialog
            progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中");
            // The factory receives this fragment as its ITemplateGenreView and rlTitle as the
            // title container; the presenter is built on it with the flag true.
            mPresenter = new TemplatePresenter(new CustomFactory(getContext(), this, rlTitle), true);

            //刷新监听
            if (mRefresh != null) {
                // A pull gesture runs the same path as the placeholder retry link; load-more was
                // disabled just above, so its callback stays empty.
                mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        pageRefreshMethod();
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    }
                });
            }

            //数据初始化
            String sectionGetJson = SharedPreferencesUtil.getInstance().getString("section_get");
            String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
            //是否登录过
            if (ILoginService.getIntance().isUserLogin()) {

                // The department lookup uses the selected store's orgId when a store and its orgId
                // exist, and otherwise the "orgId" entry in the appId.xml asset.
                IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
                if (iAutoConfigTempInterface != null) {
                    StoreBaseInfo storeBaseInfo = getStoreInfo();

                    if(storeBaseInfo==null){
                        iAutoConfigTempInterface.getDepartmentsByUserIdOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
                    }
                    else{
                        iAutoConfigTempInterface.getDepartmentsByUserIdOrgId(storeBaseInfo.getOrgId()==null?AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"):storeBaseInfo.getOrgId());

                    }
                }

                //查看网络是否已经链接
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    BaseToastV.getInstance(getContext()).showToastShort("网络尚未链接,请稍后再试");
                }
                //判断缓存是否有数据
                if (TextUtils.isEmpty(sectionGetJson) || TextUtils.isEmpty(userInfo)) {
                    //无缓存
                    if (ILoginService.getIntance().isUserLogin()) {
                        mPresenter.requestMergeRoleFormWork();
                    }

                } else {
                    //解析缓存
                    ResponseSectionGet mResponseSectionGet = new Gson().fromJson(sectionGetJson, ResponseSectionGet.class);
                    // Parsed into a local variable, so this cache path leaves the mUserInfo field
                    // unchanged.
                    UserInfoBean mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.class);

                    //缓存里面的所有角色和默认选项
                    mUserInfo.setSelectWorkBeachPostion(0);
                    SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                    SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));

                    // The first role flagged as selected becomes lastRoleBean; if none is flagged,
                    // lastRoleBean keeps its previous value.
                    if (mUserInfo.getmRoleBean() != null && mUserInfo.getmRoleBean().size() > 0) {
                        for (int i = 0; i < mUserInfo.getmRoleBean().size(); i++) {
                            if (mUserInfo.getmRoleBean().get(i).isSelect()) {
                                lastRoleBean = mUserInfo.getmRoleBean().get(i);
                                break;
                            }
                        }
                    }

                    if (mResponseSectionGet != null) {
                        if (mResponseSectionGet.getFormWorkSectionList() != null) {
                            // With cached sections, the skeleton is hidden. The
                            // "work_bench_version_first" flag, true by default, forces one network
                            // load and is then cleared. After that, an offline device renders the
                            // cache and an online one shows the dialog and reloads.
                            if (mResponseSectionGet.getFormWorkSectionList().size() > 0) {
                                svPh.setVisibility(View.GONE);
                                //数据初始化
                                if (SharedPreferencesUtil.getInstance().getBoolean("work_bench_version_first", true)) {
                                    mPresenter.requestMergeRoleFormWork();
                                    SharedPreferencesUtil.getInstance().putBoolean("work_bench_version_first", false);
                                } else {
                                    if (!NetworkUtils.isNetworkAvailable(getContext())) {
                                        //渲染
                                        mPresenter.nativeFormWork(mResponseSectionGet.getFormWorkSectionList(), mUserInfo);
                                    } else {
                                        progressDialog.show();
                                        mPresenter.requestMergeRoleFormWork();
                                    }
                                }
                            } else {
                                // An empty list, a null list or an unparsable cache all fall back
                                // to a dialog-backed network load; the repeated login check is
                                // already true on this branch.
                                if (ILoginService.getIntance().isUserLogin()) {
                                    progressDialog.show();
                                    mPresenter.requestMergeRoleFormWork();
                                }
                            }
                        } else {
                            if (ILoginService.getIntance().isUserLogin()) {
                                progressDialog.show();
                                mPresenter.requestMergeRoleFormWork();
                            }
                        }
                    } else {
                        if (ILoginService.getIntance().isUserLogin()) {
                            progressDialog.show();
                            mPresenter.requestMergeRoleFormWork();
                        }
                    }
                }
            } else {
                //访客模式
                if (!TextUtils.isEmpty(sectionGetJson)) {
                    //有本地缓存
                    ResponseSectionGet mResponseSectionGet = new Gson().fromJson(sectionGetJson, ResponseSectionGet.class);
                    mPresenter.nativeFormWork(mResponseSectionGet.getFormWorkSectionList(), null);
                } else {
                    mPresenter.requestVisitorFormWork();
                }

            }

            // Registered after the initial load so later login and logout events rebuild the page.
            initLoginListener();
            // Runs on every first inflation, logged in or not.
            TableDataDbHelper.getInstance().clearExamineDate();
        } catch (Exception e) {
            // Any exception aborts the rest of initialisation silently, which can leave the
            // presenter, dialog or listeners unset for the handlers below.
            e.printStackTrace();
        }


    }


    /**
     * 获取当前门店信息
     * orgId
     * storeID
     * storeName
     *
     * @return
     */
    public StoreBaseInfo getStoreInfo() {

        // The store callback is looked up lazily and cached once found; the method returns null
        // when no implementation is registered or it reports no store.
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);

        }
        if (iSelectStoreCallback != null) {
            StoreBaseInfo storeBaseInfo = iSelectStoreCallback.getStoreInfo();
            if (storeBaseInfo != null) {
                return storeBaseInfo;
            }
        }
        return null;
    }

    /**
     * 刷新
     */
    private void pageRefreshMethod() {
        // The logged-in path first lets each examine view cache its tasks. Offline, it posts
        // RefreshWithNoNetEvent and stops the spinner itself. Online, the spinner is stopped later
        // by generateViewCallback.
        on = false;
        if (ILoginService.getIntance().isUserLogin()) {
            cacheNonExamineTask();

            if (!NetStatus.hasNet(getContext())) {
                JHToastUtils.showShortToast("网络尚未链接，请稍后再试");

                EventControler.getDefault().post(new RefreshWithNoNetEvent());// 无网刷新逻辑事件
                mRefresh.finishRefreshing();
            } else {
                //获取当前存储的app模板数据

                String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
                // Before reloading, the cached user info is rewritten with tab position 0 under
                // both keys, the same reset initViews performs.
                if (!TextUtils.isEmpty(userInfo)) {
                    mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.class);
                    if (mUserInfo != null) {
                        mUserInfo.setSelectWorkBeachPostion(0);
                        SharedPreferencesUtil.getInstance().putString("user_info", new Gson().toJson(mUserInfo));
                        SharedPreferencesUtil.getInstance().putString("user_info" + ILoginService.getIntance().getLoginUserId(), new Gson().toJson(mUserInfo));

                    }
                }

                mPresenter.requestMergeRoleFormWork();
            }
        } else {
            // A visitor who pulls gets refresh disabled for later pulls, then the visitor layout
            // is requested.
            if (mRefresh != null) {
                mRefresh.setEnableRefresh(false);
            }
            mPresenter.requestVisitorFormWork();
        }
    }

    /**
     * 加载本地缓存数据
     */
    private void loadCacheData() {
        // Renders cached data without any network call or progress dialog; a logged-in user needs
        // both cache strings and a non-empty section list, and a visitor needs only the section
        // cache.
        try {
            String sectionGetJson = SharedPreferencesUtil.getInstance().getString("section_get");
            String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
            //是否登录过
            if (ILoginService.getIntance().isUserLogin()) {
                //判断缓存是否有数据
                if (!TextUtils.isEmpty(sectionGetJson) && !TextUtils.isEmpty(userInfo)) {
                    ResponseSectionGet mResponseSectionGet = new Gson().fromJson(sectionGetJson, ResponseSectionGet.class);
                    UserInfoBean mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.class);
                    //缓存里面的所有角色和默认选项
                    if (mUserInfo.getmRoleBean() != null && mUserInfo.getmRoleBean().size() > 0) {
                        for (int i = 0; i < mUserInfo.getmRoleBean().size(); i++) {
                            if (mUserInfo.getmRoleBean().get(i).isSelect()) {
                                lastRoleBean = mUserInfo.getmRoleBean().get(i);
                                break;
                            }
                        }
                    }
                    if (mResponseSectionGet != null) {
                        //渲染缓存数据
                        if (mResponseSectionGet.getFormWorkSectionList() != null && mResponseSectionGet.getFormWorkSectionList().size() > 0) {
                            mPresenter.nativeFormWork(mResponseSectionGet.getFormWorkSectionList(), mUserInfo);
                        }
                    }
                }
            } else {
                //访客模式
                if (!TextUtils.isEmpty(sectionGetJson)) {
                    //有本地缓存
                    ResponseSectionGet mResponseSectionGet = new Gson().fromJson(sectionGetJson, ResponseSectionGet.class);
                    mPresenter.nativeFormWork(mResponseSectionGet.getFormWorkSectionList(), null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 缓存子模板数据
     */
    private void cacheNonExamineTask() {
        // Each ExamineBacklogView child in llRoot is asked to cache its own tasks; other children
        // are ignored.
        try {

            if (llRoot != null) {

                for (int i = 0; i < llRoot.getChildCount(); i++) {
                    View child = llRoot.getChildAt(i);
                    if (child instanceof ExamineBacklogView) {
                        ExamineBacklogView examine = ((ExamineBacklogView) child);
                        examine.cacheNonExamineTask();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            //签到请求

            if (ILoginService.getIntance().isUserLogin()) {
                // An empty "sign_info" cache triggers a sign-level request; otherwise the cached
                // value goes through showVIPRemindDialog, which may clear its level-up flag.
                String s = SharedPreferencesUtil.getInstance().getString("sign_info");
                if (TextUtils.isEmpty(s)) {
                    mPresenter.requestSignLevel();
                } else {
                    showVIPRemindDialog(s);
                }
            }
            // Records the page-open click once per view creation, separately from the
            // onload/unload pairs sent on resume and pause.
            collectPageData("clk_btn_wode");

            if (llRoot != null) {

                // When several children match, the loop keeps the last ExamineBacklogView in the
                // list.
                for (int i = 0; i < llRoot.getChildCount(); i++) {
                    View child = llRoot.getChildAt(i);
                    if (child instanceof ExamineBacklogView) {
                        examineBacklogView = ((ExamineBacklogView) child);
                    }else if (view instanceof MineInfoViewNew) {

                    }
                }

            }

            if (examineBacklogView != null) {
                if (examineBacklogView.getmTaskView().getmExamineProgressdFragment().getRltaskload() != null) {
                    // Tapping the task-load area scrolls so the examine view's top sits at the top
                    // of the scroll view.
                    examineBacklogView.getmTaskView().getmExamineProgressdFragment().getRltaskload().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mScrollView.scrollTo(0, examineBacklogView.getTop());
                        }
                    });
                }
            }


            // View.setOnScrollChangeListener exists from API 23, so the listener is registered on
            // API 23 and above.
            if (Build.VERSION.SDK_INT >= 23) {
                if (mScrollView!=null){
                    mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View view, int i, int Y, int i2, int i3) {
                            try {

                                // Fresh buffers each event; getLocationInWindow fills index 1 with
                                // the view's Y in window pixels.
                                location = new int[2];
                                titleLocation = new int[2];

                                if (examineBacklogView != null) {

                                    //一部分在可视范围内
                                    if (examineBacklogView.getVisibility() == View.VISIBLE) {
                                        examineBacklogView.getLocationInWindow(location);
                                        // Pinning needs three checks. The examine view must reach
                                        // the header line (bar height + title height − tenDp), the
                                        // task view must be at least a screen tall, and the view
                                        // must not have scrolled past by its full height. With 100
                                        // + 150 − 30 = 220 and a 2400 px task view, Y must lie in
                                        // −2180..220.
                                        boolean reachedHeaderLine = (location[1] <= (examineBacklogView.getmTaskView().getLlBg().getHeight() + rlTitle.getMeasuredHeight() - tenDp)) ? true : false;
                                        boolean taskViewFillsScreen = examineBacklogView.getmTaskView().getMeasuredHeight() >= mScreenHeight ? true : false;
                                        boolean withinTaskViewHeight = location[1] >= (examineBacklogView.getmTaskView().getLlBg().getHeight() + rlTitle.getMeasuredHeight() - tenDp - examineBacklogView.getmTaskView().getMeasuredHeight()) ? true : false;
                                        if (reachedHeaderLine && taskViewFillsScreen && withinTaskViewHeight) {
                                            xuanfu_xiding.setVisibility(View.VISIBLE);
                                            xuanfu_xiding.setBackgroundResource(R.drawable.task_bg_hui_switch);
                                            // Syncs the pinned tabs' count and highlight with the
                                            // task view; showtype can hide the bar again when the
                                            // count is zero.
                                            showtype();

                                        } else {
                                            xuanfu_xiding.setVisibility(View.GONE);
                                            xuanfu_xiding.setBackgroundColor(Color.parseColor("#F0F0F0"));
                                        }
                                    }
                                } else {
                                    // Without an examine view the pinned bar is always hidden.
                                    xuanfu_xiding.setVisibility(View.GONE);
                                    xuanfu_xiding.setBackgroundColor(Color.parseColor("#F0F0F0"));
                                }

                                if (mineInfoViewNew != null) {
                                    if (mineInfoViewNew.getVisibility() == View.VISIBLE) {
                                        mineInfoViewNew.getLocationInWindow(titleLocation);

                                        TabLayout tabLayout = mineInfoViewNew.findViewById(R.id.tab_home_work_beach_list);
                                        int[] currentTab = new int[2];
                                        tabLayout.getLocationInWindow(currentTab);

                                        // Re-reads and re-parses the cached user info on every
                                        // scroll event, so the pinned workbench reflects the
                                        // latest saved tab position.
                                        String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
                                        mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.class);

                                        boolean bWorkBeach = false;
                                        if (mUserInfo.getWorkBeachInfo() != null) {
                                            // The workbench bar pins when the in-list tab strip's
                                            // Y is at or above 50 sp + status bar − tenDp while
                                            // the page is scrolled (Y > 0); for example 150 + 75 −
                                            // 30 = 195 px.
                                            bWorkBeach = currentTab[1] <= DeviceUtils.getSp(getContext(), 50) + getStatusBarHeight() - tenDp && Y > 0 ? true : false;
                                            if (bWorkBeach) {
                                                if (cosWorkBench.getVisibility() == View.VISIBLE) {
                                                    // Once the bar is shown, further scroll events
                                                    // return here, which also skips the title colour
                                                    // update below.
                                                    return;
                                                }
                                                cosWorkBench.setVisibility(View.VISIBLE);
                                                // The mirror listener is removed before scrollTo
                                                // copies the in-list offset, so that programmatic
                                                // scroll is not pushed back into the in-list strip.
                                                tabHomeWorkBeachList.setOnScrollChangeListener(null);
                                                // Selects the saved tab; an out-of-range position
                                                // yields a null tab, and the resulting exception
                                                // ends this event in the catch below.
                                                TabLayout.Tab tab = tabHomeWorkBeachList.getTabAt(mUserInfo.getSelectWorkBeachPostion());
                                                tab.select();
                                                // The settings icon shows only when the first tab is
                                                // selected and its title reads "常用"; every other tab
                                                // hides it.
                                                if (mUserInfo.getSelectWorkBeachPostion() == 0) {
                                                    TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                                                    if ("常用".contentEquals(Objects.requireNonNull(tv_tab_title.getText()).toString())) {
                                                        imgSettingWorkBeach.setVisibility(View.VISIBLE);
                                                    } else {
                                                        imgSettingWorkBeach.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    imgSettingWorkBeach.setVisibility(View.GONE);
                                                }
                                                tabHomeWorkBeachList.scrollTo(tabLayout.getScrollX(), tabLayout.getScrollY());
                                                TabLayout finalTabLayout = tabLayout;
                                                tabHomeWorkBeachList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                                                    @Override
                                                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                                        finalTabLayout.scrollTo(scrollX, scrollY);
                                                    }
                                                });
                                            } else {
                                                cosWorkBench.setVisibility(View.GONE);
                                            }
                                        }


                                        // With workbench info the title is drawn in a fixed
                                        // near-white and hidden (GONE). Otherwise it turns white
                                        // and visible from 10 px of scroll, and stays light grey
                                        // and hidden above that.
                                        if (mUserInfo.getWorkBeachInfo() != null) {
                                            mineInfoViewNew.setTitleColor(new ColorDrawable(Color.parseColor("#FFFCFCFC")), View.GONE);
                                        } else if (Y >= 10) {
                                            mineInfoViewNew.setTitleColor(new ColorDrawable(getResources().getColor(R.color.white)), View.VISIBLE);
                                        } else {
                                            mineInfoViewNew.setTitleColor(new ColorDrawable(getResources().getColor(R.color.rgbF5F5F5)), View.GONE);
                                        }


                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Height in physical pixels of the current display metrics, not counting any window decoration
     * offsets.
     */
    public int getScreenHeight(Context context) { //获取屏幕的高度(像素数)
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public void showtype() {
        try {
            // The task view's switch value chooses which pinned tab is highlighted: 1 highlights
            // the in-progress tab, any other value the success tab.
            int Switch = examineBacklogView.getmTaskView().getSw();
            // Counts above 99 show as "99+"; for example 120 becomes "99+" and 7 stays "7".
            if (examineBacklogView.getmTaskView().mProcessdNum > 99) {
                tv_examine_proceed_num.setText("99+");
            } else {
                tv_examine_proceed_num.setText(examineBacklogView.getmTaskView().mProcessdNum + "");
            }
            // With no pending items the pinned bar becomes INVISIBLE even though the scroll
            // listener has just made it visible.
            if (examineBacklogView.getmTaskView().mProcessdNum == 0) {
                xuanfu_xiding.setVisibility(View.INVISIBLE);
            }
            if (Switch == 1) {
                // The setTextAppearance(int) overload exists from API 23; older devices use the
                // Context-taking form. Colours are set after the style so the explicit colours
                // win.
                if (Build.VERSION.SDK_INT >= 23) {
                    tv_examine_success.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskCheckStyle);
                } else {
                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);
                }
                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
                tv_examine_success.setTextColor(Color.parseColor("#939498"));
                tv_examine_proceed.setTextColor(Color.parseColor("#2D2F32"));
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(R.style.ExamineTaskCheckStyle);
                } else {
                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);
                }
                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
                tv_examine_proceed.setTextColor(Color.parseColor("#939498"));
                tv_examine_success.setTextColor(Color.parseColor("#2D2F32"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return
     * @description 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Reads the platform "status_bar_height" dimension; it returns 0 when the identifier is
        // missing or the lookup fails.
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 初始化登陆监听
     */
    private void initLoginListener() {
        // The login callback toggles pull-to-refresh, clears the template list and requests
        // whichever layout matches the new session.
        LoginReceiver.registerCallBack(getContext(), new LoginCallback() {
            @Override
            public void login(String userId, boolean IsLogin) {
                try {
                    // An empty userId with IsLogin true is handled as a switch to visitor mode:
                    // the title and pinned bar are hidden and the visitor layout is requested.
                    if (TextUtils.isEmpty(userId) && IsLogin) {


                        if (mRefresh != null) {
                            mRefresh.setEnableRefresh(false);
                            mRefresh.finishRefreshing();
                        }


                        rlTitle.setVisibility(View.GONE);
                        xuanfu_xiding.setVisibility(View.GONE);

                        if (llRoot != null) {
                            if (llRoot.getChildCount() > 0) {
                                // Children are destroyed and removed from last to first so
                                // removing by index does not shift the ones still to visit; each
                                // child must be a BaseView or the cast throws and the loop stops.
                                for (int i = llRoot.getChildCount() - 1; i >= 0; i--) {
                                    BaseView view = (BaseView) llRoot.getChildAt(i);
                                    view.onViewDestory();
                                    llRoot.removeViewAt(i);
                                }
                            }
                        }


                        mPresenter.requestVisitorFormWork();
                    } else {    //用户登录成功
                        // A real login rebuilds everything: refresh on, list cleared, skeleton
                        // shown, then layout, sign level, wallet and growth level are all
                        // requested.
                        if (ILoginService.getIntance().isUserLogin()) {

                            rlTitle.setVisibility(View.VISIBLE);
                            if (mRefresh != null) {
                                mRefresh.setEnableRefresh(true);  //<--- 获取权限成功   可以下拉刷新
                                mRefresh.finishRefreshing();

                            }


                            if (llRoot != null) {
                                if (llRoot.getChildCount() > 0) {
                                    for (int i = llRoot.getChildCount() - 1; i >= 0; i--) {
                                        BaseView view = (BaseView) llRoot.getChildAt(i);
                                        view.onViewDestory();
                                        llRoot.removeViewAt(i);
                                    }
                                }
                            }

                            svPh.setVisibility(View.VISIBLE);
                            mPresenter.requestMergeRoleFormWork();
                            mPresenter.requestSignLevel();
                            mPresenter.requestWalletBalance();
                            mPresenter.requestGrowthLevel();
                        } else {
                            // IsLogin reports a login but the login service says otherwise, so
                            // refresh is only disabled.
                            if (mRefresh != null) {
                                mRefresh.setEnableRefresh(false);
                                mRefresh.finishRefreshing();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void logout(String userId) {
                try {

                    if (mRefresh != null) {
                        mRefresh.setEnableRefresh(false);  //<--- 退出登录   不可以下拉刷新
                        mRefresh.finishRefreshing();
                    }


                    if (cosWorkBench != null) {
                        cosWorkBench.setVisibility(View.GONE);
                    }

                    // Clearing the preferences removes the "section_get" and "user_info" caches,
                    // so the next initialisation takes the no-cache path.
                    lastRoleBean = null;
                    SharedPreferencesUtil.getInstance().clear();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loginCancel() {

            }


        });


    }

    @Override
    public void generateViewCallback(List<BaseView> templates) {
        //设置刷新头不可见
        try {
            if (mRefresh != null) {
                // Stops any pull animation first, whichever path produced this callback.
                mRefresh.finishRefreshing();
            }
            svPh.setVisibility(View.GONE);
            // Null templates show the placeholder with its retry link and re-enable pulling; an
            // empty list hides it.
            if (templates == null) {
                if (mRefresh != null) {
                    mRefresh.setEnableRefresh(true);
                }
                flPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                flPlaceHolder.setVisibility(View.GONE);
            }

            if (templates != null && templates.size() > 0) {
                // Old children are told to release resources before removal, then the new
                // templates are added in the given order.
                if (llRoot.getChildCount() > 0) {
                    for (int i = 0; i < llRoot.getChildCount(); i++) {
                        if (llRoot.getChildAt(i) instanceof BaseView) {
                            BaseView baseView = (BaseView) llRoot.getChildAt(i);
                            baseView.onViewDestory();
                        }

                    }
                    llRoot.removeAllViews();
                }
                for (View view : templates) {
                    llRoot.addView(view);

                }
            } else {
                // If the fragment has no context or its activity is destroyed, the method returns
                // here, skipping the level requests, the reference rescan and the quality dialog.
                if (getContext() == null || ((getContext() != null && getContext() instanceof Activity) && ((Activity) getContext()).isDestroyed())) {
                    return;
                }
                // With workbench info and an existing list, only the first child is kept and the
                // rest removed; otherwise a no-network toast is shown.
                if (mUserInfo == null || (mUserInfo != null && mUserInfo.getWorkBeachInfo() == null)) {
                    Toast.makeText(getContext(), "网络未连接，请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    if (llRoot.getChildCount() > 0) {
                        View mInfoView = llRoot.getChildAt(0);
                        llRoot.removeAllViews();
                        llRoot.addView(mInfoView);
                        flPlaceHolder.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(getContext(), "网络未连接，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            //有些地方可能调用了切换任务状态,延时关掉转圈的
            if (progressDialog != null && progressDialog.isShowing()) {
                // The dialog is hidden 500 ms later rather than at once, matching the delayed
                // dismiss used by the role-switch handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 500);
            }

            //请求等级
            mPresenter.requestSignLevel();
            mPresenter.requestWalletBalance();
            mPresenter.requestGrowthLevel();
            //重置浮标
            xuanfu_xiding.setVisibility(View.INVISIBLE);
            //重置浮标位置
            location = null;
            // The rescan keeps the last ExamineBacklogView and MineInfoViewNew but the first
            // MineManageView, and clears all three first so stale views from the old layout are
            // not kept.
            if (llRoot != null) {

                //只记录本次布局中的第一个管理模块
                boolean firstManageView = true;
                examineBacklogView = null;
                mineInfoViewNew = null;
                mineManageView = null;
                for (int i = 0; i < llRoot.getChildCount(); i++) {
                    View child = llRoot.getChildAt(i);
                    if (child instanceof ExamineBacklogView) {
                        examineBacklogView = ((ExamineBacklogView) child);
                    } else if (child instanceof MineInfoViewNew) {
                        mineInfoViewNew = ((MineInfoViewNew) child);
                    } else if ((child instanceof MineManageView) && firstManageView) {
                        mineManageView = ((MineManageView) child);
                        firstManageView = false;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quality dialog check runs outside the try block and only when the configured app id
        // equals one of two fixed ids.
        if ("<APP_CONFIG_ID_1>".equals(AppSystem.getInstance().getAppConfigAppId())) {
            showQualityDialog();
        }
        if ("<APP_CONFIG_ID_2>".equals(AppSystem.getInstance().getAppConfigAppId())) {
            showQualityDialog();
        }

    }

    private void showQualityDialog() {
        // The request combines the app id, the current user, the "PageStoreId" preference, the org
        // id and the "roleName" preference (defaulting to an empty string).
        ZPCRiskCheckResultRequest zpcRiskCheckResultRequest = new ZPCRiskCheckResultRequest();
        zpcRiskCheckResultRequest.setAppId(AppSystem.getInstance().getAppId());
        zpcRiskCheckResultRequest.setUserId(ContextDTO.getUserId());
        zpcRiskCheckResultRequest.setStoreId(JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId"));
        zpcRiskCheckResultRequest.setOrgId(AppCommonParamUtils.getOrgId());
        zpcRiskCheckResultRequest.setRoleName((String) JHSharedPreferencesUtils.init(getContext()).get("roleName", ""));
        HttpRequestUtils.postHttpData(zpcRiskCheckResultRequest, HttpUrls.ZPCRiskCheckResult, new ICallBack<ZPCRiskCheckResultResponse>() {
            @Override
            public void success(ZPCRiskCheckResultResponse o) {
                // The dialog opens only for a state of 0 or 1; other states and request failures
                // do nothing.
                if (null != o && null != o.getData()) {
                    if (o.getData().getState() == 0 || o.getData().getState() == 1) {
                        QualityOrNotDialog qualityOrNotDialog = new QualityOrNotDialog(getContext(), o);
                        qualityOrNotDialog.show();
                    }
                }
            }

            @Override
            public void fail(String code, boolean canRetry) {
            }
        }, ZPCRiskCheckResultResponse.class);
    }

    /**
     * 拉取模板数据
     *
     * @param sid
     */
    @Override
    public void generateSIDs(String sid) {
        // Forwards the template id to the presenter; it is ignored if initViews never created it.
        if (mPresenter != null) {
            mPresenter.requestTemplateData(sid);
        }

    }

    @Override
    public void onResLevelInfoCallback(ResLevelInfoData resLevelInfoData) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // One second later the cached sign info is re-read and its level-up flag cleared if
            // set. The posted task runs even when the list below is empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String s = SharedPreferencesUtil.getInstance().getString("sign_info");
                    showVIPRemindDialog(s);
                }
            }, 1000);

            if (llRoot == null || llRoot != null && llRoot.getChildCount() <= 0) {
                return;
            }


            // Only the first MineInfoView refreshes its integral display; MineInfoViewNew children
            // are not matched here.
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                View view = llRoot.getChildAt(i);
                if (view instanceof MineInfoView) {
                    MineInfoView mineInfoView = (MineInfoView) llRoot.getChildAt(i);
                    mineInfoView.setIntegralInfo();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWalletBalanceCallBack(WalletBalanceBean walletBalanceBean) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // A null balance still dismisses the dialog above before returning.
            if (walletBalanceBean == null) {
                return;
            }

            if (llRoot == null || llRoot != null && llRoot.getChildCount() <= 0) {
                return;
            }


            // The balance string and its visibility flag go to the first MineInfoViewNew only.
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                View view = llRoot.getChildAt(i);
                if (view instanceof MineInfoViewNew) {
                    MineInfoViewNew mineInfoViewNew = (MineInfoViewNew) llRoot.getChildAt(i);
                    mineInfoViewNew.setWalletBalanceInfo(walletBalanceBean.getBalanceStr(), walletBalanceBean.isShowBalance());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGrowthLevelCallBack(String level) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (llRoot == null || llRoot != null && llRoot.getChildCount() <= 0) {
                return;
            }

            // The growth level goes to the first MineInfoViewNew only; with no such child nothing
            // is updated.
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                View view = llRoot.getChildAt(i);
                if (view instanceof MineInfoViewNew) {
                    MineInfoViewNew mineInfoViewNew = (MineInfoViewNew) llRoot.getChildAt(i);
                    mineInfoViewNew.setGrowthLevel(level);
                    break;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐藏-显示
    private boolean hidden = false;

    //Fragment从隐藏到展示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A process-wide flag that is true while this page is visible.
        Constans.MineFragmentStatus = !hidden;
        try {
            this.hidden = hidden;
            if (!isFristInto) {
                if (hidden) {
                    collectPageData(false);
                } else {
                    // Each reappearance gets a new action id; the later unload record reuses it,
                    // so one onload and one unload share an id.
                    actionId = UUID.randomUUID().toString();
                    collectPageData(true);
                }
            } else {
                isFristInto = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String actionId = "";

    /**
     * 页面展示、页面消失-组件接入收集
     *
     * @param onload 是否onload
     */
    private void collectPageData(boolean onload) {
        // Page show and hide records carry actionId; the operType variant below sends no action
        // id.
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setActionid(actionId);
        locationDto.setSys_name("module_wode");
        locationDto.setService_type("page_wode");
        locationDto.setOper_type(onload ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(locationDto);
    }

    /**
     * 其他方式的收集
     *
     * @param operType oper_type
     */
    private void collectPageData(String operType) {
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setSys_name("module_wode");
        locationDto.setService_type("page_wode");// 业务的 线上 service_type
        locationDto.setOper_type(operType);
        JHCollectUtils.collectData(locationDto);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Presenter lifecycle calls are forwarded even when the fragment is hidden; only the
            // collection record depends on visibility.
            mPresenter.onViewResume();
            if (!hidden) {
                actionId = UUID.randomUUID().toString();
                collectPageData(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mPresenter.onViewPause();
            if (!hidden) {
                collectPageData(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregisters before the presenter is torn down; because super.onDestroy sits inside
            // the try, an earlier exception skips it.
            EventControler.getDefault().unregister(this);
            mPresenter.onViewDestory();
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 切换角色请求
     * @param roleBean
     */
    public void onEventMainThread(RoleBean roleBean) {
        // Role events without a name are ignored. Otherwise the pinned bars are hidden, the page
        // scrolls to the top and the examine reference is dropped before the role comparison.
        try {
            if (roleBean != null && !TextUtils.isEmpty(roleBean.getName())) {


                //没选中状态刷新子模板
                cosWorkBench.setVisibility(View.GONE);
                mScrollView.scrollTo(0, 0);
                xuanfu_xiding.setVisibility(View.GONE);
                xuanfu_xiding.setBackgroundColor(Color.parseColor("#F0F0F0"));
                examineBacklogView = null;

                // The comparison takes effect only when the name matches and the previous role has
                // a user type. For "G", the same type reloads with a 500 ms dismiss and a changed
                // type reloads with the dialog. For "B", the same type and store only dismisses
                // with no reload. Other types with the same name do nothing.
                if (lastRoleBean != null && lastRoleBean.getName().equals(roleBean.getName()) && !TextUtils.isEmpty(lastRoleBean.getUserType())) {
                    if ("G".equals(lastRoleBean.getUserType())) {
                        if (lastRoleBean.getUserType().equals(roleBean.getUserType())) {
                            lastRoleBean = roleBean;
                            dismissDialog(500);
                            mPresenter.requestMergeFormWork(roleBean, 1);
                        } else {
                            lastRoleBean = roleBean;
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                            mPresenter.requestMergeFormWork(roleBean, 1);
                        }
                    } else if ("B".equals(lastRoleBean.getUserType())) {
                        if (lastRoleBean.getUserType().equals(roleBean.getUserType())) {
                            if (lastRoleBean.getStoreId().equals(roleBean.getStoreId())) {
                                dismissDialog(500);
                            } else {
                                lastRoleBean = roleBean;
                                if (!progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                                mPresenter.requestMergeFormWork(roleBean, 1);
                            }
                        } else {
                            lastRoleBean = roleBean;
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                            mPresenter.requestMergeFormWork(roleBean, 1);
                        }
                    }
                } else {
                    // A different name, or no previous role, always reloads with the dialog and
                    // records the new role.
                    lastRoleBean = roleBean;
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    mPresenter.requestMergeFormWork(roleBean, 1);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 显示/隐藏Dialog
     *
     * @param dialogShowBean
     */
    public void onEventMainThread(DialogShowBean dialogShowBean) {
        if (dialogShowBean == null) {
            return;
        }

        try {
            // The dialog is shown only when it is hidden and the event asks to show; every other
            // combination dismisses it.
            if (!progressDialog.isShowing() && dialogShowBean.isShow()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 更新归属门店的展示状态
     *
     * @param refreshBean
     */
    public void onEventMainThread(RefreshBean refreshBean) {
        try {
            if (llRoot != null && llRoot.getChildCount() > 0) {

                // The first MineInfoView receives the default store from cached user info; if that
                // cache is empty, the loop goes on to later children.
                for (int i = 0; i < llRoot.getChildCount(); i++) {
                    View child = llRoot.getChildAt(i);
                    if (child instanceof MineInfoView) {
                        MineInfoView mineInfoView = (MineInfoView) llRoot.getChildAt(i);
                        String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
                        if (!TextUtils.isEmpty(userInfo)) {
                            UserInfoBean infoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
                            mineInfoView.uqdateOrgPopu(infoBean.getmDefStore());
                            break;
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取指定userType的角色分类
     *
     * @param userType 用户类型C、B、G
     * @return
     */
    private String getRoleTyle(String userType) {
        // Maps user type "C" to "1", "B" to "2" and "G" to "3"; any other value, including null,
        // gives an empty string.
        if ("C".equals(userType)) {
            return "1";
        }

        if ("B".equals(userType)) {
            return "2";
        }

        if ("G".equals(userType)) {
            return "3";
        }
        return "";

    }

    /**
     * 如果有升级信息,重置升级标记并保存
     *
     * @param
     */
    private void showVIPRemindDialog(String signStr) {
        // Displays nothing itself. When the cached record has level-up set and the integral
        // component is available, the flag is cleared and the record saved back, so the level-up
        // is processed only once.
        if (!TextUtils.isEmpty(signStr)) {
            ResLevelInfoData resLevelInfoData = new Gson().fromJson(signStr, ResLevelInfoData.class);
            if (resLevelInfoData != null && resLevelInfoData.isLevelUp()) {
                IIntegralInterface mIntegralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
                if (mIntegralInterface != null) {
                    resLevelInfoData.setLevelUp(false);
                    String s = new Gson().toJson(resLevelInfoData);
                    SharedPreferencesUtil.getInstance().putString("sign_info", s);
                }
            }
        }
    }

    /**
     * 延迟指定毫秒后隐藏progressDialog
     */
    private void dismissDialog(final int millisecond) {
        // The delayed task checks isShowing when it runs, so a dialog already closed in the
        // meantime is left alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, millisecond);
    }

    /**
     * 审核待办展开后滚动到底部
     *
     * @param taskExtendEvent
     */
    public void onEventMainThread(TaskExtendEvent taskExtendEvent) {
        try {

            // After 500 ms the page scrolls to the bottom, but only when the last child in the
            // list is an ExamineBacklogView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (llRoot.getChildAt(llRoot.getChildCount() - 1) instanceof ExamineBacklogView) {
                        if (mScrollView != null) {
                            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }
                }
            }, 500);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        try {
            // The in-progress tab sends code −201 to the task view and sets its switch to 1, then
            // restyles and scrolls to the examine view; the success tab sends −202 with switch 2.
            if (view.getId() == R.id.rl_examine_proceed) {
                ShowSwitchEvent event = new ShowSwitchEvent();
                event.setCode(-201);
                examineBacklogView.getmTaskView().setonMessage(event);
                examineBacklogView.getmTaskView().setSw(1);
                if (Build.VERSION.SDK_INT >= 23) {
                    tv_examine_success.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskCheckStyle);
                } else {
                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);
                }
                tv_examine_success.setTextColor(Color.parseColor("#939498"));
                tv_examine_proceed.setTextColor(Color.parseColor("#2D2F32"));
                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
                mScrollView.scrollTo(0, examineBacklogView.getTop() );


            } else if (view.getId() == R.id.rl_examine_success) {
                mScrollView.scrollTo(0, examineBacklogView.getTop());
                examineBacklogView.getmTaskView().setSw(2);
                ShowSwitchEvent event = new ShowSwitchEvent();
                event.setCode(-202);
                examineBacklogView.getmTaskView().setonMessage(event);
                if (Build.VERSION.SDK_INT >= 23) {
                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(R.style.ExamineTaskCheckStyle);
                } else {
                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);
                }
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                tv_examine_proceed.setTextColor(Color.parseColor("#939498"));
                tv_examine_success.setTextColor(Color.parseColor("#2D2F32"));


            } else if (view.getId() == R.id.tab_home_work_beach_list) {
                //工作台标签栏点击不做处理
            } else if (view.getId() == R.id.img_setting_work_beach) {
                // The pinned settings icon forwards its click to the icon inside MineInfoViewNew,
                // so the in-list view keeps its own handler.
                mineInfoViewNew.findViewById(R.id.img_setting_work_beach).performClick();
            } else if (view.getId() == R.id.tv_refresh) {
                // The placeholder retry link runs the same path as a pull-to-refresh.
                pageRefreshMethod();
            } else {
                if (ILoginService.getIntance().isUserLogin()) {
                    progressDialog.show();
                    mPresenter.requestMergeRoleFormWork();
                } else {
                    BaseToastV.getInstance(getContext()).showToastShort("网络尚未链接，请稍后再试");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 默认刷新事件、支付成功事件
     *
     * @param bean
     */
    public void onEventMainThread(ResultNotifyEventBean bean) {
        try {
            // The codes are tested independently: 1 reloads the wallet balance, 50 smooth-scrolls
            // to the examine view and 150 reloads the whole layout.
            if (bean.getCode() == 1) {
                mPresenter.requestWalletBalance();
            }


            if (bean.getCode() == 50) {
                mScrollView.smoothScrollTo(0, examineBacklogView.getTop());
            }

            if (bean.getCode() == 150) {
                mPresenter.requestMergeRoleFormWork();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新生成家庭角色的工作台
     *
     * @param haveNewCreateFamilyEvent
     */
    public void onEventMainThread(HaveNewCreateFamilyEvent haveNewCreateFamilyEvent) {
        // Clearing the last role makes the next RoleBean event reload even when its name matches;
        // the layout request carries the event's store id.
        lastRoleBean = null;
        mPresenter.requestMergeRoleFormWork(haveNewCreateFamilyEvent.getStoreId());
    }

    /**
     * 父模板 与子模板接收的事件
     *
     * @param mShowSwitchEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void onEventMessage(ShowSwitchEvent mShowSwitchEvent) {

        try {
            // Code −11 restyles the pinned tabs to highlight in-progress and −12 to highlight
            // success; −20 is passed on to the task view as −210.
            if (mShowSwitchEvent.getCode() == -11) {

                if (Build.VERSION.SDK_INT >= 23) {

                    tv_examine_success.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskCheckStyle);

                } else {

                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);


                }
                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }


            if (mShowSwitchEvent.getCode() == -12) {
                if (Build.VERSION.SDK_INT >= 23) {


                    tv_examine_proceed.setTextAppearance(R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(R.style.ExamineTaskCheckStyle);

                } else {

                    tv_examine_proceed.setTextAppearance(getContext(), R.style.ExamineTaskNonCheckStyle);
                    tv_examine_success.setTextAppearance(getContext(), R.style.ExamineTaskCheckStyle);


                }


                rl_examine_proceed.setBackgroundColor(Color.parseColor("#F0F0F0"));
                rl_examine_success.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }

            if (mShowSwitchEvent.getCode() == -20) {
                ShowSwitchEvent event = new ShowSwitchEvent();
                event.setCode(-210);
                examineBacklogView.getmTaskView().setonMessage(event);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 界面布局完成-新手引导流程
     *
     * @param loadCompleteEvent
     */
    public void onEventMainThread(LoadCompleteEvent loadCompleteEvent) {

        // The guide runs only until the "fresh_man_guid" preference is set, and is skipped when
        // user info exists without workbench data.
        if ((boolean) JHSharedPreferencesUtils.init(getContext()).get("fresh_man_guid", false)) {
            return;
        }

        String userInfo = SharedPreferencesUtil.getInstance().getString("user_info");
        mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.class);

        if (mUserInfo != null && mUserInfo.getWorkBeachInfo() == null) {
            return;
        }

        if (rootView != null) {
            View freshGuid = rootView.findViewById(R.id.fresh_man_guid_step);
            freshGuid.setOnClickListener(null);
            // Clicks on the overlay are cleared, and a guide already showing is not started twice.
            if (freshGuid.getVisibility() == View.VISIBLE) {
                return;
            }

            freshGuid.setVisibility(View.VISIBLE);
            ImageView imageViewFirstStep = (ImageView) freshGuid.findViewById(R.id.work_bench_first_step);
            ImageView imageViewSecondStep = (ImageView) freshGuid.findViewById(R.id.work_bench_second_step);
            ImageView imageViewThirdStep = (ImageView) freshGuid.findViewById(R.id.work_bench_third_step);
            ImageView imageViewForthStep = (ImageView) freshGuid.findViewById(R.id.work_bench_forth_step);

            // Steps two and three are placed at the in-list tab strip's window Y minus the status
            // bar height; with the strip at 600 px and a 75 px status bar, the margin is 525. Step
            // four uses the management menu the same way.
            int[] currentTab = new int[2];
            if (mineInfoViewNew != null) {
                TabLayout tabLayout = mineInfoViewNew.findViewById(R.id.tab_home_work_beach_list);
                tabLayout.getLocationInWindow(currentTab);
                ConstraintSet mConstraintSet = new ConstraintSet();
                // Every step is assumed to share step two's parent ConstraintLayout, since each
                // ConstraintSet is cloned from it and applied back to it.
                mConstraintSet.clone(((ConstraintLayout) imageViewSecondStep.getParent()));
                mConstraintSet.setMargin(R.id.work_bench_second_step, ConstraintSet.TOP, currentTab[1] - getStatusBarHeight());
                mConstraintSet.applyTo(((ConstraintLayout) imageViewSecondStep.getParent()));

                ConstraintSet mConstraintSet1 = new ConstraintSet();
                mConstraintSet1.clone(((ConstraintLayout) imageViewSecondStep.getParent()));
                mConstraintSet1.setMargin(R.id.work_bench_third_step, ConstraintSet.TOP, currentTab[1] - getStatusBarHeight());
                mConstraintSet1.applyTo(((ConstraintLayout) imageViewSecondStep.getParent()));
            }

            if (mineManageView != null) {
                ConstraintLayout constraintLayout = mineManageView.findViewById(R.id.csl_manage_menu);
                constraintLayout.getLocationInWindow(currentTab);
                ConstraintSet mConstraintSet = new ConstraintSet();
                mConstraintSet.clone(((ConstraintLayout) imageViewSecondStep.getParent()));
                mConstraintSet.setMargin(R.id.work_bench_forth_step, ConstraintSet.TOP, currentTab[1] - getStatusBarHeight());
                mConstraintSet.applyTo(((ConstraintLayout) imageViewSecondStep.getParent()));
            }


            imageViewFirstStep.setVisibility(View.VISIBLE);
            // Each tap hides the current step and shows the next; the fourth hides the whole
            // overlay and saves the flag so the guide never returns.
            imageViewFirstStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageViewFirstStep.setVisibility(View.GONE);
                    imageViewSecondStep.setVisibility(View.VISIBLE);
                }
            });

            imageViewSecondStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageViewSecondStep.setVisibility(View.GONE);
                    imageViewThirdStep.setVisibility(View.VISIBLE);
                }
            });

            imageViewThirdStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageViewThirdStep.setVisibility(View.GONE);
                    imageViewForthStep.setVisibility(View.VISIBLE);
                }
            });

            imageViewForthStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageViewForthStep.setVisibility(View.GONE);
                    freshGuid.setVisibility(View.GONE);
                    JHSharedPreferencesUtils.init(getContext()).put("fresh_man_guid", true);
                }
            });
        }

    }


    public void onEventMainThread(TabLayoutCompleteEvent tabLayoutCompleteEvent) {

        // Uses the event's user info when present, and otherwise keeps the last value of
        // mUserInfo.
        if (tabLayoutCompleteEvent != null && tabLayoutCompleteEvent.userInfoBean != null) {
            mUserInfo = tabLayoutCompleteEvent.userInfoBean;
        }


        HomeGetWorkBeachResponse mWorkBeachListResponse = mUserInfo.getWorkBeachInfo();

        if (mWorkBeachListResponse != null) {
            // Listeners are detached before the tabs are removed, rebuilt and selected, so this
            // rebuild fires neither the selection handler nor the scroll mirror.
            cosWorkBench.setVisibility(View.GONE);
            tabHomeWorkBeachList.setOnTabSelectedListener(null);

            tabHomeWorkBeachList.removeAllTabs();
            tabHomeWorkBeachList.setOnScrollChangeListener(null);

            // One custom tab per workbench section, with its title scaled to the app font size.
            for (int i = 0; i < mWorkBeachListResponse.getData().size(); i++) {
                View tabSection = LayoutInflater.from(getContext()).inflate(R.layout.app_font_size_custom_tab_layout, null);
                TextView tab_title = tabSection.findViewById(R.id.tab_title);
                tab_title.setText(mWorkBeachListResponse.getData().get(i).getTitle());
                AppSetFontSizeUtils.fontSizeSetting(tab_title);
                tabHomeWorkBeachList.addTab(tabHomeWorkBeachList.newTab().setCustomView(tabSection));
            }

            // Restores the saved tab position before the selection listener is attached.
            tabHomeWorkBeachList.getTabAt(mUserInfo.getSelectWorkBeachPostion()).select();
            tabHomeWorkBeachList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Applies the same "常用" rule for the settings icon as the scroll listener, and
                    // copies the selection to the matching tab inside MineInfoViewNew.
                    if (tab.getPosition() == 0) {
                        TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                        if ("常用".contentEquals(Objects.requireNonNull(tv_tab_title.getText()).toString())) {
                            imgSettingWorkBeach.setVisibility(View.VISIBLE);
                        } else {
                            imgSettingWorkBeach.setVisibility(View.GONE);
                        }

                    } else {
                        imgSettingWorkBeach.setVisibility(View.GONE);
                    }

                    if (mineInfoViewNew != null) {
                        ((TabLayout) mineInfoViewNew.findViewById(R.id.tab_home_work_beach_list)).getTabAt(tab.getPosition()).select();
                    }


                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The pinned strip's horizontal scroll is copied to the in-list strip; this path
            // requires mineInfoViewNew to be set.
            TabLayout tabLayout = (TabLayout) mineInfoViewNew.findViewById(R.id.tab_home_work_beach_list);
            tabHomeWorkBeachList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    tabLayout.scrollTo(scrollX, scrollY);
                }
            });
        }
    }

    /**
     * 页面返回
     *
     * @param onPagerGoBackEvent
     */
    public void onEventMainThread(OnPagerGoBackEvent onPagerGoBackEvent) {
        // Forwards the back request to the presenter.
        if (mPresenter != null) {
            mPresenter.webViewGoBack();
        }

    }


}
