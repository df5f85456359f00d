/*
 * Fills one store page of a live-stream list with its shop actions, like count, comment count and
 * food-safety score, and wires the page's buttons. The constructor binds every view from the
 * passed layout, then starts independent network requests whose callbacks write straight into
 * those views and into the shared model. Likes are toggled against the server and mirrored locally
 * as a JSON list of "storeId/userId" keys in shared preferences. That list decides the heart icon
 * and whether the next tap likes or unlikes. Comment counts refresh through the event bus while
 * the page's view is attached.
 */
package com.jh.live.win.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.HealthIndexRankingActivity;
import com.jh.live.livegroup.model.LiveStoreDetailNewModel;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.CommentAddIntegralEvent;
import com.jh.live.tasks.dtos.requests.AppIdByStoreIdRequest;
import com.jh.live.tasks.dtos.requests.ReqStorePraiseDto;
import com.jh.live.tasks.dtos.requests.ReqStorePraiseSubDto;
import com.jh.live.tasks.dtos.results.AppIdByStoreIdResponse;
import com.jh.live.tasks.dtos.results.ResLiveDetailCommentDto;
import com.jh.live.tasks.dtos.results.ResStorePraiseDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.win.adapter.WinLiveAdapter;
import com.jh.live.win.data.ResImageList;
import com.jh.live.win.data.SmartAllOptionBean;
import com.jh.live.win.dialog.SmartCommonListBottomDialog;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.qgp.utils.SharedPreferencesUtils;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.system.application.AppSystem;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.GsonUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WinLiveAllOptionView {
    private LiveStoreDetailModel model;
    private ILivePlayerViewNewCallback mPlayCall;
    private WinLiveAdapter.LiveInfo mLiveInfo;
    private Context mContext;
    private LinearLayout ll_shopping;
    private LinearLayout ll_order;
    private LinearLayout ll_takeaway;
    private LinearLayout ll_certificate;
    private LinearLayout ll_all_option;
    private LinearLayout ll_common;
    private ImageView iv_store_img;
    private TextView tv_give_thump_up_num;
    private LinearLayout ll_give_thump_up;
    private ImageView iv_give_thump_up;
    private TextView tv_common_num;
    private ImageView iv_live_seeding;
    private TextView tv_shop_scrop;
    private TextView tv_shop_des;
    private TextView tv_shop_ranking;
    private LinearLayout ll_shop_scope;
    private View mView;
    private ImageView ivSearch;
    private RelativeLayout flPlay;
    private WinLiveAdapter.onSearchClickListener mListener;
    private int mPosition;
    private LinearLayout llRankingGroup;
    private FrameLayout fl_shop_scope;

    /**
     * Like count as last parsed from the store detail, then moved by one on each successful
     * toggle; toNumber formats this value for display.
     */
    private int mPraiseNum=0;

    /**
     * Last comment response, handed to the comment dialog. It is null until the request returns
     * and again after a failure, so the dialog can be opened with null.
     */
    private ResLiveDetailCommentDto mResponse;

    /**
     * Binds views, starts the loads, sets the like icon and wires the click handlers. The model is
     * read synchronously here (store id, icon), so it must be non-null when the view is built.
     */
    public WinLiveAllOptionView(Context context, View view, LiveStoreDetailModel
            model, WinLiveAdapter.LiveInfo livingInfo, ILivePlayerViewNewCallback playCall, WinLiveAdapter.onSearchClickListener listener, int position) {
        // Registering here lets onEventMainThread refresh the comment count. The page's view
        // leaving the window (the pager drops the page, or the screen closes) unregisters it, and
        // its coming back registers it again.
        EventControler.getDefault().register(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The constructor has already registered before the first attach, so this check
                // keeps the first attach, and any later re-attach, from registering twice.
                if (!EventControler.getDefault().isRegistered(WinLiveAllOptionView.this)) {
                    EventControler.getDefault().register(WinLiveAllOptionView.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventControler.getDefault().unregister(WinLiveAllOptionView.this);
            }
        });
        mView = view;
        this.model = model;
        mPlayCall = playCall;
        mLiveInfo = livingInfo;
        mContext = context;
        mListener = listener;
        mPosition = position;

        // These lookups assume the layout carries each id; the fields that get listeners below are
        // dereferenced right away.
        ll_shopping = view.findViewById(R.id.ll_shopping);
        ll_order = view.findViewById(R.id.ll_order);
        ll_takeaway = view.findViewById(R.id.ll_takeaway);
        ll_certificate = view.findViewById(R.id.ll_certificate);
        ll_all_option = view.findViewById(R.id.ll_all_option);
        ll_common = view.findViewById(R.id.ll_common);
        iv_store_img = view.findViewById(R.id.iv_store_img);
        tv_give_thump_up_num = view.findViewById(R.id.tv_give_thump_up_num);
        ll_give_thump_up = view.findViewById(R.id.ll_give_thump_up);
        iv_give_thump_up = view.findViewById(R.id.iv_give_thump_up);
        tv_common_num = view.findViewById(R.id.tv_common_num);
        iv_live_seeding = view.findViewById(R.id.iv_live_seeding);
        tv_shop_scrop = view.findViewById(R.id.tv_shop_num);
        tv_shop_des = view.findViewById(R.id.tv_shop_des);
        tv_shop_ranking = view.findViewById(R.id.tv_shop_ranking);
        ll_shop_scope = view.findViewById(R.id.ll_shop_scope);
        ivSearch = view.findViewById(R.id.iv_win_search);
        flPlay = view.findViewById(R.id.fl_win_play);
        llRankingGroup = view.findViewById(R.id.ll_ranking_group);
        fl_shop_scope = view.findViewById(R.id.fl_shop_scope);


        // The requests run concurrently and their callbacks mostly touch separate views, so
        // finishing order matters little. The exception is that getGiveThumpUpNum may replace the
        // model's icon after the icon below has already been loaded from the old value.
        setOption();

        getGiveThumpUpNum();

        getImageList();
        // load icon
        if (TextUtils.isEmpty(model.getStoreIcon()))
            JHImageLoader.with(mContext).url(R.drawable.head_image).asCircle().into(iv_store_img);
        else
            JHImageLoader.with(mContext).url(model.getStoreIcon()).error(R.drawable.head_image).asCircle().into(iv_store_img);
        // load num
        getCommonData();
        // The dialog gets whatever mResponse holds at click time, so a tap before the comment
        // request returns, or after it failed, passes null.
        ll_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartCommonListBottomDialog dialog = new SmartCommonListBottomDialog(mContext, model, mResponse);
                dialog.show();

            }
        });

        // 数据层存储的是否点赞
        if (ILoginService.getIntance().isUserLogin() && checkStoreIsPraise(model.getStoreId())) {
            // Logged-out users always see the empty heart because the local check is skipped
            // entirely without a session.
            iv_give_thump_up.setImageResource(R.drawable.icon_live_give_thump_up);

        } else {
            iv_give_thump_up.setImageResource(R.drawable.icon_live_no_give_thump_up);

        }

        ll_give_thump_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the current user id, so a session is required; otherwise the
                // login screen opens and this tap is dropped, with no retry after login.
                if (ILoginService.getIntance().isUserLogin()) {
                    liveStorePraise(model.getStoreId());
                } else {

                    LoginActivity.startLogin(mContext);
                }

            }
        });

        ll_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShopJump();
            }
        });

        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the mini-program version type; handleOrderJump passes 0, 1 and 2 through
                // unchanged.
                handleOrderJump(0);
            }
        });

        llRankingGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with the application context rather than mContext.
                HealthIndexRankingActivity.start(AppSystem.getInstance().getContext(), model.getStoreId(), 2, "YOUR_TDSS_APP_ID");
            }
        });

        fl_shop_scope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toStoreIndexH5();
            }
        });
    }

    /**
     * Builds the store's index page address on the TDSS host with the store id appended last, and
     * opens it in the app's web view. With no context nothing happens.
     */
    private void toStoreIndexH5() {
        String immediUrl = HttpUtils.getTdssAddress() + "Html/map/Company/Company.html?jhParams=[userId|sessionId|curChangeOrg|changeOrg|orgId|account]&jhWebView=1&hidjhnavigation=1&newpage=1&RiskType=0&IndexCode=4&AppId=YOUR_TDSS_APP_ID&storeId=" + model.getStoreId();

        JHWebViewData data = new JHWebViewData();
        data.setUrl(immediUrl);
        if (mContext != null) {
            JHWebReflection.startJHWebview(mContext, data);
        }

    }

    /**
     * Asks the credit-level endpoint to run the named stored procedure for this store and shows
     * the first returned row as score, status and neighbourhood rank. A failure, an unsuccessful
     * flag or an empty row list leaves the score block at its layout visibility.
     */
    private void getImageList() {
        String SpName = "sp_FoodSafetyIndex_Store_Gongy";
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", model.getStoreId());
        map.put("SpName", SpName);
        HttpRequestUtils.postHttpData(map, HttpUtils.getCreditLevel(), new ICallBack<ResImageList>() {
            @Override
            public void success(ResImageList imageList) {

                if (imageList != null && imageList.isSuccess() && imageList.getData() != null && imageList.getData().getR0() != null && imageList.getData().getR0().size() > 0) {
                    ll_shop_scope.setVisibility(View.VISIBLE);

                    ResImageList.DataBean.R0Bean bean = imageList.getData().getR0().get(0);
                    // The status text picks one colour for both score and status. Four known
                    // values map to four colours; anything else, including null, falls through to
                    // the last branch.
                    if ("很差".equals(bean.getFoodSateTyStatus())) {
                        tv_shop_scrop.setTextColor(Color.parseColor("#cb2424"));
                        tv_shop_des.setTextColor(Color.parseColor("#cb2424"));

                    } else if ("较差".equals(bean.getFoodSateTyStatus())) {
                        tv_shop_scrop.setTextColor(Color.parseColor("#cd9900"));
                        tv_shop_des.setTextColor(Color.parseColor("#cd9900"));

                    } else if ("一般".equals(bean.getFoodSateTyStatus())) {
                        tv_shop_scrop.setTextColor(Color.parseColor("#d6de07"));
                        tv_shop_des.setTextColor(Color.parseColor("#d6de07"));

                    } else if ("较好".equals(bean.getFoodSateTyStatus())) {
                        tv_shop_scrop.setTextColor(Color.parseColor("#93d150"));
                        tv_shop_des.setTextColor(Color.parseColor("#93d150"));

                    } else {
                        tv_shop_scrop.setTextColor(Color.parseColor("#0abe0a"));
                        tv_shop_des.setTextColor(Color.parseColor("#0abe0a"));

                    }

                    tv_shop_scrop.setText(bean.getFoodSafetyScore());
                    tv_shop_des.setText(bean.getFoodSateTyStatus());
                    // The rank number is inserted into a fixed label; a null rank would show as
                    // the text "null".
                    tv_shop_ranking.setText("周边排名第" + bean.getRankNum() + "名");


                }


            }

            @Override
            public void fail(String msg, boolean isCancelProgress) {

            }
        }, ResImageList.class);


    }

    /**
     * Creates the play area for this store with 3 and 0 as its first two arguments and empty
     * boss-view callbacks. It stores the area on mLiveInfo.playAreaView, adds it to the play
     * container and forwards search taps with this page's position.
     */
    private void initCarame() {
        WinLivePlayAreaView playAreaViews = new WinLivePlayAreaView(mContext, 3,
                0, model, mPlayCall, new LiveStoreDirectBossView.IDirectBossViewCallBack() {
            @Override
            public void onDirectVisibilty() {

            }

            @Override
            public void onDirectClick(String directImageUrl) {

            }
        });
        mLiveInfo.playAreaView = playAreaViews;
        flPlay.addView(playAreaViews);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(mPosition);
                }
            }
        });
    }

    /**
     * Fetches which shop actions this store offers and toggles each button. A failed request
     * leaves every button at its layout visibility.
     */
    private void setOption() {
        ArrayMap<String, String> stringStringArrayMap = new ArrayMap<>();
        stringStringArrayMap.put("storeId", model.getStoreId());
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getStoreGongYingDisplay(), stringStringArrayMap).enqueue(new GsonResponseHandler<SmartAllOptionBean>() {

            @Override
            public void onFailure(int statusCode, String error) {

            }

            @Override
            public void onSuccess(int code, SmartAllOptionBean bean) {
                // IsShowShopping：是否展示商城按钮
                if (bean.getIsShowShopping()) {
                    ll_shopping.setVisibility(View.VISIBLE);
                } else {
                    ll_shopping.setVisibility(View.GONE);
                }
                // IsShowOrder：是否展示堂食下单按钮
                if (bean.getIsShowOrder()) {
                    ll_order.setVisibility(View.VISIBLE);
                } else {
                    ll_order.setVisibility(View.GONE);
                }
                // IsShowTakeaway：是否展示外卖按钮
                if (bean.getIsShowTakeaway()) {
                    ll_takeaway.setVisibility(View.VISIBLE);
                } else {
                    ll_takeaway.setVisibility(View.GONE);
                }
                // IsShowPreferential：是否展示优惠活动按钮
                if (bean.getIsShowPreferential()) {
                    ll_certificate.setVisibility(View.VISIBLE);
                } else {
                    ll_certificate.setVisibility(View.GONE);
                }

                // The row is shown if at least one button is. Example: only takeaway true gives
                // one visible button and a visible row, while all four false sets the row to GONE.
                if (bean.getIsShowPreferential() || bean.getIsShowTakeaway() || bean.getIsShowOrder() || bean.getIsShowShopping()) {

                    ll_all_option.setVisibility(View.VISIBLE);
                } else {

                    ll_all_option.setVisibility(View.GONE);

                }


            }
        });


    }

    /**
     * Loads the comment count for the store. It is called once from the constructor and again when
     * a matching comment event arrives. The count is displayed as returned, without toNumber
     * formatting.
     */
    private void getCommonData() {
        // 获取评论数
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getLiveStoreDiscuss(), new HttpUtil.Requst(model.getStoreId())).enqueue(new GsonResponseHandler<ResLiveDetailCommentDto>() {
            @Override
            public void onFailure(int statusCode, String error) {
                tv_common_num.setText("0");
                mResponse = null;
            }

            @Override
            public void onSuccess(int code, ResLiveDetailCommentDto response) {
                tv_common_num.setText(response.getCommNum());
                mResponse = response;

            }
        });
    }

    /**
     * Requests the store detail with the store id, the coordinates as strings and 2 as the fourth
     * argument, plus app id and user id. It takes the like count and store imagery from the
     * response.
     */
    private void getGiveThumpUpNum() {
        HttpUtil.Requst requst = new HttpUtil.Requst(model.getStoreId(), "" + model.getLongitude(), "" + model.getLatitude(), 2);
        requst.appId = AppSystem.getInstance().getAppId();
        requst.userId = ILoginService.getIntance().getLoginUserId();
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getLiveStoreDetail(), requst).enqueue(new GsonResponseHandler<LiveStoreDetailNewModel>() {

            @Override
            public void onFailure(int statusCode, String error) {
                // Resetting to 0 means a later toggle counts from zero rather than from a stale
                // value.
                mPraiseNum=0;
                tv_give_thump_up_num.setText("0");

            }

            @Override
            public void onSuccess(int code, LiveStoreDetailNewModel model) {

                // The count must be an integer string. It seeds mPraiseNum so later toggles adjust
                // from the server value.
                mPraiseNum= Integer.parseInt(model.getPraiseNum());
                tv_give_thump_up_num.setText(toNumber(Integer.parseInt(model.getPraiseNum())));
                // The callback parameter shadows the field, hence the qualified this. A non-empty
                // logo wins over the icon, and if both are empty the existing icon stays. The
                // image view is not reloaded here.
                if (model.getStoreLogo() != null && model.getStoreLogo().length() > 0) {
                    WinLiveAllOptionView.this.model.setStoreIcon(model.getStoreLogo());
                } else if (model.getStoreIcon() != null && model.getStoreIcon().length() > 0) {
                    WinLiveAllOptionView.this.model.setStoreIcon(model.getStoreIcon());
                }
                if (model.getLiveOfflineImage() != null)
                    WinLiveAllOptionView.this.model.setLiveOfflineImage(model.getLiveOfflineImage());
            }
        });

    }

    /**
     * Formats a count for display: zero and negatives become "0" and 1 to 9999 the plain number.
     * From 10000 on, it shows the count in units of ten thousand, rounded half-up to one decimal,
     * followed by the suffix character. Examples: 9999 gives "9999", 10000 gives "1.0" plus suffix
     * because doubleValue prints one decimal, and 125000 gives "12.5" plus suffix.
     */
    private String toNumber(int num) {
        if (num <= 0) {
            return "0";
        } else if (num < 10000) {
            return num + "";
        } else {
            return new BigDecimal(num / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "万";
        }

    }

    /**
     * Liked state is per store and per user; the key joins them with a slash, so store "s1" and
     * user "u9" give "s1/u9".
     */
    private boolean checkStoreIsPraise(String storeId) {
        return isExist(storeId + "/" + ILoginService.getIntance().getLoginUserId());
    }

    /**
     * Toggles the like. The operate type is -1 to withdraw when the local list holds the key, and
     * 1 to add otherwise. Only a response flagged successful changes anything; then the local key,
     * the icon and the count flip together. A failure or an unsuccessful response leaves all three
     * unchanged.
     */
    public void liveStorePraise(final String storeId) {
        ReqStorePraiseDto reqStorePraiseDto = new ReqStorePraiseDto();
        ReqStorePraiseSubDto reqStorePraiseSubDto = new ReqStorePraiseSubDto();
        // The app id here comes from the common application class, not the imported AppSystem used
        // elsewhere in this view.
        reqStorePraiseSubDto.setAppId(com.jh.common.app.application.AppSystem.getInstance().getAppId());
        int praiseType = checkStoreIsPraise(storeId) ? -1 : 1;
        reqStorePraiseSubDto.setOperateType(praiseType);
        reqStorePraiseSubDto.setStoreId(storeId);
        reqStorePraiseSubDto.setUserId(ContextDTO.getCurrentUserId());
        reqStorePraiseDto.setStorePraiseSearchDTO(reqStorePraiseSubDto);

        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.LiveStorePraiseUrl(), reqStorePraiseDto).enqueue(new GsonResponseHandler<ResStorePraiseDto>() {
            @Override
            public void onSuccess(int arg0, ResStorePraiseDto storePraiseDto) {
                if (storePraiseDto.isIsSuccess()) {
                    // The local state is read again rather than reusing praiseType, so the branch
                    // follows what the list holds when the response arrives.
                    if (checkStoreIsPraise(storeId)) {
                        deletePraise(storeId + "/" + ILoginService.getIntance().getLoginUserId());
                        iv_give_thump_up.setImageResource(R.drawable.icon_live_no_give_thump_up);
                        mPraiseNum--;
                    } else {
                        savePraise(storeId + "/" + ILoginService.getIntance().getLoginUserId());
                        iv_give_thump_up.setImageResource(R.drawable.icon_live_give_thump_up);
                        mPraiseNum++;
                    }

                    // Example: a server count of 9999 plus one like gives 10000, shown as "1.0"
                    // with the suffix.
                    tv_give_thump_up_num.setText(toNumber(mPraiseNum));
                }
            }

            @Override
            public void onFailure(int statueCode, String error) {

            }
        });
    }

    /**
     * Resolves the store's id through the app-id lookup, then opens the shop home through the
     * component registered as SmartECommShop. A failed lookup or a missing component shows the
     * same toast.
     */
    private void handleShopJump() {
        AppIdByStoreIdRequest request = new AppIdByStoreIdRequest(model.getStoreId());
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getAppIdByStoreId(), request).enqueue(new GsonResponseHandler<AppIdByStoreIdResponse>() {

            @Override
            public void onFailure(int statusCode, String error) {
                BaseToast.getInstance(mContext, "暂不支持功能").show();
            }

            @Override
            public void onSuccess(int code, AppIdByStoreIdResponse response) {
                IOpenSmartECommShop impl = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                if (impl != null) {
                    impl.openSmartECommShopHome(mContext, response.getContent());
                } else {
                    BaseToast.getInstance(mContext, "暂不支持功能").show();
                }
            }
        });

    }

    @Override
    protected void finalize() throws Throwable {
        EventControler.getDefault().unregister(this);
        super.finalize();
    }

    /**
     * Only added comments for this exact store trigger a refetch; events with an empty store id,
     * for other stores, or not flagged as an add are ignored.
     */
    public void onEventMainThread(CommentAddIntegralEvent event) {
        if (!TextUtils.isEmpty(event.getStoreId()) && event.getStoreId().equals(model.getStoreId())) {
            if (event.isAdd()) {
                getCommonData();
            }
        }
    }

    /**
     * Looks up the store's shop id, then launches the ordering mini program in WeChat with the app
     * id and shop id in the page path. A failed lookup shows a toast instead.
     */
    private void handleOrderJump(final int miniProgramType) {
        AppIdByStoreIdRequest request = new AppIdByStoreIdRequest(model.getStoreId());
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.getAppIdByStoreId(), request).enqueue(new GsonResponseHandler<AppIdByStoreIdResponse>() {

            @Override
            public void onFailure(int statusCode, String error) {
                BaseToast.getInstance(mContext, "暂不支持功能").show();
            }

            @Override
            public void onSuccess(int code, AppIdByStoreIdResponse response) {

                // 小程序版本类型，未知取值按 0 处理
                int miniProgramTypeInt = 0;
                switch (miniProgramType) {
                    case 0:
                        miniProgramTypeInt = 0;
                        break;
                    case 1:
                        miniProgramTypeInt = 1;
                        break;
                    case 2:
                        miniProgramTypeInt = 2;
                        break;
                }

                // The WeChat app id is read from local preferences and is an empty string when
                // none was saved.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, getAppId(mContext, "wxAppId"));
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                // 跳转到小程序
                req1.userName = "YOUR_MINI_PROGRAM_ID";

                req1.path = "pages/menu/index?appId=" + AppSystem.getInstance().getAppId() + "&shopId=" + response.getContent();
                // The pass-through above means only 0, 1 or 2 ever reach the request.
                req1.miniprogramType = miniProgramTypeInt;
                api.sendReq(req1);


            }
        });

    }

    /**
     * Reads a value from the private SHARE_APPID_PREFERENCE file, returning an empty string when
     * the key is absent.
     */
    private String getAppId(Context mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences("SHARE_APPID_PREFERENCE", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Adds an entry to the JSON list stored under fileName and this.key. It creates the list on
     * first use and skips duplicates, so each store/user pair appears at most once. The parameter
     * key is the list entry; this.key is the preference key.
     */
    private void savePraise(String key) {
        String jsonString = SharedPreferencesUtils.getInstance(mContext).getStringValue(fileName, this.key);
        if (TextUtils.isEmpty(jsonString)) {
            List<String> list = new ArrayList<>();
            list.add(key);
            SharedPreferencesUtils.getInstance(mContext).saveStringValue(fileName, this.key, GsonUtil.toJson(list));
        } else {
            List<String> list = GsonUtil.parseList(jsonString, String.class);
            if (!list.contains(key)) {
                list.add(key);
                SharedPreferencesUtils.getInstance(mContext).saveStringValue(fileName, this.key, GsonUtil.toJson(list));
            }
        }
    }

    /**
     * Removes one entry. A missing list or a missing entry writes nothing back. With a String
     * argument, remove works by object, not by index.
     */
    private void deletePraise(String key) {
        String jsonString = SharedPreferencesUtils.getInstance(mContext).getStringValue(fileName, this.key);
        if (!TextUtils.isEmpty(jsonString)) {
            List<String> list = GsonUtil.parseList(jsonString, String.class);
            if (list.contains(key)) {
                list.remove(key);
                SharedPreferencesUtils.getInstance(mContext).saveStringValue(fileName, this.key, GsonUtil.toJson(list));
            }
        }

    }

    /**
     * Returns true only when the stored list exists and contains the key. An empty or missing
     * value means nothing has been liked yet on this device.
     */
    private boolean isExist(String key) {
        String jsonString = SharedPreferencesUtils.getInstance(mContext).getStringValue(fileName, this.key);
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        } else {
            List<String> list = GsonUtil.parseList(jsonString, String.class);
            if (list.contains(key)) {
                return true;
            }
            return false;
        }
    }


    /**
     * Preference file and key holding the liked-key list, shared by savePraise, deletePraise and
     * isExist. They are declared last, but as constant instance fields they are already set when
     * the constructor reads them through checkStoreIsPraise.
     */
    private final String fileName = "file_praise";
    private final String key = "key_praise";

}
