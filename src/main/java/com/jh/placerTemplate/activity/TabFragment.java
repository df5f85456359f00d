/*
 * Builds the app's home tab from parsed menu and layout XML, drawing widgets into this fragment's
 * content area and into title-bar and bottom containers owned by the hosting MainActivity. Refresh
 * requests go out as events through EventControler, and StopRefresh, StopRefreshListView,
 * UpdateLayout, store-change and organization events come back in. Two handlers drive the work:
 * `handler` re-reads the cached XML on a worker thread and then redraws on the main looper, while
 * `mHandler` sequences loading panels, refresh completion, timeouts and the school-change icon.
 * The fragment registers for sticky events in onCreate and unregisters itself and every widget
 * view in onDestroy, so events reach it only between those two calls.
 */
package com.jh.placerTemplate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.app.taskcontrol.TaskClient;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.cache.ACacheHelper;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.CommonUtils;
import com.jh.common.appmanager.AppManager;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.getparameter.GetParameterCallBack;
import com.jh.getparameter.GetParameterManager;
import com.jh.getparameter.GetParameterResponseDTO;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.lbscomponentinterface.CityInfoDto;
import com.jh.lbscomponentinterface.callback.IResultDeal;
import com.jh.lbscomponentinterface.event.CurrentCityEvent;
import com.jh.lbscomponentinterface.event.SelectCityEvent;
import com.jh.lbscomponentinterface.interfaces.ILBSInterfaceManager;
import com.jh.menu.JHMenuItem;
import com.jh.menu.SideiItemDto;
import com.jh.net.NetworkUtils;
import com.jh.organizationinterface.data.OrganizationData;
import com.jh.organizationinterface.data.OrganizationResponseData;
import com.jh.organizationinterface.event.OrganizationEvent;
import com.jh.organizationinterface.interfaces.IOrganizationView;
import com.jh.organizationinterface.interfaces.OrganizationDisCallBack;
import com.jh.organizationinterface.interfaces.OrganizationResultCallBack;
import com.jh.placerTemplate.PlacerTemplateApp;
import com.jh.placerTemplate.analytical.layout.LayoutConfigLoader;
import com.jh.placerTemplate.analytical.menu.MenuConfigLoader;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placerTemplate.event.StopRefreshEvent;
import com.jh.placerTemplate.event.UpdateLayoutEvent;
import com.jh.placerTemplate.model.AuditSwitchListRequest;
import com.jh.placerTemplate.model.AuditSwitchListResponse;
import com.jh.placerTemplate.model.GetIsSharingRequest;
import com.jh.placerTemplate.model.GetIsSharingResponse;
import com.jh.placerTemplate.model.StorePlacerCache;
import com.jh.placerTemplate.placer.Placer;
import com.jh.placerTemplate.placer.WidgetControler;
import com.jh.placerTemplate.presenter.UserTypeAndRolePresenter;
import com.jh.placerTemplate.ui.MySchoolGoDialog;
import com.jh.placerTemplate.ui.PlacerTemplateScrollView;
import com.jh.placerTemplate.util.ImageUtlis;
import com.jh.placerTemplate.util.PlacerSharePreferences;
import com.jh.placertemplateinterface.Interface.ISupportRootView;
import com.jh.placertemplateinterface.Interface.IUserTypeAndRole;
import com.jh.placertemplateinterface.event.HomeFloatVisableEvent;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.ChangeStoreInterface;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicInterfaces.IPublicRedEvent;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.reddotcomponent.manager.RedDotViewManager;
import com.jh.templateinterface.event.LevelOneReqEvent;
import com.jh.templateinterface.event.OnCreateEvent;
import com.jh.templateinterface.event.OnLayoutAndMenuIOEvent;
import com.jh.templateinterface.event.OnMainRefreshEvent;
import com.jh.templateinterface.event.OnResumeEvent;
import com.jh.templateinterface.event.RefreshListViewEvent;
import com.jh.templateinterface.event.SettingPerSonalEvent;
import com.jh.templateinterface.event.ShowRightIconEvent;
import com.jh.templateinterface.event.StopRefreshListViewEvent;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.DensityUtil;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.placertemplate.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pull-to-refresh header and footer listener, as the click listener for the location
 * text, as the IResultDeal city callback through setName and refresh, and as the ISupportRootView
 * host for floating views.
 */
public class TabFragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, View.OnClickListener,IResultDeal,ISupportRootView,IUserTypeAndRole {
    private boolean isFirstIn = true;
    private boolean isFristLoding = true;
    private boolean isFristWPLoding = true;
    private String layoutType;
    private RelativeLayout title;
    private LinearLayout rectangle;
    private LinearLayout netnotdate;
    private LinearLayout loading_ll;
    private LinearLayout ll_top;
    private LinearLayout ll_title_right;
    private LinearLayout ll_title_left;
    private ArrayList<Object> orgData;
    private String version;
    /**
     * Local copy of the menu flag; setNetNotdate shows the content area when either this or
     * PlacerTemplateApp.isHaveMenu is true.
     */
    private boolean isHaveMenu = false;
    private FrameLayout bottomView;
    public IOrganizationView mIOrganizationView;
    /**
     * Set true in onCreate and cleared the first time AUTO_GET_DATA is handled.
     */
    private boolean isFrist;
    private PullToRefreshView pullToRefreshView;
    private Context context;
    /**
     * Message codes for mHandler: GET_LEVELONE_OK ends a refresh, AUTO_GET_DATA asks widgets for
     * data, the two school codes show or hide the change icon, and AUTO_REFRESH_DATA starts the
     * pull-down header.
     */
    public static final int GET_LEVELONE_OK = 273;
    protected static final int AUTO_GET_DATA = 274;
    protected static final int GET_SCHOOLNUM_DATA = 275;
    protected static final int GET_SCHOOLNUM_No_DATA = 277;
    public static final int AUTO_REFRESH_DATA = 2184;
    private static int DISTANCE_WHEN_TO_SELECTED = 40;
    private int distanceY;
    private List<SideiItemDto> listDto;
    private ArrayList<JHMenuItem> menuItems;
    private OnResumeEvent event;
    private UserTypeAndRolePresenter presenter;
    /**
     * Any message reloads the layout, whatever its what; callers send what 0 after
     * removeMessages(0) with a 300 ms delay, so several requests close together collapse into one
     * reload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TaskClient.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                    // 读取menu和layout本地缓存
                    String version = SharedPreferencesUtil.getInstance().getLayoutVersion();
                    // File names carry the saved layout version; with version "3" they are
                    // menuUrl_3.xml, layoutUrl_3.xml and Layout_two_stage_3.xml under the app
                    // files directory.
                    File menuFile = new File(AppSystem.getInstance().getContext().getFilesDir() + "/menuUrl_" + version
                            + ".xml");
                    File layoutFile = new File(AppSystem.getInstance().getContext().getFilesDir() + "/layoutUrl_"
                            + version + ".xml");
                    File twoLayoutFile = new File(AppSystem.getInstance().getContext().getFilesDir()
                            + "/Layout_two_stage_" + version + ".xml");

                    // Menu and layout are parsed only as a pair; if either file is missing neither
                    // is parsed and menuItems keeps its previous value.
                    if (menuFile.exists() && layoutFile.exists()) {
                        // XML EXIST
                        MenuConfigLoader.newInstance().pase(menuFile);
                        LayoutConfigLoader.newInstance().pase(layoutFile);
                        if (MenuControllerImpl.getInstance() != null) {
                            menuItems = MenuControllerImpl.getInstance().getMenuItems();
                        }
                    }

                    // The two-stage layout is parsed on its own, whether or not the menu and
                    // layout pair exists.
                    if (twoLayoutFile.exists()) {
                    	com.jh.placerTemplateTwoStage.analytical.layout.LayoutConfigLoader.newInstance().pase(twoLayoutFile);
                    }

                    // Posted from the worker thread after parsing, so subscribers run against the
                    // freshly parsed configuration.
                    OnCreateEvent onCreateEvent = new OnCreateEvent("", 0);
                    onCreateEvent.setContext(context);
                    EventControler.getDefault().post(onCreateEvent);

                    // When a menu item click has set this flag, this reload skips the redraw and
                    // clears the flag, so the next reload redraws as usual.
                    boolean isClickGoOnLoad = ACacheHelper.getInstance().getBoolean("menu_item_click", false);
                    if (!isClickGoOnLoad) {
                        // Views may only be changed on the main thread, so the redraw is posted to
                        // the main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The containers are emptied before drawing; Placer.draw adds
                                // views, so without this each reload would stack another copy of
                                // every widget.
                                WidgetControler.getInstance(context).initMapDraw();
                                rectangle.removeAllViews();
                                bottomView.removeAllViews();
                                ll_top.removeAllViews();
                                ll_title_right.removeAllViews();
                                ll_title_left.removeAllViews();
                                // A false result means nothing could be drawn; both menu flags are
                                // cleared and the retry panel is shown.
                                boolean draw = Placer.draw(rectangle, bottomView, title, getIsOrganization(), null);
                                if (!draw) {
                                    PlacerTemplateApp.isHaveMenu = false;
                                    isHaveMenu = false;
                                    setNetNotdate();
                                } else {
                                    WidgetControler.getInstance(context).notifyData();
                                    // With a menu present, setNetNotdate hides the retry panel and
                                    // shows the drawn content.
                                    if (PlacerTemplateApp.isHaveMenu) {
                                        setNetNotdate();
                                    }
                                    // An InterruptedException from reDraw is treated like a failed
                                    // draw: the flags are cleared, the retry panel is shown and
                                    // the red-dot refresh below is skipped.
                                    try {
                                        ((MainActivity) context).reDraw();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        PlacerTemplateApp.isHaveMenu = false;
                                        isHaveMenu = false;
                                        setNetNotdate();
                                        return;
                                    }
                                    // 这里处理刷新红点
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LevelOneReqEvent levleOneReqEvent = new LevelOneReqEvent("", 0);
                                            EventControler.getDefault().post(levleOneReqEvent);
                                            if (mIPublicRedEvent != null) {
                                                mIPublicRedEvent.selectAll();
                                            }
                                        }
                                    }, 300);
                                }
                            }
                        });
                    } else {
                        ACacheHelper.getInstance().putBoolean("menu_item_click", false);
                    }
                }
            });
        }
    };
    /**
     * Looked up from the "CPlusMessage" component in onCreate; it may be null, and every use
     * checks for that.
     */
    private IPublicRedEvent mIPublicRedEvent;
    /**
     * Preference key read in onCreate; isNewApk receives its value, defaulting to "0".
     */
    private String newVersion = "newVersion";
    private String isNewApk;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment; it touches views, so the fragment must be built on the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        // 主线程Handler
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The single "refresh finished" signal: hides the loading panel, completes the
                // header and brings back the title if it was gone. refrushTabFragment sends it
                // immediately, after 1 s or as a 10 s timeout, so it can arrive more than once per
                // refresh.
                case GET_LEVELONE_OK:
                    if (loading_ll != null && loading_ll.getVisibility() == View.VISIBLE) {
                        loading_finish(loading_ll);
                    }
                    if (pullToRefreshView != null) {
                        pullToRefreshView.onHeaderRefreshComplete();
                        if (title.getVisibility() == View.GONE) {
                            title.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                // If no subscriber is registered for LevelOneReqEvent, no widget will report back,
                // so completion is sent at once to stop the spinner.
                case AUTO_GET_DATA:
                    LevelOneReqEvent levleOneReqEvent = new LevelOneReqEvent("", 0);
                    EventControler.getDefault().post(levleOneReqEvent);
                    isFrist = false;
                    if (!EventControler.getDefault().isHasEvent(LevelOneReqEvent.class)) {
                        mHandler.sendEmptyMessage(GET_LEVELONE_OK);
                    }
                    break;
                // Sent 300 ms after resultSchoolChangeUI counts more than one school.
                case GET_SCHOOLNUM_DATA:
                    showChangeStoreMenu();
                    break;
                // Sent when the count is zero or one; the icon is hidden rather than removed so it
                // can be shown again.
                case GET_SCHOOLNUM_No_DATA:
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    break;
                // Starts the pull-down header from code; used by refresh() and by onResume after a
                // user switch.
                case AUTO_REFRESH_DATA:
                    pullToRefreshView.headerRefreshing();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * User id seen on the first resume; later resumes compare against it to detect an account
     * switch.
     */
    private String curUserId;
    private boolean isMySchool;
    /**
     * Set when a store change arrives in school mode; onHiddenChanged consumes it and runs a full
     * refresh once the tab is shown again.
     */
    private boolean isRefreshSchool;
    private PlacerTemplateScrollView homescrollview;
    /**
     * True while this tab is shown with its title buttons; CurrentCityEvent handles the city at
     * once only when this is set.
     */
    private boolean inHome;
    /**
     * School-change icon, created once by showChangeStoreMenu and found again in the title
     * container by its tag.
     */
    ImageView imageView = null;
    public View mainView;
    private MySchoolGoDialog schoolGoDialog;
    /**
     * Last value passed to onHiddenChanged; starts false, so a tab that has never been hidden
     * counts as visible.
     */
    private boolean hidden;
    /**
     * Right-hand drawable of tv_location captured once, so the drop-down arrow can be removed and
     * put back later.
     */
    Drawable locationDrawable = null;
    /**
     * Title fade range: the background goes from transparent to opaque over 400 - 50 = 350 px of
     * scroll.
     */
    private float headerHeight = 400;
    private float minHeaderHeight = 50;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        isFrist = true;
        EventControler.getDefault().registerSticky(this);
        RedDotViewManager.getInstance().initData("Placer");
        // The LBS component is looked up by name and may be null; location starts only when it
        // exists.
        mLbsManager = (ILBSInterfaceManager) ImplerControl.getInstance().getImpl("lbscomponent",
                "ILBSInterfaceManager", null);
        if (mLbsManager != null) {
            mLbsManager.getStartLocation().startLocation(0);
        }

        isNewApk = PlacerSharePreferences.getInstance().getString(newVersion, "0");

        PackageInfo packageInfo = null;
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionName of this package as reported by PackageManager.
        version = packageInfo.versionName;
        // Both components are optional; null results disable red dots and organization handling
        // respectively.
        mIPublicRedEvent = (IPublicRedEvent)ImplerControl.getInstance().getImpl("CPlusMessage", "IPublicRedEvent", null);
        mIOrganizationView = (IOrganizationView)ImplerControl.getInstance().getImpl("jh_organization", "IOrganizationView", null);

        // In reset mode the store cache is seeded with the current parameter's app id before any
        // view is built.
        if(GetParameterManager.isResetVigorous()){
            GetParameterResponseDTO parameter = GetParameterManager.getParameter();
            if(parameter!=null){
                StorePlacerCache.getInstance(getActivity()).setCache(parameter.getAppId());
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Title, bottom and side containers are looked up on the activity in initView, so the
        // activity's own layout must already be set when this runs.
        mainView = getActivity().getLayoutInflater().inflate(R.layout.placer_template_rectangle_activity, null);

        SettingPerSonalEvent eventf = new SettingPerSonalEvent("", 0);
        EventControler.getDefault().post(eventf);

        initView();
        // First draw from whatever configuration is already loaded; bottomView is null when the
        // activity layout has no such view, and then nothing is drawn here.
        if (bottomView != null) {
            Placer.draw(rectangle, bottomView, title, getIsOrganization(), null);
            WidgetControler.getInstance(context).notifyData();
        }
        // Without a menu type the retry panel is shown and school setup and organization sync are
        // skipped entirely.
        if(PlacerTemplateApp.isHaveMenu == false){//组件未拿到type值时，此处不进行详情界面加载
            setNetNotdate();
            return mainView;
        }else{

            // School mode: the button opens a web form for a logged-in user and the login screen
            // otherwise.
            if(GetParameterManager.isResetVigorous()){
                isMySchool = true;
                mSchoolGo.setClickable(true);
                mSchoolBtn.setClickable(true);
                mSchoolBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ILoginService.getIntance().isUserLogin()) {
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(
                                    "https://forms.example:443/jc6/OAPlus/view/JForm/form.html?hidjhnavigation=1&title=家长信息录入&jhWebView=1&isX5=1&hideShare=1&formId=2c91c82d73137a84017332c636366db8&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]");
                             JHWebReflection.startJHWebview(context, jhWebViewData);
                        } else {
                            LoginActivity.startLogin(context);
                        }
                    }
                });


                // initDataPlacer runs only once the organization name is known: at once from the
                // cached parameter, or from the async fetch. If that fetch fails, initDataPlacer
                // is not called in this path.
                GetParameterResponseDTO parameter = GetParameterManager.getParameter();
                if (parameter != null) {
                    ((MainActivity)context).mOrgName = parameter.getOrgName();
                    initDataPlacer();
                } else {
                    GetParameterManager.getCustomParameter(new GetParameterCallBack() {
                        @Override
                        public void success(GetParameterResponseDTO dto) {
                            ((MainActivity)context).mOrgName = dto.getOrgName();

                            initDataPlacer();
                        }


                        @Override
                        public void fail(String s) {

                        }
                    });

                }
                resultSchoolChangeUI();
            }else{
                initDataPlacer();
            }
        }
        // Organization sync runs for every path that has a menu, school mode or not.
        initDataOrganization();

        return mainView;
    }

    /**
     * 切换学校按钮
     */
    private void resultSchoolChangeUI() {
        // The callback is ignored while the tab is hidden. A count of 0 shows the "go" panel;
        // above 1 shows the change icon after 300 ms, otherwise the icon is hidden. Example: 0
        // gives panel shown and icon hidden, 1 gives both hidden, 3 gives panel hidden and icon
        // shown.
        IPatrolInspectInterface anInterface = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
        if (anInterface != null) {
            anInterface.sumStoreNumByBusinessType(getActivity(), PreciseConstants.StoreList_BusinessType_School, new ChangeStoreInterface() {
                @Override
                public void getStoreNumSuccess(int number) {
                    if (hidden) {
                        return;
                    }
                    if (number == 0) {
                        mSchoolGo.setVisibility(View.VISIBLE);
                    } else {
                        mSchoolGo.setVisibility(View.GONE);
                    }

                    //如果有两个以上的学校，显示切换学校icon，否则不显示
                    if (number > 1) {
                        mHandler.sendEmptyMessageDelayed(GET_SCHOOLNUM_DATA, 300);
                    }else{

                        mHandler.sendEmptyMessageDelayed(GET_SCHOOLNUM_No_DATA, 300);
                    }

                }
            });
        } else {
            // Without the patrol component no count arrives, so neither the panel nor the icon
            // changes.
            BaseToast.getInstance(getContext(), "功能不支持").show();
        }
    }

    /**
     * The tag check below lets this run repeatedly without duplicates: the first call adds the new
     * icon and the scan finds it; if a reload later emptied ll_title_right, the scan misses and
     * the same view is added back.
     */
    private void showChangeStoreMenu() {
        boolean isShow = false;
        if(imageView==null){
            imageView = new ImageView(context);
            imageView.setTag("TitleSchoolChangeMenu");
            // Theme index 5 is the white theme in getThemeId's mapping, and it gets the grey icon
            // instead of the white one.
            int index = CommonUtils.getThemeIndex(context);
            int icon = R.drawable.icon_school_change_white;
            if (index == 5) {
                icon = R.drawable.icon_school_change_grey;
            }

            imageView.setImageResource(icon);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IPatrolInspectInterface anInterface = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
                    if (anInterface != null) {
                        GetParameterResponseDTO parameter = GetParameterManager.getParameter();
                        // An empty app id is passed when no parameter is cached.
                        String appId = "";
                        if (parameter != null) {
                            appId = parameter.getAppId();
                        }
                        anInterface.toChangeStoreActivity(context,appId, "", "", 4, PreciseConstants.StoreList_BusinessType_School, true);
                    } else {
                        BaseToast.getInstance(context, "功能不支持").show();
                    }
                }
            });
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 5 dp converted to pixels for the current screen density.
            int padding = DensityUtil.dip2px(AppSystem.getInstance().getContext(),5);
            imageView.setPadding(padding,padding,padding,padding);
            imageView.setLayoutParams(layoutParams);
            ll_title_right.addView(imageView);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }
        if(ll_title_right!=null&&ll_title_right.getChildCount()>0){
            for (int i = 0;i<ll_title_right.getChildCount();i++){
                View childAt = ll_title_right.getChildAt(i);
                Object tag = childAt.getTag();
                if(tag!=null){
                    String s = tag.toString();
                    if(!TextUtils.isEmpty(s) &&  "TitleSchoolChangeMenu".equals(s)){
                        isShow = true;
                        break;
                    }
                }
            }
        }
        if(!isShow){
            ll_title_right.addView(imageView);
        }
    }

    /**
     * After 500 ms, posts OnCreateEvent, makes the hosting activity the root activity and
     * refreshes red dots; called on first show and after every school store change.
     */
    private void initDataPlacer() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                OnCreateEvent onCreateEvent = new OnCreateEvent("", 0);
                onCreateEvent.setContext(context);
                EventControler.getDefault().post(onCreateEvent);
                AppManager.setRootActivity(getActivity());
                if (mIPublicRedEvent != null) {
                    mIPublicRedEvent.selectAll();
                }
            }
        }, 500);
    }

    private ILBSInterfaceManager mLbsManager;

    private void initView() {
        // Read from appId.xml in assets; CurrentCityEvent skips city handling when it is "11".
        layoutType = AppSystem.getInstance().readXMLFromAssets("appId.xml", "layoutType");
        pullToRefreshView = (PullToRefreshView) mainView.findViewById(R.id.enterpriserefreshview);
        // Load-more starts off; StopRefreshEvent and StopRefreshListViewEvent switch it back on
        // when more data exists.
        pullToRefreshView.setNoAddMore(true);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        loading_ll = (LinearLayout) mainView.findViewById(R.id.InLoading_ll);
        netnotdate = (LinearLayout) mainView.findViewById(R.id.netnotdate);
        rectangle = (LinearLayout) mainView.findViewById(R.id.rectangle);
        // These views belong to the activity, not to mainView, so they are shared with whatever
        // else the activity shows.
        bottomView = (FrameLayout) getActivity().findViewById(R.id.bottomView);
        ll_top = (LinearLayout) getActivity().findViewById(R.id.ll_top);
        ll_title_right = (LinearLayout) getActivity().findViewById(R.id.ll_title_right);
        ll_title_left = (LinearLayout) getActivity().findViewById(R.id.ll_title_left);
        title = (RelativeLayout) getActivity().findViewById(R.id.include_nav_return_layout);
        mSchoolGo =  mainView.findViewById(R.id.rly_myschool_go);
        mSchoolBtn = mainView.findViewById(R.id.text_btn);

        tv_location = (TextView) getActivity().findViewById(R.id.tv_location);
        if(tv_location != null){
            tv_location.setOnClickListener(this);
        }
        // The cached city name is cut to four characters plus an ellipsis, so "Springfield" shows
        // as "Spri…".
        if (mLbsManager != null) {
            CityInfoDto cacheCity = mLbsManager.getLBSManager().getCacheCity();
            String curCityName = cacheCity.getName();
            if (curCityName.length() > 4) {
                curCityName = curCityName.substring(0, 4) + "…";
            }
            setName(curCityName);
            refresh(cacheCity.getCode());

            // A new city is processed only when the activity reports the home page.
            if (isHome()) {
                mLbsManager.getLBSManager().dealNewCity(context);
            }
        }
        if(tv_location!=null){
            // The arrow is captured before setDataOrganization can clear it, so it can be restored
            // later.
            if(locationDrawable==null){
                locationDrawable = tv_location.getCompoundDrawables()[2];
            }
        }

        homescrollview = (PlacerTemplateScrollView) mainView.findViewById(R.id.homescrollview);
    }

    private TextView tv_location;

    /**
     * On the first resume only the user id is recorded. Other resumes post OnResumeEvent, and if
     * the current user id differs from the recorded one an auto refresh starts after 300 ms and
     * the new id is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isFirstIn){
            // 获取当前用户Id;
            curUserId = ContextDTO.getCurrentUserId();
        }else{
            postOnResumeEvent();

            // 切到后台时选择了切换账号,再次切回时重新加载数据
            if(ContextDTO.getCurrentUserId() != null && !ContextDTO.getCurrentUserId().equals(curUserId)){
                mHandler.sendEmptyMessageDelayed(AUTO_REFRESH_DATA, 300);
                curUserId = ContextDTO.getCurrentUserId();
            }
        }
        // Entry and exit analytics use the same page id, paired with onPause.
        DataCollectManager.collectDataEntrancePager("0x0003");
        // Handles a city change that arrived while the tab was away from home.
        dealNewCity();
    }

    @Override
    public void onPause() {
        super.onPause();
        DataCollectManager.collectDataExitPager("0x0003");
    }

    /**
     * The store cache is always cleared. In school mode the parameter takes the new store's org
     * id, app id and name, and isRefreshSchool is set; it stays set if an early return follows, so
     * onHiddenChanged refreshes when the tab is shown again.
     */
    public void onEventMainThread(ResChangeStore.DataBean dataBean) {
        StorePlacerCache.getInstance(getActivity()).clear();
        if(isMySchool){
            isRefreshSchool = true;
            GetParameterResponseDTO parameter =  GetParameterManager.getParameter();
            if (parameter != null) {
                parameter.setOrgId(dataBean.getStoreId());
                parameter.setAppId(dataBean.getStoreAppId());
                parameter.setOrgName(dataBean.getStoreName());
                GetParameterManager.setParameter(parameter);
            }
        }

        // Only school store changes in reset mode continue to retitle and refresh the tab.
        if(!dataBean.getBusinessType().equals(PreciseConstants.StoreList_BusinessType_School)){
            return;
        }
        if (!GetParameterManager.isResetVigorous()){
            return;
        }
        if(dataBean != null){
            GetParameterManager.setStoreId(dataBean.getStoreId());
        }

        ((MainActivity)context).mOrgName = dataBean.getStoreName();
        MainActivity activity = (MainActivity) context;
        if (activity.getNowTitle() != null) {
            activity.getNowTitle().setText(dataBean.getStoreName());
        }

        isRefreshSchool = false;
        // Refresh without a layout reload, then restart placer data and cache the new app id.
        refrushTabFragment(false);



        initDataPlacer();
        StorePlacerCache.getInstance(getActivity()).setCache(dataBean.getStoreAppId());
        // Drops every pending completion message, including the 10 s timeout and the 1 s signal
        // refrushTabFragment has just queued.
        mHandler.removeMessages(GET_LEVELONE_OK);

    }

    /**
     * Events from second-level screens are ignored. Type 2 is the footer: load-more stays off when
     * the load succeeded with nothing more to load and is re-enabled otherwise, for example
     * isSuccess true and isLoad true allows more. The header is always completed and the pending
     * completion message removed.
     */
    public void onEventMainThread(StopRefreshEvent stopRefreshEvent) {
        if("twolevel".equalsIgnoreCase(stopRefreshEvent.getLevel())){//组件侧打开二级界面
            return;
        }
        if (stopRefreshEvent.getRefreshType() == 2) {
            pullToRefreshView.onFooterRefreshComplete();
            if (stopRefreshEvent.isSuccess() && !stopRefreshEvent.isLoad()) {
                pullToRefreshView.setNoAddMore(true);
            } else {
                pullToRefreshView.setNoAddMore(false);
            }
        }
        pullToRefreshView.onHeaderRefreshComplete();
        mHandler.removeMessages(GET_LEVELONE_OK);
    }

    private void postOnResumeEvent() {
        // The event is kept in a field as well as posted.
        event = new OnResumeEvent("", 0);
        event.setContext(context);
        EventControler.getDefault().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Widget views held by WidgetControler for this context are unregistered one by one after
        // the fragment itself.
        EventControler.getDefault().unregister(this);

        for (int i = 0; i < WidgetControler.getInstance(context).getViews().size(); i++) {
            EventControler.getDefault().unregister(WidgetControler.getInstance(context).getViews().get(i));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEventMainThread(CurrentCityEvent event){
        // Only tag 0 with a payload counts. On the home tab the city is handled at once unless
        // layoutType is "11"; elsewhere it is flagged for dealNewCity on the next resume.
        if(mLbsManager!=null&&event.getTag()==0&&event.getObj()!=null){
            if(inHome){
                if(!layoutType.equals("11")){
                    mLbsManager.getLBSManager().dealNewCity(context);
                }
            }else{
                hasCurrentCityEvent = true;
            }
        }
    }
    public void onEventMainThread(final SelectCityEvent event){
        // Passes this fragment as the IResultDeal, whose setName and refresh implement that
        // callback.
        mLbsManager.getOnResult().onResult(this, event);
    }

    /**
     * 处理布局更新：有待办时先查询社区开关，否则直接重新加载布局
     *
     * @param updateLayoutEvent
     */
    public void onEventMainThread(UpdateLayoutEvent updateLayoutEvent) {
        // remove_community is set true before the switch query; only a logged-in user with code
        // "1" goes on to getIsSharing, and a failure or any other code leaves the flag set with no
        // reload from this path.
        if(updateLayoutEvent.isHaveThingTodDo()){
                JHSharedPreferencesUtils.init(getContext()).put("remove_community", true);
                AuditSwitchListRequest request = new AuditSwitchListRequest();
                request.setSwitcode("community");
                request.setAppId(AppSystem.getInstance().getAppConfigAppId());

                String placerAddress = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
                // The endpoint is the base address configured under "PatrolStoreAddress" with the
                // API path appended.
                String address = placerAddress + "api/BusinessEnterQuery/AuditSwitchList";
                HttpRequestUtils.postHttpData(request, address, new ICallBack<AuditSwitchListResponse>() {
                    @Override
                    public void success(AuditSwitchListResponse auditSwitchListResponse) {
                        if (ILoginService.getIntance().isUserLogin()) {
                            if ("1".equals(auditSwitchListResponse.getCode())) {
                                getIsSharing();
                            } else if ("0".equals(auditSwitchListResponse.getCode())) {
                            }
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                    }
                }, AuditSwitchListResponse.class);
        }else {
            //执行下拉
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 300);
            mHandler.sendEmptyMessage(GET_LEVELONE_OK);
            loading_finish(loading_ll);

        }

    }
    /**
     * Posts the user id; only response code 1 clears remove_community and runs the same reload as
     * the other branch of onEventMainThread(UpdateLayoutEvent). Failures and other codes change
     * nothing.
     */
    private void getIsSharing(){
        GetIsSharingRequest getIsSharingRequest = new GetIsSharingRequest();
        getIsSharingRequest.setUserId(ContextDTO.getUserId());

        // Base address configured under "ShopGoodsAddress" with the API path appended.
        String requestURL = AddressConfig.getInstance().getAddress( "ShopGoodsAddress")+ "MSC/api/Partners/GetIsSharing";
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        params.put("userId", ContextDTO.getUserId());

        NetWorkPostHelper.getInstance().postJsonObject(requestURL, params).enqueue(new GsonResponseHandler<GetIsSharingResponse>() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, final GetIsSharingResponse sMyGrowthHomeResponse) {
                if(sMyGrowthHomeResponse.getCode().intValue()==1){
                    JHSharedPreferencesUtils.init(getContext()).put("remove_community", false);
                    //执行下拉
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 300);
                    mHandler.sendEmptyMessage(GET_LEVELONE_OK);
                    loading_finish(loading_ll);
                }



            }
        });

    }

    public void onEventMainThread(OrganizationEvent organizationEvent){
        // Organization changes announced elsewhere update the title exactly as a local sync result
        // would.
        setDataOrganization(organizationEvent.isStatus(), organizationEvent.getData(), organizationEvent.getPosition());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.println("tabFragment onHiddenChanged" + hidden);
        this.hidden=hidden;
        if (!hidden) {
            if(GetParameterManager.isResetVigorous()){
                resultSchoolChangeUI();

                GetParameterResponseDTO parameter = GetParameterManager.getParameter();
                if (parameter != null) {
                    StorePlacerCache.getInstance(getActivity()).setCache(parameter.getAppId());
                }

                if (isRefreshSchool) {
                    isRefreshSchool = false;
                    refrushTabFragment(true);
                }

            }
        }
        if(!"25".equals(PlacerTemplateApp.layoutType)){
            // Hiding, or an app id equal to the literal "YOUR_APP_ID", hides both title containers
            // and the location view and marks the tab as not home.
            if(hidden || "YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())){
                ll_title_right.setVisibility(View.GONE);
                ll_title_left.setVisibility(View.GONE);
                inHome = false;
                ((MainActivity)context).hideLbsView();
            }else{
                ll_title_right.setVisibility(View.VISIBLE);
                ll_title_left.setVisibility(View.VISIBLE);

                // Showing again asks subscribers to restore their right-hand title icons.
                ShowRightIconEvent showRightIconEvent=new ShowRightIconEvent("",0);
                showRightIconEvent.setContext(context);
                EventControler.getDefault().post(showRightIconEvent);
                inHome = true;
                ((MainActivity)context).showLbsView();
            }
        }
        // The framework callback is called last, after all of this fragment's own state has
        // changed.
        super.onHiddenChanged(hidden);
    }

    private void setNetNotdate() {
        // Either flag being true shows the content; otherwise the retry panel is shown.
        if (PlacerTemplateApp.isHaveMenu == true || isHaveMenu == true) {
            netnotdate.setVisibility(View.GONE);
            rectangle.setVisibility(View.VISIBLE);
        } else {
            rectangle.setVisibility(View.GONE);
            netnotdate.setVisibility(View.VISIBLE);
            netnotdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading_ing(loading_ll);
                    netnotdate.setVisibility(View.GONE);
                    // Saving "-1" as the layout version makes the next reload in handler look for
                    // files named with -1, such as menuUrl_-1.xml, and the event then asks for a
                    // new layout and menu.
                    SharedPreferencesUtil.getInstance().saveLayoutVersion("-1");

                    OnLayoutAndMenuIOEvent onCreateEvent = new OnLayoutAndMenuIOEvent("", 0);
                    EventControler.getDefault().post(onCreateEvent);
                }
            });
        }
    }

    private Animation loadAnimation;

    /**
     * The view must contain custom_content_loading_image; a fresh animation is loaded and started
     * on every call.
     */
    public void loading_ing(View view) {
        loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        View ll = view.findViewById(R.id.custom_content_loading_image);
        ll.startAnimation(loadAnimation);
        view.setVisibility(View.VISIBLE);
    }

    public void loading_finish(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refrushTabFragment(true);
    }

    /**
     * Order matters: the refresh event goes out first, then a 10 s timeout is queued so the
     * spinner always stops. If the network is down, a toast is shown and completion is sent at
     * once, with the timeout still queued.
     */
    public void refrushTabFragment(boolean isCallPlacer) {
        OnMainRefreshEvent onMainRefreshEvent = new OnMainRefreshEvent("", 0);
        onMainRefreshEvent.setContext(getActivity());
        EventControler.getDefault().post(onMainRefreshEvent);

        //增加十秒超时处理
        mHandler.sendEmptyMessageDelayed(GET_LEVELONE_OK, 10000);
        if (!NetworkUtils.isNetworkAvailable(AppSystem.getInstance().getContext())) {
            showToastString("当前网络连接不可用");
            mHandler.sendEmptyMessage(GET_LEVELONE_OK);
            return;
        }

        // With no LevelOneReqEvent subscriber, no widget will answer, so the 10 s timeout is
        // replaced by a 1 s one.
        if (!EventControler.getDefault().isHasEvent(LevelOneReqEvent.class)) {
            mHandler.removeMessages(GET_LEVELONE_OK);
            mHandler.sendEmptyMessageDelayed(GET_LEVELONE_OK, 1000);
        }

        // Only a visible tab with isCallPlacer set touches the layout. A saved-layout flag
        // triggers a reload from disk, clears the flag and returns, skipping the list refresh and
        // data fetch below; otherwise a fresh layout and menu are requested.
        if (!hidden && isCallPlacer) {//当前页面在最前端
            if (PlacerSharePreferences.getInstance().isHaveLayout()) {
                //执行下拉
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 300);
                PlacerSharePreferences.getInstance().saveHaveLayout(false);
                return;
            }
            OnLayoutAndMenuIOEvent onCreateEvent = new OnLayoutAndMenuIOEvent("", 0);
            EventControler.getDefault().post(onCreateEvent);
        }
        // Type 1 marks a header refresh, matching the types checked in StopRefreshEvent.
        RefreshListViewEvent stopEvent = new RefreshListViewEvent("", 0);
        stopEvent.setRefreshType(1);
        EventControler.getDefault().post(stopEvent);

        //界面刷新
        mHandler.removeMessages(AUTO_GET_DATA);
        mHandler.sendEmptyMessageDelayed(AUTO_GET_DATA, 300);
    }

    private void showToastString(String msg) {
        BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(msg);
    }

    public int getThemeId(Context context) {
        // Index 0 and any index outside the listed ones fall back to the red style, so an index of
        // 7 also returns ThemeRed_squ.
        int id = R.style.ThemeRed_squ;

        int index = CommonUtils.getThemeIndex(context);// 配置中当前状态 ：0-空，1-红，2-绿，3-蓝，4-灰，5-白
        switch (index) {
            case 0:
                break;
            case 1:
                id = R.style.ThemeRed_squ;
                break;
            case 2:
                id = R.style.ThemeGreen_squ;
                break;
            case 3:
                id = R.style.ThemeBlue_squ;
                break;
            case 4:
                id = R.style.ThemeBlack_squ;
                break;
            case 5:
                id = R.style.ThemeWhite_squ;
                break;
        }
        return id;
    }



    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Type 2 marks a footer load, which StopRefreshEvent answers in its footer branch.
        RefreshListViewEvent stopEvent = new RefreshListViewEvent("", 0);
        stopEvent.setRefreshType(2);
        EventControler.getDefault().post(stopEvent);
    }

    public void onEventMainThread(StopRefreshListViewEvent stopRefreshListViewEvent) {
        // Second-level events are ignored. The footer completes with -10 when isLoad is true and
        // -12 otherwise, and load-more stays enabled only while isLoad is true.
        if(!stopRefreshListViewEvent.isTwo()){
            int erroNo = -12;
            if(stopRefreshListViewEvent.isLoad()){
                erroNo = -10;
            }
            pullToRefreshView.onFooterRefreshComplete(erroNo);
            pullToRefreshView.setNoAddMore(!stopRefreshListViewEvent.isLoad());
        }
    }

    /**
     * 获取组织
     */
    private void initDataOrganization() {
        // The sync result feeds setDataOrganization; the left title container is hidden whenever
        // the organization component exists.
        if(null != mIOrganizationView){
            mIOrganizationView.syncOrganization(new OrganizationResultCallBack() {
                @Override
                public void onResultCallBack(boolean result, OrganizationResponseData organizationResponseData, int position) {
                    setDataOrganization(result,organizationResponseData, position);
                }
            });
            ll_title_left.setVisibility(View.GONE);
        }
    }

    /**
     * True exactly when the organization component was found; the result is passed to every
     * Placer.draw call.
     */
    public boolean getIsOrganization() {
        if(mIOrganizationView!=null)
        {
            return true;
        }
        return false;
    }

    /**
     * 根据组织数据更新标题栏的组织名称
     * @param organizationResponseData
     */
    public void setDataOrganization(boolean result,final OrganizationResponseData organizationResponseData, int position) {
        // Only acts with the component present, a true result and a logged-in user; any other case
        // hides the location text. A single entry removes the drop-down arrow and several restore
        // it. position must index into the list: with three entries and position 1, the second
        // entry's name is shown.
        if (mIOrganizationView != null) {
            if (result&& ILoginService.getIntance().isUserLogin()) {

                if(organizationResponseData.getMyAppList().size()>0&&result){
                    if(organizationResponseData.getMyAppList().size()==1){
                        if(null != tv_location){
                            tv_location.setCompoundDrawables(null, null, null, null);
                        }
                    }else{
                        if(null != tv_location&&null!=locationDrawable){
                            tv_location.setCompoundDrawables(null, null, locationDrawable, null);
                        }
                    }
                    String name = ((OrganizationData) organizationResponseData.getMyAppList().get(position)).getAppName();
                    if (!TextUtils.isEmpty(name)) {
                        setName(name);
                        if(null != tv_location){
                            tv_location.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    if(null != tv_location){
                        tv_location.setVisibility(View.GONE);
                    }
                }
            } else {
                if(null != tv_location){
                    tv_location.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With the organization component, the list is fetched and the picker opens only when it
        // has more than one entry; the arrow is rotated while open and restored on selection or
        // dismiss. Without the component the click opens the city picker, with its result going to
        // the activity.
        if(R.id.tv_location == view.getId()){
            if(mIOrganizationView != null){
                mIOrganizationView.getOrganization(new OrganizationResultCallBack() {
                    @Override
                    public void onResultCallBack(boolean result, OrganizationResponseData organizationResponseData, final int position) {
                        if (organizationResponseData != null && organizationResponseData.getMyAppList().size() > 1) {
                            if (null != tv_location) {
                                if(locationDrawable==null){
                                    locationDrawable = tv_location.getCompoundDrawables()[2];
                                }
                                tv_location.setCompoundDrawables(null, null, ImageUtlis.rotateDrawable(locationDrawable), null);
                            }
                            mIOrganizationView.showOrganization(getContext(), view, new OrganizationResultCallBack() {
                                @Override
                                public void onResultCallBack(boolean isResult, OrganizationResponseData organizationData, int position) {
                                    if(null != locationDrawable){
                                        tv_location.setCompoundDrawables(null, null, locationDrawable, null);
                                    }
                                    setDataOrganization(isResult,organizationData, position);
                                }
                            }, new OrganizationDisCallBack() {
                                @Override
                                public void onDismiss(boolean result) {
                                    if(null != locationDrawable){
                                        tv_location.setCompoundDrawables(null, null, locationDrawable, null);
                                    }
                                }
                            });
                        }
                    }
                });
            }else{
                //切换城市
                mLbsManager.getStartCitySelectActivity().startCitiesActivityForResult((Activity)context);
            }

        }
    }

    @Override
    public void setName(String name) {
        // Names longer than four characters become the first four plus an ellipsis, so
        // "Greenfield" becomes "Gree…"; shorter names are unchanged.
        if(name.length()>4){
            name = name.substring(0, 4)+"…";
        }
        if(tv_location!=null){
            tv_location.setText(name);
        }
    }
    @Override
    public void refresh(String cityCode) {
    }

    private boolean isHome(){
        // Requires the fragment to be attached to a MainActivity; the cast fails under any other
        // host.
        return ((MainActivity)getActivity()).isHome();
    }
    /**
     * Set by CurrentCityEvent while the tab is away from home; consumed by dealNewCity.
     */
    private boolean hasCurrentCityEvent;
    public void dealNewCity() {
        if(hasCurrentCityEvent&&isHome()){
            // The flag is cleared before dealing, so a deferred city is handled once.
            hasCurrentCityEvent = false;
            mLbsManager.getLBSManager().dealNewCity(context);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View back = view.findViewById(R.id.tasking_go);
        // An empty listener makes this view clickable while a tap on it does nothing.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Layout type "25" only: floating service and back-to-top buttons, scroll forwarding from
        // the refresh view and a title that fades in as the page scrolls.
        if("25".equals(PlacerTemplateApp.layoutType)){
            View kefu = view.findViewById(R.id.kefu);
            View hdb = view.findViewById(R.id.hdb);
            View titleButtonLeft = getActivity().findViewById(R.id.ll_title_left);
            View titleButtonRight = getActivity().findViewById(R.id.ll_title_right);

            // 首页右下角的联系客服按钮
            kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The target activity is loaded by name; if the class is absent, the
                        // exception is printed and nothing opens.
                        Class cls = Class.forName("com.jh.mctabshellComponent.activity.ShellActivity");
                        if (cls != null) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), cls);
                            getActivity().startActivity(intent);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            // 首页右侧的回到顶部按钮
            hdb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homescrollview.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            //下拉刷新和PlacerTemplateScrollView分开的，所以需要下拉刷新监听下滑动事件后在让滚动条滚动
            pullToRefreshView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    homescrollview.onTouchEvent(event);
                    // Returning false leaves the touch to the refresh view as well, so
                    // pull-to-refresh keeps working while the scroll view is fed the same event.
                    return false;
                }
            });
            homescrollview.setPullToRefreshView(pullToRefreshView);
            homescrollview.setTitle(title);
            homescrollview.setScrollListener(new PlacerTemplateScrollView.ScrollListener() {

                // Remembers which side of 250 px the page is on, so buttons and events change only
                // when the threshold is crossed. Example: scrolling from 0 to 260 shows the
                // floats, hides the title buttons and posts one event; going on to 400 posts
                // nothing; exactly 250 changes nothing.
                boolean bo250;
                @Override
                public void scrollOritention(ScrollView view, int l, int t, int oldl, int oldt) {
                    float scrollY = view.getScrollY();
                    if (scrollY>250&&!bo250) {
                        bo250 = true;
                        kefu.setVisibility(View.VISIBLE);
                        hdb.setVisibility(View.VISIBLE);
                        titleButtonLeft.setVisibility(View.INVISIBLE);
                        titleButtonRight.setVisibility(View.INVISIBLE);
                        HomeFloatVisableEvent homeFloatVisableEvent = new HomeFloatVisableEvent(getActivity(),scrollY);
                        EventControler.getDefault().post(homeFloatVisableEvent);
                    }else if(scrollY<250&&bo250){
                        bo250 = false;
                        kefu.setVisibility(View.INVISIBLE);
                        hdb.setVisibility(View.INVISIBLE);
                        titleButtonLeft.setVisibility(View.VISIBLE);
                        titleButtonRight.setVisibility(View.VISIBLE);
                        HomeFloatVisableEvent homeFloatVisableEvent = new HomeFloatVisableEvent(getActivity(),scrollY);
                        EventControler.getDefault().post(homeFloatVisableEvent);
                    }

                    // Alpha rises with scroll over a 350 px range: scrollY 0 gives ratio 1 and
                    // alpha 0, 175 gives ratio 0.5 and alpha 127, and 350 or more clamps the ratio
                    // to 0 and gives alpha 255.
                    float height = (headerHeight - minHeaderHeight);
                    float ratio = Math.max(((height - scrollY) / height), 0);
                    title.setBackgroundColor(Color.argb((int) (255 * (1 - ratio)), 255, 255, 255));
                }
            });
        }
        // The superclass call comes after the listeners are set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Both are found in mainView by initView and are only wired up in school mode.
     */
    private View mSchoolGo,mSchoolBtn;
    @Override
    public void addFloatView(View floatView, RelativeLayout.LayoutParams params) {
        // The float view is added only when the root layout exists in mainView; otherwise the call
        // does nothing.
        RelativeLayout rootRl = (RelativeLayout) mainView.findViewById(R.id.tabfragment_root_rl);
        if (rootRl != null) {
            rootRl.addView(floatView, params);
        }
    }

    /**
     * The scroll to top is posted to mHandler rather than run directly; the header refresh starts
     * 300 ms later, and in reset mode the store cache is reseeded.
     */
    public void refresh() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                homescrollview.scrollTo(0, 0);
            }
        });
        mHandler.sendEmptyMessageDelayed(AUTO_REFRESH_DATA, 300);
        if(GetParameterManager.isResetVigorous()){
            GetParameterResponseDTO parameter = GetParameterManager.getParameter();
            if (parameter != null) {
                StorePlacerCache.getInstance(getActivity()).setCache(parameter.getAppId());
            }

        }
    }

    public void onEventMainThread(UserTypeAndRoleEvent event){
        // A role change goes through the same layout update path as a new UpdateLayoutEvent.
        onEventMainThread(new UpdateLayoutEvent());
    }

    @Override
    public void getUserType() {
    }

    @Override
    public void getUserRole() {
    }
}
