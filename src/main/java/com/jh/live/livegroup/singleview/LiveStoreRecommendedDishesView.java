/*
 * Shows a store's recommended dishes in a horizontal list, loaded by a GET request that carries
 * token and app-id headers. The whole view hides itself when the request fails or the response is
 * null. When the response is not successful, a single banner image replaces the list, and tapping
 * it opens a benefit-detail web page. Tapping a dish first checks login and then access rights on
 * the server, and after that opens an ordering web page with the chosen product id. The view
 * registers on the event bus in initView and unregisters in onViewDestory. Refresh events and
 * role-change events run the fetch again.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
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
import com.jh.live.adapters.LiveStoreRecommendeDishesAdapter;
import com.jh.live.contants.IntegralExchangeTypeContants;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.livegroup.model.QGPUserInfoBean;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.ordermealinterface.bean.EventBusRefreshCountBean;
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.HashMap;
import java.util.List;

public class LiveStoreRecommendedDishesView extends ALiveStoreView implements LiveStoreRecommendeDishesAdapter.RecommendedDishesListOnItemClick {
    private String storeId;
    private RecyclerView rlvRecommendedDishes;
    private Context context;
    private TextView tv_no_data;
    private LiveStoreRecommendeDishesAdapter liveStoreRecommendeDishesAdapter;
    private String shopAppId;
    private ImageView iv_no_show_good_allow;
    /**
     * Holds the latest response; item taps and banner taps read it at tap time, so they always act
     * on the newest fetch.
     */
    private RecommendedDishesResponse recommendedDishesResponses;
    /**
     * Set in initData and sent as BenefitCode in the benefit-detail URL.
     */
    private int benefitCode;
    private String title;
    private int state;
    private TextView tvTitle;
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg, titleIcon;
    /**
     * width is the screen width minus 30 and sets the banner size; size is 30% of the screen width
     * and is passed to the adapter.
     */
    private int width;
    private double size;

    /**
     * Set in initView to the name of the selected role from stored user info, or null if no
     * selected role has a name.
     */
    private String roleName;
    public CommonHttpGetTask task;

    public LiveStoreRecommendedDishesView(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * The sizes are computed first, then the fields are set, and initView must run before initData
     * because the request callback uses the views it finds.
     */
    public LiveStoreRecommendedDishesView(Context context, String storeId, String shopAppId, String title, int state, int type, int height,String titleBg, String titleIcon) {
        this(context, storeId);
        // For example, a 1080-wide screen gives width 1050 and size 324.0, and the banner below
        // becomes 1050 by 451.5.
        width = DisplayUtils.getWidth(context) - 30;
        size = DisplayUtils.getWidth(context) * 0.3;

        this.hight=height;
        this.type = type;
        this.state = state;
        this.title = title;
        this.shopAppId = shopAppId;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initData();
    }

    /**
     * A non-empty list either reuses the existing adapter or creates it on the first call; a null
     * or empty list hides the whole view, even after a successful response.
     */
    private void setAdapterData(List<RecommendedDishesResponse.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            rlvRecommendedDishes.setVisibility(View.VISIBLE);
            if (liveStoreRecommendeDishesAdapter != null) {
                liveStoreRecommendeDishesAdapter.setData(dataBeans);
            } else {
                liveStoreRecommendeDishesAdapter = new LiveStoreRecommendeDishesAdapter(context, dataBeans, LiveStoreRecommendedDishesView.this, size);
                rlvRecommendedDishes.setAdapter(liveStoreRecommendeDishesAdapter);
            }
        } else {
            setVisibility(GONE);
        }
    }

    private void initData() {
        benefitCode = IntegralExchangeTypeContants.ShowRecommendedDishes.getValue();
        getHttpData();
    }

    private void getHttpData() {
        // Stays empty if the stored token string is null or has fewer than four "@@" parts,
        // because the exception is swallowed.
        String token = "";
        try{
            // For example, "a@@b@@c@@d" gives "d".
            token = SharedPreferencesUtil.getInstance().getTokeMsg().split("@@")[3];
        }catch (Exception e){
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("JH-Token", token);
        map.put("JH-AppId", AppSystem.getInstance().getAppId());
        JHRequestSettingParam requestSettingParam = new JHRequestSettingParam();
        requestSettingParam.setHeaderMap(map);

        StringBuffer buffer = new StringBuffer();
        buffer.append(HttpUtils.getNewRestaurantOrderMeal());
        buffer.append("?shopId=");
        buffer.append(shopAppId);
        buffer.append("&storeId=");
        buffer.append(storeId);
        // The account parameter is added only for a logged-in user.
        if(ILoginService.getIntance().isUserLogin()){
            buffer.append("&account=");
            buffer.append(ILoginService.getIntance().getCurrentAccount());
        }

        task=HttpRequestUtils.getHttpData(requestSettingParam, buffer.toString(), new ICallBack<RecommendedDishesResponse>() {
            @Override
            public void success(RecommendedDishesResponse dataBeans) {
                recommendedDishesResponses = dataBeans;
                // A null response hides the whole view; any other response makes it visible again,
                // because an earlier fetch may have hidden it.
                if (dataBeans == null) {
                    setVisibility(GONE);
                    return;
                }
                setVisibility(VISIBLE);
                // A successful response shows the dish list; an unsuccessful one switches to
                // banner mode.
                if (dataBeans != null && dataBeans.isIsSuccess()) {
                    setAdapterData(dataBeans.getData());
                    iv_no_show_good_allow.setVisibility(View.GONE);
                    rlvRecommendedDishes.setVisibility(View.VISIBLE);
                } else {
                    iv_no_show_good_allow.setVisibility(View.VISIBLE);
                    rlvRecommendedDishes.setVisibility(View.GONE);
                    // The banner is width wide and 43% of width tall.
                    DisplayUtils.setViewSize(iv_no_show_good_allow, width, width * 0.43);
                    // Uses the first item's picture when there is one, and the bundled default
                    // image otherwise.
                    if (dataBeans.getData() != null && dataBeans.getData().size() > 0 && !TextUtils.isEmpty(dataBeans.getData().get(0).getPicture())) {
                        JHImageLoader.with(context).url(dataBeans.getData().get(0).getPicture()).rectRoundCorner(6).scale(2).into(iv_no_show_good_allow);
                    } else {
                        iv_no_show_good_allow.setImageResource(R.drawable.no_show_good_allow);
                    }
                    iv_no_show_good_allow.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the field when tapped rather than the response captured here,
                            // and returns if there is no item to open.
                            if (recommendedDishesResponses == null || recommendedDishesResponses.getData() == null || recommendedDishesResponses.getData().isEmpty()) return;
                            goToBenefitDetail(recommendedDishesResponses.getData().get(0).getBenefitStatus(),recommendedDishesResponses.getData().get(0).isHasBenefitPermission());
                        }
                    });
                }
            }

            @Override
            public void fail(String s, boolean b) {
                setVisibility(GONE);
            }
        }, RecommendedDishesResponse.class);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_recommended_dishes_view, this, true);
        lt_title =(LiveStoreDetailBaseTitle) findViewById(R.id.lt_dishes_title);
        lt_title.setTitleBackground(titleBg,true);
        lt_title.setLeftImg(titleIcon);
        lt_title.setTitleText(title);
        rlvRecommendedDishes = (RecyclerView) findViewById(R.id.rlv_recommended_dishes);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        iv_no_show_good_allow = (ImageView) findViewById(R.id.iv_no_show_good_allow);
        rlvRecommendedDishes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Puts a 12dp gap to the right of each item.
        rlvRecommendedDishes.addItemDecoration(new SpacesItemDecoration(TextUtil.dp2px(context,12)));
        // Needed for the onEventMainThread handlers to fire; onViewDestory undoes it.
        EventControler.getDefault().register(this);

        tvTitle.setText(title + "");

        // Parses the stored user JSON and takes the first role marked as selected.
        String userMsg = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
        QGPUserInfoBean.MRoleBeanBean curRole = null;
        if(!TextUtils.isEmpty(userMsg)){
            Gson mGson = new Gson();
            QGPUserInfoBean userInfoBean = mGson.fromJson(userMsg, QGPUserInfoBean.class);
            if(userInfoBean.getMRoleBean() != null && userInfoBean.getMRoleBean().size() > 0){
                for(int i = 0; i < userInfoBean.getMRoleBean().size(); i++){
                    if(userInfoBean.getMRoleBean().get(i).isIsSelect()){
                        curRole = userInfoBean.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if(curRole != null && !TextUtils.isEmpty(curRole.getName())){
            roleName = curRole.getName();
        }else{
            roleName = null;
        }
    }

    /**
     * Fetches again only when the event asks for a refresh.
     */
    public void onEventMainThread(EventBusRefreshCountBean countBean) {
        if (countBean.isRefresh()) {
            getHttpData();
        }
    }

    @Override
    public void onViewDestory() {
       if(task!=null){
           task.cancleTask();
       }
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(int position) {
        // The position is stored before the access check because the asynchronous success callback
        // reads it later.
        if (recommendedDishesResponses == null||recommendedDishesResponses.getData().size()==0) return;
        this.position = position;
        checkUserAccess(ILoginService.getIntance().getLoginUserId());
    }

    /**
     * A logged-out user is sent to login and no request is made.
     */
    private void checkUserAccess(final String userId) {
        //未登录
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }

        String url = HttpUtils.checkUserAccess();
        url+="?actionCode=2004&userId="+userId+"&appId="+AppSystem.getInstance().getAppId();
        HttpRequestUtils.getHttpData( url, new ICallBack<CheckAccessBean>() {
            @Override
            public void success(CheckAccessBean checkAccessBean) {
                // When access is allowed, it builds the ordering URL for the product at the stored
                // position and opens it in the web view component, or shows a toast if that
                // component cannot be found.
                if(checkAccessBean.isIsSuccess()){
                    String shopUrl =AddressConfig.getInstance().getAddress("ChefCyMobileAddress");
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(shopUrl);
                    buffer.append("orderingFood?hidjhnavigation=1");
                    buffer.append("&shopId=");
                    buffer.append(shopAppId);
                    buffer.append("&jhParams=[userId|appId]&jhWebView=1");
                    buffer.append("&selectProductId=");
                    buffer.append(recommendedDishesResponses.getData().get(position).getId());

                    JHWebViewData jhWebViewData = new JHWebViewData();
                    jhWebViewData.setUrl(buffer.toString());
                    jhWebViewData.setTitle("");
                    Log.e("ttt", buffer.toString());

                    IStartJHWebViewActivity iStartJHWebViewActivity= (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,"IStartJHWebViewActivity", null);
                    if(iStartJHWebViewActivity!=null){
                        iStartJHWebViewActivity.startJHWebViewActivity(context,jhWebViewData,true);
                    }else{
                        BaseToastV.getInstance(context).showToastShort("未找到组件");
                    }
                }else{
                    // When access is denied, the server's message is shown.
                    BaseToast.getInstance(context, checkAccessBean.getMessage()).show();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                Log.e("data","失败权限");
                BaseToast.getInstance(context, s).show();
            }
        }, CheckAccessBean.class);
    }

    /**
     * Adds only a right offset to each item, so items are separated with no extra space on the
     * left, top or bottom.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    /**
     * 点击查看点餐权益
     */
    private void goToBenefitDetail(int vipPermissionCode,boolean isHasPermission) {
        // A logged-out user goes to login. A logged-in user without permission gets nothing. A
        // user with permission opens the benefit-detail page for this store, benefitCode and the
        // given status.
        if (!ILoginService.getIntance().isUserLogin()) {//非登录状态
            LoginManagerUtil.getInstance().startLogin(context);
        } else if(isHasPermission){

            String url =  AddressConfig.getInstance().getAddress("SignAddress") +
                    "HMApp/OrgBenefit/StoreBenefitDetail" +
                    "?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]" +
                    "&isHD=false&isEncrypt=False&needLogin=1&jhWebView=1&hidjhnavigation=1" +
                    "&storeId="+storeId+"&BenefitCode="+benefitCode+"&BenefitStatus="+vipPermissionCode;

            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            if (iStartJHWebViewActivity != null) {
                iStartJHWebViewActivity.startJHWebViewActivity(context, new JHWebViewData(url, ""), true);
            } else {
                System.err.println("start jhwebactivity error");
            }
        }
    }

    /**
     * Refetches on a role change only while the banner is showing.
     */
    public void onEventMainThread(UserTypeAndRoleEvent userTypeAndRoleEvent) {
        if(iv_no_show_good_allow != null && iv_no_show_good_allow.getVisibility() == VISIBLE){
            getHttpData();
        }
    }
}
