/*
 * Shows a store's recommended goods in a horizontal list, gated by two server checks. Construction
 * reads the selected role from cached user info, then asks whether the store may show goods
 * (actionCode 2002). A yes loads the first page of window commodities; a no shows a sized
 * placeholder image, and tapping it leads to a benefit detail web page. Tapping the title's right
 * side or the more area checks the user's access (actionCode 2005) before opening the full goods
 * list. A role-change event re-runs the store check, but only while the placeholder is showing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.app.util.BaseToast;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreGoodsListActivity;
import com.jh.live.adapters.LiveGoodsAdapter;
import com.jh.live.contants.IntegralExchangeTypeContants;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.livegroup.model.GetBenefitIsEnableBean;
import com.jh.live.livegroup.model.QGPUserInfoBean;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.LiveGoodsResult;
import com.jh.live.tasks.dtos.results.LiveGoodsBean;
import com.jh.live.tasks.dtos.results.LiveGoodsResponse;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.qgp.utils.Utils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 商品列表
 *
 */
public class LiveGoodsView extends ALiveStoreView {
    private String title;
    private String titleBg;
    private String titleIcon;

    private Context context;
    private RecyclerView recyclerView;

    //当前店铺的appid和店铺名
    private String storeAppId;
    /**
     * Together with storeAppId, this is passed to the full goods list screen. storeAppId is also
     * the id placed in the window-commodities request path.
     */
    private String storeName;
    //当前店铺的Id
    private String storeId;

    private LiveStoreDetailBaseTitle lt_title;
    private TextView mSafeTitle;
    /**
     * Name of the first role flagged as selected in the cached user info. It is sent as the
     * roleName query parameter, which is empty when no role is set.
     */
    private String roleName;
    private ImageView iv_no_show_good_allow;
    private TextView tv_no_data_tip;
    private LinearLayout moreContainer;//更多
    /**
     * Screen width minus 30, used as the placeholder width; the placeholder height is width *
     * 0.43. For example, a 1080-wide screen gives 1050 by 451.5.
     */
    private int width;
    /**
     * Set to the ShowRecommendedCommoditys value in the full constructor and sent as BenefitCode
     * to the benefit detail page.
     */
    private int benefitCode;//权益类型
    /**
     * 30% of the screen width, truncated to int and passed to each goods adapter; a 1080-wide
     * screen gives 324.
     */
    private int adapterWidth;

    /**
     * Registers with the event bus so onEventMainThread receives role changes. onViewDestory
     * removes the registration.
     */
    public LiveGoodsView(Context context) {
        super(context);
        this.context = context;
        EventControler.getDefault().register(this);
    }

    /**
     * Order matters: initView must run before initEvent, which attaches a listener to
     * moreContainer. It must also run before the store check, whose callbacks touch the title, the
     * placeholder and the list.
     */
    public LiveGoodsView(Context context, LiveStoreDetailModel model, int hight, int type, int location, String title, String titleBg, String titleIcon) {
        this(context);
        this.width = DisplayUtils.getWidth(context) - 30;
        adapterWidth = (int) (DisplayUtils.getWidth(context) * 0.3);
        this.storeId = model.getStoreId();
        storeName = model.getStoreName();
        storeAppId = model.getStoreAppId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        benefitCode = IntegralExchangeTypeContants.ShowRecommendedCommoditys.getValue();
        initView(title);
        initEvent();
        getStoreAppId();
    }

    private void initEvent() {
        moreContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login id is read at click time, so a user who logs in later is checked under
                // the new id.
                checkUserAccess(ILoginService.getIntance().getLoginUserId());
            }
        });
    }

    private void initView(String title) {
        LayoutInflater.from(context).inflate(R.layout.livestore_goods_view, this, true);
        lt_title = findViewById(R.id.lt_goods_title);
        lt_title.setTitleBackground(titleBg, true);
        lt_title.setLeftImg(titleIcon);
        if (!TextUtils.isEmpty(title)) {
            lt_title.setTitleText(title);
        } else {
            lt_title.setTitleText("商品展示");
        }
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onRightClick() {
                checkUserAccess(ILoginService.getIntance().getLoginUserId());
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        mSafeTitle = (TextView) findViewById(R.id.title_view);
        moreContainer = (LinearLayout) findViewById(R.id.more_container);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        iv_no_show_good_allow = (ImageView) findViewById(R.id.iv_no_show_good_allow);
        tv_no_data_tip = (TextView) findViewById(R.id.tv_no_data_tip);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // mSafeTitle receives the raw title, which may be null or empty, while the header title
        // falls back to a default text.
        mSafeTitle.setText(title);
        // Cached user info is stored as JSON under smart_home/user_info. When it is present, the
        // first role with isIsSelect set supplies roleName; otherwise roleName keeps its previous
        // value, which is null on first build.
        String string = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
        QGPUserInfoBean.MRoleBeanBean mRoleBeanBean = null;
        if (!TextUtils.isEmpty(string)) {
            QGPUserInfoBean userInfoBean = new Gson().fromJson(string, QGPUserInfoBean.class);
            if (userInfoBean.getMRoleBean() != null && userInfoBean.getMRoleBean().size() > 0) {
                for (int i = 0; i < userInfoBean.getMRoleBean().size(); i++) {
                    if (userInfoBean.getMRoleBean().get(i).isIsSelect()) {
                        mRoleBeanBean = userInfoBean.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if (mRoleBeanBean != null && !TextUtils.isEmpty(mRoleBeanBean.getName())) {
            roleName = mRoleBeanBean.getName();
        }
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {
        // Pairs with the registration in the one-argument constructor.
        EventControler.getDefault().unregister(this);
    }

    /**
     * This only starts the store access check; storeAppId is already set from the model by this
     * point.
     */
    private void getStoreAppId() {
        checkStoreAccess(storeId);
    }

    private void checkStoreAccess(String storeId) {
        StringBuilder variablePath = new StringBuilder();
        variablePath.append(HttpUtils.checkStoreAccess());
        variablePath.append("?actionCode=");
        variablePath.append("2002");
        variablePath.append("&storeId=");
        variablePath.append(storeId);
        variablePath.append("&appId=");
        variablePath.append(AppSystem.getInstance().getAppId());
        // The account parameter is added only for a logged-in user, so an anonymous request
        // carries just actionCode, storeId and appId.
        if (ILoginService.getIntance().isUserLogin()) {
            variablePath.append("&account=");
            variablePath.append(ILoginService.getIntance().getCurrentAccount());
        }
        HttpRequestUtils.getHttpData(variablePath.toString(), new ICallBack<GetBenefitIsEnableBean>() {
            @Override
            public void success(final GetBenefitIsEnableBean checkAccessBean) {
                if (checkAccessBean.isIsSuccess()) {
                    iv_no_show_good_allow.setVisibility(GONE);
                    // Allowed: hide the placeholder and load goods, passing storeAppId as the shop
                    // id in the path.
                    getData(storeAppId);
                } else {
                    iv_no_show_good_allow.setVisibility(VISIBLE);
                    // Refused: the placeholder is sized to width by width * 0.43. It shows the
                    // bundled image when the response has no url, otherwise the server picture
                    // with rounded corners.
                    DisplayUtils.setViewSize(iv_no_show_good_allow, width, width * 0.43);
                    if (TextUtils.isEmpty(checkAccessBean.getData().getUrl())) {
                        iv_no_show_good_allow.setImageResource(R.drawable.no_show_good_allow);
                    } else {
                        JHImageLoader.with(context).url(checkAccessBean.getData().getUrl()).rectRoundCorner(6).scale(2).into(iv_no_show_good_allow);
                    }

                    iv_no_show_good_allow.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status and permission are read from the response captured by this
                            // callback, so each tap uses the reply that installed the listener.
                            int benefitStatus = checkAccessBean.getData().getBenefitStatus();
                            boolean hasBenefitPermission = checkAccessBean.getData().isHasBenefitPermission();
                            goToBenefitDetail(benefitStatus, hasBenefitPermission);
                        }
                    });

                }
            }

            // On failure the placeholder and the list keep whatever state they already had.
            @Override
            public void fail(String errorCode, boolean isNetError) {
            }
        }, GetBenefitIsEnableBean.class);
    }

    public void getData(String storeId) {
        StringBuffer stringBuffer = new StringBuffer();
        String yjbtpAddress = AddressConfig.getInstance().getAddress("YJBTPAddress");
        // Always the first page, with the base address taken from the YJBTPAddress entry of the
        // address configuration.
        stringBuffer.append(yjbtpAddress + "api/v1/Shops/" + storeId + "/WindowCommodities");
        stringBuffer.append("?Page=");
        stringBuffer.append(1);
        stringBuffer.append("&appId=");
        stringBuffer.append(AppSystem.getInstance().getAppId());
        ISelectStoreCallback storeByStoreId = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (storeByStoreId != null) {
            StoreBaseInfo shopInfo = storeByStoreId.getStoreInfo();
            // storeId is appended only when all three hold: the store-selection component exists,
            // it reports a non-empty store id, and the smart_home is_store flag is true.
            if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getStoreId())
                    && SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store")) {
                stringBuffer.append("&storeId=" + shopInfo.getStoreId());
            }
        }

        if (!TextUtils.isEmpty(roleName)) {
            // The role name is URL-encoded. With no role, the parameter is still sent but left
            // empty.
            stringBuffer.append("&roleName=" + Uri.encode(roleName));
        } else {
            stringBuffer.append("&roleName=");
        }


        new LiveGoodsResult();
        HttpRequestUtils.getHttpData(stringBuffer.toString(), new ICallBack<LiveGoodsResponse>() {
            @Override
            public void success(LiveGoodsResponse response) {
                // A positive total shows the header's more icon and text, the more area and the
                // list. A total of zero or less hides this whole view, as a failed request does.
                if (response.getTotal() > 0) {
                    lt_title.setRightImg(R.drawable.icon_more, true);
                    lt_title.setRightText("更多", Color.parseColor("#ff999999"), true);
                    moreContainer.setVisibility(VISIBLE);
                    recyclerView.setVisibility(VISIBLE);
                    setData(response.getItems());
                } else {
                    setThisVisibility(GONE);
                }

            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                setThisVisibility(GONE);
            }
        }, LiveGoodsResponse.class);
    }

    /**
     * Builds a fresh adapter on each call instead of updating an existing one; each item is sized
     * by adapterWidth.
     */
    public void setData(final List<LiveGoodsBean> mPaths) {
        final LiveGoodsAdapter liveGoodsAdapter = new LiveGoodsAdapter(context, mPaths, adapterWidth);
        liveGoodsAdapter.setOnItemClickListener(new ImageClickListener(recyclerView, mPaths));
        recyclerView.setAdapter(liveGoodsAdapter);
    }


    class ImageClickListener implements LiveGoodsAdapter.OnItemClickListener {

        private List<LiveGoodsBean> mPaths;

        private RecyclerView recyclerView;

        public ImageClickListener(RecyclerView recyclerView, List<LiveGoodsBean> mPaths) {
            this.mPaths = mPaths;
            this.recyclerView = recyclerView;
        }

        @Override
        public void onItemClick(View view, int curPosition) {

        }
    }

    private void checkUserAccess(String userId) {
        // Not logged in: open the login screen and stop; the access check is not retried
        // afterwards.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        String pathUrl = HttpUtils.checkUserAccess() + "?actionCode=2005" + "&userId=" + userId
                + "&appId=" + AppSystem.getInstance().getAppId();
        // On success the store goods list opens with storeAppId and storeName. A refusal shows the
        // server message as a toast, and a request failure shows the error code.
        HttpRequestUtils.getHttpData(pathUrl, new ICallBack<CheckAccessBean>() {
            @Override
            public void success(CheckAccessBean userAccessBean) {
                if (userAccessBean.isIsSuccess()) {
                    context.startActivity(LiveStoreGoodsListActivity.getIntent(context, storeAppId, storeName));
                } else {
                    BaseToast.getInstance(context, userAccessBean.getMessage()).show();
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                BaseToast.getInstance(context, errorCode).show();
            }
        }, CheckAccessBean.class);


    }

    private void goToBenefitDetail(int benefitStatus, boolean hasPermission) {
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        // A logged-in user without benefit permission gets no feedback; the tap is ignored.
        if (!hasPermission) {
            return;
        }

        String address = AddressConfig.getInstance().getAddress("SignAddress");
        //加载地址+jhWebView=1&hidjhnavigation=1+商户相关的param+权益类型+当前权益的状态
        String url = address + "HMApp/OrgBenefit/StoreBenefitDetail?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&isHD=false&isEncrypt=False&needLogin=1&jhWebView=1&hidjhnavigation=1" +
                "&storeId=" + storeId + "&BenefitCode=" + benefitCode + "&BenefitStatus=" + benefitStatus;

        // The web view is started through the component lookup. If no implementation is
        // registered, the only result is a message on standard error.
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        JHWebViewData jhWebViewData = new JHWebViewData(url, "");
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(context, jhWebViewData, true);
        } else {
            System.err.println("start jhwebactivity error");
        }

    }

    /**
     * A role change re-runs the access check only while the refusal placeholder is visible, with
     * the selected roleName read again from the cached user info.
     */
    public void onEventMainThread(UserTypeAndRoleEvent userTypeAndRoleEvent) {
        // The null check covers a view built with the one-argument constructor, which registers
        // for events but never inflates the layout.
        if (iv_no_show_good_allow != null && iv_no_show_good_allow.getVisibility() == VISIBLE) {
            roleName = Utils.getUserRole();
            getStoreAppId();
        }
    }
}
