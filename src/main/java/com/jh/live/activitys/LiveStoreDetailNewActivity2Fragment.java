/*
 * Hosts a store detail screen as a fragment. It reads the store parameters from its arguments into
 * a LiveStoreDetailModel, embeds a LiveStoreNewDetailFragment that draws the content, and places a
 * title bar, a bottom menu, an order panel and a draggable sign-in badge around it. The child
 * fragment drives this shell through the ILiveDetailViewBottomCallback field: it says which bottom
 * items, order buttons and sign badge to show, and when to slide them in or out on scroll. Clicks
 * check network and login, then open components looked up through ImplerControl, open an ordering
 * web view, or send HTTP requests for an access check and the daily sign-in. Results for request
 * codes 36 and 273 go back to the child fragment, and analytics records are sent on entry, resume,
 * pause and some clicks.
 */
package com.jh.live.activitys;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.AddIntegralTypeContants;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.fragments.LiveStoreNewDetailFragment;
import com.jh.live.interfaces.ILiveDetailViewBottomCallback;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.livegroup.model.GetLiveMapListChildResNew;
import com.jh.live.livegroup.model.MapPicDescRequset;
import com.jh.live.livegroup.model.ScreenShotVideoEvent;
import com.jh.live.message.utils.NotifyIcon;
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
 * Registered as a login callback and as an event subscriber in onViewCreated, and removed from
 * both in onDestroy; the three login callbacks below do nothing.
 */
public class LiveStoreDetailNewActivity2Fragment extends BaseCollectFragment
        implements LoginCallback, View.OnClickListener, IGetCommentPermissionsCallBack, View.OnTouchListener {
    private View rootView;
    private ImageView img_back, img_share;
    private LinearLayout ll_evaluate, ll_direct_boss, publish_video_container, ll_integra;
    private TextView tv_direct_boss, tv_integra, tv_evaluate, tv_publish_video_container;
    private String mLat, mLng;
    private String mPic;
    private int mStatus;
    private String operId;
    /**
     * Stays at -1 when the arguments do not carry WHERE_IN.
     */
    private int whereIn = -1;
    private String mAppId;
    private String mStoreId;
    private String mShopAppId;
    private int mMapType;
    private RelativeLayout rl_title;
    private RelativeLayout rl_bottom;
    private LiveStoreNewDetailFragment mFragment;
    private LiveStoreDetailModel mModel;
    private ProgressDialog progressDialog;
    private GetLocationUtils getLocationUtils;
    private boolean mStoreHomePage;
    private GetCommentPermissionsPresenter permissionsPresenter;
    private String pageShowType;
    private boolean isMerchant;
    private String storeGoverStatus;
    private ImageView iv_order_food, iv_take_out_food;
    private RelativeLayout rl_order, rlsign;
    private ImageView ivSign;
    private TextView tvSignNum;
    /**
     * True once the user has signed in at this store today; it is set from the child fragment's
     * callback and again after a successful sign-in request, and it decides whether a badge click
     * sends a request or only shows a toast.
     */
    private boolean StoreSignStatus;
    /**
     * Flags from the child fragment saying whether the order panel and the sign badge are enabled;
     * the scroll animations and the full-screen switch only touch widgets whose flag is true.
     */
    private boolean isShowOrder;
    /**
     * Raw screen coordinates of the last touch on the sign badge, updated on each move so that
     * every move step applies only the delta since the previous event.
     */
    private int lastY;
    private int lastX;
    /**
     * Drag bounds for the badge; screenHeight is the display height minus 30dp, set in initData.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Press and release times used to tell a tap from a drag on the sign badge.
     */
    private long startTime = 0;
    private long endTime = 0;
    private boolean isOnclick;
    /**
     * Sign-in count from the child fragment; after a successful sign-in the label shows this value
     * plus one.
     */
    private int signNums;
    /**
     * Regenerated on each resume so that the load and unload page records of one visit share the
     * same id.
     */
    private String actionId = "";
    private boolean isShowSign;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void login(String userID, boolean success) {

    }

    @Override
    public void logout(String userID) {

    }

    @Override
    public void loginCancel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onViewCreated, so events and login broadcasts stop
        // reaching a destroyed fragment.
        LoginReceiver.unregisterCallBack(getContext(), this);
        EventControler.getDefault().unregister(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; before it is returned again it is
        // detached from its old parent, because Android refuses to add a view that still has a
        // parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

        } else {
            rootView = inflater.inflate(R.layout.activity_live_store_detail_new, null);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("LiveStoreDetail", "onHiddenChanged: ");
        // Publishes whether this fragment is currently visible through a shared static flag.
        Constans.dynamicsFragStatus = !hidden;
        // Only for the two configured app ids, becoming visible clears the notification icon.
        if (!hidden && ("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) || "YOUR_APP_ID_2".equals((AppSystem.getInstance().getAppConfigAppId())))) {
            NotifyIcon.cancel(getContext());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView finds the widgets that initData attaches listeners to, and
        // initData fills mModel before initFragment hands it to the child fragment.
        initView();
        initData();
        initFragment();
        LoginReceiver.registerCallBack(getContext(), this);
        EventControler.getDefault().register(this);
        UmengUtils.onEvent(getContext(), UmengConstant.hdygcy_task, UmengConstant.hdygcy_store_detail);

        // One analytics record per view creation marking entry into the store detail page for this
        // store id.
        CollectLocationDto dto = new CollectLocationDto();
        dto.setService_type("mendian");
        dto.setOper_type("jinrumendianxiangqing");
        dto.setStoreId(mStoreId);
        JHCollectUtils.collectData(dto);
    }

    private void initView() {
        img_back = rootView.findViewById(R.id.img_back);
        img_back.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        img_share = rootView.findViewById(R.id.img_share);
        img_share.setImageResource(UniversalImageUtils.getInstance().getIconShareDark());
        ll_direct_boss = rootView.findViewById(R.id.ll_direct_boss);
        ll_integra = rootView.findViewById(R.id.ll_integra);
        publish_video_container = rootView.findViewById(R.id.publish_video_container);
        ll_evaluate = rootView.findViewById(R.id.ll_evaluate);
        tv_direct_boss = rootView.findViewById(R.id.tv_direct_boss);
        tv_integra = rootView.findViewById(R.id.tv_integra);
        tv_publish_video_container = rootView.findViewById(R.id.tv_publish_video_container);
        tv_evaluate = rootView.findViewById(R.id.tv_evaluate);
        rl_title = rootView.findViewById(R.id.rl_title);
        rl_bottom = rootView.findViewById(R.id.rl_bottom);
        rl_order = rootView.findViewById(R.id.rl_order);
        rlsign = rootView.findViewById(R.id.rl_store_sign);
        ivSign = rootView.findViewById(R.id.iv_sign_status);
        tvSignNum = rootView.findViewById(R.id.tv_store_sign_num);
        iv_order_food = rootView.findViewById(R.id.iv_order_food);
        iv_take_out_food = rootView.findViewById(R.id.iv_take_out_food);
    }


    //返回键处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment != null) {
                if (mFragment.onKeyGoBack()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 36 is the request code passed when opening the comment page, so a confirmed result
        // makes the child reload its data; code 273 is the one passed to the direct-boss screen,
        // and its data goes to the child whatever the result code.
        if (resultCode == Activity.RESULT_OK && requestCode == 36) {
            mFragment.getData(true);
        } else if (requestCode == 273) {
            mFragment.getResult(data);
        }
    }

    private void initData() {
        // Shared by the comment permission check, the order access check and the sign-in request;
        // each of their callbacks dismisses it.
        progressDialog = new ProgressDialog(getContext(), "加载中...", false);

        mAppId = getArguments().getString(PARAM_STORE_APPID);
        getLocationUtils = GetLocationUtils.getInstance(getContext());
        mStoreId = getArguments().getString(PARAM_STORE_ID);
        mShopAppId = getArguments().getString(PARAM_STORE_SHOPAPPID);
        // A missing or blank shop app id is replaced with a fixed default id; a present one has
        // surrounding whitespace trimmed before it goes into the model.
        if (TextUtils.isEmpty(mShopAppId)) {
            mShopAppId = "00000000-0000-0000-0000-000000000000";
        } else {
            mShopAppId = mShopAppId.trim();
        }
        mModel = new LiveStoreDetailModel();
        mLat = getArguments().getString(PARAM_STORE_LAT);
        mLng = getArguments().getString(PARAM_STORE_LNG);
        pageShowType = getArguments().getString(PAGER_SHOW_TYPE);
        mPic = getArguments().getString(PARAM_STORE_PIC);
        // Numeric arguments fall back to defaults when absent: status -1, where-in -1, map type 0;
        // both boolean flags default to false.
        mStatus = getArguments().getInt(PARAM_STORE_STATUS, -1);
        operId = getArguments().getString(OPER_ID);
        whereIn = getArguments().getInt(WHERE_IN, -1);
        mMapType = getArguments().getInt(MAP_TYPE, 0);
        mStoreHomePage = getArguments().getBoolean(PARAM_STORE_HOMEPAGE, false);
        isMerchant = getArguments().getBoolean(PARAM_STORE_MERCHANT, false);
        storeGoverStatus = getArguments().getString(PARAM_STORE_GOVER_STATUS);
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
        mModel.setStoreName(getArguments().getString(PARAM_STORE_NAME));
        mModel.setWhereIn(whereIn);
        mModel.setPageShowType(pageShowType);
        // The model's governance status is only overwritten when one was passed, so an empty
        // argument keeps the model's own value.
        if (!TextUtils.isEmpty(storeGoverStatus)) {
            mModel.setStoreGoverStatus(storeGoverStatus);
        }

        img_back.setOnClickListener(this);
        img_share.setOnClickListener(this);
        ll_direct_boss.setOnClickListener(this);
        ll_integra.setOnClickListener(this);
        publish_video_container.setOnClickListener(this);
        ll_evaluate.setOnClickListener(this);
        // The badge has both a touch listener and a click listener; since onTouch consumes every
        // event, the click listener only fires through the performClick call on a short tap.
        rlsign.setOnTouchListener(this);
        rlsign.setOnClickListener(this);
        iv_take_out_food.setOnClickListener(this);
        iv_order_food.setOnClickListener(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // For example, if 30dp converts to 90px on a 1920px-tall display, screenHeight is 1830,
        // and the badge below starts 86dp above that line.
        screenHeight = dm.heightPixels - DeviceUtils.dip2px(getContext(), 30);

        // Sets the badge's starting vertical position through its top margin; drags later move it
        // with layout() and write the final top back to this margin.
        RelativeLayout.LayoutParams rparms = (RelativeLayout.LayoutParams) rlsign.getLayoutParams();
        rparms.topMargin = screenHeight - DeviceUtils.dip2px(getContext(), 86);
        rlsign.setLayoutParams(rparms);
        permissionsPresenter = new GetCommentPermissionsPresenter(getContext(), this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new id per resume; onPause reuses it, so each load/unload pair can be matched.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    private void collectPageData(boolean isLoad) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setActionid(actionId);
        dto.setItemid(mStoreId);
        dto.setSys_name("module_shouye");
        dto.setService_type("page_mendianxiangqing");
        dto.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(dto);
    }

    /**
     * Click records carry only the operation type, with no action id or store id.
     */
    private void collectPageData(String type) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_shouye");
        dto.setService_type("page_mendianxiangqing");
        dto.setOper_type(type);
        JHCollectUtils.collectData(dto);
    }


    private void directBoss() {
        // Order of checks: no network shows a toast, a logged-out user is sent to login, and only
        // then is the screen opened.
        if (!NetStatus.hasNet(getContext())) {
            BaseToastV.getInstance(getContext()).showToastShort("无网络连接，请检查网络！");
            return;
        }
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(getContext());
            // 跳转到登录页面
            return;
        } else {
            // Stays empty when external storage is not mounted, and the empty path is still posted
            // and passed on.
            String path = "";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhDirectBoss/";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdir();
                }
                // Any old image at this path is deleted so that a file found there later belongs
                // to the current request.
                path += "direct.jpg";
                File fileImg = new File(path);
                if (fileImg.exists()) {
                    fileImg.delete();
                }
            }
            // The path is posted on the event bus before the screen starts, so listeners receive
            // it first.
            EventControler.getDefault().post(new ScreenShotVideoEvent(path));
            ISuperviseInterfacce superviseInterfacce = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS,
                    "ISuperviseInterfacce", null);
            if (superviseInterfacce != null) {
                // 273 comes back in onActivityResult and sends the returned data to the child
                // fragment.
                superviseInterfacce.startDirectBossActivity(getContext(), 273,
                        mShopAppId,
                        mStoreId,
                        mAppId,
                        mModel.getLatitude(),
                        mModel.getLongitude(), path);
            } else {
                BaseToast.getInstance(getContext(), "暂不支持此功能").show();
            }
        }
    }


    /**
     * Plays the given slide animation on the order panel; fill-after keeps the panel at the end
     * position. Like showBottomSignSVGA, it flips scrollStateOld.
     */
    private void showBottomOrderSVGA(int type) {
        Animation slidein = AnimationUtils.loadAnimation(getContext(), type);
        slidein.setFillAfter(true);
        rl_order.startAnimation(slidein);
        scrollStateOld = !scrollStateOld;
        return;

    }

    /**
     * true slides the sign badge 170px to the right and fades it to half opacity over 500ms; false
     * plays the reverse, back to offset 0 and full opacity.
     */
    private void showBottomSignSVGA(boolean anim) {
        if (anim) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlsign, "translationX", 0f, (170));
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(rlsign, "translationY", lastY, lastY);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(rlsign, "alpha", 1, (0.5f));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator3);
            animatorSet.setDuration(500);
            animatorSet.start();
        } else {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlsign, "translationX", (170), 0f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(rlsign, "translationX", lastY, lastY);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(rlsign, "alpha", 0.5f, (1));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator3);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
        // Each call flips the shared flag, so when both the order panel and the badge animate in
        // one callback the two flips cancel out; the callbacks below therefore set the final value
        // themselves.
        scrollStateOld = !scrollStateOld;
        return;

    }

    private void initFragment() {
        // The child receives the filled model and this shell's callback, and drives the bottom
        // widgets through it.
        mFragment = new LiveStoreNewDetailFragment(mModel,
                true,
                callback);

        FragmentManager manger = getChildFragmentManager();
        FragmentTransaction transaction = manger.beginTransaction();
        transaction.add(R.id.frame_live_store_detail, mFragment);
        // Allows commit after state is saved, so the transaction is not rejected late in the
        // lifecycle.
        transaction.commitAllowingStateLoss();
    }

    /**
     * True while the order panel and sign badge are in their shown position; it starts true
     * because they begin on screen.
     */
    boolean scrollStateOld = true;

    /**
     * The child fragment calls these methods to control the widgets that this shell owns; the ones
     * with empty bodies need no action here.
     */
    private ILiveDetailViewBottomCallback callback = new ILiveDetailViewBottomCallback() {


        @Override
        public void getNewLiveUrl() {

        }


        @Override
        public void displayAnimation() {
            // 两个判断都读取动画前的 scrollStateOld，之后再统一设置状态
            boolean wasHidden = !scrollStateOld;
            // Slides widgets in only when they were hidden; for example, with the order panel
            // enabled and the badge disabled, one slide-in runs and the flag ends true.
            if (wasHidden && isShowOrder) {
                showBottomOrderSVGA(R.anim.live_order_slide_in);
            }
            if (wasHidden && isShowSign) {
                showBottomSignSVGA(false);
            }
            if (wasHidden && (isShowOrder || isShowSign)) {
                scrollStateOld = true;
            }
        }

        @Override
        public void hideAnimation() {
            // Mirror of displayAnimation: widgets slide out only when they were shown, and the
            // flag ends false if anything was enabled.
            boolean wasShown = scrollStateOld;
            if (wasShown && isShowOrder) {
                showBottomOrderSVGA(R.anim.live_order_slide_out);
            }
            if (wasShown && isShowSign) {
                showBottomSignSVGA(true);
            }
            if (wasShown && (isShowOrder || isShowSign)) {
                scrollStateOld = false;
            }
        }


        @Override
        public void goBackFromLivePlayer() {
        }

        @Override
        public void playSuccess() {

        }

        @Override
        public void playFailed() {

        }



        @Override
        public void gotoH5DetailActivity() {
        }

        @Override
        public void isShowStoreSign(boolean isShow, boolean isSignToday, int signNum) {
            isShowSign = isShow;
            StoreSignStatus = isSignToday;
            signNums = signNum;
            rlsign.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (StoreSignStatus) {
                ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_signed));
            } else {
                ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_sign));
            }
            tvSignNum.setText(signNums + "");

        }


        @Override
        public void showBottom(List<ResLiveStoreNewDetailDto.BottomModes> bottomModes) {
            // Each known code shows its item and sets the server-given label; unknown codes are
            // ignored, and a null list leaves every item as it was. Items are never hidden here.
            if (bottomModes != null) {
                for (ResLiveStoreNewDetailDto.BottomModes modes : bottomModes) {
                    if ("BottomMenuBoss".equals(modes.getCode())) {
                        ll_direct_boss.setVisibility(View.VISIBLE);
                        tv_direct_boss.setText(modes.getName());
                    } else if ("BottomMenuIntegral".equals(modes.getCode())) {
                        ll_integra.setVisibility(View.VISIBLE);
                        tv_integra.setText(modes.getName());
                    } else if ("BottomMenuVideo".equals(modes.getCode())) {
                        publish_video_container.setVisibility(View.VISIBLE);
                        tv_publish_video_container.setText(modes.getName());
                    } else if ("BottomMenuEvaluate".equals(modes.getCode())) {
                        ll_evaluate.setVisibility(View.VISIBLE);
                        tv_evaluate.setText(modes.getName());
                    }
                }
            }
        }

        @Override
        public void isShowOrder(boolean isShow) {
            isShowOrder = isShow;
            rl_order.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void changeFullScreen(boolean show) {
            // The title bar is hidden in both directions; the order panel and badge show only when
            // leaving full screen and their feature is enabled. For example, show=false with
            // isShowOrder=true makes the panel visible.
            rl_title.setVisibility(View.GONE);
            rl_order.setVisibility(show || !isShowOrder ? View.GONE : View.VISIBLE);
            rlsign.setVisibility(show || !isShowSign? View.GONE :View.VISIBLE);
        }

        @Override
        public void onClickShare() {

        }

        @Override
        public void setPraiseNum(boolean cancel) {

        }


        @Override
        public boolean onKeyGoBack() {

            return false;
        }

    };


    @Override
    public void onClick(View v) {
        // Each branch is chosen by the clicked view's id; the integral, video, evaluate, order and
        // sign actions need a logged-in user, and those with an explicit check send a logged-out
        // user to login.
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.img_share) {
            mFragment.gotoShare();
            collectPageData("clk_btn_fenxiang");
        } else if (v.getId() == R.id.ll_direct_boss) {
            directBoss();
        } else if (v.getId() == R.id.ll_integra) {
            // The points page and the video recorder come from component lookups; when no
            // implementation is registered, a "not supported" toast is shown.
            if (ILoginService.getIntance().isUserLogin()) {
                IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS,
                        "IIntegralInterface", null);
                if (integralInterface != null) {
                    integralInterface.startMyIntegralNewActivity(getContext());
                } else {
                    BaseToast.getInstance(getContext(), "暂不支持此功能").show();
                }
            } else {
                LoginManagerUtil.getInstance().startLogin(getContext());
            }
        } else if (v.getId() == R.id.publish_video_container) {
            if (ILoginService.getIntance().isUserLogin()) {
                IStartPlayerActivity startPlayerActivity = (IStartPlayerActivity) ImplerControl.getInstance().getImpl
                        (ShortVideoConstants.COMPONENTNAME, "IStartPlayerActivity", null);
                if (startPlayerActivity != null) {
                    startPlayerActivity.toRecordVideoActivity(getContext(), mStoreId, getArguments().getString(PARAM_STORE_NAME), mPic);
                } else {
                    BaseToast.getInstance(getContext(), "暂不支持此功能").show();
                }
            } else {
                LoginManagerUtil.getInstance().startLogin(getContext());
            }

        } else if (R.id.ll_evaluate == v.getId()) { // 门店点评 跳转到评价页面
            if (!NetStatus.hasNet(getContext())) {
                BaseToastV.getInstance(getContext()).showToastShort(getString(R.string.errcode_network_unavailable));
                return;
            }
            if (!ILoginService.getIntance().isUserLogin()) {
                LoginManagerUtil.getInstance().startLogin(getContext());
            } else {
                // The dialog stays up until one of the permission callbacks dismisses it.
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // 获取评论权限
                permissionsPresenter.getCommentPermissions(mStoreId);
            }
        } else if (R.id.iv_order_food == v.getId()) {

            // The two order buttons share the access flow and the analytics type, and differ only
            // in the order type: 1 for dine-in, 2 for takeout.
            checkUserAccess(ILoginService.getIntance().getLastUserId(), 1);
            collectPageData("clk_btn_diancan");
        } else if (R.id.iv_take_out_food == v.getId()) {
            checkUserAccess(ILoginService.getIntance().getLastUserId(), 2);
            collectPageData("clk_btn_diancan");
        } else if (R.id.rl_store_sign == v.getId()) {
            // 打卡事件
            if (StoreSignStatus) {
                Toast toast = BaseToast.getInstance(AppSystem.getInstance().getContext(),
                        "今日已打卡");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else
                getSignScore();

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only the sign badge is handled, but true is returned for every view, so every event is
        // consumed.
        if (v.getId() == R.id.rl_store_sign) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    isOnclick = true;
                    startTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The badge moves by the finger's raw delta since the last event; with
                    // layout() the move is immediate, without a new layout pass.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    int left = v.getLeft() + dx;
                    int bottom = v.getBottom() + dy;
                    int right = v.getRight() + dx;
                    int top = v.getTop() + dy;
                    //设置不能出界
                    if (left < screenWidth) {
                        left = screenWidth;
                        right = left + v.getWidth();
                    }

                    // Keeps the badge at least 60dp from the top; the checks below stop it going
                    // past the right edge and below screenHeight.
                    if (top < DeviceUtils.dip2px(getContext(), 60)) {
                        top = DeviceUtils.dp2px(getContext(), 60);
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

                    v.layout(left, top, right, bottom);

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A press released within 100ms counts as a tap and fires the click listener;
                    // for example, 80ms opens sign-in, while 150ms counts as a drag.
                    if ((endTime - startTime) < 100) {
                        v.performClick();
                    } else {
                        //设置位置
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        int viewTop = v.getTop();
                        if (viewTop > 100 && viewTop < screenHeight) {

                            params1.topMargin = viewTop;
                            v.setLayoutParams(params1);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    //获取评论权限成功
    @Override
    public void getCommentPermissionsSuccessed(GetCommentPermissionsRes getCommentPermissionsRes) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With permission, opens the comment page with request code 36, so a confirmed result
        // reloads the child's data in onActivityResult.
        if (getCommentPermissionsRes.getData().isCommentPermission()) {
            PublishCommentActivity.startPublishCommentActivity(getContext(),
                    mAppId,
                    mStoreId,
                    getArguments().getString(PARAM_STORE_NAME),
                    mPic,
                    2,
                    36,
                    "",
                    "");
        } else {
            BaseToastV.getInstance(getContext()).showToastShort("暂无评价权限");
        }
    }

    //获取评论权限失败
    @Override
    public void getCommentPermissionsFailed(String errorMsg, boolean isNetError) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A failed request shows the same message as a missing permission.
        BaseToastV.getInstance(getContext()).showToastShort("暂无评价权限");
    }

    // 门店评论加积分后展示积分弹框
    public void onEventMainThread(CommentAddIntegralEvent event) {
        if (event.isAdd()) {
            if (event.getWhereFrom() == 2) {
                IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS,
                        "IIntegralInterface", null);
                if (integralInterface != null) {
                    integralInterface.showIntegraltDialog(getContext())
                            .showIntegralView(AddIntegralTypeContants.StoreComment, null, null);
                }
            }

        }
    }


    /**
     * Two chained requests: first an access check for this user and app; if it succeeds, the
     * store's base info is fetched using the last known device location and the store status, and
     * its app id builds the dine-in or takeout URL that opens in a web view.
     */
    private void checkUserAccess(String userId, final int orderType) {
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(getContext());
            return;
        }
        // The dialog is dismissed on every exit of both requests, except that nothing opens when
        // the second request returns a null object.
        if (progressDialog != null) {
            progressDialog.show();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(HttpUtils.checkUserAccess())
                .append("?actionCode=2003")
                .append("&userId=")
                .append(userId)
                .append("&appId=")
                .append(AppSystem.getInstance().getAppId());
        Log.e("data", stringBuilder.toString());
        HttpRequestUtils.getHttpData(stringBuilder.toString(), new ICallBack<CheckAccessBean>() {
            @Override
            public void success(CheckAccessBean checkAccessBean) {
                Log.e("data", "成功权限");
                if (checkAccessBean.isIsSuccess()) {
                    MapPicDescRequset requset = new MapPicDescRequset();
                    requset.setStoreId(mStoreId);
                    requset.setLat(String.valueOf(getLocationUtils.getLastLatitude()));
                    requset.setLng(String.valueOf(getLocationUtils.getLastLongitude()));
                    requset.setEquipmentStatus(mStatus + "");
                    HttpRequestUtils.postHttpData(requset, HttpUtils.GetMapStoreBase(), new ICallBack() {
                        @Override
                        public void success(Object object) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            if (object != null) {
                                GetLiveMapListChildResNew mapItem = (GetLiveMapListChildResNew) object;
                                String orderUrl;
                                // orderType 1 builds the dine-in URL; any other value builds the
                                // takeout URL.
                                if (orderType == 1) {
                                    orderUrl = HttpUtils.orderingFood(mapItem.getAppId(), AppSystem.getInstance().getAppId());

                                } else {
                                    orderUrl = HttpUtils.takeOutFood(mapItem.getAppId(), AppSystem.getInstance().getAppId());
                                }
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl(orderUrl);
                                JHWebReflection.startJHWebview(getContext(), jhWebViewData, true);
                            }
                        }

                        @Override
                        public void fail(String s, boolean b) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            BaseToast.getInstance(getContext(), s).show();
                        }
                    }, GetLiveMapListChildResNew.class);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.e("data", "失败权限");

                    BaseToast.getInstance(getContext(), checkAccessBean.getMessage()).show();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                Log.e("data", "失败权限");

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                BaseToast.getInstance(getContext(), s).show();
            }
        }, CheckAccessBean.class);
    }


    /**
     * Sends the sign-in for the logged-in user at this store, with the request object wrapped in a
     * JSON object under the storeSignReq key.
     */
    private void getSignScore() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        ReqAddStoreSignScore signScore = new ReqAddStoreSignScore();
        signScore.setAppId(AppSystem.getInstance().getAppId());
        signScore.setUserId(ILoginService.getIntance().getLoginUserId());
        signScore.setStoreId(mStoreId);
        signScore.setNickName(ContextDTO.getNickName());
        signScore.setGainAccount(ILoginService.getIntance().getLoginUserName());
        String AddStoreSignScoreReq = GsonUtils.format(signScore);
        HttpRequestUtils.postHttpData("{\"storeSignReq\":" + AddStoreSignScoreReq + "}", HttpUtils.AddStoreSign(),
                new ICallBack<ResAddStoreSignScore>() {
                    @Override
                    public void success(ResAddStoreSignScore score) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (score != null) {
                            if (score.isIsSuccess()) {
                                // The signed state and the count only change when the response is
                                // a success and carries data; for example, a stored count of 5
                                // then shows 6.
                                if (score.getData() != null) {
                                    StoreSignStatus = true;
                                    ivSign.setImageDrawable(getResources().getDrawable(R.drawable.ic_store_signed));
                                    tvSignNum.setText((signNums + 1) + "");
                                    //打卡获取积分
                                    IIntegralInterface integralInterface =
                                            (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS,
                                                    "IIntegralInterface", null);
                                    // If no points component is available, a plain success toast
                                    // is shown instead of the points dialog.
                                    if (integralInterface != null) {
                                        integralInterface.startNewIntegralDialogActivity(getContext(), score.getData());
                                    } else {
                                        showToast("打卡成功");
                                    }
                                }
                            } else {
                                // A failed response shows the server's message when there is one,
                                // and a generic failure text otherwise.
                                if (!TextUtils.isEmpty(score.getMessage())) {
                                    showToast(score.getMessage());
                                } else {
                                    showToast("打卡失败");
                                }
                            }
                        } else {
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


    private void showToast(String msg) {
        // Shows a centered toast built with the application context.
        Toast toast = BaseToast.getInstance(AppSystem.getInstance().getContext(),
                msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Argument keys read in initData; whoever creates this fragment must put its values under
     * these exact keys.
     */
    public static final String MAP_TYPE = "map_type";
    public static final String OPER_ID = "oper_id";
    public static final String PAGER_SHOW_TYPE = "homepageFrag";
    public static final String PARAM_STORE_APPID = "appId";
    public static final String PARAM_STORE_GOVER_STATUS = "storeGoverStatus";
    public static final String PARAM_STORE_HOMEPAGE = "fromStoreHomePage";
    public static final String PARAM_STORE_ID = "store_id";
    public static final String PARAM_STORE_LAT = "store_lat";
    public static final String PARAM_STORE_LNG = "store_lng";
    public static final String PARAM_STORE_MERCHANT = "isMerchant";
    public static final String PARAM_STORE_NAME = "store_name";
    public static final String PARAM_STORE_PIC = "store_pic";
    public static final String PARAM_STORE_SHOPAPPID = "shopAppId";
    public static final String PARAM_STORE_STATUS = "store_status";
    public static final String WHERE_IN = "where_in";
}
