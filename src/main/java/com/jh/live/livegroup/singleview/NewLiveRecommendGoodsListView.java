/*
 * Shows a store's recommended goods as a horizontal list on a live-store detail page, and puts
 * opening them behind login and an access check. The full constructor copies store ids from the
 * model, inflates the layout, reads the selected role from cached user info, wires the "more"
 * controls, and then requests the first page of recommended products. A successful response with
 * items fills or refreshes the adapter. An unsuccessful response swaps the list for a picture that
 * leads to a benefit web page, while an empty list or a failed request hides the view. Every click
 * on "more", the title's right side or an item goes through checkUserAccess, which caches a
 * granted result in isSeePermission so later clicks skip the network.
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
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.NewLiveRecommendGoodsListActivity;
import com.jh.live.adapters.RecommendGoodsAdapter;
import com.jh.live.contants.IntegralExchangeTypeContants;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.livegroup.model.QGPUserInfoBean;
import com.jh.live.livegroup.model.RecommendGoodsBean;
import com.jh.live.models.LiveStoreDetailModel;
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

import java.util.HashMap;

public class NewLiveRecommendGoodsListView extends ALiveStoreView {
    /**
     * Kept so onViewDestory can cancel the goods request; the access-check request in
     * checkUserAccess is not stored here, so its callbacks check isViewDestroyed instead.
     */
    private CommonHttpGetTask mRecommendGoodsTask;
    private RecommendGoodsAdapter mRecommendGoodsAdapter;
    private Context context;
    private TextView mSafeTitle;
    private RecyclerView recyclerView;
    /**
     * Width used to size the no-permission picture, set once in the full constructor.
     */
    private int width;
    private String titleBg, titleIcon;
    private String roleName;
    private TextView tv_no_data_tip;
    private ImageView iv_no_show_good_allow;
    /**
     * Set true after a successful access check and reset to false on refusal or failure; it lives
     * only as long as this view instance.
     */
    private boolean isSeePermission;
    private ProgressDialog mProgressDialog;
    private String shopId;
    private String currentStoreId, storeName;
    /**
     * Reused for product detail URLs and cleared before each use.
     */
    private StringBuilder sb;
    private LinearLayout moreContainer;
    private LiveStoreDetailBaseTitle lt_title;
    private int benefitCode;
    /**
     * Set first in onViewDestory so access-check callbacks that arrive later return without
     * touching the UI.
     */
    private boolean isViewDestroyed;

    /**
     * Registers with EventControler so onEventMainThread receives events; the full constructor
     * chains here, so each instance registers once and onViewDestory unregisters it.
     */
    public NewLiveRecommendGoodsListView(Context context) {
        super(context);
        this.context = context;
        EventControler.getDefault().register(this);
    }

    /**
     * Order matters: initView finds moreContainer before initEvent attaches to it, and it sets
     * roleName before getData appends it to the request URL.
     */
    public NewLiveRecommendGoodsListView(Context context,
                              LiveStoreDetailModel model,
                              int hight,
                              int type,
                              String titleToast,
                              String titleBg,
                              String titleIcon) {
        this(context);
        // Thirty is taken off the screen width, so a reported width of 1080 gives 1050.
        this.width = DisplayUtils.getWidth(context) - 30;
        this.storeName = model.getStoreName();
        this.shopId = model.getStoreAppId();
        this.currentStoreId = model.getStoreId();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        // Sent as BenefitCode when the benefit detail page is opened.
        benefitCode = IntegralExchangeTypeContants.ShowRecommendedCommoditys.getValue();
        initView(titleToast);
        initEvent();
        getData(shopId, currentStoreId);
    }


    /**
     * Passing an empty productId makes checkUserAccess open the full goods list screen instead of
     * a single product.
     */
    private void initEvent() {
        moreContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUserAccess(ILoginService.getIntance().getLoginUserId(), "");
            }
        });
    }

    private void initView(String titleToast) {
        LayoutInflater.from(context).inflate(R.layout.livestore_goods_view, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_goods_title);
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
        // An empty or null titleToast falls back to the default title text.
        if(!TextUtils.isEmpty(titleToast)){
            lt_title.setTitleText(titleToast);
        }else{
            lt_title.setTitleText("商品展示");
        }
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }
            @Override
            public void onRightClick() {
                checkUserAccess(ILoginService.getIntance().getLoginUserId(), "");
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
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Unlike lt_title, this view gets titleToast as passed, even when it is empty.
        mSafeTitle.setText(titleToast);
        // Reads the cached user info JSON and looks for the selected role; roleName ends up null
        // when there is no cache, no roles, no selected role or a selected role with an empty
        // name.
        String userInfo = SharedPreferencesUtil.getInstance().getSharedData(
                "smart_home", "user_info");
        QGPUserInfoBean.MRoleBeanBean mMSelectRole = null;
        if (!TextUtils.isEmpty(userInfo)) {
            QGPUserInfoBean qgpUserInfoBean = new Gson().fromJson(userInfo, QGPUserInfoBean.class);
            if (qgpUserInfoBean.getMRoleBean() != null
                    && qgpUserInfoBean.getMRoleBean().size() > 0) {
                // Stops at the first selected role, so roles [A unselected, B selected, C
                // selected] yield B.
                for (int i = 0; i < qgpUserInfoBean.getMRoleBean().size(); i++) {
                    if (qgpUserInfoBean
                            .getMRoleBean().get(i).isIsSelect()) {
                        mMSelectRole = qgpUserInfoBean
                                .getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if (mMSelectRole != null && !TextUtils.isEmpty(mMSelectRole.getName())) {
            roleName = mMSelectRole.getName();
        } else {
            roleName = null;
        }
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewDestory() {
        // The flag is set before anything else so any in-flight access-check callback sees it.
        isViewDestroyed = true;
        hideProgress();
        if (mRecommendGoodsTask != null) {
            mRecommendGoodsTask.cancleTask();
        }
        // Balances the registration made in the one-argument constructor.
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    /**
     * Builds a GET URL for page 1 only, for example
     * base?page=1&shopId=S&currentStoreId=T&userId=U&account=X&storeId=Y&roleName=R, where account
     * and storeId are optional.
     */
    public void getData(String shopId, String storeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("JH-AppId", AppSystem.getInstance().getAppId());
        JHRequestSettingParam param = new JHRequestSettingParam();
        param.setHeaderMap(map);
        StringBuffer hadth = new StringBuffer();
        hadth.append(HttpUtils.getRecommendProducts());
        hadth.append("?page=");
        hadth.append(1);
        hadth.append("&shopId=");
        hadth.append(shopId);
        hadth.append("&currentStoreId=");
        hadth.append(storeId);
        hadth.append("&userId=");
        // userId uses the last user id even when nobody is logged in, while account is added only
        // for a logged-in user.
        hadth.append(ILoginService.getIntance().getLastUserId());
        if (ILoginService.getIntance().isUserLogin()) {
            hadth.append("&account=");
            hadth.append(ILoginService.getIntance().getCurrentAccount());
        }
        //设置storeId
        ISelectStoreCallback storeInfoImpl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if(storeInfoImpl != null){
            StoreBaseInfo storeInfo = storeInfoImpl.getStoreInfo();
            // storeId is appended only when the store-selection implementation exists, returns a
            // non-empty store id and the cached "is_store" flag is true.
            if ((storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreId())) && SharedPreferencesUtil.getInstance().
                    getSharedBoolData("smart_home", "is_store")) {
                hadth.append("&storeId=" + storeInfo.getStoreId());
            }
        }
        // roleName is always sent; Uri.encode turns spaces and non-ASCII characters into percent
        // escapes, and a missing role sends an empty value.
        if (!TextUtils.isEmpty(roleName)) {
            hadth.append("&roleName=" + Uri.encode(roleName));
        } else {
            hadth.append("&roleName=");
        }
        // Stored so the request can be cancelled when the view is destroyed.
        mRecommendGoodsTask = HttpRequestUtils.getHttpData(param, hadth.toString(), new ICallBack<RecommendGoodsBean>() {
            @Override
            public void success(final RecommendGoodsBean mRecommendGoodsBean) {
                if (mRecommendGoodsBean.isIsSuccess()) {
                    // Items present: the "more" controls and list are shown and the permission
                    // picture is hidden.
                    if (mRecommendGoodsBean.getData().getItems().size() > 0) {
                        lt_title.setRightImg(R.drawable.icon_more,true);
                        lt_title.setRightText("更多",Color.parseColor("#ff999999"),true);
                        moreContainer.setVisibility(VISIBLE);
                        recyclerView.setVisibility(VISIBLE);
                        iv_no_show_good_allow.setVisibility(GONE);
                        // The adapter is created on the first successful load only; later loads,
                        // such as those triggered by onEventMainThread, refresh its data instead.
                        // Creating it also replaces the layout manager from initView with an
                        // equivalent horizontal one.
                        if (mRecommendGoodsAdapter == null) {
                            mRecommendGoodsAdapter = new RecommendGoodsAdapter(context, mRecommendGoodsBean.getData().getItems(),
                                    R.layout.lay_recommend_goods_item);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setAdapter(mRecommendGoodsAdapter);
                            mRecommendGoodsAdapter.setOnItemListener(new RecommendGoodsAdapter.OnChildItemListener() {
                                @Override
                                public void onItemListener(int position, String productId) {
                                    // Item clicks pass the product id, so checkUserAccess opens
                                    // that product's detail page.
                                    checkUserAccess(ILoginService.getIntance().getLoginUserId(), productId);
                                }
                            });
                        } else {
                            mRecommendGoodsAdapter.refreshData(mRecommendGoodsBean.getData().getItems());
                        }
                    } else {
                       // An empty item list hides this whole view by passing 8, the same value as
                       // View.GONE.
                       setThisVisibility(8);
                    }
                } else {
                    // Unsuccessful response: the list and "more" controls are hidden and the
                    // picture is shown; this visible picture is what makes onEventMainThread
                    // refetch later.
                    lt_title.setRightImg(R.drawable.icon_more,false);
                    lt_title.setRightText("更多",Color.parseColor("#ff999999"),false);
                    moreContainer.setVisibility(GONE);
                    recyclerView.setVisibility(GONE);
                    iv_no_show_good_allow.setVisibility(VISIBLE);
                    // Picture height is 0.43 of the width, so a width of 1050 gives 451.5.
                    DisplayUtils.setViewSize(iv_no_show_good_allow, width, width * 0.43);
                    JHImageLoader.with(context).url(mRecommendGoodsBean.getData().getPicture()).
                            rectRoundCorner(6).scale(2).into(iv_no_show_good_allow);
                    iv_no_show_good_allow.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the status and permission flag from this same response,
                            // captured by the final parameter.
                            goToBenefitDetail(mRecommendGoodsBean.getData().getBenefitStatus()
                                    , mRecommendGoodsBean.getData().isHasBenefitPermission());
                        }
                    });
                }
            }

            @Override
            public void fail(String errorMsg, boolean isCancel) {
                // Any failure, including a cancelled request, hides the whole view.
                setThisVisibility(8);
            }
        }, RecommendGoodsBean.class);
    }

    public void showProgress() {
        // The dialog is created lazily and reused for later checks.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already hidden, so onViewDestory
        // can call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * 接口权限的校验
     *
     * @param userId    用户id
     * @param productId 商品id，为空时打开商品列表
     */
    private void checkUserAccess(String userId, final String productId) {
        // Logged-out users are sent to login and no access request is made.
        if(!ILoginService.getIntance().isUserLogin()){
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        // A permission already granted in this instance skips the network check and acts at once.
        if (isSeePermission) {
            if (TextUtils.isEmpty(productId)) {
                NewLiveRecommendGoodsListActivity.getIntent(context,shopId,currentStoreId,storeName);
            } else {
                JHWebViewData jhWebViewData = new JHWebViewData();
                if (sb == null) {
                    sb = new StringBuilder();
                } else {
                    sb.delete(0, sb.length());
                }
                // For product id 42 the URL is the shop H5 base followed by
                // "product/detail/42?jhParams=[appId]", with the bracketed text appended
                // literally.
                sb.append(HttpUtils.getShopH5Address()).append("product/detail/").append(productId).append("?jhParams=[appId]");
                jhWebViewData.setUrl(sb.toString());
                jhWebViewData.setTitle("");
                // The web view launcher is looked up at runtime; when no implementation is
                // registered a toast is shown instead.
                IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                if (impl != null) {
                    impl.startJHWebViewActivity(context, jhWebViewData, true);
                } else {
                    BaseToast.getInstance(context, "暂不支持该功能").show();
                }
            }
            return;
        }
        // The progress dialog is shown only for the network check, not for the cached path.
        showProgress();
        HttpRequestUtils.getHttpData(HttpUtils.checkUserAccess() + "?actionCode=2005&userId=" + userId + "&appId=" + AppSystem.getInstance().getAppId(),
                new ICallBack<CheckAccessBean>() {
                    @Override
                    public void success(CheckAccessBean bean) {
                        // Returns before hideProgress because onViewDestory already dismissed the
                        // dialog.
                        if (isViewDestroyed) {
                            return;
                        }
                        hideProgress();
                        if (bean.isIsSuccess()) {
                            // The granted permission is cached, then the same navigation as the
                            // cached path follows.
                            isSeePermission = true;
                            if (TextUtils.isEmpty(productId)) {
                                NewLiveRecommendGoodsListActivity.getIntent(context,shopId,currentStoreId,storeName);
                            } else {
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                if (sb == null) {
                                    sb = new StringBuilder();
                                } else {
                                    sb.delete(0, sb.length());
                                }
                                sb.append(HttpUtils.getShopH5Address()).append("product/detail/").append(productId).append("?jhParams=[appId]");
                                jhWebViewData.setUrl(sb.toString());
                                jhWebViewData.setTitle("");
                                IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                                if (impl != null) {
                                    impl.startJHWebViewActivity(context, jhWebViewData, true);
                                } else {
                                    BaseToast.getInstance(context, "暂不支持该功能").show();
                                }
                            }
                        } else {
                            isSeePermission = false;
                            // A refusal shows the server's message and leaves isSeePermission
                            // false, so the next click checks again.
                            BaseToast.getInstance(context, bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isCancel) {
                        if (isViewDestroyed) {
                            return;
                        }
                        // A failure also clears the cached permission and shows the error text as
                        // a toast.
                        isSeePermission = false;
                        hideProgress();
                        BaseToast.getInstance(context, errorMsg).show();
                    }
                }, CheckAccessBean.class);

    }

    /**
     * Opens the store benefit detail page for the current store; it requires login, and without
     * benefit permission it returns silently.
     */
    private void goToBenefitDetail(int benefitStatus,boolean hasBenefitPermission) {
        if(!ILoginService.getIntance().isUserLogin()){
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        if(!hasBenefitPermission) {
            return;
        }
        // Example result: SignAddress base +
        // "HMApp/OrgBenefit/StoreBenefitDetail?jhParams=[...]&isHD=false&...&storeId=T&BenefitCode=C&BenefitStatus=2"
        // for store T, code C and status 2.
        StringBuilder builder = new StringBuilder(AddressConfig.getInstance()
                .getAddress("SignAddress"));
        builder.append("HMApp/OrgBenefit/StoreBenefitDetail");
        builder.append("?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]");
        builder.append("&isHD=false");
        builder.append("&isEncrypt=False");
        builder.append("&needLogin=1");
        builder.append("&jhWebView=1");
        builder.append("&hidjhnavigation=1");
        builder.append("&storeId=" + currentStoreId);
        builder.append("&BenefitCode=" + benefitCode);
        builder.append("&BenefitStatus=" + benefitStatus);
        String url = builder.toString();
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl
                .getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                        "IStartJHWebViewActivity", null);
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(context,
                    new JHWebViewData(url, ""), true);
        } else {
            // Without a web view implementation the click only logs to standard error, with no
            // message to the user.
            System.err.println("start jhwebactivity error");
        }
    }

    /**
     * Called through the EventControler registration when a UserTypeAndRoleEvent arrives. It
     * refetches only while the permission prompt image is visible, which happens only after an
     * unsuccessful response. The refetch re-reads the selected roleName from the cached user info.
     */
    public void onEventMainThread(UserTypeAndRoleEvent event) {
        // The null check covers events that arrive before initView has found the picture; here
        // roleName comes from Utils.getUserRole rather than the Gson parsing done in initView.
        if(iv_no_show_good_allow != null && iv_no_show_good_allow.getVisibility() == VISIBLE){
            roleName = Utils.getUserRole();
            getData(shopId, currentStoreId);
        }
    }
}
