/*
 * Shows one store's detail page: a LiveStoreNewDetailFragment fills the body, and this activity
 * owns the title bar, the bottom menu, the order buttons and a draggable daily sign-in button.
 * Callers use one of the static startActivity overloads, which pack store fields into Intent
 * extras. initData copies those extras into a LiveStoreDetailModel, and initFragment hands that
 * model to the fragment. The fragment reports back through the ILiveDetailViewBottomCallback
 * field, which decides which bottom controls are visible, runs their hide and show animations, and
 * passes in the sign-in state. Button clicks lead to login checks, network requests, other
 * components looked up through ImplerControl, and analytics events sent through JHCollectUtils.
 */
package com.jh.live.activitys;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.fragments.LiveStoreNewDetailFragment;
import com.jh.live.interfaces.ILiveDetailViewBottomCallback;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.livegroup.model.GetLiveMapListChildResNew;
import com.jh.live.livegroup.model.MapPicDescRequset;
import com.jh.live.livegroup.model.ScreenShotVideoEvent;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.GetCommentPermissionsPresenter;
import com.jh.live.personals.callbacks.IGetCommentPermissionsCallBack;
import com.jh.live.tasks.dtos.CommentAddIntegralEvent;
import com.jh.live.tasks.dtos.requests.ReqAddStoreSignScore;
import com.jh.live.tasks.dtos.results.GetCommentPermissionsRes;
import com.jh.live.tasks.dtos.results.ResAddStoreSignScore;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.net.NetStatus;
import com.jh.permission.JHPermission;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideointerface.constants.ShortVideoConstants;
import com.pelmedor.shortvideointerface.interfaces.IStartPlayerActivity;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Implements LoginCallback only so it can register with LoginReceiver between onCreate and
 * onDestroy; the three login methods are empty, so login changes do not refresh this page.
 */
public class LiveStoreDetailNewActivity extends JHFragmentActivity implements LoginCallback, View.OnClickListener, IGetCommentPermissionsCallBack, View.OnTouchListener {
    /**
     * Intent extra keys. They are written by the startActivity overloads and read back in
     * initData, so a key renamed in one place must be renamed in the other. Only the store id key
     * is public.
     */
    public static final String PARAM_STORE_ID = "store_id";
    private static final String PARAM_STORE_SHOPAPPID = "shopAppId";
    private static final String PARAM_STORE_LAT = "store_lat";
    private static final String PARAM_STORE_LNG = "store_lng";
    private static final String PARAM_STORE_PIC = "store_pic";
    private static final String PARAM_STORE_STATUS = "store_status";
    private static final String PARAM_STORE_NAME = "store_name";
    private static final String PARAM_STORE_APPID = "appId";
    private static final String OPER_ID = "oper_id";
    private static final String MAP_TYPE = "map_type";
    private static final String PARAM_STORE_HOMEPAGE = "fromStoreHomePage";
    private static final String PARAM_STORE_MERCHANT = "isMerchant";
    private static final String WHERE_IN = "where_in";
    private static final String PARAM_STORE_GOVER_STATUS = "storeGoverStatus";

    /**
     * Whether the user has already signed in at this store today. The fragment sets it through
     * isShowStoreSign, and a successful getSignScore sets it to true. onClick reads it to choose
     * between a toast and a new sign request.
     */
    private boolean StoreSignStatus;
    private LiveStoreNewDetailFragment mFragment;
    private ImageView img_back, img_share,ivSign;
    private RelativeLayout rl_title, rl_bottom, rl_order,rlsign;
    private LinearLayout ll_direct_boss, ll_integra, publish_video_container, ll_evaluate;
    private TextView tv_direct_boss, tv_integra, tv_publish_video_container, tv_evaluate,tvSignNum;
    private ImageView iv_order_food, iv_take_out_food;

    /**
     * Copies of the Intent extras. mShopAppId is normalised in initData before it reaches the
     * model or directBoss.
     */
    private String mStoreId, mLat, mLng, mPic, operId, mAppId, mShopAppId;
    private LiveStoreDetailModel mModel;
    /**
     * whereIn and mStatus keep -1 when the caller did not pass them; mMapType defaults to 0.
     */
    private int mStatus, whereIn = -1, mMapType;
    private boolean mStoreHomePage, isMerchant;
    /**
     * Last visibility the fragment reported for the order bar and the sign button. The animation
     * callbacks and changeFullScreen only touch a control whose flag is set.
     */
    private boolean isShowOrder,isShowSign;//是否显示立即下单
    private ProgressDialog progressDialog;
    private GetLocationUtils getLocationUtils;
    private GetCommentPermissionsPresenter permissionsPresenter;
    /**
     * Pairs the page enter and page leave analytics events; onResume gives it a fresh value each
     * time.
     */
    private String actionId = "";

    private String storeGoverStatus;//商家监管数据
    /**
     * 签到相关
     */
    private int screenWidth;
    /**
     * Lower limit for dragging the sign button: the display height minus a 30dp margin, worked out
     * once in initData.
     */
    private int screenHeight;
    /**
     * Raw screen coordinates from the previous touch event. Each ACTION_MOVE measures its delta
     * from them and then moves them forward, so the delta never builds up across moves.
     */
    private int lastX; // 触屏时手指所在屏幕位置的X坐标和Y坐标
    private int lastY;
    private boolean isOnclick;
    /**
     * Press and release times of the sign button. onTouch compares them to tell a tap from a drag.
     */
    private long startTime = 0;
    // 系统获得触摸事件-耗费时间
    private long endTime = 0;
    /**
     * Sign count the fragment reported last. After a successful sign-in the label shows this value
     * plus one, but the field itself is left unchanged.
     */
    private int signNums;//打过卡数量


    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in onCreate, so the receiver and event bus drop this
        // finished activity.
        LoginReceiver.unregisterCallBack(this, this);
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_detail_new);
        setTheme(R.style.JH_Base_Theme_AppCompat);
        // The order matters. initView must come first because initData sets listeners and layout
        // params on the views it finds. initFragment comes last because the fragment is built from
        // the mModel that initData fills.
        initView();
        initData();
        initFragment();

        // Registered after the fragment is added; unregistered in onDestroy.
        LoginReceiver.registerCallBack(this, this);
        EventControler.getDefault().register(this);
        UmengUtils.onEvent(this, UmengConstant.hdygcy_task, UmengConstant.hdygcy_store_detail);
        //收集页面进入数据
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setService_type("mendian");
        locationDto.setOper_type("jinrumendianxiangqing");
        locationDto.setStoreId(mStoreId);
        JHCollectUtils.collectData(locationDto);

    }

    private void initView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        img_share = (ImageView) findViewById(R.id.img_share);
        img_share.setImageResource(UniversalImageUtils.getInstance().getIconShareDark());
        ll_direct_boss = (LinearLayout) findViewById(R.id.ll_direct_boss);
        ll_integra = (LinearLayout) findViewById(R.id.ll_integra);
        publish_video_container = (LinearLayout) findViewById(R.id.publish_video_container);
        ll_evaluate = (LinearLayout) findViewById(R.id.ll_evaluate);
        tv_direct_boss = (TextView) findViewById(R.id.tv_direct_boss);
        tv_integra = (TextView) findViewById(R.id.tv_integra);
        tv_publish_video_container = (TextView) findViewById(R.id.tv_publish_video_container);
        tv_evaluate = (TextView) findViewById(R.id.tv_evaluate);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        rl_order = (RelativeLayout) findViewById(R.id.rl_order);
        rlsign = (RelativeLayout) findViewById(R.id.rl_store_sign);
        ivSign = (ImageView) findViewById(R.id.iv_sign_status);
        tvSignNum = (TextView) findViewById(R.id.tv_store_sign_num);
        iv_order_food = (ImageView) findViewById(R.id.iv_order_food);
        iv_take_out_food = (ImageView) findViewById(R.id.iv_take_out_food);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void login(String userId, boolean isChange) {
    }

    @Override
    public void loginCancel() {
    }

    @Override
    public void logout(String userId) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Lets the fragment handle Back first. If onKeyGoBack returns true, the key is not
            // passed to the superclass and the activity stays open.
            if (mFragment != null && mFragment.onKeyGoBack()) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        // Built here so that every later show and dismiss call has a dialog to work on; those
        // calls still check for null.
        progressDialog = new ProgressDialog(this, "加载中...", false);
        mAppId = getIntent().getStringExtra(PARAM_STORE_APPID);
        getLocationUtils = GetLocationUtils.getInstance(LiveStoreDetailNewActivity.this);
        mStoreId = getIntent().getStringExtra(PARAM_STORE_ID);
        mShopAppId = getIntent().getStringExtra(PARAM_STORE_SHOPAPPID);

        Log.e("sunjiayuan", "initData setShopAppId: " + mShopAppId);
        // A missing or empty shopAppId becomes the fixed all-zero GUID, so the model and
        // directBoss never get null or blank. Any other value is trimmed, so stray spaces from the
        // caller are dropped.
        if (TextUtils.isEmpty(mShopAppId)) {
            mShopAppId = "00000000-0000-0000-0000-000000000000";
        } else {
            mShopAppId = mShopAppId.trim();
        }

        mModel = new LiveStoreDetailModel();
        mLat = getIntent().getStringExtra(PARAM_STORE_LAT);
        mLng = getIntent().getStringExtra(PARAM_STORE_LNG);
        mPic = getIntent().getStringExtra(PARAM_STORE_PIC);
        // Missing extras fall back to defaults: -1 for status and whereIn, 0 for map type, false
        // for both flags, and null for strings.
        mStatus = getIntent().getIntExtra(PARAM_STORE_STATUS, -1);
        operId = getIntent().getStringExtra(OPER_ID);
        whereIn = getIntent().getIntExtra(WHERE_IN, -1);
        mMapType = getIntent().getIntExtra(MAP_TYPE, 0);
        mStoreHomePage = getIntent().getBooleanExtra(PARAM_STORE_HOMEPAGE, false);
        isMerchant = getIntent().getBooleanExtra(PARAM_STORE_MERCHANT, false);
        storeGoverStatus = getIntent().getStringExtra(PARAM_STORE_GOVER_STATUS);
        mModel.setAppId(mAppId);
        mModel.setStoreId(mStoreId);
        mModel.setShopAppId(mShopAppId);
        mModel.setLatitude(mLat);
        mModel.setLongitude(mLng);
        mModel.setStoreIcon(mPic);
        mModel.setmStatus(mStatus);
        mModel.setOperId(operId);
        mModel.setCheckMapType(mMapType);
        mModel.setFromStoreHomPage(mStoreHomePage);
        mModel.setMerchant(isMerchant);
        mModel.setStoreName(getIntent().getStringExtra(PARAM_STORE_NAME));
        mModel.setWhereIn(whereIn);
        // Only the overload that takes whereIn can set this. When it is 3, the model is told to
        // use config code 118.
        if (whereIn == 3) {
            mModel.setUseConfigCode(true);
            mModel.setConfigCode(118);
        }
        // Set only when present, so the model's own default is kept when the overload without the
        // governance extra was used.
        if (!TextUtils.isEmpty(storeGoverStatus)) {
            mModel.setStoreGoverStatus(storeGoverStatus);
        }
        img_back.setOnClickListener(this);
        img_share.setOnClickListener(this);
        ll_direct_boss.setOnClickListener(this);
        ll_integra.setOnClickListener(this);
        publish_video_container.setOnClickListener(this);
        ll_evaluate.setOnClickListener(this);
        // The sign button gets both listeners. onTouch always returns true, so the click listener
        // runs only when onTouch itself calls performClick after a short tap.
        rlsign.setOnTouchListener(this);
        rlsign.setOnClickListener(this);
        iv_take_out_food.setOnClickListener(this);
        iv_order_food.setOnClickListener(this);

        // Example: with heightPixels 1920 and dip2px(this,30) returning 90, screenHeight is 1830.
        // If dip2px(this,86) returns 258, the sign button starts with topMargin 1572, near the
        // bottom of the drag area.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;// 获取当前屏幕的宽度
        screenHeight = dm.heightPixels- DeviceUtils.dip2px(this,30);
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams)rlsign.getLayoutParams();
        layoutParams.topMargin = screenHeight-DeviceUtils.dip2px(this,86);
        rlsign.setLayoutParams(layoutParams);

        // The presenter returns its result through getCommentPermissionsSuccessed or
        // getCommentPermissionsFailed on this activity.
        permissionsPresenter = new GetCommentPermissionsPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //埋点-页面进入
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        //埋点-页面退出
        collectPageData(false);
    }

    /*
     * 页面进入/退出埋点，onLoad 为 true 表示进入
     * */
    private void collectPageData(boolean onLoad) {
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setActionid(actionId);
        locationDto.setItemid(mStoreId);
        locationDto.setSys_name("module_shouye");
        locationDto.setService_type("page_mendianxiangqing");
        if (onLoad) {
            locationDto.setOper_type("onload_page");
        } else {
            locationDto.setOper_type("unload_page");
        }
        JHCollectUtils.collectData(locationDto);
    }

    /*
     * 页面点击事件
     * */
    private void collectPageData(String operType) {
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setSys_name("module_shouye");
        locationDto.setService_type("page_mendianxiangqing");
        locationDto.setOper_type(operType);
        JHCollectUtils.collectData(locationDto);
    }

    private void directBoss() {
        // Checks run in order: network first, then login. Without login the flow stops after
        // opening the login screen, and the user has to tap again.
        if (!NetStatus.hasNet(LiveStoreDetailNewActivity.this)) {
            BaseToastV.getInstance(LiveStoreDetailNewActivity.this).showToastShort("无网络连接，请检查网络！");
            return;
        }
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(LiveStoreDetailNewActivity.this);
            return;
        }
        String picPath = "";
        // Only when external storage is mounted, it makes sure the folder exists and deletes an
        // old direct.jpg, so the screenshot written for this path is not mixed up with an earlier
        // one. When storage is not mounted, picPath keeps its first value and is still passed on.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhDirectBoss/";
            File picDir = new File(picPath);
            if (!picDir.exists()) {
                picDir.mkdir();
            }
            picPath = picPath + "direct.jpg";
            File picFile = new File(picPath);
            if (picFile.exists()) {
                picFile.delete();
            }
        }
        // Posts the screenshot request with the target path before the next activity opens.
        // onActivityResult sends the result back to the fragment under the same request number,
        // 273.
        EventControler.getDefault().post(new ScreenShotVideoEvent(picPath));
        // Looked up at run time from another component. A null result means that component is
        // absent, and the user gets a toast.
        ISuperviseInterfacce instance = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);
        if (instance != null) {
            instance.startDirectBossActivity(this, 273, mShopAppId, mStoreId, mAppId, mModel.getLatitude(), mModel.getLongitude(), picPath);
        } else {
            BaseToast.getInstance(LiveStoreDetailNewActivity.this, "暂不支持此功能").show();
        }
    }

    private void showBottomOrderSVGA(int animType) {
        // setFillAfter keeps the order bar at the animation's end position; otherwise it would
        // jump back when the slide finished.
        Animation translateAnimation = AnimationUtils.loadAnimation(this, animType);
        translateAnimation.setFillAfter(true);
        rl_order.startAnimation(translateAnimation);
        scrollStateOld = !scrollStateOld;
    }

    /**
     * isIn true moves the sign button 170 px right and fades it to half opacity over 500 ms; false
     * plays the reverse. Like the order animation, it flips scrollStateOld each time it runs.
     */
    private void showBottomSignSVGA(boolean isIn) {
        ObjectAnimator signAnimator;
        ObjectAnimator signAlpha;
        if(isIn){
            signAnimator = ObjectAnimator.ofFloat(rlsign,"translationX",0f,170f);
            ObjectAnimator.ofFloat(rlsign,"translationY",lastY,lastY);

            signAlpha = ObjectAnimator.ofFloat(rlsign,"alpha",1f,0.5f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(signAnimator,signAlpha);
            animatorSet.setDuration(500);
            animatorSet.start();
        }else {
            signAnimator = ObjectAnimator.ofFloat(rlsign,"translationX",170f,0f);
            ObjectAnimator.ofFloat(rlsign,"translationX",lastY,lastY);

            signAlpha = ObjectAnimator.ofFloat(rlsign,"alpha",0.5f,1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(signAnimator,signAlpha);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
        scrollStateOld = !scrollStateOld;
    }


    private void initFragment() {
        // The fragment gets the filled model and this activity's bottom callback; the true flag is
        // passed through as the constructor takes it.
        mFragment = new LiveStoreNewDetailFragment(mModel, true, callback);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_live_store_detail, mFragment);
        // commitAllowingStateLoss lets the add go through even after the state has been saved,
        // instead of throwing an IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName) {
        // Every overload first checks the app permission. If it is missing, the check starts a
        // request and this returns without opening the page, so the caller has to try again after
        // it is granted.
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        // The start goes through AppSystem's context, not an Activity, so NEW_TASK is added to let
        // it start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Adds the operation id and map check type, which initData passes to the model as operId and
     * checkMapType.
     */
    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName, String operId, int mCheckMapType) {
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(OPER_ID, operId);
        intent.putExtra(MAP_TYPE, mCheckMapType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Adds only the store-home-page flag; the merchant flag defaults to false in initData.
     */
    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName, boolean fromStoreHomePage) {
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(PARAM_STORE_HOMEPAGE, fromStoreHomePage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Adds both the store-home-page and merchant flags.
     */
    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName, boolean fromStoreHomePage, boolean isMerchant) {
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(PARAM_STORE_HOMEPAGE, fromStoreHomePage);
        intent.putExtra(PARAM_STORE_MERCHANT, isMerchant);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * 商家监管
     */
    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName, boolean fromStoreHomePage, boolean isMerchant,String storeGoverStatus) {
        // Like the previous overload, with the governance status added. initData sets it on the
        // model only when it is not empty.
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(PARAM_STORE_HOMEPAGE, fromStoreHomePage);
        intent.putExtra(PARAM_STORE_MERCHANT, isMerchant);
        intent.putExtra(PARAM_STORE_GOVER_STATUS, storeGoverStatus);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }


    /**
     * Adds whereIn. A value of 3 makes initData turn on the model's config code.
     */
    public static void startActivity(String appId, String storeId, String shopAppId, String storeLat, String
            storeLng, String storePic, int status, String storeName, int whereIn) {
        if (!isHavePermission()) return;
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_LAT, storeLat);
        intent.putExtra(PARAM_STORE_LNG, storeLng);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_STATUS, status);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(WHERE_IN, whereIn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 36 is the number passed to startPublishCommentActivity in
        // getCommentPermissionsSuccessed. When that screen returns OK, the fragment reloads with
        // getData(true).
        if (resultCode == RESULT_OK && requestCode == 36) {
            mFragment.getData(true);
        } else if (requestCode == 273) {
            mFragment.getResult(data);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        DataCollectManager.collectData("0x0022", "0x0045", null);
    }

    /**
     * True while the order bar and sign button are in their shown position. hideAnimation only
     * runs from true and displayAnimation only runs from false. Both animation helpers toggle this
     * same shared flag, so each callback reads it before its animations and sets it after them.
     */
    boolean scrollStateOld = true;
    /**
     * Receives events from the fragment. Only the animation, full-screen, bottom menu, order and
     * sign methods do anything; the other overrides are empty.
     */
    private ILiveDetailViewBottomCallback callback = new ILiveDetailViewBottomCallback() {
        @Override
        public void displayAnimation() {
            // Reads the flag once before either helper toggles it, so both checks and the final
            // assignment see the state from before this call.
            final boolean stateOld = scrollStateOld;
            if(!stateOld && isShowOrder){
                showBottomOrderSVGA(R.anim.live_order_slide_in);
            }
            if(!stateOld && isShowSign){
                showBottomSignSVGA(false);

            }
            // Sets the flag by value to true only when at least one control was animated, so a
            // call with both controls hidden leaves the state unchanged.
            if(!stateOld && (isShowOrder || isShowSign)){
                scrollStateOld = true;
            }
        }

        @Override
        public void hideAnimation() {
            final boolean stateOld = scrollStateOld;
            if(stateOld && isShowOrder){
                showBottomOrderSVGA(R.anim.live_order_slide_out);
            }
            if(stateOld && isShowSign){
                showBottomSignSVGA(true);
            }
            if(stateOld && (isShowOrder || isShowSign)){
                scrollStateOld = false;
            }
        }

        @Override
        public void changeFullScreen(boolean isFull) {
            // The title bar is hidden for both values of isFull. Order and sign controls are shown
            // only when not full screen and the fragment has also enabled them.
            rl_title.setVisibility(View.GONE);
            rl_order.setVisibility(isFull||!isShowOrder ? View.GONE : View.VISIBLE);
            rlsign.setVisibility(isFull||!isShowSign ? View.GONE : View.VISIBLE);
        }

        @Override
        public void playSuccess() {

        }

        @Override
        public void playFailed() {

        }

        @Override
        public void setPraiseNum(boolean share_FLAG) {

        }

        @Override
        public void showBottom(List<ResLiveStoreNewDetailDto.BottomModes> modes) {
            // Only shows and relabels sections whose code matches. Unknown codes are ignored, and
            // a null or empty list changes nothing. Nothing is hidden here, so a section shown
            // earlier stays visible.
            if(modes!=null&&modes.size()>0){
                for (ResLiveStoreNewDetailDto.BottomModes mode:modes){
                    if("BottomMenuBoss".equals(mode.getCode())){
                        ll_direct_boss.setVisibility(View.VISIBLE);
                        tv_direct_boss.setText(mode.getName());
                    }
                    else  if("BottomMenuIntegral".equals(mode.getCode())){
                        ll_integra.setVisibility(View.VISIBLE);
                        tv_integra.setText(mode.getName());
                    }
                    else  if("BottomMenuVideo".equals(mode.getCode())){
                        publish_video_container.setVisibility(View.VISIBLE);
                        tv_publish_video_container.setText(mode.getName());
                    }
                    else  if("BottomMenuEvaluate".equals(mode.getCode())){
                        ll_evaluate.setVisibility(View.VISIBLE);
                        tv_evaluate.setText(mode.getName());
                    }
                }
            }
        }

        @Override
        public boolean onKeyGoBack() {
            return false;
        }

        @Override
        public void goBackFromLivePlayer() {

        }

        @Override
        public void onClickShare() {

        }

        @Override
        public void getNewLiveUrl() {

        }

        @Override
        public void gotoH5DetailActivity() {

        }

        @Override
        public void isShowOrder(boolean isShow) {
            // The flag is stored as well as applied, because the animation and full-screen
            // callbacks check it later.
            isShowOrder = isShow;
            rl_order.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void isShowStoreSign(boolean isShow,boolean status,int signNum) {
            // Stores visibility, today's sign state and the count together. onClick and
            // getSignScore later depend on all three.
            isShowSign = isShow;
            StoreSignStatus = status;
            signNums = signNum;
            rlsign.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if(StoreSignStatus){
                ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_signed));
            }else {
                ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_sign));
            }
            // Adding an empty string turns the int count into text for setText. Passing a plain
            // int would look up a string resource instead.
            tvSignNum.setText(signNums+"");
        }
    };

    @Override
    public void onClick(View v) {
        // Sends each view id to its action. The order and take-out buttons share checkUserAccess,
        // with flag 1 or 2 choosing which web page opens.
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.img_share) {
            mFragment.gotoShare();
            collectPageData("clk_btn_fenxiang");
        } else if (v.getId() == R.id.ll_direct_boss) {
            directBoss();
        } else if (v.getId() == R.id.ll_integra) {
            // Points are reached only when logged in. The points component is looked up at run
            // time, and a toast is shown when it is absent.
            if (ILoginService.getIntance().isUserLogin()) {
                IIntegralInterface integralInterface = (IIntegralInterface)ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
                if (integralInterface != null) {
                    integralInterface.startMyIntegralNewActivity(this);
                } else {
                    BaseToast.getInstance(this, "暂不支持此功能").show();
                }
            } else {
                LoginManagerUtil.getInstance().startLogin(this);
            }
        } else if (v.getId() == R.id.publish_video_container) {
            if (ILoginService.getIntance().isUserLogin()) {
                IStartPlayerActivity instance = (IStartPlayerActivity) ImplerControl.getInstance().getImpl(ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
                if (instance != null) {
                    // The store name is read from the Intent again, not from the model.
                    instance.toRecordVideoActivity(this, mStoreId, getIntent().getStringExtra(PARAM_STORE_NAME), mPic);
                } else {
                    BaseToast.getInstance(this, "暂不支持此功能").show();
                }
            } else {
                LoginManagerUtil.getInstance().startLogin(this);
            }
        } else if (R.id.ll_evaluate == v.getId()) {
            // Same checks as directBoss: network, then login. After that the dialog stays open
            // until one of the permission callbacks closes it.
            if (!NetStatus.hasNet(this)) {
                BaseToastV.getInstance(LiveStoreDetailNewActivity.this).showToastShort(this.getString(R.string.errcode_network_unavailable));
                return;
            }
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginManagerUtil.getInstance().startLogin(this);
                return;
            }
            if (progressDialog != null) {
                progressDialog.show();
            }
            permissionsPresenter.getCommentPermissions(mStoreId);
        } else if (R.id.iv_order_food == v.getId()) {
            // Both buttons send the same click event name; only the flag tells them apart.
            checkUserAccess(ILoginService.getIntance().getLastUserId(), 1);
            collectPageData("clk_btn_diancan");
        } else if (R.id.iv_take_out_food == v.getId()) {
            checkUserAccess(ILoginService.getIntance().getLastUserId(), 2);
            collectPageData("clk_btn_diancan");
        }else if(R.id.rl_store_sign == v.getId()){
            // After today's sign-in, a tap only shows a centred toast; otherwise it sends the sign
            // request.
            if (StoreSignStatus) {
                Toast toast = BaseToast.getInstance(AppSystem.getInstance().getContext(),"今日已打卡");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }else {
                getSignScore();
            }
        }
    }

    @Override
    public void getCommentPermissionsSuccessed(GetCommentPermissionsRes res) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (res.getData().isCommentPermission()) {
            // Opens the comment screen with the numbers 2 and 36. The same 36 is checked in
            // onActivityResult, and the same 2 is the whereFrom value in onEventMainThread.
            PublishCommentActivity.startPublishCommentActivity(LiveStoreDetailNewActivity.this, mAppId, mStoreId, getIntent().getStringExtra(PARAM_STORE_NAME), mPic, 2, 36, "", "");
        } else {
            BaseToastV.getInstance(LiveStoreDetailNewActivity.this).showToastShort("暂无评价权限");
        }
    }

    @Override
    public void getCommentPermissionsFailed(String msg, boolean isConnect) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Every failure shows the same no-permission toast, whether the cause was the network or
        // the server; msg and isConnect are not used.
        BaseToastV.getInstance(LiveStoreDetailNewActivity.this).showToastShort("暂无评价权限");
    }

    /**
     * 发送评论成功后获取积分
     *
     * @param event
     */
    public void onEventMainThread(CommentAddIntegralEvent event) {
        // Works only through the event bus registration made in onCreate. It reacts only to add
        // events with whereFrom 2, the value passed when the comment screen was opened from this
        // page.
        if (event.isAdd() && event.getWhereFrom() == 2) {
            IIntegralInterface integralInterface = (IIntegralInterface)ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (integralInterface != null) {
                integralInterface.showIntegraltDialog(this).showIntegralView(AddIntegralTypeContants.StoreComment, null, null);
            }
        }
    }

    /**
     * Makes two chained requests: an access check for the user, then a lookup of the store's base
     * record. The store's appId from that record is used to build an ordering or take-out URL,
     * chosen by flag, which opens in the app web view. Each path that ends the chain closes the
     * progress dialog.
     */
    private void checkUserAccess(String userId, final int flag) {
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(this);
            return;
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
        StringBuilder url = new StringBuilder();
        url.append(HttpUtils.checkUserAccess());
        // The access check is sent as a GET with actionCode 2003 and the user and app ids added as
        // query parameters.
        url.append("?actionCode=2003&userId=")
                .append(userId)
                .append("&appId=")
                .append(AppSystem.getInstance().getAppId());
        Log.e("data", url.toString());
        HttpRequestUtils.getHttpData(url.toString(), new ICallBack<CheckAccessBean>() {
            @Override
            public void success(CheckAccessBean checkAccessBean) {
                Log.e("data", "成功权限");
                // The second request runs only when the access check reports success; otherwise
                // the server message is shown as a toast.
                if (checkAccessBean.isIsSuccess()) {
                    MapPicDescRequset mapPicDescRequset = new MapPicDescRequset();
                    mapPicDescRequset.setStoreId(mStoreId);
                    // Uses the device's last known location from GetLocationUtils, not the store's
                    // coordinates from the Intent.
                    mapPicDescRequset.setLat(String.valueOf(getLocationUtils.getLastLatitude()));
                    mapPicDescRequset.setLng(String.valueOf(getLocationUtils.getLastLongitude()));
                    mapPicDescRequset.setEquipmentStatus(mStatus + "");
                    HttpRequestUtils.postHttpData(mapPicDescRequset, HttpUtils.GetMapStoreBase(), new ICallBack() {
                        @Override
                        public void success(Object o) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // A null result only closes the dialog; nothing opens and no message
                            // is shown.
                            if (o != null) {
                                GetLiveMapListChildResNew getMapStoreListChildRes = (GetLiveMapListChildResNew) o;
                                String storeAppId = getMapStoreListChildRes.getAppId();
                                String url;
                                // Flag 1, from the order button, builds the ordering URL. Any
                                // other value, here 2 from the take-out button, builds the
                                // take-out URL.
                                if (flag == 1) {
                                    url = HttpUtils.orderingFood(storeAppId, AppSystem.getInstance().getAppId());
                                } else {
                                    url = HttpUtils.takeOutFood(storeAppId, AppSystem.getInstance().getAppId());
                                }
                                JHWebViewData data = new JHWebViewData();
                                data.setUrl(url);
                                JHWebReflection.startJHWebview(LiveStoreDetailNewActivity.this, data, true);
                            }
                        }

                        @Override
                        public void fail(String s, boolean b) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            BaseToast.getInstance(LiveStoreDetailNewActivity.this, s).show();
                        }
                    }, GetLiveMapListChildResNew.class);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.e("data", "失败权限");
                    BaseToast.getInstance(LiveStoreDetailNewActivity.this, checkAccessBean.getMessage()).show();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                Log.e("data", "失败权限");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                BaseToast.getInstance(LiveStoreDetailNewActivity.this, s).show();
            }
        }, CheckAccessBean.class);
    }

    /***
     * 签到加积分
     */
    private void getSignScore(){
        // The dialog is closed in both callbacks, including the inner branches where the result is
        // null or the call failed.
        if (progressDialog != null) {
            progressDialog.show();
        }
        ReqAddStoreSignScore req = new ReqAddStoreSignScore();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLoginUserId());
        req.setStoreId(mStoreId);
        req.setNickName(ContextDTO.getNickName());
        req.setGainAccount(ILoginService.getIntance().getLoginUserName());

        // The request object is wrapped under one key, giving a body shaped like
        // {"storeSignReq":{...}}.
        String str = "{\"storeSignReq\":"+GsonUtils.format(req)+"}";
        HttpRequestUtils.postHttpData(str, HttpUtils.AddStoreSign(), new ICallBack<ResAddStoreSignScore>() {
            @Override
            public void success(ResAddStoreSignScore o) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if(o!=null){
                    // UI state changes only when the call succeeds and data is not null. A
                    // successful response with null data closes the dialog and shows nothing.
                    if ((o.isIsSuccess())) {
                        if(o.getData()!=null){
                            // Marks today as signed, so a later tap shows the already-signed toast
                            // instead of sending again.
                            StoreSignStatus = true;
                            ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_signed));
                            // Example: when the fragment reported 4, the label shows 5. signNums
                            // stays 4 until the fragment reports a new count.
                            tvSignNum.setText((signNums+1)+"");
                            IIntegralInterface integralInterface = (IIntegralInterface)ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
                            if(integralInterface!=null) {
                                // When the points component is present, its dialog shows the
                                // returned data; otherwise a plain success toast is shown.
                                integralInterface.startNewIntegralDialogActivity(LiveStoreDetailNewActivity.this, o.getData());
                            }else {
                                showToast("打卡成功");
                            }
                        }
                    }else {
                        // The server message is shown when it has one; otherwise a generic failure
                        // text is used.
                        if (!TextUtils.isEmpty(o.getMessage())) {
                            showToast(o.getMessage());
                        } else {
                            showToast("打卡失败");
                        }
                    }
                }else {
                    showToast("打卡失败");
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showToast("打卡失败");
            }
        }, ResAddStoreSignScore.class);
    }

    /**
     * Shows a centred toast through AppSystem's context, so it can still appear from a callback
     * that finishes after this activity has gone.
     */
    private void showToast(String txt){
        Toast toast = BaseToast.getInstance(AppSystem.getInstance().getContext(), txt);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int ea = event.getAction();
        // Only the sign button has this listener. Returning true for every event means the view's
        // own click handling never runs, so taps are detected here.
        if (v.getId() == R.id.rl_store_sign) {
            switch (ea) {
                case MotionEvent.ACTION_DOWN:
                    // Records the first press point and time. The time is compared on ACTION_UP to
                    // tell a tap from a drag.
                    lastX = (int) event.getRawX(); // 获取手指第一次按下时的X坐标
                    lastY = (int) event.getRawY(); // 获取手指第一次按下时的Y坐标
                    isOnclick = true;
                    startTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The finger's movement since the last event. Example: lastX 500 and rawX 520
                    // give dx 20, which moves both left and right by 20.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    int left = v.getLeft() + dx;
                    int bottom = v.getBottom() + dy;
                    int right = v.getRight() + dx;
                    int top = v.getTop() + dy;

                    // 下面判断移动是否超出屏幕
                    if (left < screenWidth) {
                        left = screenWidth;
                        right = left + v.getWidth();
                    }
                    if (top < DeviceUtils.dip2px(this,60)) {
                        top = DeviceUtils.dp2px(this,60);
                        bottom = top + v.getHeight();
                    }
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - v.getWidth();
                    }
                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - v.getHeight();
                    }
                    // layout moves the view only until the next layout pass. ACTION_UP copies the
                    // top into the layout params so the new position lasts.
                    v.layout(left, top, right, bottom);

                    // Moves the reference point forward, so the next move measures only its own
                    // step.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // 获得系统当前时间-开始时间
                    endTime = System.currentTimeMillis();
                    // 此时的相减-耗费时间
                    if ((endTime - startTime) < 100.0) {
                        v.performClick();
                    } else {// 代表移动了范围
                        // After a drag, the current top is saved as topMargin only when it is
                        // above 100 and below screenHeight, so later layout passes keep the
                        // dragged height.
                        int marginTop = v.getTop();
                        if(marginTop>100&&marginTop<screenHeight){
                            RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams)v.getLayoutParams();
                            layoutParams.topMargin = marginTop;
                            v.setLayoutParams(layoutParams);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * When the permission is missing, it asks for it once and returns false. The caller gives up,
     * and there is no callback to open the page after the permission is granted.
     */
    private static boolean isHavePermission(){
        if(!JHPermission.getInstance(AppSystem.getInstance().getContext())
                .checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())){
            //reuqestJhPermission函数需要传的context，不能是applicationContext，否则会闪退
            JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
            return false;
        }else {
            return true;
        }
    }
}
