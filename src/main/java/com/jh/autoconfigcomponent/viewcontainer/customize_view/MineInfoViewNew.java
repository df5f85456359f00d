/*
 * Builds the header of the "mine" page: avatar, user name, selected role, selected store and, when
 * present, a row of workbench tabs, all driven by a UserInfoBean. The constructor inflates the
 * layout, shows cached user data through PBasePresenter and applies the role and store selection
 * in setData, which also writes the global Constans identity fields and several shared-preference
 * keys. Switching store goes from a popup through changeAction to MineInfoPresenter.getRoleInfo,
 * and the reply arrives in onRoleSuccess. That method rebuilds the role list, saves user_info as
 * JSON and posts events on EventControler. The view registers on EventControler in initView and
 * unregisters only in onViewDestory.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.WorkBeachSettingActivity;
import com.jh.autoconfigcomponent.adapter.MineStorePopuAdapter;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.GetOrgIdByShopAppIdRequest;
import com.jh.autoconfigcomponent.bean.GetOrgIdByShopAppIdResponse;
import com.jh.autoconfigcomponent.bean.GetUserInfoByUserAndOrgRequest;
import com.jh.autoconfigcomponent.bean.GetUserInfoByUserAndOrgResponse;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachRequest;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachResponse;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.event.RefreshWithNoNetEvent;
import com.jh.autoconfigcomponent.event.TabLayoutCompleteEvent;
import com.jh.autoconfigcomponent.fragment.MineFragment;
import com.jh.autoconfigcomponent.interfaces.IPBaseFragment;
import com.jh.autoconfigcomponent.network.bean.StoreSignInfo;
import com.jh.autoconfigcomponent.network.responsebody.DialogShowBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseRoleInfoByOrgId;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStore;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStoreSignInfo;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.popu.MineOrgPopu;
import com.jh.autoconfigcomponent.popu.MineRolePopu;
import com.jh.autoconfigcomponent.presenter.MineInfoPresenter;
import com.jh.autoconfigcomponent.presenter.PBasePresenter;
import com.jh.autoconfigcomponent.utils.NotchUtil;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.view.InfoNetView;
import com.jh.autoconfigcomponent.viewcontainer.utils.SaveStoreInfoUtil;
import com.jh.autoconfigcomponent.viewcontainer.view.WordWrapView;
import com.jh.autoconfigcomponent.viewcontainer.widget.GlideCircleTransform;
import com.jh.autoconfigcomponent.viewcontainer.widget.OffLineUseCarDialog;
import com.jh.autoconfigcomponent.weight.MarqueeTextView;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.bluetoothhardwarecomponentinterface.inter.BleCarInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.ZSHVerificationLoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity;
import com.jh.eventControler.EventControler;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhstyle.view.tkrefreshlayout.utils.DensityUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.RoleNameChangeEvent;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.netstate.NetStateUtils;
import com.jh.settingcomponentinterface.constants.SettingConstants;
import com.jh.settingcomponentinterface.interfac.ISettingInterface;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.toolcominterface.Content;
import com.jh.toolcominterface.callback.IAppCommonParamUtils;
import com.jh.userinfo.BasicUserInfo;
import com.jh.util.GsonUtil;
import com.jh.utils.BusinessUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人中心基本信息 “新”
 */
public class MineInfoViewNew extends BaseView implements View.OnClickListener, IPBaseFragment, InfoNetView, MineInfoView {

    /**
     * Both name views get the same text; in workbench mode setData hides this one and shows
     * userNameView2.
     */
    private TextView userNameView;
    private TextView userNameView2;

    private LinearLayout identityContainer;
    private ImageView identityChangeView;
    private TextView identityView;
    private TextView tv_divider_1;

    private TextView integralView;
    private ImageView iv_integral_level;

    /**
     * setData hides this container whenever a role is selected. onStoreSuccess makes it clickable
     * only when more than one store comes back.
     */
    private FrameLayout storeContainer;
    /**无经销商的空状态**/
    private LinearLayout storeContainerDefault;

    /**
     * Looked up in the title bar passed in, not in the inflated layout, so it can be null and is
     * null-checked in initView.
     */
    private TextView storeChangeView;
    private TextView storeIndexView;
    private TextView storeIntegralView;
    /**
     * Also taken from the title bar rather than this view's layout; clicking it opens the store
     * popup when there are at least two stores.
     */
    private MarqueeTextView storeNameView;
    private ImageView userIconView;
    private TextView levelView;
    private ImageView ivIdentityStatus;
    private TextView tvIdentityStatus;

    private TextView tvIdentity;
    private TextView tvStatusIdentity;
    //经销商身份名称、
    private LinearLayout llStatusIdentity;
    //经销商、客户状态
    private LinearLayout llStatusGroud;
    /**
     * Row of store tags; isShowStore toggles it from the sign-info flags, and setData hides it for
     * customer and ordinary users.
     */
    private WordWrapView tagView;

    //成长，等级积分
    private LinearLayout integralContainer;

    /**
     * Sends the store, sign-info and role requests; results come back through onStoreSuccess,
     * onSignSuccess/onSigntFail and onRoleSuccess/onRoletFail.
     */
    private MineInfoPresenter infoPresenter;
    /**
     * Holds login state and the cached BasicUserInfo; initData and the avatar click depend on it.
     */
    private PBasePresenter mPresenter;
    /**
     * Holds the role list (getmRoleBean), the store list (getmDefStore) and the workbench tabs.
     * onRoleSuccess and the popups change it, and each change is saved as JSON under "user_info"
     * and under "user_info" plus the login user id.
     */
    private UserInfoBean userInfoBean;
    //最后一次选择的身份信息
    private RoleBean lastRoleBean;
    //最后一次选择的经销商信息
    private ResChangeStore.DataBean lastStoreBean;

    //签到经销商信息；
    private StoreSignInfo storeSignInfo;
    //标题栏
    private RelativeLayout rlTitle;
    /**
     * Created in initView and added to the title-bar container only on first use while logged in;
     * setData and onRoleSuccess pass it the role list.
     */
    private MineTitleViewNew titleView;
    private ConstraintLayout constraintlayoutRoot;
    /**
     * One tab per workbench entry. Its scroll offset is saved into MineFragment in onViewDestory
     * and restored in setData.
     */
    private TabLayout tabHomeWorkBeachList;
    private ImageView imgSettingWorkBeach;

    private TextView tvHomeWorkStationReminder;
    private View vDivide;
    /**
     * These four ids are copied from the selected B or G role in setmRoleType. toCacheOrgId turns
     * null into "" before writing them to preferences.
     */
    private String mOrgId;
    private String mAppId;
    private String mShopAppId;

    private String mStoreId;
    //弹出经销商选项前的标题栏背景
    private ColorDrawable mColorDrawable;

    /**
     * A new popup is built on every showOrgPopu call. mineRolePopu, by contrast, is created once
     * and reused with a refreshed list.
     */
    private MineOrgPopu mineOrgPopu;
    private MineRolePopu mineRolePopu;

    /**
     * Construct through this factory: setmRoleType caches the selected role's ids and fires two
     * network requests, and a bare constructor call skips all of that.
     */
    public static MineInfoViewNew getInstance(Context context, UserInfoBean userInfoBean, RelativeLayout mRlTitle) {
        MineInfoViewNew mineInfoViewNew = new MineInfoViewNew(context, userInfoBean, mRlTitle);
        mineInfoViewNew.setmRoleType(userInfoBean);
        return mineInfoViewNew;
    }

    /**
     * The order matters. rlTitle must be set before initView because initView looks up views in
     * it. userInfoBean must be assigned before setData reads it. setUserChainStyle runs last
     * because it reads the visibilities setData has just set.
     */
    public MineInfoViewNew(Context context, UserInfoBean userInfoBean, RelativeLayout mRlTitle) {
        super(context,false);
        this.mContext = context;
        this.rlTitle = mRlTitle;
        initView();
        initData();
        setOrientation(LinearLayout.VERTICAL);
        this.userInfoBean = userInfoBean;
        setData();
        setUserChainStyle();

        //字号适老化
        AppSetFontSizeUtils.fontSizeSetting(userNameView,userNameView2,tvHomeWorkStationReminder,identityView,tv_divider_1);
        AppSetFontSizeUtils.fontSizeSetting(18,storeNameView);
        AppSetFontSizeUtils.TextViewDrawableSizeChange(storeChangeView,0);
        AppSetFontSizeUtils.imageSizeSetting(DensityUtil.dp2px(context, 32), DensityUtil.dp2px(context, 32),userIconView);
        AppSetFontSizeUtils.imageSizeSetting(imgSettingWorkBeach);
    }

    /**
     * Checks every role, so if more than one selected role is of type B or G, the last one's ids
     * win. The caching and request steps after the loop run even when the bean or its role list is
     * null; the ids then keep their current values, or "" after normalising.
     */
    public void setmRoleType(UserInfoBean userInfoBean){
        if (userInfoBean!=null&&userInfoBean.getmRoleBean()!=null){
            // titleView is assigned in initView, so it is set whenever this runs after
            // construction.
            if (titleView!=null) {
                titleView.setUserInfoBean(userInfoBean);
            }
            for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
                RoleBean bean = userInfoBean.getmRoleBean().get(i);
                if (bean.isSelect()&&"B".equals(bean.getUserType())) {
                    mOrgId = bean.getOrgId();
                    mAppId = bean.getStoreAppid();
                    mStoreId = bean.getStoreId();
                    mShopAppId=bean.getShopAppId();
                    // 未取到AppId时从经销商列表中查找
                    if (mAppId==null || mAppId.length()<=0){
                        if (mStoreId!=null) {
                            firstLoadBData(mStoreId,userInfoBean.getmDefStore());
                        }
                    }
                }else if (bean.isSelect()&&"G".equals(bean.getUserType())){
                    mOrgId = bean.getOrgId();
                    mAppId = bean.getStoreAppid();
                    mStoreId = bean.getStoreId();
                    mShopAppId=bean.getShopAppId();
                }
            }
        }
        // Order of the two calls: toCacheOrgId writes the page ids first, then getShopAppId checks
        // the identity and the current store.
        toCacheOrgId();
        getShopAppId();
    }

    /****获取当前选择的店铺信息*******/
    public StoreBaseInfo getCurrentStoreInfo() {
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (impl != null) {
            StoreBaseInfo storeInfo = impl.getStoreInfo();
            if (storeInfo != null) {
                return storeInfo;
            }
        }
        return null;
    }

    /**
     * Refreshes the "EbcOrgIdByShopId" preference. It is cleared to "" unless the identity is "2"
     * and a current store with a non-empty new shop app id exists. Otherwise the org id is
     * requested, and a failed request leaves the old value in place.
     */
    private void getShopAppId() {
        if (!Constans.userIdentity.equals("2")) {
            JHSharedPreferencesUtils.init(getContext()).put("EbcOrgIdByShopId","");
            return;
        }
        StoreBaseInfo storeBaseInfo = getCurrentStoreInfo();
        if (storeBaseInfo == null || TextUtils.isEmpty(storeBaseInfo.getNewShopAppid())) {
            JHSharedPreferencesUtils.init(getContext()).put("EbcOrgIdByShopId","");
            return;
        }
        GetOrgIdByShopAppIdRequest request = new GetOrgIdByShopAppIdRequest();
        // With the isChaankangApp flag set, the app id comes from the cached "PageShopAppId"
        // preference instead of the store info.
        if (Constans.isChaankangApp) {
            request.appid = JHSharedPreferencesUtils.init(getContext()).getString("PageShopAppId", "");
        } else {
            request.appid = storeBaseInfo.getNewShopAppid();
        }
        HttpRequestUtils.postHttpData(request, HttpUrls.GetEbcOrgIdByAppid, new ICallBack<GetOrgIdByShopAppIdResponse>() {
            @Override
            public void success(GetOrgIdByShopAppIdResponse getOrgIdByShopAppIdResponse) {
                if (getOrgIdByShopAppIdResponse != null) {
                    JHSharedPreferencesUtils.init(getContext()).put("EbcOrgIdByShopId",getOrgIdByShopAppIdResponse.data);
                }
            }

            @Override
            public void fail(String message, boolean netError) {

            }
        }, GetOrgIdByShopAppIdResponse.class);
    }

    /**
     * Linear scan with no break, so the last entry whose store id matches decides mAppId. For
     * example, matches at index 0 and index 3 leave index 3's store app id. With no match, mAppId
     * is left unchanged.
     */
    private void firstLoadBData(String storeId,List<ResChangeStore.DataBean> dataBeans){
        for (int i=0;i<dataBeans.size();i++){
            if (storeId.equals(dataBeans.get(i).getStoreId())){
                mAppId = dataBeans.get(i).getStoreAppId();
            }
        }
    }

    /**
     * Wires every child view and click listener, attaches the title view, then creates the
     * presenters and registers for events. initData calls mPresenter, so it must run after this
     * method.
     */
    @Override
    public void initView() {
        // Inflated without a parent, so the root's XML layout params are not applied; the view is
        // attached with addView further down.
        View view  = LayoutInflater.from(getContext()).inflate(R.layout.mine_info_view_new,null);
        constraintlayoutRoot=view.findViewById(R.id.constraintlayout);
        userIconView = view.findViewById(R.id.user_icon_view);
        levelView = view.findViewById(R.id.level_view);
        userNameView = view.findViewById(R.id.user_name_view);
        userNameView2 = view.findViewById(R.id.user_name_view_2);

        identityContainer = view.findViewById(R.id.identity_container);
        identityChangeView = view.findViewById(R.id.identity_change_view);
        identityChangeView.setImageResource(UniversalImageUtils.getInstance().getIconDownArrowSmall());
        identityView = view.findViewById(R.id.identity_view);
        tv_divider_1 = view.findViewById(R.id.tv_divider_1);

        integralView = view.findViewById(R.id.integral_view);

        storeContainer = view.findViewById(R.id.store_container);
        // The store name and switch button live in the external title bar, not in this layout.
        storeNameView = rlTitle.findViewById(R.id.store_name_view);
        storeChangeView = rlTitle.findViewById(R.id.store_change_view);
        storeIntegralView = view.findViewById(R.id.store_integral_view);
        storeIntegralView.setOnClickListener(this);
        storeIndexView = view.findViewById(R.id.store_index_view);
        tvIdentity = view.findViewById(R.id.tv_identity);
        tvStatusIdentity = view.findViewById(R.id.tv_status_identity);
        storeContainerDefault = view.findViewById(R.id.default_store_container);
        ivIdentityStatus = view.findViewById(R.id.iv_identity_status);
        tvIdentityStatus = view.findViewById(R.id.tv_identity_status);
        llStatusGroud = view.findViewById(R.id.ll_status_groud);
        llStatusIdentity = view.findViewById(R.id.ll_status_identity);
        tagView = view.findViewById(R.id.tag_view);
        integralContainer = view.findViewById(R.id.integral_container);
        tabHomeWorkBeachList = view.findViewById(R.id.tab_home_work_beach_list);
        tvHomeWorkStationReminder = view.findViewById(R.id.tv_home_work_station_reminder);
        vDivide = view.findViewById(R.id.v_divide);
        imgSettingWorkBeach = view.findViewById(R.id.img_setting_work_beach);
        iv_integral_level = view.findViewById(R.id.iv_integral_level);

        if (storeNameView!=null) {
            storeNameView.setOnClickListener(this);
        }
        integralView.setOnClickListener(this);
        userIconView.setOnClickListener(this);
        if (storeChangeView!=null) {
            storeChangeView.setOnClickListener(this);
        }
        if (storeIndexView!=null) {
            storeIndexView.setOnClickListener(this);
        }
        imgSettingWorkBeach.setOnClickListener(this);
        titleView = MineTitleViewNew.getInstance(mContext);

        LinearLayout mLt_container = rlTitle.findViewById(R.id.my_title_view_new_container);
        // Adding only to an empty container, and only while logged in, keeps a second instance
        // from stacking another title view into the same bar.
        if (mLt_container.getChildCount() <= 0 && ILoginService.getIntance().isUserLogin()) {
            rlTitle.setVisibility(VISIBLE);
            mLt_container.addView(titleView);
        }
        levelView.setOnClickListener(this);
        iv_integral_level.setOnClickListener(this);
        addView(view);

        // The presenters are created after every view exists, because their callbacks update those
        // views.
        mPresenter = new PBasePresenter(mContext, this);
        infoPresenter = new MineInfoPresenter(mContext, this);
        // Paired with unregister in onViewDestory; until that runs, the onEventMainThread handlers
        // below keep receiving events.
        EventControler.getDefault().register(this); // 注册事件接收
    }

    /**
     * type is a View visibility constant applied to the title bar's divider (R.id.line), so one
     * call sets both the background and the divider.
     */
    public void setTitleColor(Drawable drawable,int type){
        if (rlTitle != null) {
            rlTitle.setBackground(drawable);
            if (rlTitle.findViewById(R.id.line)!=null){
                rlTitle.findViewById(R.id.line).setVisibility(type);
            }
        }
    }
    /**
     * Turns null or empty ids into "" and writes them as PageOrgId, PageAppgId and PageStoreId
     * (keys as spelled). It then asks the server for the user's name in that org. Only a non-null
     * name is stored as PageStoreUserName; a failure keeps the earlier value.
     */
    private void toCacheOrgId(){
        if (mOrgId==null || mOrgId.length()<=0){
            mOrgId="";
        }
        if (mAppId==null || mAppId.length()<=0){
            mAppId = "";
        }
        if (mStoreId==null || mStoreId.length()<=0){
            mStoreId = "";
        }
        if (mShopAppId==null || mShopAppId.length()<=0){
            mShopAppId = "";
        }
        JHSharedPreferencesUtils.init(getContext()).put("PageOrgId",mOrgId);
        JHSharedPreferencesUtils.init(getContext()).put("PageAppgId",mAppId);
        JHSharedPreferencesUtils.init(getContext()).put("PageStoreId",mStoreId);
        GetUserInfoByUserAndOrgRequest request  = new GetUserInfoByUserAndOrgRequest();
        request.OrgId = mOrgId;
        request.UserId = ContextDTO.getUserId();
        HttpRequestUtils.postHttpData(request, HttpUrls.GetUserInfoByUserAndOrg, new ICallBack<GetUserInfoByUserAndOrgResponse>() {
            @Override
            public void success(GetUserInfoByUserAndOrgResponse o) {
                if (o!=null && o.Name!=null){
                    JHSharedPreferencesUtils.init(getContext()).put("PageStoreUserName",o.Name);
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        },GetUserInfoByUserAndOrgResponse.class);
    }
    /**
     * Shows cached user data at once while initUserInfo fetches fresh data, which is redrawn
     * through initUserInfoSuccess. Nothing happens when logged out.
     */
    @Override
    public void initData() {
        if (mPresenter.isLogin()) {
            mPresenter.initUserInfo();
            showUserInfo(); // 展示缓存用户数据
        }
    }

    /**
     * Applies the selected role and store from userInfoBean to the views and to the global
     * identity. The identity is "2" for a store with status 2, "3" for status 3, and "1" for any
     * other status or when there is no store list. It then builds either the workbench tabs or the
     * plain grey layout.
     */
    private void setData(){
        if (userInfoBean!=null){
            if (userInfoBean.getmRoleBean()!=null && userInfoBean.getmRoleBean().size()>0){
                // Only the first selected role is used (break), unlike setmRoleType, which scans
                // the whole list.
                for (int i=0;i<userInfoBean.getmRoleBean().size();i++){
                    final RoleBean bean = userInfoBean.getmRoleBean().get(i);
                    if (bean.isSelect()){
                        lastRoleBean = bean;
                        // getRoleName can blank the shown name and also stores it under the
                        // "roleName" preference.
                        identityView.setText(getRoleName(bean.getName(),userInfoBean.getmRoleBean().size()));
                        // useCarDialogProcess reads identityView's text, so it must run after the
                        // text is set just above.
                        useCarDialogProcess();
                        if (bean.getPositionName()!=null&&bean.getPositionName().length()>0){
                            tvIdentity.setVisibility(VISIBLE);
                            tvIdentity.setText(bean.getPositionName());
                        }else {
                            tvIdentity.setVisibility(GONE);
                        }
                        break;
                    }
                }

                // With several roles the identity row is a clickable switcher. With one role it is
                // shown without the arrow, and only if a non-empty name was set, so a name blanked
                // by getRoleName hides the row.
                if (userInfoBean.getmRoleBean().size()>1){
                    identityContainer.setVisibility(VISIBLE);
                    identityChangeView.setVisibility(VISIBLE);
                    identityContainer.setOnClickListener(this);
                }else {
                    if (!TextUtils.isEmpty(identityView.getText().toString().trim())) {
                        identityContainer.setVisibility(VISIBLE);
                    } else {
                        identityContainer.setVisibility(GONE);
                    }
                    identityChangeView.setVisibility(GONE);
                    identityContainer.setOnClickListener(null);
                }

                // The store section is only evaluated when a role was selected; otherwise the else
                // branch further down hides the identity row.
                if (lastRoleBean!=null){
                    storeContainer.setVisibility(GONE);
                    storeContainerDefault.setVisibility(GONE);
                    if (userInfoBean.getmDefStore()!=null && userInfoBean.getmDefStore().size()>0){
                        for (int i=0;i<userInfoBean.getmDefStore().size();i++){
                            // No break here, so if several stores are flagged as selected, the
                            // last one ends up in lastStoreBean and the Constans fields.
                            if (userInfoBean.getmDefStore().get(i).isSelect()){
                                final ResChangeStore.DataBean bean = userInfoBean.getmDefStore().get(i);
                                lastStoreBean = bean;
                                if (lastStoreBean.getDistCode()!=null){
                                    Constans.storeCode=lastStoreBean.getDistCode();
                                }
                                if (lastStoreBean.getCompanyName()!=null) {
                                    Constans.companyName = lastStoreBean.getCompanyName();//设置公司信息
                                }
                                // Status 2 stores the page store name. The common-param cache app
                                // id is the configured app id, and the status row is hidden.
                                if (lastStoreBean.getStatus() == 2){//经销商
                                    if (!TextUtils.isEmpty(getStoreName(lastStoreBean.getStoreName()))) {
                                        if (storeNameView != null) {
                                            storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
                                        }
                                    }
                                    JHSharedPreferencesUtils.init(getContext()).put("PageStoreName",lastStoreBean.getStoreName());
                                    Constans.userIdentity = "2";
                                    Constans.currentAppid = lastStoreBean.getAppId();

                                    IAppCommonParamUtils appCommonParamUtils = (IAppCommonParamUtils)
                                            ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                                    if (appCommonParamUtils != null) {
                                        appCommonParamUtils.setCacheAppId(AppSystem.getInstance().getAppConfigAppId());
                                    }
                                    SharedPreferencesUtil.getInstance().putString("user_identity", Constans.userIdentity);

                                    llStatusGroud.setVisibility(GONE);
                                    if (lastStoreBean.getLevelName() != null) {
                                        tvStatusIdentity.setText(lastStoreBean.getLevelName());
                                    }
                                }else if (lastStoreBean.getStatus()==3){//客户
                                    Constans.userIdentity = "3";
                                    JHSharedPreferencesUtils.init(getContext()).put("PageStoreName","");
                                    Constans.currentAppid = lastStoreBean.getAppId();//客户appId
                                    IAppCommonParamUtils appCommonParamUtils = (IAppCommonParamUtils)
                                            ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);

                                    if (appCommonParamUtils != null) {
                                        appCommonParamUtils.setCacheAppId(lastStoreBean.getAppId());
                                    }
                                    SharedPreferencesUtil.getInstance().putString("user_identity", Constans.userIdentity);
                                    storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
                                    llStatusIdentity.setVisibility(GONE);
                                    tagView.setVisibility(GONE);
                                }else {//普通用户
                                    llStatusGroud.setVisibility(VISIBLE);
                                    Constans.userIdentity = "1";
                                    JHSharedPreferencesUtils.init(getContext()).put("PageStoreName","");
                                    IAppCommonParamUtils appCommonParamUtils = (IAppCommonParamUtils)
                                            ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                                    if (appCommonParamUtils != null) {
                                        appCommonParamUtils.setCacheAppId(AppSystem.getInstance().getAppConfigAppId());
                                    }
                                    SharedPreferencesUtil.getInstance().putString("user_identity", Constans.userIdentity);
                                    storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
                                    llStatusIdentity.setVisibility(GONE);
                                    tagView.setVisibility(GONE);
                                }
                            }
                        }
                        // With more than one store the switch button is shown. With a single store
                        // it is GONE when the name is longer than 10 characters, which frees its
                        // space, and INVISIBLE otherwise, which keeps the layout in place. For
                        // example, a 12-character name makes it GONE.
                        if (userInfoBean.getmDefStore().size()>1){
                            storeChangeView.setVisibility(VISIBLE);
                        }else {
                            //经销商名称超过10个字符时隐藏切换按钮
                            if (lastStoreBean!=null&&!TextUtils.isEmpty(lastStoreBean.getStoreName())&&lastStoreBean.getStoreName().length()>10){
                                storeChangeView.setVisibility(GONE);
                            }else {
                                storeChangeView.setVisibility(INVISIBLE);
                            }
                        }
                    }else{
                        Constans.userIdentity = "1";
                        IAppCommonParamUtils appCommonParamUtils = (IAppCommonParamUtils)
                                ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                        if (appCommonParamUtils != null) {
                            appCommonParamUtils.setCacheAppId(AppSystem.getInstance().getAppConfigAppId());
                        }
                        SharedPreferencesUtil.getInstance().putString("user_identity", Constans.userIdentity);
                        if (lastStoreBean!=null && lastStoreBean.getStoreName()!=null) {
                            storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
                        }
                        storeContainerDefault.setVisibility(VISIBLE);
                    }
                }else {
                    identityContainer.setVisibility(GONE);
                    if (lastStoreBean!=null && lastStoreBean.getStoreName()!=null) {
                        storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
                    }
                    storeContainerDefault.setVisibility(GONE);
                }
            }else{
                identityContainer.setVisibility(GONE);
            }
            // Called even when the role list is null.
            titleView.setRoleType(userInfoBean.getmRoleBean());
            HomeGetWorkBeachResponse homeGetWorkBeachResponse = userInfoBean.getWorkBeachInfo();

            // Workbench mode: the backgrounds turn light and the role row gives way to the second
            // name view. One custom tab is added per workbench entry, then TabLayoutCompleteEvent
            // is posted with the current bean.
            if (homeGetWorkBeachResponse != null && homeGetWorkBeachResponse.getData() != null){
                setTitleColor(new ColorDrawable(Color.parseColor("#FFFCFCFC")),View.GONE);
                setBackground(new ColorDrawable(Color.parseColor("#FFFCFCFC")));

                identityContainer.setVisibility(GONE);
                identityChangeView.setVisibility(GONE);
                userNameView.setVisibility(GONE);
                userNameView2.setVisibility(VISIBLE);
                for (int i = 0; i < homeGetWorkBeachResponse.getData().size(); i++) {
                    String title = homeGetWorkBeachResponse.getData().get(i).getTitle();
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.app_font_size_custom_tab_layout, null);
                    TextView tab_title = inflate.findViewById(R.id.tab_title);//标题
                    tab_title.setText(title);
                    AppSetFontSizeUtils.fontSizeSetting(tab_title);
                    tabHomeWorkBeachList.addTab(tabHomeWorkBeachList.newTab().setCustomView(inflate));
                }

                TabLayoutCompleteEvent tabLayoutCompleteEvent = new TabLayoutCompleteEvent();
                tabLayoutCompleteEvent.userInfoBean = userInfoBean;
                EventControler.getDefault().post(tabLayoutCompleteEvent);

                // getTabAt returns null for an index outside the tab count, so a stale saved
                // position just leaves the default first tab selected.
                TabLayout.Tab tab = tabHomeWorkBeachList.getTabAt(userInfoBean.getSelectWorkBeachPostion());
                if (tab != null) {
                    tab.select();
                }
                // The settings icon shows only when the first tab is selected and its title is
                // exactly "常用"; any other tab hides it.
                if (tab != null && userInfoBean.getSelectWorkBeachPostion()==0){
                    TextView tab_title = tab.getCustomView().findViewById(R.id.tab_title);//标题
                    if ("常用".contentEquals(Objects.requireNonNull(tab_title.getText()).toString())){
                        imgSettingWorkBeach.setVisibility(VISIBLE);
                    }else {
                        imgSettingWorkBeach.setVisibility(GONE);
                    }
                }else {
                    imgSettingWorkBeach.setVisibility(GONE);
                }
                // Attached after the initial selection, so restoring the saved tab does not
                // persist it again or post any events.
                tabHomeWorkBeachList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition()==0){
                            TextView tab_title = tab.getCustomView().findViewById(R.id.tab_title);//标题
                            if ("常用".contentEquals(Objects.requireNonNull(tab_title.getText()).toString())){
                                imgSettingWorkBeach.setVisibility(VISIBLE);
                            }else {
                                imgSettingWorkBeach.setVisibility(GONE);
                            }
                        }else {
                            imgSettingWorkBeach.setVisibility(GONE);
                        }
                        // Each user selection saves the tab index under both user_info keys, then
                        // posts the first role and a RoleNameChangeEvent. This assumes the role
                        // list has at least one entry.
                        userInfoBean.setSelectWorkBeachPostion(tab.getPosition());
                        SharedPreferencesUtil.getInstance().putString("user_info",new Gson().toJson(userInfoBean));
                        SharedPreferencesUtil.getInstance().putString("user_info"+ ILoginService.getIntance().getLoginUserId(),new Gson().toJson(userInfoBean));
                        EventControler.getDefault().post(userInfoBean.getmRoleBean().get(0));
                        EventControler.getDefault().post(new RoleNameChangeEvent());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                // Runs 100 ms later on this thread's looper. It restores the scroll offset saved
                // in onViewDestory, or resets it to 0,0 when the first tab is selected.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (userInfoBean.getSelectWorkBeachPostion()==0) {
                            MineFragment.TAB_LAYOUT_SCROLL_X = 0;
                            MineFragment.TAB_LAYOUT_SCROLL_Y = 0;
                        }
                        tabHomeWorkBeachList.scrollTo(MineFragment.TAB_LAYOUT_SCROLL_X,MineFragment.TAB_LAYOUT_SCROLL_Y);
                    }
                },100);
            }else {
                // No workbench data: grey backgrounds, and the tab row, reminder text, divider and
                // settings icon are all hidden.
                setTitleColor(new ColorDrawable(getResources().getColor(R.color.rgbF5F5F5)),View.GONE);
                constraintlayoutRoot.setBackground(new ColorDrawable(getResources().getColor(R.color.rgbF5F5F5)));

                this.tabHomeWorkBeachList.setVisibility(GONE);
                this.tvHomeWorkStationReminder.setVisibility(GONE);
                this.vDivide.setVisibility(GONE);
                this.imgSettingWorkBeach.setVisibility(GONE);
            }
        }
    }

    /**
     * Dispatches by view id. Both the store name and the switch button open the store popup only
     * when there are at least two stores, and both log the "clk_btn_qiehuan" event.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.level_view) {
            IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (integralInterface != null) {
                integralInterface.startMyIntegralNewActivity(mContext);
            }
        } else if (id == R.id.store_change_view) {
            if (userInfoBean==null || userInfoBean.getmDefStore()==null || userInfoBean.getmDefStore().size()<=1)return;
            if (userInfoBean!=null && userInfoBean.getmDefStore()!=null && userInfoBean.getmDefStore().size()>0) {
                showOrgPopu(userInfoBean.getmDefStore());
            }
            collectPageData("clk_btn_qiehuan");
        } else if (id == R.id.integral_view) {
            collectPageData("clk_btn_yuejifen");
            IOpenMyWalletActivity mOpenMyWalletActivity = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(com.jh.electronicwalletcomponentinterface.Content.COMPONENT_NAME,
                    com.jh.electronicwalletcomponentinterface.Content.INTERFACE_NAME, null);
            if (mOpenMyWalletActivity != null) {
                mOpenMyWalletActivity.openMyWalletActivity(mContext);
            } else {
                BaseToast.getInstance(mContext, "维护中，请稍后再试~").show();
            }
        } else if (id == R.id.store_integral_view) {
            IIntegralInterface storeIntegralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (storeIntegralInterface != null) {
                // Needs lastStoreBean to be set, since its store app id, org id and store id are
                // passed straight through.
                storeIntegralInterface.startStoreIntegralNewActivity(mContext, AppSystem.getInstance().getAppId(), lastStoreBean.getStoreAppId(), lastStoreBean.getOrgId(), lastStoreBean.getStoreId());
            }
        } else if (id == R.id.store_index_view) {
            // Does nothing until sign info with a non-empty skip type has arrived through
            // onSignSuccess.
            if (storeSignInfo==null ||TextUtils.isEmpty(storeSignInfo.getIndexSkipType()))return;

            // Type "0" treats the link as a fully qualified activity class name and starts it by
            // reflection; any failure is printed and ignored. Any other type opens
            // getIndexSkipLink in the web view component.
            if ("0".equals(storeSignInfo.getIndexSkipType())){
                Class c;
                Intent intent;
                try {
                    String fullName = storeSignInfo.getIndexSkipAndLink().trim();
                    c = Class.forName(fullName);
                    if(c != null){
                        intent = new Intent(mContext, c);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                JHWebViewData data = new JHWebViewData();
                data.setUrl(storeSignInfo.getIndexSkipLink());
                IStartJHWebViewActivity jhWebViewAct = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                if (jhWebViewAct != null) {
                    jhWebViewAct.startJHWebViewActivity(mContext, data, false);
                }
            }
        } else if (id == R.id.user_icon_view) {
            // Logged in but without cached info: the first tap starts a fetch and shows a toast,
            // and a later tap opens the personal-info page. When logged out, the login screen
            // opens, using the verification variant when BusinessUtil.isZSHPro() is true.
            if(mPresenter.isLogin()) {
                if (mPresenter.getUserInfo() == null) {
                    mPresenter.initUserInfo();
                    BaseToastV.getInstance(mContext).showToastShort(mContext.getResources().getString(R.string.process_get_user_info));
                } else {
                    gotoUserDetail();
                }
            }else {
                if (BusinessUtil.isZSHPro()) {
                    ZSHVerificationLoginActivity.startLogin(mContext);
                } else {
                    LoginActivity.startLogin(mContext, false);
                }
            }
            collectPageData("clk_btn_touxiang");
        } else if (id == R.id.identity_container) {
            if (userInfoBean!=null && userInfoBean.getmRoleBean()!=null && userInfoBean.getmRoleBean().size()>0)
            showRolePopu(userInfoBean.getmRoleBean());
        } else if (id == R.id.store_name_view) {
            //弹出经销商选项
            if (userInfoBean==null || userInfoBean.getmDefStore()==null || userInfoBean.getmDefStore().size()<=1)return;
            if (userInfoBean!=null && userInfoBean.getmDefStore()!=null && userInfoBean.getmDefStore().size()>0) {
                showOrgPopu(userInfoBean.getmDefStore());
            }
            collectPageData("clk_btn_qiehuan");
        } else if (id == R.id.img_setting_work_beach) {
            //跳转工作台设置
            Intent intent = new Intent(getContext(), WorkBeachSettingActivity.class);
            getContext().startActivity(intent);
        } else if (id == R.id.iv_integral_level) {
            IIntegralInterface mOpenMyInteralActivity = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
            if (mOpenMyInteralActivity != null) {
                mOpenMyInteralActivity.startMyIntegralRewardNewActivity(mContext);
            }
        }
    }

    /**
     * Every tracking event shares the same system name and page; only oper_type tells the buttons
     * apart.
     */
    private void collectPageData(String oper_type){
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_wode");
        dto.setService_type("page_wode");
        dto.setOper_type(oper_type);

        JHCollectUtils.collectData(dto);
    }

    /**
     * Requests the store sign info for the current store and role org, sending "" for either one
     * when nothing is selected. The reply lands in onSignSuccess or onSigntFail.
     */
    @Override
    public void setViewData(final ResponseSectionGet.DataBean bean) {
        if (bean!=null){
            final String fwsId = bean.getFWSID();
            infoPresenter.getStoreSignInfo(lastStoreBean ==null?"": lastStoreBean.getStoreId(), lastRoleBean != null ? lastRoleBean.getOrgId() :"",fwsId, lastStoreBean);
        }

    }

    /**
     * Called once the presenter's user fetch ends; it redraws the cached or logged-out state.
     */
    @Override
    public void initUserInfoSuccess() {
        displayUserInfosData();
    }

    @Override
    public void initUserInfoError(String meaasge) {
        BaseToastV.getInstance(mContext).showToastShort(meaasge);
    }

    /**
     * Both login callbacks only redraw the header; role and store data are not reloaded here.
     */
    @Override
    public void login(String userInfo, boolean byauto) {
        showUserInfo();
    }

    @Override
    public void logout(String meaasge) {
        showNotLoggedView();
    }

    /**
     * Blanks the avatar and names, then hides the level, position, role and balance views that
     * only make sense for a logged-in user.
     */
    private void showNotLoggedView() {
        showNullUserInfoView(); // 展示数据为空的情况
        levelView.setVisibility(GONE);
        tvIdentity.setVisibility(GONE);
        identityView.setVisibility(GONE);
        integralView.setVisibility(GONE);
        iv_integral_level.setVisibility(GONE);
    }

    /**
     * 展示用户信息
     */
    private void showUserInfoView(BasicUserInfo basicUserInfo) {
        String iconUrl = basicUserInfo.getHeadIcon();
        if (!TextUtils.isEmpty(iconUrl)) {
            if(!isDestroy(mContext)) {
                Glide.with(mContext)
                        .load(iconUrl)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.ic_head_non_login)
                        .error(R.drawable.ic_head_non_login)
                        .into(userIconView);
            }
        }else{
            userIconView.setImageResource(R.drawable.ic_head_non_login);
        }

        userNameView.setText(basicUserInfo.getName());
        userNameView2.setText(basicUserInfo.getName());
        setIntegralInfo();
    }

    /**
     * A null context counts as destroyed. A context that is not an Activity is never treated as
     * destroyed.
     */
    private boolean isDestroy(Context context){
        if(context != null){
            if((context instanceof Activity && ((Activity) context).isFinishing()) || (context instanceof Activity && ((Activity) context).isDestroyed())){
                return true;
            }
            return false;
        }
        return true;
    }
    private void displayUserInfosData() {
        if (mPresenter.isLogin()){
            showUserInfo();
        }else{// 未登录展示数据
            showNotLoggedView();
        }
    }
    /**
     * A logged-in user whose info is not cached yet gets the empty view rather than a half-filled
     * one.
     */
    private void showUserInfo() {
        BasicUserInfo basicUserInfo = mPresenter.getUserInfo();
        if (basicUserInfo == null){
            showNullUserInfoView(); // 展示数据为空的情况
        }else{
            showUserInfoView(basicUserInfo);
        }
    }

    //重置constraintLayout布局垂直方向的链模式
    private void setUserChainStyle() {
        boolean showUserInfo = (levelView.getVisibility() == VISIBLE) || (tvIdentity.getVisibility() == VISIBLE);

        if (showUserInfo) {
            integralContainer.setVisibility(GONE);
        } else {
            integralContainer.setVisibility(GONE);
        }

        boolean showChain = showUserInfo && identityContainer.getVisibility() == VISIBLE;

        if (showChain) {
            setChainStyle( ConstraintSet.CHAIN_SPREAD_INSIDE);
        } else {
            setChainStyle(ConstraintSet.CHAIN_SPREAD);
        }
    }

    /**
     * Copies the root ConstraintLayout's current constraints, changes the vertical chain style on
     * its head view user_name_view, and applies the set back.
     */
    private void setChainStyle(int chainStyle) {
        ConstraintSet set = new ConstraintSet();

        ConstraintLayout headerConstraintLayout = findViewById(R.id.constraintlayout);
        set.clone(headerConstraintLayout);
        set.setVerticalChainStyle(R.id.user_name_view, chainStyle);
        set.applyTo(headerConstraintLayout);
    }
    private void showNullUserInfoView() {
        userIconView.setImageResource(R.drawable.ic_head_non_login);
        userNameView.setText("");
        userNameView2.setText("");
    }
    /**
     * Falls back to a toast when the settings component is not registered.
     */
    private void gotoUserDetail() {
        ISettingInterface service = (ISettingInterface) ImplerControl.getInstance().getImpl(SettingConstants.COMPONENTNAME, "ISettingInterface",null);
        if (service != null) {
            service.gotoPersonalInfo(mContext);
        } else {
            BaseToast.getInstance(mContext, R.string.new_personal_not_support).show();
        }
    }


    /**
     * Triggered by store beans posted on the bus, including the first store that onStoreSuccess
     * posts. An empty id or the store already in lastStoreBean is ignored. Otherwise a loading
     * dialog is requested and the role info is fetched.
     */
    public void onEventMainThread(ResChangeStore.DataBean dataBean) {
        if (dataBean==null || TextUtils.isEmpty(dataBean.getStoreId()))return;
        if (lastStoreBean!=null && dataBean.getStoreId().equals(lastStoreBean.getStoreId()))return;
        EventControler.getDefault().post(new DialogShowBean(true));
        String usertype = TextUtils.isEmpty(dataBean.getStoreId())?"3":"2";
        infoPresenter.getRoleInfo(usertype,  dataBean.getOperateId(),dataBean.getOrgId(), dataBean);
    }

    /**
     * Re-checks the offline use-car dialog when a no-network refresh event arrives.
     */
    public void onEventMainThread(RefreshWithNoNetEvent event) {
        useCarDialogProcess();
    }

    /**
     * 当前是否登录了同一个账户
     * 蓝牙连接是所连接的设备是否属于当前的用户
     *
     */
    private void useCarDialogProcess(){
        if(!NetStateUtils.isNetworkAvailable(getContext())) {
            String account = (String) JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).
                    get("offline_user_account", "");
            if(!ILoginService.getIntance().getAccount().equals(account)){
                Log.d("OffLineUseCarDialog","不是同一个账户");
                return;
            }
            BleCarInterface imp = ((BleCarInterface) ImplerControl.getInstance().getImpl("BlueToothHardwareComponentInterface", "BleCarInterface", null));
            if (imp != null) {
                boolean recent = imp.getIsRecentUseCar(); //最后一次连接是否为用车模式。
                String identity = identityView.getText().toString();
                if(recent && !TextUtils.isEmpty(identity)
                 &&(identity.contains("司机") || identity.contains("特种设备操作人员"))){
                    new OffLineUseCarDialog(getContext()).show();
                }
            }else {
                Log.d("OffLineUseCarDialog","imp=null");
            }
        }
    }

    /**
     * Posts the first returned store on the bus, which the store onEventMainThread handler picks
     * up. The container is clickable only when more than one store came back.
     */
    @Override
    public void onStoreSuccess(ResponseStore response) {
        if (response!=null && response.isSuccess()){
            if (response.getData()!=null && response.getData().size()>0){
                EventControler.getDefault().post(response.getData().get(0)); // 发送选择经销商消息
                if (response.getData().size()>1){
                    storeContainer.setOnClickListener(this);
                }else{
                    storeContainer.setOnClickListener(null);
                }
            }else{
                storeContainer.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onStoreFail(boolean netFlag, String msg) {
    }

    /**
     * On success, isShowBalance == 1 shows the balance and level icon; null data hides the title's
     * sign view. The store score line, index line and tag row are then set from the data, or
     * cleared when it is null. A failed response clears them too.
     */
    @Override
    public void onSignSuccess(ResponseStoreSignInfo response) {
        if (response!=null && response.isSuccess()){
            storeSignInfo = response.getData();

            if (response.getData() != null) {
                if (storeSignInfo.getIsShowBalance() == 1) {
                    integralView.setVisibility(VISIBLE);
                    iv_integral_level.setVisibility(VISIBLE);
                } else {
                    integralView.setVisibility(GONE);
                    iv_integral_level.setVisibility(GONE);
                }
            } else {
                titleView.isShowSignView(0);
            }
            if (storeSignInfo!=null){
                setStoreIntegralInfo(storeSignInfo.getIntegralName(), storeSignInfo.getIntegralScore(),storeSignInfo.getIndexIntegralIsUse());
                setStoreIndexInfo(storeSignInfo.getIndexName(), storeSignInfo.getIndexScore(),storeSignInfo.getIndexIsUse());
                isShowStore(storeSignInfo.getIsShowOperate(), storeSignInfo.getIndexIntegralIsUse());
            }else{
                setStoreIntegralInfo("","",false);
                setStoreIndexInfo("","",false);
            }

        }else{
            setStoreIntegralInfo("","",false);
            setStoreIndexInfo("","",false);
            titleView.isShowSignView(0);
        }
    }

    /**
     * 是否显示经销商按钮
     */
    private void isShowStore(int showOperate, boolean indexToUse){

        if (showOperate == 0 && !indexToUse) {
            tagView.setVisibility(GONE);
            return;
        }
        if (storeSignInfo.getIsShowOperate() == 0) {
            llStatusIdentity.setVisibility(GONE);
        } else if (storeSignInfo.getIsShowOperate() == 1) {
            if (lastStoreBean.getLevelName()!=null) {
                llStatusIdentity.setVisibility(VISIBLE);
            }
        }
        tagView.setVisibility(VISIBLE);
    }

    /**
     * Failure clears both store lines and hides the title's sign view.
     */
    @Override
    public void onSigntFail(boolean netFlag, String msg) {
        setStoreIntegralInfo("","",false);
        setStoreIndexInfo("","",false);
        titleView.isShowSignView(0);
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    /**
     * Rebuilds the role list for the store in dataBean and saves it. Nothing happens when the
     * response is unusable, or when the store id, status and name all equal lastStoreBean. Roles
     * are tagged "B" for a non-empty store id, "C" for status 1 and "G" otherwise. Only G roles
     * trigger a workbench request.
     */
    @Override
    public void onRoleSuccess(ResponseRoleInfoByOrgId response, ResChangeStore.DataBean dataBean) {
        if (response==null || !response.isSuccess() || response.getData()==null)return;
        if (lastStoreBean!=null && dataBean.getStoreId().equals(lastStoreBean.getStoreId()) && dataBean.getStatus()==lastStoreBean.getStatus()
             && dataBean.getStoreName().equals(lastStoreBean.getStoreName()))return;
        lastStoreBean = dataBean;
        if (!TextUtils.isEmpty(dataBean.getStoreId())) { // 经销商
            new SaveStoreInfoUtil().saveStroeData(lastStoreBean, "0");
            SharedPreferencesUtil.getInstance().putBoolean("is_store", true);//设置是否是经销商

        }else{
            SharedPreferencesUtil.getInstance().putBoolean("is_store", false);
        }

        storeNameView.setText(getStoreName(lastStoreBean.getStoreName()));
        setStoreIntegralInfo("","",false);
        setStoreIndexInfo("","",false);
        if (userInfoBean==null){
            // Creates an empty bean so the saves below have something to serialize when none was
            // passed in.
            userInfoBean = new UserInfoBean();
        }
        if (userInfoBean.getmRoleBean()!=null){
            userInfoBean.getmRoleBean().clear();
        }

        final List<RoleBean> list = response.getData();
        // An empty role list is still saved, so the cached user_info matches the server, and the
        // method stops before any role-based step.
        if (list.size()==0){
            SharedPreferencesUtil.getInstance().putString("user_info",new Gson().toJson(userInfoBean));
            SharedPreferencesUtil.getInstance().putString("user_info"+ILoginService.getIntance().getLoginUserId(),new Gson().toJson(userInfoBean));
            return;
        }
        // With more than one role, the last role named "系统用户" is removed, scanning from the end.
        // For example, ["A","系统用户","B"] becomes ["A","B"]. A single such role is kept.
        if (list.size()>1){
            for (int i = list.size() -1; i >= 0 ;i--){
                if ("系统用户".equals(list.get(i).getName())){
                    list.remove(i);
                    break;
                }
            }
        }
        // Only the first role with isShow set becomes selected and shown; later visible roles stay
        // unselected.
        boolean isDefault = false;
        for (int i=0;i<list.size();i++){
            RoleBean bean = list.get(i);
            if (!TextUtils.isEmpty(lastStoreBean.getStoreId())) { // 经销商

                // 保存当前身份
                bean.setUserType("B");
                bean.setRoleTypeClient("B");
            }else{
                if (lastStoreBean.getStatus() == 1){
                    // 保存当前身份
                    bean.setUserType("C");
                    bean.setRoleTypeClient("C");
                }else{
                    // 保存当前身份
                    bean.setUserType("G");
                    bean.setRoleTypeClient("G");
                }
            }


            // Every role carries the new store's ids, which setmRoleType and toCacheOrgId later
            // read back.
            bean.setStoreId(lastStoreBean.getStoreId());
            bean.setOrgId(lastStoreBean.getOrgId());
            bean.setStoreAppid(lastStoreBean.getStoreAppId()); // appid
            bean.setShopAppId(lastStoreBean.getShopAppId());
            bean.setOperateId(lastStoreBean.getOperateId());
            if (!isDefault && bean.isShow()) {
                bean.setSelect(true);
                isDefault = true;
                identityView.setText(getRoleName(bean.getName(), list.size()));
            }
        }
        userInfoBean.getmRoleBean().addAll(list);

        titleView.setRoleType(userInfoBean.getmRoleBean());
        // Picking a status-2 store clears the selection flag on every store whose status is not 2.
        if (dataBean.getStatus() == 2){//经销商：取消其他非经销商资质的选中
            if (userInfoBean==null || userInfoBean.getmDefStore()==null)return;
            for (int i=0;i<userInfoBean.getmDefStore().size();i++){
                ResChangeStore.DataBean bean= userInfoBean.getmDefStore().get(i);
                if (bean!=null && bean.getStatus() != 2){
                    bean.setSelect(false);
                }
            }
        }
        final List<RoleBean> mList = response.getData();
        // The list is non-empty here, because the empty case returned above and removal only runs
        // when there are two or more roles. Its first entry's user type was set in the loop.
        RoleBean roleBean = mList.get(0);
        ArrayList<String> roleList=new ArrayList<>();
        if ("G".equals(roleBean.getUserType())) {
            for(int i=0;i<mList.size();i++){
                roleList.add(mList.get(i).getName());
            }
            String appId;
            // A status-3 store uses its own app id for the workbench request; any other status
            // uses the application's id.
            if (3 == dataBean.getStatus()) {
                appId = dataBean.getAppId();
            }else {
                appId = com.jh.system.application.AppSystem.getInstance().getAppId();
            }


            IAutoConfigTempInterface mIAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
            if (mIAutoConfigTempInterface != null) {
                mIAutoConfigTempInterface.getDepartmentsByUserIdOrgId(roleBean.getOrgId());
            }

            HomeGetWorkBeachRequest homeGetWorkBeachRequest = new HomeGetWorkBeachRequest(appId, roleBean.getOrgId(), ContextDTO.getUserId(), "1", roleList, "3");
            HttpRequestUtils.postHttpData(homeGetWorkBeachRequest, HttpUrls.getWorkBenchRole, new ICallBack<HomeGetWorkBeachResponse>() {

                @Override
                public void success(HomeGetWorkBeachResponse homeGetWorkBeachResponse) {
                    // A new workbench response resets the selected tab to 0 before saving and
                    // posting the first role. A failed request saves nothing and posts nothing.
                    userInfoBean.setSelectWorkBeachPostion(0);
                    userInfoBean.setWorkBeachInfo(homeGetWorkBeachResponse);
                    SharedPreferencesUtil.getInstance().putString("user_info",new Gson().toJson(userInfoBean));
                    SharedPreferencesUtil.getInstance().putString("user_info"+ILoginService.getIntance().getLoginUserId(),new Gson().toJson(userInfoBean));
                    EventControler.getDefault().post(list.get(0));
                }

                @Override
                public void fail(String s, boolean b) {

                }
            }, HomeGetWorkBeachResponse.class);

        }else {
            // Non-G roles drop any earlier workbench data, so setData falls back to the plain
            // layout.
            userInfoBean.setWorkBeachInfo(null);
            SharedPreferencesUtil.getInstance().putString("user_info",new Gson().toJson(userInfoBean));
            SharedPreferencesUtil.getInstance().putString("user_info"+ILoginService.getIntance().getLoginUserId(),new Gson().toJson(userInfoBean));

            IAutoConfigTempInterface mIAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
            if (mIAutoConfigTempInterface != null) {
                mIAutoConfigTempInterface.getDepartmentsByUserIdOrgId(roleBean.getOrgId());
            }
            EventControler.getDefault().post(list.get(0));
        }
    }

    /**
     * Only hides the loading dialog that changeAction or the store event showed.
     */
    @Override
    public void onRoletFail(boolean netFlag, String msg) {
        EventControler.getDefault().post(new DialogShowBean(false));
    }

    /**
     * 身份选择
     */
    private void showRolePopu(List<RoleBean> typeBeanList) {
        if (mineRolePopu ==null){
            mineRolePopu  =new MineRolePopu(mContext, typeBeanList, new MineRolePopu.IListener() {
                @Override
                public void onItemClicked(RoleBean type, int position) {
                    // A null store id is stored as "" before the role is saved.
                    lastRoleBean = type;
                    if (lastRoleBean.getStoreId() == null) {
                        lastRoleBean.setStoreId("");
                    }
                    // The raw role name is saved here without going through getRoleName, so "系统用户"
                    // is kept even when it is the only role.
                    JHSharedPreferencesUtils.init(getContext()).put("roleName",type.getName());
                    identityView.setText(type.getName());

                    SharedPreferencesUtil.getInstance().putString("user_info",new Gson().toJson(userInfoBean));
                    SharedPreferencesUtil.getInstance().putString("user_info"+ILoginService.getIntance().getLoginUserId(),new Gson().toJson(userInfoBean));
                    EventControler.getDefault().post(type);// 角色改变发送通知
                }
            });
        }
        if (typeBeanList!=null && typeBeanList.size()>0 && lastRoleBean!=null && lastRoleBean.getName()!=null){
            for (int i=0;i<typeBeanList.size();i++){
                if (lastRoleBean.getName().equals(typeBeanList.get(i).getName())){
                    typeBeanList.get(i).setSelect(true);
                }else {
                    typeBeanList.get(i).setSelect(false);
                }
            }
        }
        mineRolePopu.getAdapter().setList(typeBeanList);
        mineRolePopu.show();
    }

    /**
     * 经销商选项popu展示
     */
    private void showOrgPopu(List<ResChangeStore.DataBean> storeBean) {
        mColorDrawable = (ColorDrawable) rlTitle.getBackground();
        setTitleColor(new ColorDrawable(getResources().getColor(R.color.white)),View.GONE);
        mineOrgPopu = new MineOrgPopu(mContext, storeBean, new MineOrgPopu.IListener() {
            @Override
            public void onItemClicked(ResChangeStore.DataBean type, int position) {
                // Choosing the store that matches lastStoreBean by id, status and name does
                // nothing.
                if (lastStoreBean!=null && type!=null && type.getStoreId().equals(lastStoreBean.getStoreId()) && type.getStatus()==lastStoreBean.getStatus()
                     && type.getStoreName().equals(lastStoreBean.getStoreName()))return;
                changeAction(type);
            }
        });

        showAsDropDown(mineOrgPopu, rlTitle);
        mineOrgPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitleColor(mColorDrawable,mColorDrawable.getColor() == getResources().getColor(R.color.white)?View.VISIBLE:View.GONE);
            }
        });
    }



    /**
     * Switches the global identity to the chosen store's status as a string, saves it and the
     * store JSON, and caches the store's own app id only for "3". It then requests roles.
     * lastStoreBean itself is replaced later, in onRoleSuccess.
     */
    private void changeAction(ResChangeStore.DataBean dataBean) {
        if (lastStoreBean!=null){
            lastStoreBean.setSelect(false);
        }
        EventControler.getDefault().post(new DialogShowBean(true));// 角色数据变化显示加载dialog
        EventControler.getDefault().post(new RoleNameChangeEvent());
        Constans.userIdentity = ""+dataBean.getStatus();
        SharedPreferencesUtil.getInstance().putString("user_identity",Constans.userIdentity);
        SharedPreferencesUtil.getInstance().putString("autoconfig_user_key", GsonUtil.toJson(dataBean));
        Constans.currentAppid = dataBean.getAppId();

        IAppCommonParamUtils appCommonParamUtils = (IAppCommonParamUtils)
                ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
        if (appCommonParamUtils != null) {
            if ("3".equals(Constans.userIdentity)){
                appCommonParamUtils.setCacheAppId(dataBean.getAppId());
            }else {
                appCommonParamUtils.setCacheAppId(AppSystem.getInstance().getAppConfigAppId());
            }
        }
        //保存当前身份信息
        Constans.mCurrentOrg = dataBean;
        infoPresenter.getRoleInfo(Constans.userIdentity, dataBean.getOperateId(),dataBean.getOrgId(), dataBean);

    }

    /**
     * From API 24 the popup is placed just under the anchor and sized to fill the rest of the
     * screen. For example, an anchor top of 80 and height of 120 give an offset of 200; on a
     * 2000-pixel screen the popup is 1800 tall at (0, 200). Older versions use the plain
     * drop-down.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int yLocation = a[1];
            int offsetY = yLocation + anchor.getHeight();
            int popupHeight = getScreenHeight(anchor.getContext()) - offsetY;
            popupWindow.setHeight(popupHeight);
            popupWindow.showAtLocation(anchor, 0, 0, offsetY);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }
    /**
     * The context must be an Activity. Notched screens use the real display height; otherwise
     * getMetrics is used, which can leave out system decorations.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        if (NotchUtil.IsNotchScreen(context, ((Activity) context).getWindow().getDecorView().getRootWindowInsets())) {
            //全面屏
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }else {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
    }
    /**
     * Replaces the bean's store list. If the popup is showing, its adapter is refilled with only
     * the stores whose getAppUserIsUseful is true. userInfoBean must not be null.
     */
    public void uqdateOrgPopu(List<ResChangeStore.DataBean> storeBean){
        userInfoBean.setmDefStore(storeBean);
        if (mineOrgPopu!=null && mineOrgPopu.isShowing()){
            mineOrgPopu.setmStores(storeBean);

            MineStorePopuAdapter adapter = mineOrgPopu.getAdapter();
            adapter.getList().clear();
            List<ResChangeStore.DataBean> list = new ArrayList<>();
            for(ResChangeStore.DataBean organize:storeBean){
                if(organize.getAppUserIsUseful()){
                    list.add(organize);
                }
            }
            adapter.getList().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The scroll offset saved here is restored by the delayed task in setData. Unregistering stops
     * the onEventMainThread handlers.
     */
    @Override
    public void onViewDestory() {
        MineFragment.TAB_LAYOUT_SCROLL_X = tabHomeWorkBeachList.getScrollX();
        MineFragment.TAB_LAYOUT_SCROLL_Y = tabHomeWorkBeachList.getScrollY();
        EventControler.getDefault().unregister(this); // 注销事件注册
    }

    //重置数据
    public void setDefaultLayout() {
        storeContainer.setVisibility(GONE);
        identityContainer.setVisibility(GONE);
        storeContainerDefault.setVisibility(VISIBLE);
        userIconView.setImageResource(R.drawable.ic_head_non_login);
    }


    /**
     * Returns the name unchanged; every store-name display goes through here.
     */
    private String getStoreName(String name){
        return name;
    }

    /**
     * 身份名称为"1"，或仅有一个身份且为系统用户、默认模板时保存为空
     */
    private String getRoleName(String name, int size) {
        if ("1".equals(name) || (size == 1 && "系统用户".equals(name)) || (size == 1 && "默认模板".equals(name))) {
            JHSharedPreferencesUtils.init(getContext()).put("roleName", "");
            return "";
        }
        JHSharedPreferencesUtils.init(getContext()).put("roleName",name);
        return name;
    }

    /**
     * 展示缓存的用户成长等级
     */
    public void setIntegralInfo() {
        String signInfo = SharedPreferencesUtil.getInstance().getString("sign_info");
        if (!TextUtils.isEmpty(signInfo)) {
            ResLevelInfoData data = new Gson().fromJson(signInfo, ResLevelInfoData.class);
            if (data!=null) {
                if (!TextUtils.isEmpty(data.getLevelName())){
                    levelView.setVisibility(VISIBLE);
                    levelView.setText(data.getLevelName());
                }else{
                    levelView.setVisibility(GONE);
                }
            } else {
                levelView.setVisibility(GONE);
            }
        }else {
            levelView.setVisibility(GONE);
        }
    }

    /**
     * 设置钱包余额
     */
    public void setWalletBalanceInfo(String balance, boolean discern) {
        if (balance != null) {
            integralView.setText(balance);
        }
    }

    /**
     * An empty URL leaves the current level image as it is.
     */
    public void setGrowthLevel(String url) {
        if ( !TextUtils.isEmpty(url)) {
            JHImageLoader.with(mContext).url(url).into(iv_integral_level);
        }
    }

    /**
     * 设置经销商积分信息
     */
    private void setStoreIntegralInfo(String integralName,String integralScore,boolean showIntegral){
        if (showIntegral){
            storeIntegralView.setVisibility(VISIBLE);
            SpannableStringBuilder integralBuilder = new SpannableStringBuilder();
            //支持输入积分名称
            int offset=0;
            if (!TextUtils.isEmpty(integralName)){
                integralBuilder.append(integralName).append("\uFF1A");
                offset=integralName.length()+1;
            }
            integralBuilder.append(integralScore);
            ForegroundColorSpan integralSpan = new ForegroundColorSpan(Color.parseColor("#04A174"));
            integralBuilder.setSpan(integralSpan, offset, integralBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            storeIntegralView.setText(integralBuilder);
        }else{
            storeIntegralView.setVisibility(GONE);
        }
    }

    /**
     * 设置指数信息
     */
    private void setStoreIndexInfo(String indexName,String integralScore,boolean showIndex){
        if (showIndex){
            storeIndexView.setVisibility(VISIBLE);
            SpannableStringBuilder indexBuilder = new SpannableStringBuilder();
            //支持输入积分名称
            int offset=0;
            if (!TextUtils.isEmpty(indexName)){
                indexBuilder.append(indexName).append("\uFF1A");
                offset=indexName.length()+1;
            }
            indexBuilder.append(integralScore);
            ForegroundColorSpan integralSpan = new ForegroundColorSpan(Color.parseColor("#04A174"));
            indexBuilder.setSpan(integralSpan, offset, indexBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            storeIndexView.setText(indexBuilder);
        }else{
            storeIndexView.setVisibility(GONE);
        }
    }

}
