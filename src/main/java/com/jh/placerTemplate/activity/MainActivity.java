/*
 * Hosts the app's main tabbed screen. The bottom menu entries come from the layout and menu
 * controllers, and each entry's business code maps to a component that supplies a Fragment through
 * IShowFragment. Fragments are cached in fMap and shown one at a time by hiding every fragment
 * first. TemplateConstants.defaultLoad carries the default item's business, its id and a requested
 * item id between passes. onCreate sets the content view and schedules init 200 ms later; init
 * builds the views, the tab data and the click handler installed on MenuBinder. Event-bus
 * handlers, NFC intents, login callbacks and the back key all route back through that handler or
 * gotoFragment.
 */
package com.jh.placerTemplate.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.IResultCallBack;
import com.jh.authoritycomponentinterface.IGetAuthority;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.cache.ACacheHelper;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.about.view.CheckUpdateView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.appmanager.AppManager;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.DoAfterLogout;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.login.activity.LoginPasswordActivity;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.common.login.contants.PublicContants;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.common.login.event.LoginSuccessNotifyCCPEvent;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.common.messagecenter.protocal.SocketInitSuccessEvent;
import com.jh.common.scheme.activity.ExcessiveActivity;
import com.jh.common.update.ClickUpdateTask;
import com.jh.common.update.ForceInValId;
import com.jh.common.utils.ReplaceInitWebParameters;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.event.QGPYJBottomViewRedDtoEvent;
import com.jh.event.UpdateRemindEvent;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.getparameter.GetParameterCallBack;
import com.jh.getparameter.GetParameterManager;
import com.jh.getparameter.GetParameterResponseDTO;
import com.jh.immediatelocationinterface.interfaces.ILocationLocationInterface;
import com.jh.immediatelocationinterface.interfaces.LocationImmedIate;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.lbscomponentinterface.interfaces.ILBSInterfaceManager;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.RoleNameChangeEvent;
import com.jh.liveinterface.interfaces.ICheckLocationCallBack;
import com.jh.mcshellComponentInterface.constants.MCShellConstants;
import com.jh.mcshellComponentInterface.constants.MCTabShellConstants;
import com.jh.mcshellComponentInterface.event.ReDrawEvent;
import com.jh.mcshellComponentInterface.event.ReDrawEventMC;
import com.jh.menu.JHMenuItem;
import com.jh.menu.SideiItemDto;
import com.jh.organizationinterface.data.OrganizationResponseData;
import com.jh.organizationinterface.event.OrganizationEvent;
import com.jh.organizationinterface.interfaces.IOrganizationView;
import com.jh.organizationinterface.interfaces.OrganizationResultCallBack;
import com.jh.permission.JHPermission;
import com.jh.placerTemplate.PlacerTemplateApp;
import com.jh.placerTemplate.activity.yijie.ScrollTabToFirstEvent;
import com.jh.placerTemplate.activity.yijie.YijieTabFragment;
import com.jh.placerTemplate.analytical.layout.LayoutControllerImpl;
import com.jh.placerTemplate.analytical.layout.model.BottomMenu;
import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placerTemplate.event.NotifyClickEvent;
import com.jh.placerTemplate.event.UpdateLayoutEvent;
import com.jh.placerTemplate.external.news.NewsController;
import com.jh.placerTemplate.model.StorePlacerCache;
import com.jh.placerTemplate.placer.WidgetControler;
import com.jh.placerTemplate.placer.widget.bottomMenu.rebuild.YJHomeButtonView;
import com.jh.placerTemplate.placer.widget.bottomMenu.view.MainMenuView;
import com.jh.placerTemplate.presenter.ShortUrlToLongUrlPresenter;
import com.jh.placerTemplate.reflect.AddressPartReflection;
import com.jh.placerTemplate.util.NfcUtils;
import com.jh.placerTemplate.util.ShareTemporaryStoreInfoUtil;
import com.jh.placerTemplateThirdStage.activity.RectangleThirdStageActivity;
import com.jh.placerTemplateTwoStage.activity.RectangleTwoStageDialogActivity;
import com.jh.placerTemplateTwoStage.placer.Placer;
import com.jh.placertemplateinterface.Interface.IActivityBottomShow;
import com.jh.placertemplateinterface.event.GoAroundSecurity;
import com.jh.placertemplateinterface.event.GoHomeEvent;
import com.jh.placertemplateinterface.event.GoShiAnEvent;
import com.jh.placertemplateinterface.event.HomeViewTopEvent;
import com.jh.placertemplateinterface.event.MainDestroyEvent;
import com.jh.placertemplateinterface.event.MainOnCreateEvent;
import com.jh.placertemplateinterface.event.NewEventNofityBgChange;
import com.jh.placertemplateinterface.event.PlacerDialogEvent;
import com.jh.publicInterfaces.IPublicRedEvent;
import com.jh.publicInterfaces.IWebViewGoBack;
import com.jh.qgp.utils.FanPromotionHelper;
import com.jh.reddotcomponent.manager.RedDotDataManager;
import com.jh.reddotcomponentinterface.model.RedDotNumModel;
import com.jh.templateinterface.constants.TemplateConstants;
import com.jh.templateinterface.event.BottomStateEvent;
import com.jh.templateinterface.event.CPlusLogoutEvent;
import com.jh.templateinterface.event.ClickEvent;
import com.jh.templateinterface.event.OnActivityDestroyEvent;
import com.jh.templateinterface.event.OnPauseEvent;
import com.jh.templateinterface.event.OnResumeEvent;
import com.jh.templateinterface.event.SelectEvent;
import com.jh.templateinterface.interfaces.IActivityLayout;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.jh.templateinterface.menu.clickbinder.DefaultMenuClickHandler;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.toolcominterface.Content;
import com.jh.toolcominterface.callback.IAppCommonParamUtils;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;
import com.jh.utils.GetWebUrl;
import com.jh.utils.UrlResolution;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jhcplus.logincomponentinterface.constants.CPlusConstants;
import com.jhcplus.logincomponentinterface.file.CPlusSharePreference;
import com.jhcplus.logincomponentinterface.interfaces.ICPlusLogout;
import com.jhcplus.logincomponentinterface.interfaces.IPublicClientCache;
import com.pelmedor.commonlib.placertemplate.R;
import com.pelmedor.cordovaInterface.Interface.IStartCordovaActivity;
import com.pelmedor.cordovaInterface.constants.CordovaConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import skin.support.widget.SkinCompatSupportable;

/**
 * Also acts as the login callback registered in onCreate, so login, logout and loginCancel below
 * run when the login component reports a state change.
 */
public class MainActivity extends JHFragmentActivity implements
        IActivityLayout, IActivityBottomShow, LoginCallback {
    /**
     * Title bar container; setTitle$ sets it to GONE or VISIBLE on every tab switch, depending on
     * the item's business or URL flags.
     */
    private LinearLayout include_nav_return_layout1;
    private TextView title;
	private TextView tv_location;
    /**
     * Locked closed in initView, so the right drawer opens only through a HomeViewTopEvent and
     * closes again on that event or the back key.
     */
    private DrawerLayout mDrawerLayout;
    private LinearLayout activityView;
    private FrameLayout bottomView;
    /**
     * The NFC filter array and the PendingIntent are built once in onCreate and handed to
     * enableForegroundDispatch on each onResume. Dispatch is switched off again in onPause.
     */
    private IntentFilter[] nfcIntentFilter;
    private PendingIntent pendingIntent;
    private NfcAdapter mNfcAdapter;
    /**
     * Captured while initFragment walks the bottom items, so goMyPager, goStoreFragmentPage and
     * goAroundSecurity can replay a tap on these tabs later. Each stays null when no bottom item
     * has that business, and then those helpers do nothing.
     */
    private JHMenuItem intelligentMyPaperJHMenuItem,storeFragmentPage, aroundSecurity;
    private BroadcastReceiver receiver;
    private RelativeLayout qgp_novice_guide_rv;
    private LinearLayout qgp_botton;
    private View qgp_line_view;
    /**
     * Set when initFragment meets the home or yijiehome item. goHomePager and the back key prefer
     * it over the backup below.
     */
    private JHMenuItem homeJHMenuItem;
    /**
     * The default-loaded non-home item, used as the home target when the layout has no home or
     * yijiehome entry.
     */
    private JHMenuItem homeJHMenuItemBackup;
    /**
     * Assigned only when the cached home fragment is a TabFragment. Login results, organization
     * data and the parameter refresh are pushed into it, and each of those steps is skipped while
     * it is null.
     */
    private TabFragment mHomFragment;
    /**
     * 全局底部菜单的数据集合(用接口获取到的所有菜单)
     */
    private ArrayList<JHMenuItem> bottomitems = new ArrayList<JHMenuItem>();
    /**
     * 全局底部菜单的数据集合(只显示当前应用的菜单)
     */
    private Map<String, JHMenuItem> bottomitemsMap = new HashMap<String, JHMenuItem>();
    /**
     * 已加载的Fragment集合
     */
    private Map<String, Fragment> fMap = new HashMap<String, Fragment>();
    /**
     * Becomes true when a businessShop item is default-loaded. setTitle$ then shows the app name
     * instead of the tab name.
     */
    private boolean isBusinessShop;
    /**
     * fMap key of the fragment treated as the start page. The "com.jh.ttt.broadcast" receiver
     * re-shows the fragment stored under it.
     */
    private String homeId;
    private boolean defaultLoadPage;
    /**
     * Id of the last item whose fragment gotoFragment had to create. A cached StoreInfo fragment
     * is reused only while the tapped item's id still equals this value.
     */
    private String menuItemId;
    /**
     * True while the home fragment is the visible tab. A home tap while this is set only reselects
     * the tab and does not re-show the fragment.
     */
    private boolean isHome;
    private boolean mIsCreade = false;
    /**
     * Guards onWindowFocusChanged so the preload floating window opens on the first focus gain
     * only.
     */
    private boolean isFirstLoad = true;
    /**
     * Menu item paired with homeId; the broadcast receiver reselects it and restores its title.
     */
    private JHMenuItem mJHMenuItem;
    private JHMenuItem mCurrentJHMenuItem;
    /**
     * Filled by initTabIndicator from the cache or appId.xml. setTitle$ compares it with "11", so
     * it is null until the layout controller path has run.
     */
    String layoutType;
    /**
     * A fresh UUID is generated in every onResume, so the onload record and the later unload
     * record from onPause share one action id per visible period.
     */
    private String actionId = "";
    private ILBSInterfaceManager mLbsManager;
	public String mOrgName;
    private IGetAuthority mIGetAuthority;
    /**
     * Set by reDraw(). While it is true, initFragment posts ReDrawEvent or ReDrawEventMC for the
     * shell components, so their fragments can react to a rebuilt layout.
     */
    private boolean reDraw;
    /**
     * Key of the map-style fragment created or shown by the latest navigation. removeMapFragment
     * never removes this key, so the visible map survives cleanup.
     */
    private String mMapFragmentKey;
    private IPublicRedEvent mIPublicRedEvent;
    /**
     * Runs on the main thread 200 ms after onCreate, so the first frame can draw before the heavy
     * tab setup in init.
     */
    private Handler handelr = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            try {
                // Clears slot 2 (the requested item id) or allocates the three-slot array.
                // initBottomData and initFragment index this array without a null check, so it
                // must exist before init runs.
                if (TemplateConstants.defaultLoad != null) {
                    TemplateConstants.defaultLoad[2] = null;
                } else {
                    TemplateConstants.defaultLoad = new String[3];
                }
                // init throws InterruptedException when the activity is already finishing or
                // destroyed. The catch simply drops the setup.
                init();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Looked up only after init, so a tap that arrives before this line finds
            // mIPublicRedEvent null and skips the red-dot deletion.
            mIPublicRedEvent = (IPublicRedEvent) ImplerControl.getInstance().getImpl("CPlusMessage",
                    "IPublicRedEvent", null);
        }

        ;
    };
    /**
     * 防止重复点击事件时间
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Timestamp of the last tap that passed the one-second debounce near the end of the click
     * handler; it starts at 0, so the first such tap always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and format must be set before super.onCreate and setContentView,
        // otherwise Android rejects requestWindowFeature.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Hardware acceleration is turned on unless the wash-car component is installed on a
        // device older than Lollipop; both conditions must hold to skip it.
        if(!Components.hasComponent("qgpwashcarcomponent")||Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        super.onCreate(savedInstanceState);

        // Caches the app id from the common-parameter component into Constans.currentAppid when
        // that component exists; otherwise the previous value stays.
        IAppCommonParamUtils paramUtils = (IAppCommonParamUtils) ImplerControl.getInstance().getImpl(
                Content.COMPONENT_NAME, Content.INTERFACE_NAME,
                null);
        if (paramUtils != null) {
            Constans.currentAppid=paramUtils.getCacheAppId();
        }

        // Resets the organization authority flag at every start; onDestroy resets it again.
        // commit() writes synchronously, so later readers in this process see false.
        SharedPreferences sp = getSharedPreferences("orgAuth", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("user_authority", false);
        editor.commit();
        // Layout type "25" uses a separate layout that contains the qgp bottom bar and novice
        // guide; initView and addActivityView branch on the same value.
        if ("25".equals(PlacerTemplateApp.layoutType)){
            setContentView(R.layout.placer_template_activity_main_fragment_25);
        }else {
            setContentView(R.layout.placer_template_activity_main_fragment);
        }
        // Sticky registration delivers events posted before this activity existed. It happens
        // before the UpdateLayoutEvent posted at the end of onCreate.
        EventControler.getDefault().registerSticky(this);
        // Defers init through the handler above; views from setContentView already exist by then.
        handelr.sendEmptyMessageDelayed(0, 200);
        // Shows a non-cancelable beta-version notice whenever ClickUpdateTask.isPublish is false.
        checkApprovalFlag();

        // Lets ExcessiveActivity continue a pending scheme link with this activity as the context.
        gotoSchemePage();
        // Tells other components that the main screen exists, passing this activity as the event's
        // context.
        MainOnCreateEvent event = new MainOnCreateEvent();
        event.setContext(this);
        EventControler.getDefault().post(event);

        //登陆
        LoginReceiver.registerCallBack(MainActivity.this, MainActivity.this);

        // Starts the instant location service only when that component is installed; ImplerControl
        // returns null otherwise.
        ILocationLocationInterface ILocationLocationInterface = (ILocationLocationInterface) ImplerControl
                .getInstance().getImpl(LocationImmedIate.ComponentName,
                        "ILocationLocationInterface", null);
        if (ILocationLocationInterface != null) {
            ILocationLocationInterface.startImmedIateLocationService(this);
        }
        // The auto-config component's mine service is also restarted from login() when the
        // IntelligentMyPaper fragment is not yet cached.
        IAutoConfigTempInterface service = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        if (service != null) {
            service.startMineService(this);
        }
        // Passing true forces the socket key request even when socket data is already cached; see
        // checkToSendMessage.
        checkToSendMessage(true);

        //检测版本更新
        executUpdate(this);
        // 初始化进度条
        progressDialog = new ProgressDialog(this, "加载中...");
        // nfc
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Tech, tag and NDEF discovery are all registered, so any tag type reaches onNewIntent
        // while the activity is in the foreground.
        IntentFilter techFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagFilter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndefFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        nfcIntentFilter = new IntentFilter[]{
                techFilter,
                tagFilter,
                ndefFilter

        };

        // SINGLE_TOP routes the tag intent to this running instance through onNewIntent instead of
        // a new activity. FLAG_MUTABLE lets the system add the tag extras to the intent.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        "APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppId());

        // Gives the fan promotion helper a chance to show its dialog at startup; the same call
        // follows a successful tab switch and a login.
        handleFanPromotionDialog();
        // After every logout a sticky UpdateLayoutEvent asks subscribers to rebuild the layout.
        // The same event is posted once right below for the first start.
        ILoginService.getIntance().registerLogoutListener(new DoAfterLogout() {
            @Override
            public void doAfterLogout() {
                UpdateLayoutEvent event1 = new UpdateLayoutEvent();
                event1.setHaveThingTodDo(true);
                EventControler.getDefault().postSticky(event1);
            }
        });
        UpdateLayoutEvent event1 = new UpdateLayoutEvent();
        event1.setHaveThingTodDo(true);
        EventControler.getDefault().postSticky(event1);
    }
    /**
     * 上报启动页采集数据
     */
    private void collectPageData(boolean isOnLoad){
        // Builds one startup-page collection record; the actionId from the latest onResume ties
        // the onload and unload records together.
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setCurentUpLoad(true);
        collectLocationDto.setSys_name("module_qidong");
        collectLocationDto.setService_type("page_qidongye");

        // true gives "onload_page" (from onResume), false gives "unload_page" (from onPause).
        collectLocationDto.setOper_type(isOnLoad?"onload_page":"unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    protected void onStart() {
        // Shared lifecycle marker in Constans, set to "onStart" here and to "onStop" below, so
        // other components can tell whether the main screen is visible.
        Constans.MainActivityStatus="onStart";
        super.onStart();
    }

    @Override
    protected void onStop() {
        Constans.MainActivityStatus="onStop";
        super.onStop();
    }

    /**
     * 跳转scheme页面
     */
    private void gotoSchemePage() {
        ExcessiveActivity.gotoSchemePage(this);
    }

    private void checkApprovalFlag() {
        // Only unpublished builds show the dialog; its single button just cancels it.
        if (!ClickUpdateTask.isPublish) {
            final CommonDialogBuilder builder = new CommonDialogBuilder(this);
            builder.setMessage(R.string.is_beta_version).setCancelable(false).setPositiveButton(R.string.sure,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown clears the store cache, the fragment map, the bottom bar and the menu binder
        // first, then resets the authority flag as onCreate did.
        StorePlacerCache.getInstance(this).clear();
        if (fMap != null) {
            fMap.clear();
        }
        if (bottomView != null) {
            bottomView.removeAllViews();
        }

        MenuBinder.release();
        //主Activity被销毁时重置组织权限标记
        SharedPreferences sp = getSharedPreferences("orgAuth", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("user_authority", false);
        editor.commit();
        // Event-bus unregistering and receiver removal come after super.onDestroy.
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Clears widget state and posts MainDestroyEvent, so other components can drop references
        // to this screen.
        WidgetControler.clearAndDes();
        MainDestroyEvent event = new MainDestroyEvent();
        EventControler.getDefault().post(event);
        //清除应用集合类
        AppManager.clearActivitys(this);
        // Points the global context back at the application context, so later callers do not get
        // this destroyed activity.
        AppSystem.getInstance().setContext(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the OnResumeEvent posted in onResume, so listeners can pause work bound to this
        // screen.
        OnPauseEvent event = new OnPauseEvent("", 0);
        event.setContext(this);
        EventControler.getDefault().post(event);

        // Android requires foreground dispatch to be disabled before onPause returns when it was
        // enabled in onResume.
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
        // Writes the unload record that pairs with the onload record from onResume.
        collectPageData(false);
        //全局标志（菜单点击使用）
        ACacheHelper.getInstance().putBoolean("menu_item_click",false);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shows the preload floating window only once, on the first time the window gains focus,
        // when the view tree is attached.
        if (hasFocus) {
            if (isFirstLoad) {
                FormPreLoadWindow gasWindow = new FormPreLoadWindow(MainActivity.this);
                gasWindow.showPrizeFloatingWindow();
                isFirstLoad = false;
            }
        }
    }

    /**
     * Order matters: the authority component is fetched before any click can use it, initView
     * binds the title before initDatas writes to it, and initHomeClick installs the click handler
     * that goHomePager and the receiver rely on.
     */
    private void init() throws InterruptedException {
        mIGetAuthority = (IGetAuthority) ImplerControl.getInstance().getImpl("authority",
                "IGetAuthority", null);

        NewsController.getInstance().getNewsData();
        initView();// 初始化控件

        initDatas();// 初始化数据
        initHomeClick();
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A "com.jh.ttt.broadcast" broadcast with ttt_content 1 brings the start-page
                // fragment back: all fragments are hidden, the homeId fragment is shown, and its
                // selection and title are restored. Other values are ignored.
                if ("com.jh.ttt.broadcast".equals(intent.getAction())) {
                    int type = intent.getIntExtra("ttt_content", 0);
                    if (type == 1) {
                        Fragment f = fMap.get(homeId);
                        if (f != null) {
                            hideFragment();
                            getSupportFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
                            setSelected(mJHMenuItem);
                            // The start page counts as home only when homeId is "home" or
                            // "yijiehome"; a default-loaded component tab leaves isHome false.
                            isHome(("home".equals(homeId) || "yijiehome"
                                    .equals(homeId)) ? true : false);
                            setTitle$(mJHMenuItem);

                        }
                    }

                }
            }
        };
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jh.ttt.broadcast");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        //手机号登录判断
        final String zhgxaAccount = SharedPreferencesUtil.getInstance().getZHGXAAccount();
        // Runs only in the com.jh.zhihuigaoxin package when a phone account is stored. A logged-in
        // user with the same account goes to the "my" tab. A different account is saved and logged
        // out. A logged-out user gets the password login screen prefilled with the account.
        if (!TextUtils.isEmpty(getPackageName()) &&
                "com.jh.zhihuigaoxin".equals(getPackageName()) &&
                !TextUtils.isEmpty(zhgxaAccount)) {
            if (ILoginService.getIntance().isUserLogin()) {
                Log.e("MainLog", "getAccount" + ILoginService.getIntance().getAccount());
                if (!TextUtils.isEmpty(ILoginService.getIntance().getAccount()) && ILoginService.getIntance().getAccount().equals(zhgxaAccount)) {
                    //我的
                    goMyPager();
                } else {
                    SharedPreferencesUtil.getInstance().saveAccount(zhgxaAccount);
                    ILoginService.getIntance().logout(this);
                }
            } else {
                startActivity(LoginPasswordActivity.getIntent(this, "", 0, zhgxaAccount));
            }
            Log.e("MainLog", "手机号" + zhgxaAccount);
            // Clears the stored account, so this branch runs once per stored value.
            SharedPreferencesUtil.getInstance().saveZHGXAccount("");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if ("goMyPager".equals(intent.getStringExtra("goMyPager"))) {
                goMyPager();
                return;
            }
            if ("goHomePage".equals(intent.getStringExtra("goHomePage"))) {
                goHomePager();
                return;
            }
            if ("MapTemplate1".equals(intent.getStringExtra("MapTemplate1"))) {
                goAroundSecurity();
                return;
            }
            if ("StoreFragmentPage".equals(intent.getStringExtra("StoreFragmentPage"))) {
                goStoreFragmentPage();
                return;
            }

            final String url = intent.getStringExtra(GetWebUrl.WEBURL);
            final String reddot = intent.getStringExtra(GetWebUrl.MESSAGE_RED);
            // Opens the URL one second later through Cordova when the URL points at the bundled
            // www assets and the Cordova component exists, otherwise in the JH web view.
            // Afterwards the red-dot entry named by the message extra is deleted.
            if (!TextUtils.isEmpty(url)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IStartCordovaActivity iStartCordovaActivity = (IStartCordovaActivity) ImplerControl.getInstance().getImpl(CordovaConstants.CORDOVA_COMPONENT_NAME, "IStartCordovaActivity", null);
                        if (iStartCordovaActivity != null && url.contains("file:///android_asset/www")) {
                            iStartCordovaActivity.startCordovaActivity(MainActivity.this,
                                    replaceCplusAppSign(url), "消息", replaceCplusAppSign(url));
                        } else {
                            JHWebViewData jhWebViewData = new JHWebViewData(replaceCplusAppSign(url), "");
                            JHWebReflection.startJHWebview(MainActivity.this,jhWebViewData, true);
                        }
                        if (mIPublicRedEvent != null) {
                            mIPublicRedEvent.delete(reddot);
                        }

                    }
                }, 1000);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads a tag only while NFC is on. The text read from the tag is treated as a short link
        // and resolved by toLongUrl.
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NfcUtils.patchTag(tag);
            if (tag != null)
                toLongUrl(NfcUtils.readFromNFC(tag, intent));
        }
    }

    /**
     * Swaps the "&cplusAppSign" marker for the stored login account and encrypted password. For
     * example "p?x=1&cplusAppSign" becomes "p?x=1&appSign=<account>$<encrypted password>". URLs
     * without the marker are returned unchanged.
     */
    private String replaceCplusAppSign(String url) {
        String appSignReplace = "&cplusAppSign";
        if (url.contains(appSignReplace)) {
            CPlusSharePreference sp = CPlusSharePreference.getInstance(AppSystem.getInstance().getContext());
            url = url.replace(appSignReplace
                    , "&appSign=" + sp.getLoginAccount() + "$" + sp.getLoginPassEncrypt());
        }
        return url;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the two-stage placer's menu data and makes this activity the global context
        // again, since other screens may have replaced it while they were in front.
        Placer.menuDto = null;
        AppSystem.getInstance().setContext(this);
        OnResumeEvent event = new OnResumeEvent("", 0);
        event.setContext(this);
        EventControler.getDefault().post(event);

        // A stored notification key is replayed as a NotifyClickEvent one second after resume and
        // then cleared, so each notification tap is handled once.
        final String notifykey = SharedPreferencesUtil.getInstance().getNotifykey();
        if (!TextUtils.isEmpty(notifykey)) {
            handelr.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //发送通知点击事件
                    NotifyClickEvent event = new NotifyClickEvent();
                    event.setKey(notifykey);
                    EventControler.getDefault().post(event);
                    SharedPreferencesUtil.getInstance().saveNotifykey("");
                }
            }, 1000);
        }
        //清理自定义参数
        GetParameterResponseDTO dto = GetParameterManager.getParameter();
        // Temporary app, store and org values set by other screens are wiped on every return to
        // the main screen, so they never leak into the next tab.
        if (dto != null) {
            dto.setTemporaryAppId("");
            dto.setTemporaryStoreId("");
            dto.setTemporaryOrgId("");
            dto.setTemporaryOrgName("");
            GetParameterManager.setParameter(dto);
        }
        ShareTemporaryStoreInfoUtil.getInstance(this).clearStoreInfo();
        //nfc
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableForegroundDispatch(this, pendingIntent,
                    nfcIntentFilter, null);
        }

        // New action id for this visible period, then the onload record and any pending external
        // web page.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
        toWebUrl();
    }

    /**
     * 跳转模板外web页面
     */
    private void toWebUrl() {
        // A URL stored by another component is opened once in the web view without JH parameters,
        // and then the stored value is cleared so it does not open again.
        String webUrl = SharedPreferencesUtil.getInstance().getWebUrl();

        if (!webUrl.isEmpty()) {
            JHWebViewData jhWebViewData = new JHWebViewData();
            jhWebViewData.setUrl(webUrl);
            jhWebViewData.setNonAppendJhParams(true);
            JHWebReflection.startJHWebview(this, jhWebViewData);

            SharedPreferencesUtil.getInstance().saveToWebUrl("");
        }
    }

	public void executUpdate(Context con) {
		// Delegates the version check to ForceInValId with the given context.
		ForceInValId.executUpdate(con);
	}

    private void initView() {

		include_nav_return_layout1 = (LinearLayout) findViewById(R.id.include_nav_return_layout1);
		title = (TextView) findViewById(R.id.title);
		tv_location = (TextView) findViewById(R.id.tv_location);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawerlayout);

        // Locking closed stops swipes from opening the right drawer; HomeViewTopEvent opens it in
        // code.
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        activityView = (LinearLayout) findViewById(R.id.activityView);
        bottomView = (FrameLayout) findViewById(R.id.bottomView);
        mLbsManager = (ILBSInterfaceManager) ImplerControl.getInstance().getImpl("lbscomponent",
                "ILBSInterfaceManager", null);
        // Layout "25" adds the YJ home button bar. It also shows the novice guide on the first
        // launch only, tracked by "isNew" in the "txad" preferences; a tap on the guide hides it.
        if ("25".equals(PlacerTemplateApp.layoutType)) {
            qgp_botton = (LinearLayout) findViewById(R.id.qgp_botton);
            qgp_botton.setVisibility(View.VISIBLE);
            if (qgp_botton != null) {
                qgp_botton.addView(new YJHomeButtonView(getBaseContext()));
            }
            qgp_novice_guide_rv = (RelativeLayout) findViewById(R.id.qgp_novice_guide_rv);
            if (qgp_novice_guide_rv != null) {
                qgp_novice_guide_rv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qgp_novice_guide_rv.setVisibility(View.GONE);
                    }
                });
                SharedPreferences spf = MainActivity.this.getSharedPreferences("txad", Context.MODE_PRIVATE);
                if (spf.getBoolean("isNew", true)) {
                    qgp_novice_guide_rv.setVisibility(View.VISIBLE);
                    spf.edit().putBoolean("isNew", false).apply();
                }
            }
        }
    }


    public void showLbsView() {
        if (mHomFragment != null) {
            if (mHomFragment.getIsOrganization()) {

            }
        }
    }

    public void hideLbsView() {
        if (mHomFragment != null) {
            if (mHomFragment.getIsOrganization()) {
            }
        }
    }

    /**
     * Without a layout controller, a single home fragment is added, shown and titled with the app
     * name, and the method returns. Otherwise the bottom menu is parsed, fragments are created and
     * the bar is collapsed when it holds a single item.
     */
    private void initDatas() throws InterruptedException {
        LayoutControllerImpl controller = LayoutControllerImpl.getInstance();
        if (controller == null) {
            Fragment fragment;
            if (isHasYijieComponent()) {
                fragment = new YijieTabFragment();
            } else {
                fragment = new TabFragment();
            }
            // Skips fragment transactions on a destroyed activity; the method still returns at the
            // end of this branch.
            if (!isDestory()) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, fragment).commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                if (fMap != null) {
                    fMap.put("home", fragment);
                }

                title.setText(AppSystem.getInstance().getAPPName());
            }
            return;
        }
        // initTabIndicator fills bottomitems, which initFragment iterates and hideBottomView
        // counts, so the three calls must stay in this order.
        final ArrayList<Container> containers = controller.getLayout();
        initTabIndicator(containers);
        initFragment();
        hideBottomView();
    }

    private void initFragment() throws InterruptedException {
        Fragment fragment;
        // The exception travels through initDatas and init to the handler, which swallows it; this
        // stops work on a finishing activity.
        if (isFinishing() || isDestory()) {
            throw new InterruptedException("");
        }
        // A fresh fragment manager gets the hidden home fragment first; a manager restored with
        // fragments skips this.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.size() == 0) {
            addHomeFragment();
        }
        // First pass: a default-loaded businessShop item makes setTitle$ show the app name for
        // every tab.
        for (int i = 0; i < bottomitems.size(); i++) {
            if (bottomitems.get(i).getBusiness().trim().equals("businessShop")) {
                if (bottomitems.get(i).isDefaultLoad()) {
                    isBusinessShop = true;
                    break;
                }
            }

        }

        // Second pass: for each item, code names the component to ask for a fragment, flag is the
        // fMap key, and key is the argument passed to getFragment. For example business
        // "MapTemplate1" with navigate note "N" and name "Map" gives code "MapTemplate1", flag
        // "MapTemplate1" and key "N:Map:MapTemplate1".
        for (int i = 0; i < bottomitems.size(); i++) {
            String business = bottomitems.get(i).getBusiness().trim();
            String code = business;
            String flag = business;
            String key = business;

            // The home entry records its layout code and navigate note globally, becomes
            // homeJHMenuItem, and reuses or creates the home fragment under the "home" key.
            if (bottomitems.get(i).getBusiness().trim().equals("home")
                    || bottomitems.get(i).getBusiness().equals("yijiehome")) {// 首页不做控制

                GetParameterManager.setmLayoutID(bottomitems.get(i).getCode());
                GetParameterManager.setmNavigateNote(bottomitems.get(i).getNavigateNote());

                homeJHMenuItem = bottomitems.get(i);

                if (fMap.containsKey(bottomitems.get(i).getBusiness().trim())) {
                    fragment = fMap.get(bottomitems.get(i).getBusiness().trim());
                } else {
                    if (isHasYijieComponent()) {
                        fragment = new YijieTabFragment();
                    } else {
                        fragment = new TabFragment();
                    }

                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, fragment)
                            .commitAllowingStateLoss();

                    fMap.put("home", fragment);
                }

                // Only a TabFragment home becomes mHomFragment; a YijieTabFragment home leaves it
                // null.
                if (fragment instanceof TabFragment) {
                    mHomFragment = (TabFragment) fragment;
                }

                // A home that is not default-loaded is hidden and isHome cleared. A default-loaded
                // home hides everything else, is shown, and becomes homeId and mJHMenuItem.
                if (!bottomitems.get(i).isDefaultLoad()) {
                    isHome(false);
                    getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                } else {
                    hideFragment();
                    getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();

                    isHome(true);
                    homeId = bottomitems.get(i).getBusiness().trim();
                    mJHMenuItem = bottomitems.get(i);
                    setTitle$(bottomitems.get(i));

                }
                // The home also becomes visible when no default-loaded business is recorded yet,
                // or when its id is the requested id in slot 2.
                if (TemplateConstants.defaultLoad[0] == null
                        || bottomitems.get(i).getId().equals(TemplateConstants.defaultLoad[2])) {
                    setTitle$(bottomitems.get(i));
                    getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                    //home
                    homeId = bottomitems.get(i).getBusiness().trim();
                    mJHMenuItem = bottomitems.get(i);

                }
            } else {
                final JHMenuItem menuItem = bottomitems.get(i);

                // Maps the menu business to the component name registered in ImplerControl;
                // businesses not listed keep their own name as code.
                if (menuItem.getBusiness().trim().equals("customer")) {
                    code = "customerService";
                } else if (menuItem.getBusiness().trim().equals("chatMessage")) {
                    code = "contactPublicComponent";
                } else if (menuItem.getBusiness().trim().equals("PavilionNet")) {
                    code = "qgpshopsconnectcomponent";
                } else if (menuItem.getBusiness().trim().equals("CommodityCategory")) {
                    code = "qgpgoodssortcomponent";
                } else if (menuItem.getBusiness().trim().equals("StoreInfo")) {
                    code = "StoreInfo";
                } else if (menuItem.getBusiness().trim().equals("StoreInfoMap")) {
                    code = "StoreInfoMap";
                } else if (menuItem.getBusiness().trim().equals("MapTemplate1")) {
                    key = menuItem.getNavigateNote() + ":"
                            + menuItem.getName() + ":MapTemplate1";
                    aroundSecurity = menuItem;
                    code = "MapTemplate1";
                } else if (menuItem.getBusiness().trim().equals("PatrolSelfLayout")) {
                    key = menuItem.getNavigateNote() + ":"
                            + menuItem.getName() + ":PatrolSelfLayout";
                    code = "PatrolSelfLayout";
                } else if (menuItem.getBusiness().trim().equals("MapTempSH")) {
                    key = menuItem.getNavigateNote() + ":"
                            + menuItem.getName() + ":MapTempSH";
                    code = "MapTempSH";
                } else if (menuItem.getBusiness().trim().equals("MapTemplate2")) {
                    key = menuItem.getNavigateNote() + ":"
                            + menuItem.getName() + ":MapTemplate2";
                    code = "MapTemplate2";
                } else if (menuItem.getBusiness().trim().equals("community")) {
                    key = menuItem.getNavigateNote() + ":"
                            + menuItem.getName() + ":community";
                    code = "community";
                } else if (menuItem.getBusiness().trim().equals("StoreList")) {
                    code = "StoreList";
                } else if (menuItem.getBusiness().trim().equals("StoreEditList")) {
                    code = "StoreEditList";
                } else if ("follow".equals(menuItem.getBusiness().trim())) {
                    //关注
                    code = "follow";
                } else if (menuItem.getBusiness().trim().equals("ShoppingCart")) {
                    code = "ShoppingCart";
                } else if (menuItem.getBusiness().trim().equals("QGPGoodsMine")) {
                    code = "qgpgoodsminecomponent";
                } else if (menuItem.getBusiness().trim().equals("StoreHomePage")) {
                    key = menuItem.getName();
                    code = "qgpshophomecomponent";
                } else if (menuItem.getBusiness().trim().equals("GoodsLive")) {
                    key = menuItem.getName();
                    code = "qgplivecomponent";
                } else if (menuItem.getBusiness().trim().equals("couponcenter")) {
                    key = menuItem.getName();
                    code = "qgpgoodsactivecomponent";
                } else if (menuItem.getBusiness().trim().equals("GoodsZSHHome")) {
                    key = menuItem.getName();
                    code = "qgpzshcomponent";
                } else if (menuItem.getBusiness().trim().equals("OnlyRecommend") ||
                        menuItem.getBusiness().trim().equals("FollowRecommend")) {
                    code = "newsRecommend";
                } else if ("easyvaas".equals(menuItem.getBusiness().trim())) {
                    key = menuItem.getName();
                    code = "easyvaas";
                } else if ("JH_Patrol".equals(menuItem.getBusiness().trim())) {
                    code = "JH_Patrol";
                } else if ("JH_PatrolRecords".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolRecords";
                } else if ("JH_PatrolMap".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolMap";
                } else if ("JH_PatrolStore".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolStore";
                } else if ("JH_PatrolBusiness".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolBusiness";
                } else if ("JH_PatrolRecordsBusiness".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolRecordsBusiness";
                } else if ("JH_PatrolMapBusiness".equals(menuItem.getBusiness().trim())) {
                    code = "JH_PatrolMapBusiness";
                } else if ("CoGovernanceImg".equals(menuItem.getBusiness().trim())) {
                    code = "CoGovernanceImg";
                } else if (menuItem.getURL() != null
                        && (menuItem.getURL().contains("jhFragment=1")
                        || menuItem.getURL().contains("isfragment=1"))) {
                    // Web-page tabs are built at startup only when default-loaded; the others are
                    // created on their first tap. Cordova is used only when the local URL has a
                    // query, the URL carries jhCordova=1 and the Cordova component responds.
                    if (!menuItem.isDefaultLoad()) {
                        continue;
                    }
                    replaceDomainForURL(menuItem);
                    //判断下是否启用cordova
                    boolean isCordova = !TextUtils.isEmpty(menuItem.getLocalUrl())
                            && menuItem.getURL().contains("jhCordova=1")
                            && menuItem.getLocalUrl().contains("?")
                            && ImplerControl.getInstance().getImpl(CordovaConstants.CORDOVA_COMPONENT_NAME,
                            "IStartCordovaActivity", null) != null;
                    final String compoentName;
                    final String id;
                    final String tag;
                    // Both component types use the URL as the fMap id. The web-view tag gets
                    // "__cplus" appended to the item's JSON, and the Cordova tag is the plain
                    // JSON.
                    if (isCordova) {
                        compoentName = CordovaConstants.CORDOVA_COMPONENT_NAME;
                        id = menuItem.getURL();
                        tag = GsonUtil.format(menuItem);
                    } else {
                        compoentName = JHWebviewConstants.COMPONENTNAME;
                        id = menuItem.getURL();
                        tag = GsonUtil.format(menuItem) + "__cplus";
                    }
                    // viewLinkAddCode resolves the link asynchronously. The fragment is created
                    // only in success, with a bundle holding a JHMenuItem that has the resolved
                    // local URL and the title.
                    if (isCordova) {

                        CodavarDto mCodavarDto = new CodavarDto();
                        mCodavarDto.fragment = 1;
                        mCodavarDto.title = menuItem.getName();

                        new Util().viewLinkAddCode(this, menuItem.getURL(),
                                menuItem.getLocalUrl(), mCodavarDto, new Util.RelpaceCallBack() {
                                    @Override
                                    public void success(String webClickUrl, String codeUrl, Object obj) {

                                        CodavarDto mCodavarDto = (CodavarDto) obj;
                                        JHMenuItem jhMenuItem = new JHMenuItem();
                                        jhMenuItem.setLocalUrl(ReplaceInitWebParameters.replaceParamters(MainActivity.this, webClickUrl));
                                        jhMenuItem.setName(mCodavarDto.title);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("itemString", GsonUtil.format(jhMenuItem));
                                        // isfragment true makes gotoFragment build a new fragment
                                        // even if one is cached under the same URL.
                                        gotoFragment(menuItem, compoentName,
                                                id, tag, true, bundle);
                                    }

                                    @Override
                                    public void fail() {
                                        BaseToastV.getInstance(MainActivity.this).showToastLong("获取数据失败");
                                    }
                                });
                    } else {
                        gotoFragment(menuItem, compoentName,
                                id, tag, true);
                    }
                    // continue skips the default-load block below, because gotoFragment has
                    // already handled this item.
                    continue;
                } else if ("NewsColumn".equals(code)) {
                    // code still equals the business here. NewsColumn fragments are keyed by item
                    // id and created from the item's extended JSON.
                    flag = menuItem.getId();
                    key = menuItem.getExtended().trim();
                } else if (menuItem.getBusiness().trim().equals("MessageCenter")) {
                    // Both branches choose the same component. A default-loaded message center
                    // asks for the "homepage" fragment; others keep the business as key.
                    if (!menuItem.isDefaultLoad()) {
                        code = "MessageCenterComponent";
                    } else {
                        code = "MessageCenterComponent";
                        key = "homepage";
                    }
                } else if (menuItem.getBusiness().trim().equals(MCShellConstants.MCSHELL_COMPONENT_NAME)) {
                    // After reDraw() the shell components are told whether they are the start
                    // page, so they can refresh their state.
                    if (reDraw) {
                        ReDrawEventMC event = new ReDrawEventMC();
                        event.setHome(menuItem.isDefaultLoad());
                        EventControler.getDefault().post(event);
                    }
                    // A default-loaded shell prompts a logged-out user to log in unless the CPlus
                    // component is installed, and asks for the "homepage" fragment.
                    if (menuItem.isDefaultLoad()) {
                        if (!ILoginService.getIntance().isUserLogin()) {
                            if (!Components.hasCPlus()) {
                                //如果不依赖登录就弹出登录界面
                                LoginActivity.startLogin(this, true);
                            }
                        }
                        key = "homepage";
                    }
                } else if (menuItem.getBusiness().trim().equals(MCTabShellConstants.MCTABSHELL_COMPONENT_NAME)) {
                    if (reDraw) {
                        ReDrawEvent event = new ReDrawEvent();
                        event.setHome(menuItem.isDefaultLoad());
                        EventControler.getDefault().post(event);
                    }
                    if (menuItem.isDefaultLoad()) {
                        if (!ILoginService.getIntance().isUserLogin()) {
                            if (!Components.hasCPlus()) {
                                //如果不依赖登录就弹出登录界面
                                LoginActivity.startLogin(this, true);
                            }
                        }
                        key = "homepage";
                    }
                } else if ("ShopGoods".equals(code)) {
                    // ShopGoods is keyed by item id and built by the ShopGoodsListcomponent from
                    // the extended JSON.
                    flag = menuItem.getId();
                    key = menuItem.getExtended().trim();
                    code = "ShopGoodsListcomponent";
                } else if (menuItem.getBusiness().trim().equals("MyPaperNew")) {
                    key = menuItem.getName().trim();
                } else if (menuItem.getBusiness().trim().equals("ShortVideo")) {
                    key = menuItem.getName().trim();
                } else if (menuItem.getBusiness().trim().equals("superviseStoreLive")) {
                    key = menuItem.getName().trim();
                } else if (menuItem.getBusiness().trim().equalsIgnoreCase("IntelligentMyPaper")) {
                    // The fixed key "IntelligentMyPaper" lets login() test fMap for this fragment.
                    // The item is kept for goMyPager.
                    key = menuItem.getBusiness().trim();
                    intelligentMyPaperJHMenuItem = menuItem;
                } else if (menuItem.getBusiness().trim().equals("StoreFragmentPage")) {
                    key = menuItem.getBusiness().trim();
                    storeFragmentPage = menuItem;
                } else if (menuItem.getBusiness().trim().equals("MutualBenefit")) {
                    key = menuItem.getName().trim();
                } else if (menuItem.getBusiness().trim().equals(LiveContants.LIVECOMCONTANTS)) {
                    code = LiveContants.LIVECOMCONTANTS;
                    flag = menuItem.getId();
                    key = menuItem.getExtended().trim();
                } else if (menuItem.getBusiness().trim().equals("CABShell")) {
                    flag = menuItem.getId();
                    key = menuItem.getExtended().trim();
                    code = "CABShell";
                }

                // Only the default-loaded non-home item gets a fragment at startup and becomes
                // homeId, the map key, the backup home item and the current item.
                if (menuItem.isDefaultLoad()) {
                    homeId = flag;
                    mMapFragmentKey = flag;
                    mJHMenuItem = menuItem;
                    homeJHMenuItemBackup = menuItem;
                    mCurrentJHMenuItem = menuItem;

                    if (fMap.containsKey(flag)) {
                        fragment = fMap.get(flag);
                    } else {

                        // The guard refuses message-center and shell fragments unless the key is
                        // "homepage". In this block those items are default-loaded, so their key
                        // is "homepage" and the fragment is requested.
                        IShowFragment showFragment = (IShowFragment) ImplerControl
                                .getInstance().getImpl(code, "IShowFragment", null);
                        if (showFragment != null && !(code.equals("MessageCenterComponent") && !key.equals("homepage")
                                || code.equals(MCShellConstants.MCSHELL_COMPONENT_NAME) && !key.equals("homepage")
                                || code.equals(MCTabShellConstants.MCTABSHELL_COMPONENT_NAME) && !key.equals("homepage"))){
                            fragment = showFragment.getFragment(key);
                        } else {
                            fragment = null;
                        }
                        // A new fragment is added hidden and cached under flag; showing is decided
                        // below. The menu arguments are attached before the add is committed.
                        if (fragment != null) {
                            setFragmentMenuData(menuItem, fragment);
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment_container, fragment)
                                    .commitAllowingStateLoss();
                            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                            fMap.put(flag, fragment);
                        }
                    }
                    if (fragment != null) {
                        // The fragment is shown when its id is the requested slot-2 id, or when
                        // nothing is requested. Otherwise it stays hidden; the second condition
                        // always holds for a default-loaded item, so the else runs only when a
                        // different id was requested.
                        if (menuItem.getId().equals(TemplateConstants.defaultLoad[2])) {
                            hideFragment();
                            getSupportFragmentManager().beginTransaction()
                                    .show(fragment).commitAllowingStateLoss();
                            setTitle$(menuItem);
                        } else if (TemplateConstants.defaultLoad[2] == null && menuItem.isDefaultLoad()) {
                            hideFragment();
                            getSupportFragmentManager().beginTransaction()
                                    .show(fragment).commitAllowingStateLoss();
                            setTitle$(menuItem);
                        } else {
                            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Added hidden under the "home" key, so a later show call decides when it appears. The title
     * starts as the app name.
     */
    private void addHomeFragment() {
        Fragment f;
        if (isHasYijieComponent()) {
            f = new YijieTabFragment();
        } else {
            f = new TabFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, f)
                .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
        fMap.put("home", f);
        title.setText(AppSystem.getInstance().getAPPName());
    }

    private void isHome(boolean isHome) {
        this.isHome = isHome;
    }

    /**
     * @param clickItem 重新判断哪些应用可以隐藏title等信息
     */
    private void setTitle(JHMenuItem clickItem) {
        if (clickItem.isDefaultLoad()) {
            defaultLoadPage = true;
            title.setText(AppSystem.getInstance().getAPPName());
            if (layoutType.equals("11")) {
            }
            Map<String, String> m = UrlResolution.URLRequest(clickItem.getURL());
            String state = m.get("state");
            String fragmentFlag = m.get("jhFragment");
            //个人中心网页url加上是否隐藏标题参数 isLogin=1&state=jhcplus&jhFragment=1
            if (("jhcplus".equalsIgnoreCase(state) && "1".equals(fragmentFlag))
                    || clickItem.getURL().contains("hideTitle=1")
                    || "CommodityCategory".equals(clickItem.getBusiness().trim())
                    //轻果品
                    || "StoreHomePage".equals(clickItem
                    .getBusiness().trim())
                    || "QGPGoodsMine".equals(clickItem.getBusiness()
                    .trim())
                    || "couponcenter".equals(clickItem
                    .getBusiness().trim())
                    || "GoodsLive".equals(clickItem.getBusiness().trim())
                    || "GoodsZSHHome".equals(clickItem.getBusiness()
                    .trim())
                    || "PavilionNet".equals(clickItem.getBusiness()
                    .trim())
                    || "more".equalsIgnoreCase(clickItem.getBusiness().trim())
                    || "ShopGoods".equalsIgnoreCase(clickItem.getBusiness().trim())
                    || "MessageCenter".equalsIgnoreCase(clickItem.getBusiness().trim())
                    || MCShellConstants.MCSHELL_COMPONENT_NAME.equalsIgnoreCase(clickItem.getBusiness().trim())
                    || MCTabShellConstants.MCTABSHELL_COMPONENT_NAME.equalsIgnoreCase(clickItem.getBusiness().trim())
            ) {
                include_nav_return_layout1.setVisibility(View.GONE);
            }
        }
    }

	/**
	 * Gives outside code the title TextView that setTitle$ writes.
	 */
	public TextView getNowTitle(){
		return title;
	}

    private void setTitle$(JHMenuItem clickItem) {
        // True when this item is the default-loaded one recorded in defaultLoad slot 1; that item
        // shows the app name instead of its own.
        boolean isdefaultLaoding = false;
        if (TemplateConstants.defaultLoad[1] != null) {
            if (TemplateConstants.defaultLoad[1].trim().equals(clickItem.getId())) {
                isdefaultLaoding = true;
            } else {
                isdefaultLaoding = false;
            }
        }
        // The title text changes only for items that already have a cached fragment under their
        // business, URL or id; other items leave the previous title.
        if (fMap
                .containsKey(clickItem.getBusiness().trim())
                || fMap.containsKey(clickItem.getURL())
                || fMap.containsKey(clickItem.getId())
                ) {

            if (!isdefaultLaoding && !isBusinessShop) {
                //组织验证通过后显示机构名称
                if(GetParameterManager.isResetVigorous() && !TextUtils.isEmpty(mOrgName)){
                    // After organization verification the organization name replaces the tab name,
                    // provided login() has received one.
                    title.setText(mOrgName);
                }else{
                    title.setText(clickItem.getName().trim());
                }

            } else {
                title.setText(AppSystem.getInstance().getAPPName());
            }
			if (!"11".equals(layoutType)) {
                if (mHomFragment != null) {
                    if (mHomFragment.getIsOrganization()) {
                    } else {
                    }
                }
            }
        }

        // URL query parameters decide visibility too. For example
        // "...?isLogin=1&state=jhcplus&jhFragment=1" hides the bar, as does any URL containing
        // "hideTitle=1". The listed businesses draw their own headers and hide it as well;
        // everything else shows it.
        Map<String, String> m = UrlResolution.URLRequest(clickItem.getURL());

        String state = m.get("state");
        String fragmentFlag = m.get("jhFragment");
        //个人中心网页url加上是否隐藏标题参数 isLogin=1&state=jhcplus&jhFragment=1
        if (("jhcplus".equalsIgnoreCase(state) && "1".equals(fragmentFlag))
                || clickItem.getURL().contains("hideTitle=1")
                || "more".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "CommodityCategory".equals(clickItem.getBusiness().trim())//商品分类
                || "StoreHomePage".equals(clickItem.getBusiness().trim())//商家店铺栏目
                || "QGPGoodsMine".equals(clickItem.getBusiness().trim())//个人中心
                || "GoodsLive".equals(clickItem.getBusiness().trim())//直播
                || "couponcenter".equals(clickItem.getBusiness().trim())
                || "GoodsZSHHome".equals(clickItem.getBusiness().trim())
                || "PavilionNet".equals(clickItem.getBusiness().trim())//商家列表
                || "ShopGoods".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "MessageCenter".equalsIgnoreCase(clickItem.getBusiness().trim())
                || MCShellConstants.MCSHELL_COMPONENT_NAME.equalsIgnoreCase(clickItem.getBusiness().trim())
                || MCTabShellConstants.MCTABSHELL_COMPONENT_NAME.equalsIgnoreCase(clickItem.getBusiness().trim())
                || "CABShell".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "FollowRecommend".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "OnlyRecommend".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "MyPaperNew".equalsIgnoreCase(clickItem.getBusiness().trim())//我的订阅
                || "NewDiscover".equalsIgnoreCase(clickItem.getBusiness().trim())//发现
                || "easyvaas".equalsIgnoreCase(clickItem.getBusiness().trim())
                || LiveContants.LIVECOMCONTANTS.equalsIgnoreCase(clickItem.getBusiness().trim())
                || "StoreInfoMap".equalsIgnoreCase(clickItem.getBusiness().trim())//门店栏目
                || "MapTemplate1".equalsIgnoreCase(clickItem.getBusiness().trim())//LBS地图
                || "MapTempSH".equalsIgnoreCase(clickItem.getBusiness().trim())//LBS地图
                || "MapTemplate2".equalsIgnoreCase(clickItem.getBusiness().trim())//LBS地图
                || "StoreList".equalsIgnoreCase(clickItem.getBusiness().trim())//门店栏目
                || "StoreEditList".equalsIgnoreCase(clickItem.getBusiness().trim())//门店栏目
                || "JH_Patrol".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检首页
                || "JH_PatrolMap".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检地图
                || "JH_PatrolStore".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检商家维度
                || "JH_PatrolBusiness".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检业务维度
                || "JH_PatrolMapBusiness".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检隐患维度地图
                || "CoGovernanceImg".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检我上传的
                || "JH_PatrolRecordsBusiness".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检我的巡检
                || "JH_PatrolRecords".equalsIgnoreCase(clickItem.getBusiness().trim())//智慧巡检我的巡检
                || "ShortVideo".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "superviseStoreLive".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "PatrolSelfLayout".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "IntelligentMyPaper".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "SmartECommerceHome".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "ECommerceHome".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "StoreFragmentPage".equalsIgnoreCase(clickItem.getBusiness().trim())

                || "TakeOutMall".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "community".equalsIgnoreCase(clickItem.getBusiness().trim())
                || "MutualBenefit".equalsIgnoreCase(clickItem.getBusiness().trim())
                ) {
            // Hidden or shown on every call, so switching from a self-titled tab to a plain one
            // brings the bar back.
            include_nav_return_layout1.setVisibility(View.GONE);

        } else {

            include_nav_return_layout1.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 功能描述：初始化底部Tab按钮
     */
    private void initTabIndicator(ArrayList<Container> containers) {
        // The layout type is cached under an app-scoped key. The first run reads it from appId.xml
        // in assets and stores it, later runs use the cache.
        String layoutTypeKey = ACacheHelper.formatKey("appId_layoutType");
        String str = ACacheHelper.getInstance().getAsString(layoutTypeKey);
        if (str == null) {
            layoutType = AppSystem.getInstance().readXMLFromAssets(
                    "appId.xml", "layoutType");
            ACacheHelper.getInstance().putObject(layoutTypeKey, layoutType);
        } else {
            layoutType = str;
        }
        //找到底部容器
        Container bottom = null;
        // Only the first container whose position is "bottom" is used. Without one the method
        // returns and bottomitems keeps its previous contents.
        for (Container container : containers) {
            if (container.position.equals("bottom")) {
                bottom = container;
                break;
            }
        }
        if (bottom == null) {
            return;
        }
        // Every Widget element is passed on, but initBottomData acts only on BottomMenu instances.
        for (Object object : bottom.elements) {
            if (object instanceof Widget) {
                initBottomData((Widget) object);
            }
        }
    }

    /**
     * @param widget BottomMenu
     */
    private void initBottomData(Widget widget) {
        // Rebuilds the list and map from scratch, keeping the layout's order and dropping layout
        // entries that the menu controller does not know. A missing menu controller leaves both
        // collections cleared.
        if (widget instanceof BottomMenu) {
            bottomitems.clear();
            bottomitemsMap.clear();
            Vector<Widget> menus = widget.elements;
            MenuControllerImpl controller = MenuControllerImpl.getInstance();
            if (controller == null) {
                return;
            }
            HashMap<String, JHMenuItem> mainMenus = controller.getMainMenu();
            boolean isDefaultLoadFlag = false;
            for (Widget menu : menus) {
                if (mainMenus.containsKey(menu.id)) {
                    JHMenuItem item = mainMenus.get(menu.id);
                    bottomitems.add(item);
                    bottomitemsMap.put(menu.id, item);
                    // Detects whether the requested slot-2 id is still present in the new menu.
                    if (item.getId().equals(TemplateConstants.defaultLoad[2])) {
                        isDefaultLoadFlag = true;
                    }
                    // Records the default item's business and id; if several items are
                    // default-loaded, the last one wins.
                    if (item.isDefaultLoad()) {
                        TemplateConstants.defaultLoad[0] = item.getBusiness();
                        TemplateConstants.defaultLoad[1] = item.getId();
                    }
                }
            }
            // A requested id that is not in this menu is cleared, so initFragment falls back to
            // the default item.
            if (!isDefaultLoadFlag && TemplateConstants.defaultLoad != null) {
                TemplateConstants.defaultLoad[2] = null;
            }
        }
    }


    /**
     * Bottom tabs are exactly the items kept in bottomitemsMap; side or grid items return false.
     */
    private boolean isBottomView(JHMenuItem clickItem) {
        return bottomitemsMap.get(clickItem.getId()) != null;
    }


    /**
     * @param clickItem
     * @param compoentName
     * @param id
     * @param tag
     * @param isfragment   是否刷新： 为false时若已有缓存则直接显示缓存界面
     * @return 是否跳转成功
     */
    public boolean gotoFragment(JHMenuItem clickItem, String compoentName,
                                String id, String tag,boolean isfragment){
        // Overload without fragment arguments.
        return gotoFragment(clickItem,compoentName,id,tag,isfragment,null);
    }
    public boolean gotoFragment(JHMenuItem clickItem, String compoentName,
                                String id, String tag,boolean isfragment,Bundle bundle) {
        // This component requires login; a logged-out user gets the login screen and the call
        // reports success.
        if (compoentName.equals("superviseStoreLive")) {
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginActivity.startLogin(this);
                return true;
            }
        }
        boolean isSuccess = false;
        // Cleared first and set again only when a new fragment is created, so removeMapFragment
        // treats other navigations as having no map on screen.
        mMapFragmentKey = "";
        // A cached fragment is reused when not asked to refresh, except for StoreInfo, which is
        // reused only for the same item id as the last created one.
        if (fMap.containsKey(id)
                && !isfragment
                && (!clickItem.getBusiness().trim().equals("StoreInfo")
                || clickItem.getId().equals(menuItemId))) { // 不刷新显示缓存
            Fragment fragment = fMap.get(id);
            if (fragment != null) {
                //采购单界面已显示时不重复处理
                if(compoentName.equals("qgpgoodsminecomponent")){
                    // The purchase-list fragment is left alone when it is already visible, so a
                    // repeated tap does nothing.
                    if(!fragment.isHidden()){
                        return true;
                    }
                }
                hideFragment();
                getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();

                setSelected(clickItem);// 设置显示按钮状态
                isHome(false);
                DataCollectManager.collectDataByCurrentServiceType("0x0007", clickItem!=null?clickItem.getId():null);
                setTitle$(clickItem);
                return true;
            }
        } else {
            // Creation path: remembers this id for the StoreInfo reuse rule above.
            menuItemId = clickItem.getId();
            Fragment fragment = null;

            IShowFragment showFragment = null;
            // JoaNativeOffice and JoaNativeMyself are served by the JC6_native component; if it is
            // missing, the call falls back to the component named by compoentName.
            if ("JoaNativeOffice".equals(clickItem.getBusiness())
                    || "JoaNativeMyself".equals(clickItem.getBusiness())) {
                showFragment = (IShowFragment) ImplerControl.getInstance()
                        .getImpl("JC6_native", "IShowFragment", null);
            }
            if (showFragment == null) showFragment = (IShowFragment) ImplerControl.getInstance()
                    .getImpl(compoentName, "IShowFragment", null);
            if (showFragment != null) {
                // 默认加载的Fragment
                fragment = showFragment.getFragment(tag);

            }
            // A bundle given by the caller replaces the fragment's arguments before the add is
            // committed.
            if (fragment != null) {
                if(bundle!=null){
                    fragment.setArguments(bundle);
                }
                // 提交Fragment
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss();

                // The new fragment is added hidden. The old fragment cached under the same id is
                // removed before the map entry is replaced, so two fragments never share one key.
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                if (fMap.get(id) != null) {
                    getSupportFragmentManager().beginTransaction()
                            .remove(fMap.get(id))
                            .commitAllowingStateLoss();
                }
                fMap.put(id, fragment);
                // Records the key so removeMapFragment keeps this map alive.
                mMapFragmentKey = id;
                if (fragment != null) {
                    setFragmentMenuData(clickItem, fragment);
                    hideFragment();
                    getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                    // 设置栏目选中状态
                    setSelected(clickItem);
                    isHome(false);
                    setTitle$(clickItem);
                }
                // Logs a page visit with service type "0x0007" and the item id.
                DataCollectManager.collectDataByCurrentServiceType("0x0007", clickItem!=null?clickItem.getId():null);
                return true;
            } else {
                // 特殊界面用RectangleContentActivity打开
                if (showFragment != null) {
                    // When the tag yields no fragment, the business name is tried, and that
                    // fragment opens in RectangleContentActivity through a static field. The call
                    // returns true only in that case.
                    fragment = showFragment.getFragment(clickItem.getBusiness().trim());
                }
                if (fragment != null){
                    RectangleContentActivity.fragment = fragment;
                    Intent intent = new Intent(this, RectangleContentActivity.class);
                    intent.putExtra("title",clickItem.getName());
                    startActivity(intent);
					isSuccess = true;
				}
            }

        }
        return isSuccess;

    }

    public void removeMapFragmentAll(){
        // Runs 100 ms later, after pending transactions, and removes the cached map fragments
        // other than the current one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                removeMapFragment( "MapTemplate1");
                removeMapFragment( "MapTemplate2");
                removeMapFragment(  "StoreInfoMap");
                removeMapFragment(  "MapTempSH");
            }
        },100);
    }

    public void removeMapFragment(String key){
        // The current map is never removed. Cleanup only happens while a MapTemplate1,
        // MapTemplate2 or StoreInfoMap fragment is current; for example with "MapTemplate1"
        // current, the MapTemplate2, StoreInfoMap and MapTempSH entries are removed when present.
        if(key.equals(mMapFragmentKey)){
            return;
        }
        if(mMapFragmentKey.equals("MapTemplate1")||
                mMapFragmentKey.equals("MapTemplate2")||
                mMapFragmentKey.equals("StoreInfoMap")){
        }else{
            return;
        }
        if(fMap.get(key)!=null){
            getSupportFragmentManager().beginTransaction()
                    .remove(fMap.get(key)).commitAllowingStateLoss();
            fMap.remove(key);
        }
    }


    /**
     * Installed by initHomeClick; goHomePager, the tab helpers, GoShiAnEvent and the back key all
     * replay taps through it, so it is null until init has run.
     */
    DefaultMenuClickHandler clickHandler;

    private void initHomeClick() {
        MenuBinder.getInstance(this).setHandler(clickHandler = new DefaultMenuClickHandler() {
            /**
             * 主界面点击事件
             */
            @Override
            public boolean click(final Context context, final JHMenuItem clickItem) {
                Log.e("MenuClickLog", "click: initHomeClick");
                // Every tap updates the current item. Only MutualBenefit posts a background change
                // set to true; any other tab resets it.
                mCurrentJHMenuItem = clickItem;
                if("MutualBenefit".equals(mCurrentJHMenuItem.getBusiness())){
                    NewEventNofityBgChange event = new NewEventNofityBgChange();
                    event.setChange(true);
                    EventControler.getDefault().post(event);
                }else {
                    NewEventNofityBgChange event = new NewEventNofityBgChange();
                    event.setChange(false);
                    EventControler.getDefault().post(event);
                }
                // Records the tapped id on the handler and marks a tab tap in the global cache
                // flag that onPause clears.
                setCurrentId(clickItem.getId());
                //全局标志（主界面页签点击时进行赋值）
                ACacheHelper.getInstance().putBoolean("menu_item_click",true);

                //不在免检列表中的栏目需要进行权限检验
                if(!JHPermission.permisionNonCheckMap.contains(clickItem.getBusiness().trim())){

                    // Businesses outside the permission-free list must pass a storage check. On
                    // Android 11 or later without all-files access, the rationale dialog appears
                    // unless the app config id is one of the three excluded ids. Older versions
                    // request the runtime permissions and return false.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            && !(Environment.isExternalStorageManager())) {
                        if (!"APP_ID_PLACEHOLDER_2".equals(AppSystem.getInstance().getAppConfigAppId())
                                && !"APP_ID_PLACEHOLDER_3".equals(AppSystem.getInstance().getAppConfigAppId())
                                && !"APP_ID_PLACEHOLDER_4".equals(AppSystem.getInstance().getAppConfigAppId())) {
                            JHPermission.getInstance(AppSystem.getInstance().getContext()).showRationalDialog(context);
                            return true;
                        }
                    } else if(!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())){
                        JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                        return false;
                    }

                }



                //为家务打卡进行单独处理：pagestoreID有值就直接跳转，没有就弹框提示
                String pageStoreId = JHSharedPreferencesUtils.init(MainActivity.this).getString("PageStoreId");
                // These two custom entries need a stored page store id. Without one the user is
                // told to choose a family (for one app config id) or a store, and the tap is
                // refused.
                if ("custom".equals(clickItem.getBusiness()) &&
                        "家务打卡".equals(clickItem.getName()) &&
                        TextUtils.isEmpty(pageStoreId)) {
					if ("APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppConfigAppId())) {
						Toast.makeText(AppSystem.getInstance().getContext(), "请到个人主页选择家庭", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(AppSystem.getInstance().getContext(), "请到个人主页选择门店", Toast.LENGTH_LONG).show();
					}
                    return false;
                }
                //为三关一闭进行单独处理：pagestoreID有值就直接跳转，没有就弹框提示
                if ("custom".equals(clickItem.getBusiness()) &&
                        "三关一闭".equals(clickItem.getName()) &&
                        TextUtils.isEmpty(pageStoreId)) {
					if ("APP_ID_PLACEHOLDER_1".equals(AppSystem.getInstance().getAppConfigAppId())) {
						Toast.makeText(AppSystem.getInstance().getContext(), "请到个人主页选择家庭", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(AppSystem.getInstance().getContext(), "请到个人主页选择门店", Toast.LENGTH_LONG).show();
					}
                    return false;
                }
                // Third-level items open their stage screen directly when parent flag and jump
                // type are both 1; other such items go to the default handler.
                if (clickItem.isGoToThirdPage() && !clickItem.getBusiness().equals("NewsColumn")) {
                    //跳三级界面
                    // 直接打开
                    if (clickItem.getParentflag() == 1 && clickItem.getJumpType() == 1) {
                        RectangleThirdStageActivity.startActivity(context,
                                clickItem.getId(), clickItem.getName(),clickItem.getAppId(),true);
                        return true;
                    } else {
                        return super.click(context, clickItem);
                    }
                } else {
                    // Bottom tabs publish their layout code and navigate note globally before any
                    // checks, so later parameter lookups use this tab.
                    if (isBottomView(clickItem)) {
                        GetParameterManager.setmLayoutID(clickItem.getCode());
                        GetParameterManager.setmNavigateNote(clickItem.getNavigateNote());
                    }

                    // For items that need reset parameters, a logged-out user is sent to login. A
                    // logged-in user without an organization gets a toast. Otherwise the click is
                    // flagged for the parameter manager.
                    if (!ILoginService.getIntance().isUserLogin()) {
                        //如果需要重置参数，则直接进行登录校验
                        if (GetParameterManager.isResetVigorous(clickItem.getCode(),clickItem.getNavigateNote())){
                            LoginActivity.startLogin(MainActivity.this);
                            return true;
                        }
                    } else if (GetParameterManager.isResetVigorous(clickItem.getCode(),
                            clickItem.getNavigateNote())) {
                        //需要重置参数但没有加入组织时提示
                        if (!GetParameterManager.isOrganization()) {
                            BaseToastV.getInstance(MainActivity.this)
                                    .showToastLong("您还没有加入组织，请联系组织管理员");
                            return true;
                        }
                        GetParameterManager.setIsOnClick(true);
                    }


                    // All remaining routing needs the menu controller; without it the tap is
                    // consumed at the end with no action.
                    if (MenuControllerImpl.getInstance() != null
                            && MenuControllerImpl.getInstance().getMainMenu() != null) {
                        JHMenuItem mainjhMenuItem = null;
                        // Auto-config items are routed as they are; other items are looked up
                        // again in the main menu by id, and a missing entry yields a refresh
                        // toast.
                        if(!clickItem.isAutoConfig()){
                            mainjhMenuItem = MenuControllerImpl
                                    .getInstance().getMainMenu()
                                    .get(clickItem.getId());
                        }else{
                            mainjhMenuItem = clickItem;
                        }

                        if (mainjhMenuItem == null) {
                            BaseToastV.getInstance(AppSystem.getInstance().getContext())
                                    .showToastShort("当前数据有误，请重新刷新获取新数据");
                            return true;
                        }else{
                            replaceDomainForURL(mainjhMenuItem);
                        }

                        if (mIPublicRedEvent != null) {
                            mIPublicRedEvent.delete(mainjhMenuItem.getBusiness().trim());
                        }
                        String compoentName = null;
                        String id = null;
                        String tag = null;
                        boolean isFragment = false;
                        // With the authority component: a news-cancel item is first checked with
                        // authority 0. A logged-out user whose item resolves to authority 0 is
                        // sent to login. A failed check consumes the tap. NewsColumn is checked
                        // again against the authority group in its extended JSON.
                        if (mIGetAuthority != null) {
                            //权限管理组件
                            boolean toastFlag = true;
                            if(mainjhMenuItem.isNewsCancel()){
                                toastFlag = mIGetAuthority.showToast(context,"PlacerAuthority", 0,mainjhMenuItem.getNavigateNote());
                                if(!toastFlag){
                                    return true;
                                }
                            }
                            int auth = mIGetAuthority.getAuthority(mainjhMenuItem.getAuthority(), "PlacerAuthority", null);
                            if (!ILoginService.getIntance().isUserLogin() && auth == 0) {
                                LoginActivity.startLogin(MainActivity.this);
                                return true;
                            }
                            toastFlag = mIGetAuthority.showToast(context,"PlacerAuthority", auth,mainjhMenuItem.getNavigateNote());
                            if(toastFlag){
                                if ("NewsColumn".equals(mainjhMenuItem.getBusiness())) {
                                    Log.e("kkkk", "click: dddddddd1111");
                                    String extendedJson = mainjhMenuItem.getExtended().trim();
                                    SideiItemDto parseMessage = null;
                                    try {
                                        parseMessage = GsonUtil.parseMessage(extendedJson, SideiItemDto.class);
                                    } catch (GsonUtil.JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (parseMessage != null) {
                                        auth = mIGetAuthority.getAuthority(parseMessage.getAuthorityGroup(), "PlacerAuthority", null);
                                        toastFlag = mIGetAuthority.showToast(context,"PlacerAuthority", auth,mainjhMenuItem.getNavigateNote());
                                    }
                                }
                                if(!toastFlag){
                                    return true;
                                }
                            }else{
                                return true;
                            }
                        }


                        // Two jump rules open the third-stage screen. The first uses the main
                        // item's jump type and passes the app id; the second uses the tapped
                        // item's jump type and passes neither.
                        if (mainjhMenuItem.getParentflag() == 1 && mainjhMenuItem.getJumpType() == 1) {


                            RectangleThirdStageActivity.startActivity(context,
                                    mainjhMenuItem.getId(), mainjhMenuItem.getName(),clickItem.getAppId(),true);

                            Log.e("kkkk", "click: ddddddddFFFF");
                            return true;
                        } else if (mainjhMenuItem.getParentflag() == 1 && clickItem.getJumpType() == 1) {
                            Log.e("kkkk", "click: ddddddddFFFFd");

                            RectangleThirdStageActivity.startActivity(context,
                                    mainjhMenuItem.getId(), mainjhMenuItem.getName());
                            return true;
                        }
                        Log.e("kkkk", "click: ddddddddFFFFd1");
                        // Parent items without an invoke activity open the two-stage screen,
                        // except one fixed menu id that opens a fixed web page.
                        if (mainjhMenuItem.getParentflag() == 1 && "".equals(mainjhMenuItem.getInvokeActivity().trim())) {
                            if ("96bf3d4e-7b8e-e01a-2002-c2dd3f66b4f8".equals(clickItem.getId())) {
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl("https://testlayouts.example/test-f/index.html");
                                JHWebReflection.startJHWebview(MainActivity.this, jhWebViewData, true);
                                return true;
                            } else {
                                Log.e("kkkk", "click: ddddddddFFFFdhhhh");
                                com.jh.placerTemplateTwoStage.utils.Util.goRectangleTwoStage(MainActivity.this, mainjhMenuItem.getId());
                                DataCollectManager.collectDataByCurrentServiceType(
                                        "0x0007", mainjhMenuItem!=null?mainjhMenuItem.getId():null);
                                return true;
                            }
                        }

                        // Home taps clear the map key and record the id. When home is already
                        // visible as a bottom tab, only the selection is reposted. Otherwise all
                        // fragments are hidden, the cached home is shown and isHome is set.
                        if (mainjhMenuItem.getBusiness().equals("home") || mainjhMenuItem.getBusiness().equals("yijiehome")) {
                            mMapFragmentKey = "";
                            //homeId和menuItemId比较即可判断按钮是否是当前显示界面
                            menuItemId = mainjhMenuItem.getId();

                            if (isHome && isBottomView(mainjhMenuItem)) {//首页和底部菜单

									if (isHome && isBottomView(mainjhMenuItem)) {
										Fragment f = fMap.get("home");

										boolean instance = false;
										if (isHasYijieComponent()) {
											instance = f instanceof YijieTabFragment;
										} else {
											instance = f instanceof TabFragment;
										}

										if (f != null && instance) {
											if (isHasYijieComponent()) {
												ScrollTabToFirstEvent event = new ScrollTabToFirstEvent();
												event.setJump(true);
												EventControler.getDefault().post(event);
											}
											setSelected(mainjhMenuItem);
										}
									}
                                setTitle$(mainjhMenuItem);

                            } else {//栏目或全局首页
                                Fragment f = fMap.get("home");
                                boolean isMTabFrament = false;
                                if (isHasYijieComponent()) {
                                    isMTabFrament = f instanceof YijieTabFragment;
                                } else {
                                    isMTabFrament = f instanceof TabFragment;
                                }
                                if (f != null && isMTabFrament) {
                                    hideFragment();
                                    getSupportFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
                                    setSelected(mainjhMenuItem);
                                    setTitle$(mainjhMenuItem);
                                }

                                isHome(true);
                            }
                            DataCollectManager.collectDataByCurrentServiceType(
                                    "0x0007", mainjhMenuItem!=null?mainjhMenuItem.getId():null);
                            return true;
                        }

                        // Bottom tabs default compoentName, id and tag to the trimmed business.
                        // The chain below swaps in the component name or a name-based tag;
                        // login-only commerce tabs send logged-out users to login with the
                        // shopping-cart request code.
                        if (isBottomView(mainjhMenuItem)) {
                            compoentName = mainjhMenuItem.getBusiness().trim();
                            id = mainjhMenuItem.getBusiness().trim();
                            tag = mainjhMenuItem.getBusiness().trim();
                            if (mainjhMenuItem.getBusiness().trim().equals("customer")) {
                                compoentName = "customerService";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("chatMessage")) {
                                compoentName = "contactPublicComponent";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("PavilionNet")) {
                                compoentName = "qgpshopsconnectcomponent";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("CommodityCategory")) {
                                compoentName = "qgpgoodssortcomponent";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("OnlyRecommend")
                                    || mainjhMenuItem.getBusiness().trim().equals("FollowRecommend")) {
                                compoentName = "newsRecommend";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("StoreInfo")) {
                                compoentName = "StoreInfo";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("StoreInfoMap")) {
                                compoentName = "StoreInfoMap";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("MapTemplate1")) {
                                tag = clickItem.getNavigateNote() + ":"
                                        + clickItem.getName() + ":MapTemplate1";
                                compoentName = "MapTemplate1";
                            } else if (clickItem.getBusiness().trim().equals("MapTempSH")) {
                                tag = clickItem.getNavigateNote() + ":"
                                        + clickItem.getName() + ":MapTempSH";
                                compoentName = "MapTempSH";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("MapTemplate2")) {
                                tag = clickItem.getNavigateNote() + ":"
                                        + clickItem.getName() + ":MapTemplate2";
                                compoentName = "MapTemplate2";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("community")) {
                                tag = clickItem.getNavigateNote() + ":"
                                        + clickItem.getName() + ":community";
                                compoentName = "community";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("StoreList")) {
                                compoentName = "StoreList";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("StoreEditList")) {
                                compoentName = "StoreEditList";
                            } else if (mainjhMenuItem.getBusiness().trim().equals("follow")) {
                                //关注
                                compoentName = "follow";
                            } else if ("easyvaas".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                                compoentName = "easyvaas";

                            } else if ("JH_Patrol".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolMap".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolRecords".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolStore".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolBusiness".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolMapBusiness".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("JH_PatrolRecordsBusiness".equals(mainjhMenuItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if ("CoGovernanceImg".equals(clickItem.getBusiness().trim())) {
                                tag = clickItem.getName();
                            } else if (clickItem.getBusiness().trim()
                                    .equals("ShoppingCart")) {
                                if (!ILoginService.getIntance().isUserLogin()) {
                                    LoginActivity.startLogin(context,
                                            clickItem.isDefaultLoad(), "",null,clickItem.getId(),
                                            PublicContants.SHOPPINGCART_REQUSETCODE);
                                    return true;
                                }
                                compoentName = "ShoppingCart";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("QGPGoodsMine")) {
                                if (!ILoginService.getIntance().isUserLogin()) {
                                    LoginActivity.startLogin(context,
                                            clickItem.isDefaultLoad(), "",null,clickItem.getId(),
                                            PublicContants.SHOPPINGCART_REQUSETCODE);
                                    return true;
                                }
                                compoentName = "qgpgoodsminecomponent";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("StoreHomePage")) {
                                tag = clickItem.getName();
                                compoentName = "qgpshophomecomponent";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("GoodsLive")) {
                                tag = clickItem.getName();
                                compoentName = "qgplivecomponent";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("couponcenter")) {
                                tag = clickItem.getName();
                                compoentName = "qgpgoodsactivecomponent";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("GoodsZSHHome")) {
                                tag = clickItem.getName();
                                compoentName = "qgpzshcomponent";
                            } else if (clickItem.getBusiness().trim()
                                    .equals("ShortVideo")) {
                                tag = clickItem.getName();
                            }else if (clickItem.getBusiness().trim()
                                    .equals("MutualBenefit")) {
                                tag = clickItem.getName();
                            } else if (clickItem.getBusiness().trim().equals("superviseStoreLive")) {
                                tag = clickItem.getName();
                            } else if (mainjhMenuItem.getURL() != null
                                    && mainjhMenuItem.getURL()
                                    .contains("jhFragment=1")
                                    && mainjhMenuItem.getURL()
                                    .contains("jhCordova=1")
                                    && !TextUtils.isEmpty(mainjhMenuItem.getLocalUrl()== null ? null : mainjhMenuItem.getLocalUrl().trim())
                                    &&(getLocalsource(context,mainjhMenuItem))) {
                                //如果缓存包中存在这个文件就开启cordova来加载
                                isFragment = mainjhMenuItem.getURL().contains("isRefresh=1");
                                // Cordova is chosen only when the tapped item's local URL has a
                                // query, the Cordova component answers ImplerControl and
                                // Components reports it installed. Otherwise the page falls back
                                // to the web-view component under the URL id.
                                String urlContain = clickItem.getLocalUrl();
                                String localFileName = "";
                                boolean localHasComponent = false;
                                if (!TextUtils.isEmpty(urlContain) && urlContain.contains("?")) {

                                    IShowFragment showFragment = null;
                                    localFileName = urlContain.substring(0, urlContain.indexOf("?"));
                                    localFileName = localFileName.replace("file:///android_asset/", "");
                                    try{
                                        showFragment = (IShowFragment) ImplerControl.getInstance()
                                                .getImpl(CordovaConstants.CORDOVA_COMPONENT_NAME, "IShowFragment", null);
                                        localHasComponent=showFragment != null;
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                        localHasComponent=false;
                                    }



                                }else{
                                    localHasComponent=false;
                                }
                                //如果没有组件就走h5组件
                                if(!Components.hasComponent(CordovaConstants.CORDOVA_COMPONENT_NAME))
                                    localHasComponent = false;

                                if(localHasComponent){
                                    id = mainjhMenuItem.getURL();
                                    tag = GsonUtil.format(mainjhMenuItem);
                                    compoentName = CordovaConstants.CORDOVA_COMPONENT_NAME;
                                }else{
                                    id = clickItem.getURL();
                                    tag = GsonUtil.format(clickItem) + "__cplus";
                                    compoentName = JHWebviewConstants.COMPONENTNAME;
                                }


                                if(localHasComponent){
                                    mMapFragmentKey = "";
                                    CodavarDto mCodavarDto = new CodavarDto();
                                    mCodavarDto.fragment = 1;
                                    mCodavarDto.title = clickItem.getName();
                                    final String finalCompoentName = compoentName;
                                    final String finalId = id;
                                    final String finalTag = tag;

                                    // As at startup, the fragment is created in the async success
                                    // callback. Refresh follows isRefresh=1 in the resolved URL,
                                    // and an empty rewritten local URL creates nothing.
                                    new Util().viewLinkAddCode(MainActivity.this, clickItem.getURL(),
                                            clickItem.getLocalUrl(), mCodavarDto, new Util.RelpaceCallBack() {
                                                @Override
                                                public void success(String webClickUrl, String codeUrl, Object obj) {
                                                    CodavarDto mCodavarDto = (CodavarDto) obj;
                                                    JHMenuItem jhMenuItem = new JHMenuItem();
                                                    String localUrl = ReplaceInitWebParameters.replaceParamters(MainActivity.this, webClickUrl);
                                                    if (!TextUtils.isEmpty(localUrl)) {
                                                        jhMenuItem.setLocalUrl(localUrl);
                                                        jhMenuItem.setName(mCodavarDto.title);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("itemString", GsonUtil.format(jhMenuItem));
                                                        gotoFragment(clickItem, finalCompoentName, finalId, finalTag,
                                                                webClickUrl.contains("isRefresh=1"), bundle);
                                                    }
                                                }

                                                @Override
                                                public void fail() {
                                                    BaseToastV.getInstance(MainActivity.this).showToastLong("获取数据失败");
                                                }
                                            });
                                }else{
                                    String finalCompoentName = compoentName;
                                    gotoFragment(clickItem, finalCompoentName, id, tag, isFragment);
                                }

                                // The tap counts as handled even before the async result arrives.
                                return true;

                            } else if (mainjhMenuItem.getURL() != null
                                    && (mainjhMenuItem.getURL().contains("jhFragment=1")
                                    || mainjhMenuItem.getURL().contains("isfragment=1"))) {
                                // Web-page tabs refresh only when the URL carries isRefresh=1;
                                // otherwise the cached fragment under the URL is reused.
                                isFragment = mainjhMenuItem.getURL()
                                        .contains("isRefresh=1");
                                compoentName = JHWebviewConstants.COMPONENTNAME;
                                id = mainjhMenuItem.getURL();
                                tag = GsonUtil.format(mainjhMenuItem);
                            } else if ("NewsColumn".equals(compoentName)) {
                                // compoentName still equals the business here, so NewsColumn and
                                // ShopGoods are keyed by item id with the extended JSON as tag.
                                Log.e("kkkk", "click: dddddddd1111222");
                                id = mainjhMenuItem.getId();
                                tag = mainjhMenuItem.getExtended().trim();
                            } else if ("ShopGoods".equals(compoentName)) {
                                id = mainjhMenuItem.getId();
                                tag = mainjhMenuItem.getExtended().trim();
                                compoentName = "ShopGoodsListcomponent";
                            } else if ("MessageCenter".equals(compoentName)) {
                                // The message center needs login; a default-loaded one asks for
                                // the "homepage" fragment, and its "message" red dot is reset
                                // before the switch.
                                if (ILoginService.getIntance().isUserLogin()) {
									if (mainjhMenuItem.isDefaultLoad()){
										tag = "homepage";
									}
									removeMCenterRedPoint("MessageCenterComponent");
                                    compoentName = "MessageCenterComponent";
                                } else {
                                    LoginActivity.startLogin(MainActivity.this);
                                    return true;
                                }
                            } else if (MCShellConstants.MCSHELL_COMPONENT_NAME.equals(compoentName)) {
                                if (ILoginService.getIntance().isUserLogin()) {
                                    if (mainjhMenuItem.isDefaultLoad()){
                                        tag = "homepage";
                                    }
                                } else {
                                    LoginActivity.startLogin(MainActivity.this);
                                    return true;
                                }

                            } else if (MCTabShellConstants.MCTABSHELL_COMPONENT_NAME.equals(compoentName)) {
                                if (ILoginService.getIntance().isUserLogin()) {
                                    if (mainjhMenuItem.isDefaultLoad()){
                                        tag = "homepage";
                                    }
                                } else {
                                    LoginActivity.startLogin(MainActivity.this);
                                    return true;
                                }

                            } else if (mainjhMenuItem.getBusiness().trim().equals("MyPaperNew")) {//我的订阅
                                tag = mainjhMenuItem.getName().trim();
                            } else if (mainjhMenuItem.getBusiness().trim().equals("IntelligentMyPaper")) {
                                tag = mainjhMenuItem.getName().trim();
                            } else if (mainjhMenuItem.getBusiness().trim().equalsIgnoreCase(LiveContants.LIVECOMCONTANTS)) {
                                compoentName = LiveContants.LIVECOMCONTANTS;
                                id = mainjhMenuItem.getId();
                                tag = mainjhMenuItem.getExtended().trim();
                            } else if (mainjhMenuItem.getBusiness().trim().equals("CABShell")) {
                                if (ILoginService.getIntance().isUserLogin()) {
                                    // CABShell is keyed by the tapped id, with the extended JSON
                                    // as tag or "homepage" when default-loaded, and its
                                    // friends-notice red dot is reset.
                                    id = clickItem.getId();
                                    String key = clickItem.getExtended().trim();
                                    if (mainjhMenuItem.isDefaultLoad()){
                                        key = "homepage";
                                    }
                                    tag = key;
                                    removeCABShellRedPoint("CABShell");
                                    compoentName = "CABShell";
                                } else {
                                    LoginActivity.startLogin(MainActivity.this);
                                    return true;
                                }

                            } else if (mainjhMenuItem.getBusiness().trim().equals("PatrolSelfLayout")) {
                                tag = clickItem.getNavigateNote() + ":"
                                        + clickItem.getName() + ":PatrolSelfLayout";
                                compoentName = "PatrolSelfLayout";
                            }

                            // A successful switch triggers the fan promotion dialog check and ends
                            // the tap. A failed one logs the visit and falls through to the
                            // generic handling below.
                            if (gotoFragment(mainjhMenuItem, compoentName, id, tag, isFragment)) {
                                handleFanPromotionDialog();
                                return true;
                            }
                            DataCollectManager.collectDataByCurrentServiceType(
                                    "0x0007", mainjhMenuItem!=null?mainjhMenuItem.getId():null);
                        }

                        // Taps within one second of the last accepted one are dropped. For
                        // example, lastClickTime 10000 and a tap at 10800 gives 800, which is at
                        // most 1000, so it is dropped; a tap at 11200 passes and becomes the new
                        // lastClickTime.
                        long currentClickTime = System.currentTimeMillis();
                        // 防止重复点击，点几次实际只执行一次
                        if ((currentClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
                            // 相隔时间小于1秒钟表明重复点击，将点击事件消费掉
                            return false;
                        } else {
                            // 更新最后一次点击时间
                            lastClickTime = currentClickTime;
                        }
                        Log.e("kkkk", "click: ddddddddFFFFd1222");
                        // Items with no extended JSON, a non-function type, an empty business or
                        // the contact business go to the default handler, except oaLogout
                        // functions, which log out through CPlus when that component exists.
                        if (TextUtils.isEmpty(mainjhMenuItem.getExtended().trim())
                                || !mainjhMenuItem.getType().equals("function")
                                || TextUtils.isEmpty(mainjhMenuItem.getBusiness().trim())
                                || mainjhMenuItem.getBusiness().trim().equalsIgnoreCase("contact")) {
                            if(mainjhMenuItem.getBusiness().trim().equalsIgnoreCase("oaLogout")
                                    &&mainjhMenuItem.getType().equals("function")){//退出登录

                                ICPlusLogout  iCPlusLogout = (ICPlusLogout) ImplerControl.getInstance().getImpl(
                                        CPlusConstants.CPLUS_COMPONENT_NAME,
                                        "ICPlusLogout",
                                        null
                                );
                                if (iCPlusLogout!=null){
                                    iCPlusLogout.cplusLogout(MainActivity.this);
                                    return true;
                                }
                            }
                            return super.click(context, mainjhMenuItem);
                        }
                        Log.i("NewsClickLog", "news:" + System.currentTimeMillis());

                        // When the home item needs reset parameters, the click goes through the
                        // cached store lookup. Otherwise a ClickEvent asks listeners to open the
                        // item in RectangleContentActivity.
                        if (homeJHMenuItem != null
                                && GetParameterManager.isResetVigorous(homeJHMenuItem.getCode())) {
                            //将自定参数由三级界面转到四级界面
                            updateRectangleParameter(mainjhMenuItem);
                        } else {
                            ClickEvent event = new ClickEvent("", 0);
                            event.setContext(MainActivity.this);
                            event.setObject(mainjhMenuItem);
                            event.setClas(RectangleContentActivity.class);
                            EventControler.getDefault().post(event);

                            DataCollectManager.collectDataByCurrentServiceType(
                                    "0x0007", mainjhMenuItem!=null?mainjhMenuItem.getId():null);
                        }
                        return true;
                    }else{
                        return true;
                    }
                }
            }

            // Cordova is usable for an item only when its trimmed local URL is non-empty, contains
            // a query and the Cordova component supplies IShowFragment.
            public boolean getLocalsource(Context context, JHMenuItem item) {
				String urlContain = item.getLocalUrl().trim();
                return !TextUtils.isEmpty(urlContain) && urlContain.contains("?")
                        && ImplerControl.getInstance()
                        .getImpl(CordovaConstants.CORDOVA_COMPONENT_NAME, "IShowFragment", null) != null;
            }

            /**
             * 侧边栏目点击事件响应
             */
            @Override
            public boolean click(Context context, SideiItemDto clickItem) {

                // Side-menu entries skip every check above and are always posted as a ClickEvent
                // for RectangleContentActivity.
                ClickEvent event = new ClickEvent("", 0);
                event.setContext(MainActivity.this);
                event.setObject(clickItem);
                event.setClas(RectangleContentActivity.class);
                EventControler.getDefault().post(event);
                return true;
            }

        });

    }

    private void updateRectangleParameter(JHMenuItem clickItem) {
        // Looks up the cached store by the item's name. Its id becomes the parameter id before the
        // ClickEvent, so the opened screen uses that store; without a cache entry a toast reports
        // that no column was found.
        StorePlacerCache.ResStore model = StorePlacerCache.getInstance(this).getData(
                clickItem.getName());
        if (model != null) {
            GetParameterManager.setParameterID(model.getId());
			ClickEvent event = new ClickEvent("", 0);
			event.setContext(MainActivity.this);
			event.setObject(clickItem);
			event.setClas(RectangleContentActivity.class);
			EventControler.getDefault().post(event);

            DataCollectManager.collectDataByCurrentServiceType(
                    "0x0007",
                    clickItem!=null?clickItem.getId():null);
        } else {
            BaseToastV.getInstance(this).showToastShort("未获取到栏目");
        }
    }

    /**
     * 只有一个底部菜单时隐藏底部栏
     */
    private void hideBottomView() {
        // Exactly one bottom item collapses the bar to zero height. An empty list leaves the bar
        // as laid out.
        if (bottomitems == null) {
            return;
        }
        if (bottomitems.size() == 1) {
            ViewGroup.LayoutParams params = bottomView
                    .getLayoutParams();
            params.height = 0;
            bottomView.setLayoutParams(params);
        }
    }

    /**
     * 弹出二级栏目对话框
     */
    public void onEventMainThread(PlacerDialogEvent e) {
        // Forwards the dialog geometry and optional menu data to the two-stage dialog activity and
        // scales it in.
        Intent intent = new Intent(this,
                RectangleTwoStageDialogActivity.class);
        intent.putExtra("oneColum", e.id);
        intent.putExtra("width", e.width);
        intent.putExtra("height", e.height);
        intent.putExtra("gravity", e.gravity);
        intent.putExtra("x", e.x);
        intent.putExtra("y", e.y);
        if (e.menuDto != null)
            intent.putExtra("menuDto", e.menuDto);
        startActivity(intent);
        overridePendingTransition(R.anim.scale_in, R.anim.scale_in);
    }

    public void onEventMainThread(QGPYJBottomViewRedDtoEvent qgpYJBottomViewRedDto) {
        resQGPRedQTOView(qgpYJBottomViewRedDto);
    }

    private void resQGPRedQTOView(QGPYJBottomViewRedDtoEvent event) {
        // Acts only with the Yijie component, which isHasYijieComponent reports as absent. The
        // menu view is searched as the first child of bottomView's first child; a different view
        // tree ends the method through the swallowed cast failure.
        if (isHasYijieComponent()) {
            if (event == null) {
                return;
            }
            MainMenuView qgpFloatMainView = null;
            try {
                qgpFloatMainView =  (MainMenuView) ((ViewGroup)bottomView.getChildAt(0)).getChildAt(0);
            }catch (Exception e){}
            if (qgpFloatMainView == null) {
                return;
            }
            int count = qgpFloatMainView.getChildCount();
            View childAt = null;
            // The QGPGoodsMine tab is found by its JHMenuItem tag, and its red dot is shown only
            // while the event reports unread messages.
            for (int i = 0; i < count; i++) {
                View item = qgpFloatMainView.getChildAt(i);

                Object tag = item.getTag();
                if (tag instanceof JHMenuItem) {
                    if (((JHMenuItem) tag).getBusiness().equals("QGPGoodsMine")) {
                        childAt = item.findViewById(R.id.homebutton_point);
                        break;
                    }
                }
            }

            if (childAt != null) {
                childAt.setBackgroundResource(R.drawable.qgp_info_bg_reddot);
                childAt.setVisibility(event.isHasMsgUnRed() ? View.VISIBLE : View.GONE);
            }
        }

    }


    private void hideFragment() {
        // Hides every fragment in the manager, one transaction each. Callers show their target
        // afterwards, so the target ends up the only visible fragment.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (final Fragment fragment : fragments) {
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction()
                            .hide(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 功能描述：增加视图
     */
    @Override
    public void addActivityView(View view, SkinCompatSupportable attr) {
        // Layout "25" never shows the activity strip. Otherwise the strip is emptied and shows the
        // given view with 3 dp padding, or stays empty but visible for null.
        if (activityView != null && !"25".equals(PlacerTemplateApp.layoutType)) {
            activityView.setVisibility(View.VISIBLE);
            activityView.removeAllViews();
            if (view != null) {
                int pading = DensityUtil.dip2px(AppSystem.getInstance()
                        .getContext(), 3);
                activityView.setPadding(pading, pading, pading, pading);
                activityView.addView(view);
            }
        }
    }

    private void setSelected(JHMenuItem item) {
        // Bottom-bar selection is published as a SelectEvent with the item's id, code and
        // business.
        SelectEvent selectEvent = new SelectEvent();
        selectEvent.setId(item.getId());
        selectEvent.setCode(item.getCode());
        selectEvent.setBusiness(item.getBusiness());
        EventControler.getDefault().post(selectEvent);
    }

    public void reDraw() throws InterruptedException {
        // reDraw stays true after this call, since nothing in this class clears it, so every later
        // initFragment pass also posts the shell redraw events.
        reDraw = true;
        if (TemplateConstants.defaultLoad != null) {
            TemplateConstants.defaultLoad[2] = null;
        } else {
            TemplateConstants.defaultLoad = new String[3];
        }
        initDatas();
    }

    public boolean isHome() {
        return isHome;
    }

    @Override
    public void onBackPressed() {
        // Only the first visible fragment is asked to go back in its web view. When it handles the
        // back, nothing else happens.
        boolean flag = false;
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment frag : fragmentList) {
                if (frag == null) {
                    continue;
                }
                if (!frag.isHidden()) {
                    if (frag instanceof IWebViewGoBack) {
                        IWebViewGoBack jhWebViewGoBack = (IWebViewGoBack) frag;
                        flag = jhWebViewGoBack.isWebViewGoBack();
                    }
                    break;
                }
            }
        }
        // Without CPlus the app goes to the launcher instead of finishing, so this activity stays
        // alive in the background.
        if (!flag) {
            if (!Components.hasCPlus()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with data are forwarded to every cached fragment, visible or hidden. Results
        // without data skip the fragments and reach only super.
        if (data != null) {
            for (Map.Entry<String, Fragment> entry : fMap.entrySet()) {
                Fragment fragment = entry.getValue();
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CPlusLogoutEvent event) {
        // A CPlus logout closes the main screen.
        if (event == null) {
            return;
        }
        finish();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GoHomeEvent event) {
        goHomePager();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GoAroundSecurity event) {
        goAroundSecurity();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(GoShiAnEvent event){
        // Replays a tap on every bottom item whose id matches the event's id; with no match, or no
        // bottom items, a "feature not available" toast appears.
        boolean isHavecurrentId = false;
        if (bottomitems != null && bottomitems.size() > 0){
            for (JHMenuItem jhMenuItem : bottomitems){
                final String currentId = jhMenuItem.getId();
                if (!TextUtils.isEmpty(currentId) && currentId.equals(event.currentId)){
                    isHavecurrentId = true;
                    clickHandler.click(this,jhMenuItem);
                }
            }
        } else {
            isHavecurrentId = false;
        }
        if (!isHavecurrentId){
            Toast.makeText(this,"暂无此功能", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UpdateRemindEvent event){
        // Shows the update chooser with the update info carried by the event.
        CheckUpdateView checkUpdateView = new CheckUpdateView(this);
        checkUpdateView.setUpdateinfo(event.getUpdateinfo());
        checkUpdateView.showUpdateSelectView();
    }

    /**
     * 返回第1个tab
     */
    private void goHomePager() {
        // Replays a tap on the home item, or on the default-loaded backup when no home tab exists;
        // both need the click handler from init.
        if (homeJHMenuItem != null) {
            if (clickHandler != null) {
                clickHandler.click(this,homeJHMenuItem);
            }
        } else if (homeJHMenuItemBackup != null){
            if (clickHandler != null) {
                clickHandler.click(this,homeJHMenuItemBackup);
            }
        }
    }

    /**
     * 返回我的
     */
    private void goMyPager(){
        // Does nothing unless an IntelligentMyPaper tab exists and init has installed the handler.
        if (intelligentMyPaperJHMenuItem != null){
            if (clickHandler != null) {
                clickHandler.click(this,intelligentMyPaperJHMenuItem);
            }
        }
    }

    /**
     * 返回共享经济
     */
    private void goStoreFragmentPage(){
        if (storeFragmentPage != null){
            if (clickHandler != null) {
                clickHandler.click(this,storeFragmentPage);
            }
        }
    }

    /**
     * 返回周边安全
     */
    private void goAroundSecurity(){
        if (aroundSecurity != null){
            if (clickHandler != null) {
                clickHandler.click(this,aroundSecurity);
            }
        }
    }

    public void onEventMainThread(BottomStateEvent event) {
        // Other components can show or hide the whole bottom bar through this event.
        bottomView.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    public void removeMCenterRedPoint(String key){
        // Posts an empty RedDotNumModel for the key under the "message" group.
        RedDotNumModel redDotNumModel = new RedDotNumModel();
        RedDotDataManager.getInstance().addRedNum("message",key,redDotNumModel);
    }
    public void removeCABShellRedPoint(String key){
        // Same as above under the "friends_notice" group.
        RedDotNumModel redDotNumModel = new RedDotNumModel();
        RedDotDataManager.getInstance().addRedNum("friends_notice",key,redDotNumModel);

    }

    /**
     * 设置Fragment的菜单参数
     *
     * @param clickItem
     * @param f
     */
    private void setFragmentMenuData(JHMenuItem clickItem, Fragment f) {
        // Only NewDiscover, StoreInfo and the two shell components receive the menu item as the
        // "JHMenuItem" argument; other fragments keep their arguments.
        if (clickItem.getBusiness().trim().equalsIgnoreCase("NewDiscover")
                || clickItem.getBusiness().trim()
                .equalsIgnoreCase("StoreInfo")
                || clickItem.getBusiness().trim().equalsIgnoreCase(MCShellConstants.MCSHELL_COMPONENT_NAME)
                || clickItem.getBusiness().trim().equalsIgnoreCase(MCTabShellConstants.MCTABSHELL_COMPONENT_NAME)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("JHMenuItem", clickItem);
            f.setArguments(bundle);
        }
    }

    private void replaceDomainForURL(JHMenuItem item) {
        // The CPlus client cache rewrites the item's domains in place when that component exists;
        // without it the item is unchanged.
        IPublicClientCache iPublicClientCache = (IPublicClientCache) ImplerControl.getInstance()
                .getImpl(CPlusConstants.CPLUS_COMPONENT_NAME, "IPublicClientCache", null);
        if (iPublicClientCache != null) {
            iPublicClientCache.domainReplace(item);
        }
    }

    @Override
    public int getBottomHeight() {
        // Reports a fixed 44 dp bottom bar height converted to pixels.
        return DensityUtil.dip2px(MainActivity.this, 44);
    }

    @Override
    public void logout(String state) {
        // Logout state "4" is handled as a login of the current user; other states are ignored.
        if ("4".equals(state)) {
            login(ILoginService.getIntance().getLoginUserId(), false);
        }
    }

    @Override
    public void login(String userId, boolean isRegister) {
        // Refreshes the Yijie red dot from the unread count; any non-zero count shows it.
        if (isHasYijieComponent()) {
            int messageUnRedAll = AddressPartReflection.getQGPUnRedMessageCount();
            QGPYJBottomViewRedDtoEvent event = new QGPYJBottomViewRedDtoEvent();
            event.setHasMsgUnRed( messageUnRedAll != 0 );
            resQGPRedQTOView(event);
        }
        // The fetched custom parameters supply the organization name that setTitle$ shows and
        // refresh the home fragment; failures are ignored.
        GetParameterManager.getCustomParameter(new GetParameterCallBack() {

		        @Override
		        public void success(GetParameterResponseDTO mGetParameterResponseDTO) {
			        mOrgName = mGetParameterResponseDTO.getOrgName();
			        if(mHomFragment!=null){
				        mHomFragment.refresh();
			        }
		        }


		        @Override
		        public void fail(String errorMsg) {

		        }
	        }

        );

        //请求组织信息
        IOrganizationView mIOrganizationView = (IOrganizationView) ImplerControl.getInstance().getImpl("jh_organization", "IOrganizationView", null);
        if (mIOrganizationView != null) {
            // Organization results reach the home fragment and are rebroadcast as an
            // OrganizationEvent, both only while mHomFragment exists. The CCP login notification
            // is posted only when the organization component exists.
            mIOrganizationView.syncOrganization(new OrganizationResultCallBack() {
                @Override
                public void onResultCallBack(boolean status, OrganizationResponseData data, int position) {

                    if (mHomFragment != null) {
                        mHomFragment.setDataOrganization(status, data, position);
                        OrganizationEvent privacyOrganizationEvent = new OrganizationEvent();
                        privacyOrganizationEvent.setStatus(status);
                        privacyOrganizationEvent.setData(data);
                        privacyOrganizationEvent.setPosition(position);
                        EventControler.getDefault().post(privacyOrganizationEvent);
                        LogUtil.println("onEventMainThread_mHomFragment post:" + privacyOrganizationEvent.isStatus());
                    }
                }
            });
            LoginSuccessNotifyCCPEvent loginSuccessNotifyCCPEvent = new LoginSuccessNotifyCCPEvent();
            EventControler.getDefault().post(loginSuccessNotifyCCPEvent);
        }
		// Restarts the auto-config mine service for a logged-in user when no IntelligentMyPaper
		// fragment is cached and the login is not a registration without a user id.
		if (fMap != null && !fMap.containsKey("IntelligentMyPaper")
				&& (!TextUtils.isEmpty(userId) || !isRegister)
				&& ILoginService.getIntance().isUserLogin()) {
			IAutoConfigTempInterface service = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
			if (service != null) {
				service.startMineService(this);
				Log.i("aaaaa", "home重新获取模板");
			}
		}
    }

    @Override
    public void loginCancel() {
        // A cancelled login resets the home fragment's organization state and posts the same reset
        // as an OrganizationEvent.
        if (mHomFragment != null) {
            OrganizationEvent privacyOrganizationEvent = new OrganizationEvent();
            privacyOrganizationEvent.setStatus(false);
            privacyOrganizationEvent.setData(null);
            privacyOrganizationEvent.setPosition(0);
            EventControler.getDefault().post(privacyOrganizationEvent);
            mHomFragment.setDataOrganization(false, null, 0);
        }
    }

    //短链接 start
    @SuppressWarnings("unused")
    public void onEventMainThread(SocketInitSuccessEvent event) {
        // A reconnect event passes its re-request flag, forcing a new key request.
        checkToSendMessage(event.isReRequest());
    }

    /**
     * Counts every key send for the activity's lifetime and is never reset. For example, failures
     * at counts 1, 2 and 3 each retry, and the failure at count 4 stops, so one burst makes at
     * most four sends.
     */
    int setMessageTimes = 0;

    /**
     * 发送Socket
     */
    private void checkToSendMessage(boolean isReConnection) {
        // Sends only when asked to reconnect or when no socket data is cached yet, and only after
        // SocketApi is initialized.
        if (isReConnection || TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSocketData())) {
            if (SocketApi.getInstance(this).isInit()) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("xns", "XNS_CHAT_MSG");
                map.put("cmd", "GET_PASSWORD");
                map.put("userid", ContextDTO.getCurrentUserId());
                map.put("appid", AppSystem.getInstance().getAppId());
                map.put("msgid","");
                map.put("touid", ContextDTO.getCurrentUserId());
                try{
                    boolean sendKeyMessage = SocketApi.getInstance(this).sendKeyMessage(ILoginService.getIntance().getLoginUserId(),
                            AppSystem.getInstance().getAppId(), map);
                    // 发送失败时最多重试3次
                    if (++setMessageTimes <= 3 && !sendKeyMessage) {
                        // Retries immediately and recursively; the counter above bounds the depth,
                        // and exceptions are only printed.
                        checkToSendMessage(true);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    //短链接 end

	public void onEventMainThread(HomeViewTopEvent event) {
		// A VISIBLE event puts the event's fragment into the right drawer and opens it; any other
		// value closes the drawer.
		if (mDrawerLayout != null) {
			if (event.visibilty == View.VISIBLE) {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.main_drawer_right, event.fragment)
						.show(event.fragment)
						.commitAllowingStateLoss();
				mDrawerLayout.openDrawer(Gravity.RIGHT);
			} else {
				mDrawerLayout.closeDrawer(Gravity.RIGHT);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key order: a visible web fragment goes back first, then an open right drawer
		// closes, then the home-item logic in exitApp runs, and only without any home item the
		// plain double-press exit applies.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			boolean isWebViewGoBack = false;
			if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
				List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
				for (Fragment fragment : fragmentList) {
					if (fragment == null) {
						continue;
					}
					if (!fragment.isHidden()) {
						if (fragment instanceof IWebViewGoBack) {
							IWebViewGoBack webViewGoBack = (IWebViewGoBack) fragment;
							isWebViewGoBack = webViewGoBack.isWebViewGoBack();
							if (isWebViewGoBack) {
								return true;
							}
						}

						break;
					}
				}
			}

			if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
				mDrawerLayout.closeDrawer(Gravity.RIGHT);
				return true;
			}

			if (homeJHMenuItem != null) {
				if (clickHandler != null) {
					return exitApp(homeJHMenuItem);
				}
			} else {
				if (homeJHMenuItemBackup != null) {
					if (clickHandler != null) {
						return exitApp(homeJHMenuItemBackup);
					}
				}
			}
			long exitTime = SystemClock.elapsedRealtime();

			// A first press, or one more than 2000 ms after the last, only shows "press again to
			// exit". For example presses at 5000 and 6500 exit, while presses at 5000 and 7500
			// show the toast again.
			if (lastClickBackTime == 0 || exitTime - lastClickBackTime > 2 * 1000) {
				lastClickBackTime = exitTime;
				Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
				return true;
			}
			// After exitApp the method still falls through to super.onKeyDown.
			AppManager.exitApp(this);
		}
		return super.onKeyDown(keyCode, event);
	}
    private long lastClickBackTime = 0;
	/**
	 * On the home tab the same 2-second double press exits. On any other tab a GoHomeEvent is
	 * posted, which onEventMainThread turns into goHomePager. Returning false after exiting lets
	 * onKeyDown pass the key to super.
	 */
	private boolean exitApp(JHMenuItem homeJHMenuItemBackup) {
        //非首页的返回是回到首页，而不是退出
		if (clickHandler.isHomeMenu(homeJHMenuItemBackup.getId())){
            long exitTime = SystemClock.elapsedRealtime();
            if (lastClickBackTime == 0 || exitTime - lastClickBackTime > 2 * 1000) {
                lastClickBackTime = exitTime;
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                return true;
            }
            AppManager.exitApp(this);
        }else {
            GoHomeEvent goHomeEvent = new GoHomeEvent();
            EventControler.getDefault().post(goHomeEvent);
            return true;
        }

		return false;
	}


    private ProgressDialog progressDialog;

    /**
     * nfc解析网址（短链接）
     *
     * @param url
     */
    private void toLongUrl(String url) {
        // The progress dialog stays up until the presenter reports success or failure. Both paths
        // dismiss it.
        showDialog();
        new ShortUrlToLongUrlPresenter(MainActivity.this, new IResultCallBack() {
            @Override
            public void success(Object accessToken) {
                dismiss();
                Log.e("MainLog", "---accessToken=" + accessToken);
                if (!TextUtils.isEmpty((CharSequence) accessToken)) {
                    String PageOrgId = JHSharedPreferencesUtils
                            .init(AppSystem.getInstance().getContext())
                            .getString("PageOrgId", "");
                    // Appends the JH parameter list, the stored page org id and the web-view
                    // display flags with "&", so the resolved long URL is expected to carry a
                    // query already.
                    String url = accessToken
                            + "&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&orgId=" + PageOrgId + "&hideShare=1&hidjhnavigation=1&jhWebView=1&fromNFC=1";
                    jumpweb(url);
                } else {
                    dismiss();
                    Toast.makeText(MainActivity.this, "扫描失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String message) {
                dismiss();
                Toast.makeText(MainActivity.this, "扫描失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }).toLongUrl(url);
    }

    private void showDialog() {
        // Both dialog helpers skip the call while the activity is finishing.
        if (!isFinishing())
            if (progressDialog != null) {
                progressDialog.show();
            }
    }

    private void dismiss() {
        if (!isFinishing())
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
    }

    private void jumpweb(String url) {

        Log.e("MainLog", "---result=" + url);
        // Anything without "http" in it is rejected with a toast instead of being opened.
        if (!url.contains("http")) {
            BaseToastV.getInstance(MainActivity.this).showToastShort("不支持的数据格式");
            return;
        }
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(this, jhWebViewData);
    }



    @SuppressWarnings("unused")
    public void onEventMainThread(RoleNameChangeEvent event){
        // Only the map entry is dropped, so the next StoreFragmentPage tap takes gotoFragment's
        // create path and builds a fresh fragment.
        if (fMap != null && fMap.containsKey("StoreFragmentPage")){
            fMap.remove("StoreFragmentPage");
        }
    }
    //登录成功后重新走页面创建流程，单独处理
    @SuppressWarnings("unused")
    public void onEventMainThread(LoginSuccessEvent event){
        // Same cache drop as above, then the fan promotion check and a sticky UpdateLayoutEvent so
        // subscribers rebuild for the new user.
        if (fMap != null && fMap.containsKey("StoreFragmentPage")){
            fMap.remove("StoreFragmentPage");
        }
        handleFanPromotionDialog();
        //将更新组建
        UpdateLayoutEvent event1 = new UpdateLayoutEvent();
        event1.setHaveThingTodDo(true);
        EventControler.getDefault().postSticky(event1);
    }

    /**
     * 直播才需要
     */
	private void checkLocation(){
		ICheckLocationCallBack iCheckLocationCallBack = (ICheckLocationCallBack) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
				"ICheckLocationCallBack", null);
		if(iCheckLocationCallBack != null){
			iCheckLocationCallBack.checkLocation(this);
			Log.e("MainLog","SendCheckLocationEvent");
		}
	}

	/**
	 * 是不是需要对其他应用集成的精悦应用做兼容
	 * @return
	 */
    private boolean isHasYijieComponent() {
        //暂时关闭，走旧的首页
        return false;
    }

    /**
     * 翻牌
     */
    private void handleFanPromotionDialog(){
        // Passes this activity and 1 to the fan promotion helper, which decides whether a dialog
        // appears.
        FanPromotionHelper.getInstance().handleDialog(this,1);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final OnActivityDestroyEvent event) {
    }
}
