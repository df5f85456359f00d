/*
 * Builds and wires the map's bottom detail cards for risk points, risk events, stores, grid areas
 * and patrol routes. Each public method takes a card view that is already inflated and sends an
 * asynchronous request, mostly through HttpRequestUtils.postHttpData and for store details through
 * HttpUtil.getHttpData. Its success callback fills text views and attaches click handlers that
 * open web pages, the phone dialer, other activities or the live component. Store and operator ids
 * come from the ISelectStoreCallback component found through ImplerControl, and the only instance
 * state is that lookup cached for getStoreInfo. Most failed requests leave the card unchanged;
 * getPolyLineData instead shows a toast, and closes the bottom view when the server reports
 * failure.
 */
package com.jh.amapcomponent.supermap.ui.layout.bottomgroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.adapter.RiskContactAdapter;
import com.jh.amapcomponent.risk_point.RiskPointListActivity;
import com.jh.amapcomponent.risk_point.RiskPointPatrolActivity;
import com.jh.amapcomponent.risk_point.bean.RiskPatrolOffRequest;
import com.jh.amapcomponent.risk_point.bean.RiskPatrolOffResponse;
import com.jh.amapcomponent.risk_point.bean.RiskPatrolOnRequest;
import com.jh.amapcomponent.risk_point.bean.RiskPatrolOnResponse;
import com.jh.amapcomponent.risk_point.bean.RiskPointLastPatrolBean;
import com.jh.amapcomponent.risk_point.bean.RiskPointLastPatrolResponse;
import com.jh.amapcomponent.risk_point.dialog.RiskPointContinueEnsureDialog;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.requset.AmapBottomGrilRequest;
import com.jh.amapcomponent.supermap.mode.requset.AmapBottomRiskCardRequest;
import com.jh.amapcomponent.supermap.mode.requset.AmapRiskEventRequest;
import com.jh.amapcomponent.supermap.mode.requset.RiskFinishRageRequest;
import com.jh.amapcomponent.supermap.mode.response.AmapBottomGrilResponse;
import com.jh.amapcomponent.supermap.mode.response.AmapBottomRiskResponse;
import com.jh.amapcomponent.supermap.mode.response.AmapRiskEventReponse;
import com.jh.amapcomponent.supermap.mode.response.RiskFinishRateReponse;
import com.jh.amapcomponent.supermap.mode.response.StoreInfoReponse;
import com.jh.amapcomponent.supermap.ui.MapCommonFragment;
import com.jh.amapcomponent.supermap.ui.layout.MapBottomComLayout;
import com.jh.amapcomponent.supermap.utils.LongTimeConvertUtil;
import com.jh.amapcomponent.utils.GPSUtils;
import com.jh.amapcomponent.utils.MapDialogPatternUtils;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.DateUtils;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.NetUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 类说明：地图风险详情控制
 **/
public class MapRiskBottomControl {
    //风险点人员
    public void setBottomView_riskPersion(View riskBottomView, String marker, int statusCode, String storeId, String storeName, String cameraSn) {
        // The marker string is sent as the point id, together with the configured app id and the
        // context user id. Rendering is deferred to setRiskBottomView, which receives statusCode,
        // storeId, storeName and cameraSn unchanged, because the card needs both the server
        // content and these caller values.
        AmapBottomRiskCardRequest amapBottomRiskCardRequest = new AmapBottomRiskCardRequest();
        amapBottomRiskCardRequest.setPointId(marker);
        amapBottomRiskCardRequest.setAppId(AppSystem.getInstance().getAppConfigAppId());
        amapBottomRiskCardRequest.setUserId(ContextDTO.getUserId());
        // The component is looked up by the literal name "ISelectStoreCallback", the same key
        // getStoreInfo builds with getSimpleName. When the component or its store info is absent,
        // the request is sent without store and operator ids.
        ISelectStoreCallback componentApi = (ISelectStoreCallback)
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (componentApi != null) {
            StoreBaseInfo storeBaseDTO = componentApi.getStoreInfo();
            if (storeBaseDTO != null) {
                amapBottomRiskCardRequest.setStoreId(storeBaseDTO.getStoreId());
                amapBottomRiskCardRequest.setOperateId(storeBaseDTO.getOperateId());
            }
        }
        // The card is filled only when the response flags success. The fail callback is empty, so
        // a network or server error leaves the card showing its layout defaults.
        HttpRequestUtils.postHttpData(amapBottomRiskCardRequest, HttpUrls.getRiskPointInfo(), new ICallBack<AmapBottomRiskResponse>() {
            @Override
            public void success(AmapBottomRiskResponse obj) {
                if (obj.isIsSuccess()) {
                    setRiskBottomView(riskBottomView, obj, statusCode, storeId, storeName, cameraSn);
                }
            }

            @Override
            public void fail(String code, boolean flag) {

            }
        }, AmapBottomRiskResponse.class);
    }
    /**
     * Holds the store-selection component once it has been found. It is only ever assigned a
     * non-null lookup result, so while the component is missing, every getStoreInfo call repeats
     * the lookup.
     */
    private ISelectStoreCallback iSelectStoreCallback;
    // 获取门店
    public StoreBaseInfo getStoreInfo() {
        // The lookup is done lazily on first use and reused afterwards, unlike the methods above,
        // which look the component up again on each call.
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, ISelectStoreCallback.class.getSimpleName(), null);
        }
        // Returns the current store info, or null when either the component or its store info is
        // missing; callers must handle both cases as one null.
        if (iSelectStoreCallback != null) {
            StoreBaseInfo storeBaseDTO = iSelectStoreCallback.getStoreInfo();
            if (storeBaseDTO != null) {
                return storeBaseDTO;
            }
        }
        return null;
    }
    //事件
    public void setBottomView_riskEvent(View riskEventView, MapDataSourceBean model, String time, String eventImType) {
        // The event card is filled in two stages. Title, reporter, times, handler name and the
        // open-URL buttons are set at once from the model. The handler button and the detail link
        // get their click handlers only after the event-info request succeeds.
        TextView tvTitle = riskEventView.findViewById(R.id.tv_title);
        TextView tvReport = riskEventView.findViewById(R.id.tv_report);
        TextView tvToDetail = riskEventView.findViewById(R.id.tv_to_detail);
        TextView tvReportTime = riskEventView.findViewById(R.id.tv_reprot_time);
        TextView tvSuperVisePerson = riskEventView.findViewById(R.id.tv_supervise_person);
        TextView tvSuperviseTime = riskEventView.findViewById(R.id.tv_supervise_time);
        Button button = riskEventView.findViewById(R.id.bn_insepct);
        Button buttonProcess = riskEventView.findViewById(R.id.bn_insepct_process);
        Button buttonHandler = riskEventView.findViewById(R.id.bn_handler);
        tvTitle.setText(model.getName());
        tvReport.setText("上报人：" + model.getSubName());
        // Any exception in this block, for example from a null time or a time string that does not
        // match the pattern, stops the remaining updates and leaves the two labels as far as they
        // were set.
        try {
            // A time beginning with "0001" is not parsed; both labels show only their captions
            // without a value.
            if (time.startsWith("0001")) {
                tvSuperviseTime.setText("时长：");
                tvReportTime.setText("上报时间：");
            } else {
                tvReportTime.setText("上报时间：" + time);
                String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
                // The elapsed time is now minus the report time in milliseconds. For example, a
                // report at 2024-01-01 10:00:00 viewed at 10:30:00 gives 1,800,000 ms, which
                // LongTimeConvertUtil.timeFormat turns into the text shown after the duration
                // caption.
                Date reportTime = DateUtils.dealString2Date(time, yyyyMMddHHmmss);
                Date date = new Date();
                long timespace = date.getTime() - reportTime.getTime();
                String needTime = LongTimeConvertUtil.timeFormat(timespace);
                tvSuperviseTime.setText("时长：" + needTime);
            }
        } catch (Exception e) {

        }
        // The org id read from the assets file is passed twice to the event request constructor
        // below, in two different argument positions.
        String orgId = AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId");
        String userName = "";
        int isHandler = 0;
        String storeId = "";
        String operateId = "";
        // Store and operator ids default to empty strings. The operator id is copied only when the
        // store id is non-null, so a store without an id sends both as empty.
        StoreBaseInfo baseDTO = getStoreInfo();
        if (baseDTO != null) {
            if (baseDTO.getStoreId() != null) {
                storeId = baseDTO.getStoreId();
                operateId = baseDTO.getOperateId();
            }
        }
        // The shown handler defaults to the first entry of the list. If the logged-in user's id
        // matches any entry, that entry's name replaces it and isHandler becomes 1. For example,
        // with handlers [A, B] and current user B, the card shows B and the handler buttons; with
        // current user C it shows A and the single inspect button. If the user appears twice, the
        // later match wins.
        if (model.getHandleUserLists() != null && model.getHandleUserLists().size() > 0) {
            for (int i = 0; i < model.getHandleUserLists().size(); i++) {
                if (i == 0) {
                    userName = ((ChangeMapCommonData.HandleUserList) model.getHandleUserLists().get(i)).getUserName();
                }
                if (((ChangeMapCommonData.HandleUserList) model.getHandleUserLists().get(i)).getUserId().equals(ILoginService.getIntance().getLastUserId())) {
                    userName = ((ChangeMapCommonData.HandleUserList) model.getHandleUserLists().get(i)).getUserName();
                    isHandler = 1;
                }
            }
        }
        tvSuperVisePerson.setText("当前办理人：" + userName);
        // Handlers see the process and handler buttons and the plain inspect button is hidden;
        // other users see only the inspect button. Both the process button and the inspect button
        // open the model's open URL in the web view.
        if (isHandler != 0) {
            buttonProcess.setVisibility(View.VISIBLE);
            buttonHandler.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            buttonProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JHWebViewData webViewData = new JHWebViewData();
                    webViewData.setUrl(model.getOpenUrl());
                    JHWebReflection.startJHWebview(riskEventView.getContext(), webViewData);
                }
            });
        } else {
            button.setVisibility(View.VISIBLE);
            buttonProcess.setVisibility(View.GONE);
            buttonHandler.setVisibility(View.GONE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JHWebViewData webViewData = new JHWebViewData();
                    webViewData.setUrl(model.getOpenUrl());
                    JHWebReflection.startJHWebview(riskEventView.getContext(), webViewData);
                }
            });
        }
        // The constructor's arguments are positional: form id, event type, last user id, session
        // id, org id, app id, account, store id, org id again, and operator id.
        AmapRiskEventRequest amapRiskEventRequest = new AmapRiskEventRequest(model.getFormId(),
                eventImType, ILoginService.getIntance().getLastUserId(),
                ContextDTO.getCurrentSessionId(),orgId,AppSystem.getInstance().getAppId(),ILoginService.getIntance().getAccount(),storeId,orgId,operateId);
        HttpRequestUtils.postHttpData(amapRiskEventRequest, HttpUrls.getEventInfo(), new ICallBack<AmapRiskEventReponse>() {
            @Override
            public void success(AmapRiskEventReponse obj) {
                // The detail URL from the response gets a fixed riskCheckId parameter joined with
                // "&", so it extends the query already in the returned URL. Until this success
                // arrives, clicks on the handler button and the detail text do nothing.
                if (obj.isIsSuccess()) {
                    buttonHandler.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JHWebViewData webViewData = new JHWebViewData();
                            webViewData.setUrl(obj.getDetail()+"&riskCheckId=2c988b8b899b529301899b62624400d6");
                            JHWebReflection.startJHWebview(riskEventView.getContext(), webViewData);
                        }
                    });
                    tvToDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JHWebViewData webViewData = new JHWebViewData();
                            webViewData.setUrl(obj.getDetail()+"&riskCheckId=2c988b8b899b529301899b62624400d6");
                            JHWebReflection.startJHWebview(riskEventView.getContext(), webViewData);
                        }
                    });
                } else {
                    // A response flagged as unsuccessful only shows its message; the buttons keep
                    // the click handlers set above, and the detail link stays without one.
                    BaseToastV.getInstance(riskEventView.getContext()).showToastShort(obj.getMessage());
                }
            }

            @Override
            public void fail(String code, boolean flag) {

            }
        }, AmapRiskEventReponse.class);

    }

    //政府部门
    public void setGoveBottomView(View goveBottomView, String storeId, MapBottomComLayout.OnViewCallBack onViewCallBack) {
        // Fills a government-department store card from two independent requests, store base info
        // and point counts. They update separate views, so their completion order does not matter.
        // Some looked-up views are not written in this method.
        TextView tvStoreNick = goveBottomView.findViewById(R.id.tv_store_nick);
        TextView tvStoreLocation = goveBottomView.findViewById(R.id.tv_gove_location);
        TextView tvStorePhone = goveBottomView.findViewById(R.id.tv_gove_phone);
        TextView tvGovePerson = goveBottomView.findViewById(R.id.tv_gove_name);
        TextView tvMajerHidden = goveBottomView.findViewById(R.id.tv_hidden_danger_num);
        TextView tvPoints = goveBottomView.findViewById(R.id.tv_points_num);
        TextView tvCompliants = goveBottomView.findViewById(R.id.tv_normal_points_num);
        TextView tvEvent = goveBottomView.findViewById(R.id.tv_error_points_num);
        ConstraintLayout root = goveBottomView.findViewById(R.id.root);
        // The close area asks the owning layout to hide the card through onCallView(false), and
        // does nothing when no callback was given.
        FrameLayout flClose = goveBottomView.findViewById(R.id.fl_close);
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewCallBack != null) {
                    onViewCallBack.onCallView(false);
                }


            }
        });
        LinearLayout flPoints = goveBottomView.findViewById(R.id.ll_points);

        // Store details are requested with the single query key "StoreId".
        HashMap<String, String> storeMaps = new HashMap<>();
        storeMaps.put("StoreId", storeId);
        HttpUtil.getHttpData(storeMaps, HttpUrls.getStoreBaseInfo(), new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<StoreInfoReponse>() {
            @Override
            public void success(StoreInfoReponse obj) {
                // getIsSuccess returns a boxed Boolean, so it is null-checked before unboxing; a
                // missing flag counts as failure.
                if (obj != null && obj.getIsSuccess() != null && obj.getIsSuccess()) {
                    if (obj.getName() != null) {
                        tvStoreNick.setText(obj.getName());
                        // The points row opens the risk point list for this store only when the
                        // response carries a name. Without a name, the row keeps whatever click
                        // behaviour it had before.
                        flPoints.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RiskPointListActivity.Companion.startUpActivity(goveBottomView.getContext(), true, storeId, obj.getName(), true);
                            }
                        });

                    }
                    if (obj.getAddress() != null) {
                        tvStoreLocation.setText(obj.getAddress());
                    }
                    if (obj.getLinkTel() != null) {
                        tvStorePhone.setText(obj.getLinkTel());
                    }

                    // The live component is looked up at click time, not when the card is built,
                    // and the click is ignored if it is absent. Latitude and longitude are passed
                    // as strings built by concatenating with "".
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IStartLiveInterface startLiveInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, IStartLiveInterface.class.getSimpleName(), null);
                            if (startLiveInterface != null) {
                                startLiveInterface.startLiveStoreDetailActivity(obj.getAppId(), storeId, obj.getShopAppId(), obj.getLatitude() + "", obj.getLongitude() + "", obj.getImgUrl(), obj.getBusinessStatus(), obj.getName());
                            }
                        }
                    });

                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, StoreInfoReponse.class);


        // Point counts are requested for this store with the app, org and last user ids and an
        // empty role list.
        RiskFinishRageRequest riskFinishRageRequest = new RiskFinishRageRequest();
        riskFinishRageRequest.setAppId(AppSystem.getInstance().getAppId());
        riskFinishRageRequest.setOrgId(AppCommonParamUtils.getOrgId());
        riskFinishRageRequest.setUserId(ILoginService.getIntance().getLastUserId()); //userid
        riskFinishRageRequest.setStoreId(storeId);
        riskFinishRageRequest.setRoleList(new ArrayList<>());
        HttpRequestUtils.postHttpData(riskFinishRageRequest, HttpUrls.getRiskFinishingRate(), new ICallBack<RiskFinishRateReponse>() {
            @Override
            public void success(RiskFinishRateReponse obj) {
                if (obj != null && obj.getIsSuccess() != null && obj.getIsSuccess()) {
                    RiskFinishRateReponse.ContentDTO contentDTO = obj.getContent();
                    if (contentDTO != null) {
                        if (contentDTO.getTotal() != null) {
                            tvPoints.setText(contentDTO.getTotal());
                        }
                        if (contentDTO.getAltotal() != null) {
                            tvCompliants.setText(contentDTO.getAltotal());
                        }

                        // The third count is derived as total minus altotal. For example, "12" and
                        // "9" give 3. Both strings must be decimal integers for Integer.parseInt
                        // to succeed.
                        if (contentDTO.getTotal() != null && contentDTO.getAltotal() != null) {
                            Integer total = Integer.parseInt(contentDTO.getTotal());
                            Integer altotal = Integer.parseInt(contentDTO.getAltotal());
                            int event = total - altotal;
                            tvEvent.setText(event + "");
                        }
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, RiskFinishRateReponse.class);

    }

    //租户
    public void setSubjectBottomView(View subjectBottomView, String storeId, MapBottomComLayout.OnViewCallBack onViewCallBack) {
        // Follows the same two-request flow as setGoveBottomView for a tenant card. It reads
        // address and phone into differently named views and has no person or hidden-danger views.
        TextView tvStoreNick = subjectBottomView.findViewById(R.id.tv_store_nick);
        TextView tvStoreLocation = subjectBottomView.findViewById(R.id.tv_store_location);
        TextView tvStorePhone = subjectBottomView.findViewById(R.id.tv_store_phone);
        TextView tvPoints = subjectBottomView.findViewById(R.id.tv_points_num);
        TextView tvCompliants = subjectBottomView.findViewById(R.id.tv_normal_points_num);
        TextView tvEvent = subjectBottomView.findViewById(R.id.tv_error_points_num);
        ConstraintLayout root = subjectBottomView.findViewById(R.id.root);
        FrameLayout flClose = subjectBottomView.findViewById(R.id.fl_close);
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewCallBack != null) {
                    onViewCallBack.onCallView(false);
                }
            }
        });
        LinearLayout flPoints = subjectBottomView.findViewById(R.id.ll_points);

        // The store base info request is keyed by "StoreId", exactly as in the government card.
        HashMap<String, String> storeMaps = new HashMap<>();
        storeMaps.put("StoreId", storeId);
        HttpUtil.getHttpData(storeMaps, HttpUrls.getStoreBaseInfo(), new com.jh.publicintelligentsupersion.task.callbacks.ICallBack<StoreInfoReponse>() {
            @Override
            public void success(StoreInfoReponse obj) {
                // The boxed success flag is null-checked before it is unboxed; the name, address
                // and phone are each applied only when non-null.
                if (obj != null && obj.getIsSuccess() != null && obj.getIsSuccess()) {
                    if (obj.getName() != null) {
                        tvStoreNick.setText(obj.getName());
                        flPoints.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RiskPointListActivity.Companion.startUpActivity(subjectBottomView.getContext(), true, storeId, obj.getName(), true);
                            }
                        });
                    }
                    if (obj.getAddress() != null) {
                        tvStoreLocation.setText(obj.getAddress());
                    }
                    if (obj.getLinkTel() != null) {
                        tvStorePhone.setText(obj.getLinkTel());
                    }
                    // The root click looks up the live component at click time and opens the store
                    // detail page with the coordinates passed as strings.
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IStartLiveInterface startLiveInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, IStartLiveInterface.class.getSimpleName(), null);
                            if (startLiveInterface != null) {
                                startLiveInterface.startLiveStoreDetailActivity(obj.getAppId(), storeId, obj.getShopAppId(), obj.getLatitude() + "", obj.getLongitude() + "", obj.getImgUrl(), obj.getBusinessStatus(), obj.getName());
                            }
                        }
                    });
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, StoreInfoReponse.class);


        // The request matches the government card's point-count request: app, org and last user
        // ids, the store id and an empty role list.
        RiskFinishRageRequest riskFinishRageRequest = new RiskFinishRageRequest();
        riskFinishRageRequest.setAppId(AppSystem.getInstance().getAppId());
        riskFinishRageRequest.setOrgId(AppCommonParamUtils.getOrgId());
        riskFinishRageRequest.setUserId(ILoginService.getIntance().getLastUserId()); //userid
        riskFinishRageRequest.setStoreId(storeId);
        riskFinishRageRequest.setRoleList(new ArrayList<>());
        HttpRequestUtils.postHttpData(riskFinishRageRequest, HttpUrls.getRiskFinishingRate(), new ICallBack<RiskFinishRateReponse>() {
            @Override
            public void success(RiskFinishRateReponse obj) {
                if (obj != null && obj.getIsSuccess() != null && obj.getIsSuccess()) {
                    RiskFinishRateReponse.ContentDTO contentDTO = obj.getContent();
                    if (contentDTO != null) {
                        if (contentDTO.getTotal() != null) {
                            tvPoints.setText(contentDTO.getTotal());
                        }
                        if (contentDTO.getAltotal() != null) {
                            tvCompliants.setText(contentDTO.getAltotal());
                        }

                        // The mismatch count is total minus altotal. For example, "20" and "17"
                        // display 3. Both values must parse as integers.
                        if (contentDTO.getTotal() != null && contentDTO.getAltotal() != null) {
                            Integer total = Integer.parseInt(contentDTO.getTotal());
                            Integer altotal = Integer.parseInt(contentDTO.getAltotal());
                            int event = total - altotal;
                            tvEvent.setText(event + "");
                        }
                    }
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {

            }
        }, RiskFinishRateReponse.class);

    }


    // 显示风险点数据
    private void setRiskBottomView(View riskBottomView, AmapBottomRiskResponse obj, int statusCode, String storeId, String storeName, String cameraSn) {
        // Renders the risk point card from the card response plus values supplied by the caller.
        // Nothing is changed when the response has no content. storeId and cameraSn must be
        // non-null, because isEmpty is called on both.
        boolean isAiInspect;
        AmapBottomRiskResponse.ContentDTO result = obj.getContent();
        if (result != null) {

            // AI inspection mode applies only when both a store id and a camera serial are
            // present. For example, storeId "S1" with cameraSn "" is a normal, non-AI point.
            isAiInspect = !storeId.isEmpty() && !cameraSn.isEmpty();
            TextView tvTitle = riskBottomView.findViewById(R.id.tv_title);
            TextView tvRiskState = riskBottomView.findViewById(R.id.tv_risk_state);
            TextView tvResponsiblePerson = riskBottomView.findViewById(R.id.tv_person_responsible);
            TextView tvInspectSpeek = riskBottomView.findViewById(R.id.tv_inpect_speek);
            TextView tvLastInspectPerson = riskBottomView.findViewById(R.id.tv_last_inspect_person);
            TextView tvLastInspectTime = riskBottomView.findViewById(R.id.tv_last_inspect_time);
            TextView tvLastInspectResult = riskBottomView.findViewById(R.id.tv_last_inspect_result);
            TextView tvLastInspectHint = riskBottomView.findViewById(R.id.tv_last_inspect_hint);
            TextView tvEnviromentRisk = riskBottomView.findViewById(R.id.tv_enviroment_risk);
            RelativeLayout llTitle = riskBottomView.findViewById(R.id.ll_title);
            Button button = riskBottomView.findViewById(R.id.bn_insepct);
            FrameLayout frameContent = riskBottomView.findViewById(R.id.fl_inspct_content);
            TextView phoneLayout = riskBottomView.findViewById(R.id.iv_gril_person_phone);
            FrameLayout flStoreGroup = riskBottomView.findViewById(R.id.fl_store_groud);
            TextView tvStoreName = riskBottomView.findViewById(R.id.tv_store_name);
            ImageView ivRiskCamera = riskBottomView.findViewById(R.id.iv_risk_camera);
            ImageView ivRiskCameraRight = riskBottomView.findViewById(R.id.iv_risk_camera_right);
            // Both camera icons follow the AI mode, shown for AI points and removed from the
            // layout otherwise.
            ivRiskCamera.setVisibility(isAiInspect ? View.VISIBLE : View.GONE);
            ivRiskCameraRight.setVisibility(isAiInspect ? View.VISIBLE : View.GONE);
            // The store row is shown only for a non-empty store name; otherwise it keeps the
            // visibility set in the layout.
            if (storeName != null && storeName.length() > 0) {
                flStoreGroup.setVisibility(View.VISIBLE);
                tvStoreName.setText(storeName);
                flStoreGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            if (result.getPointname() != null) {
                tvTitle.setText(result.getPointname());
            }
            // The badge colour is chosen by the caller's statusCode, not by the text. Code 3 uses
            // the red style, code 1 the green style with blue text, and code 2 the green style
            // with green text. Any other code keeps the badge's previous style while its text
            // still updates.
            if (result.getCurrtaskstatus() != null) {
                if (statusCode == 3) {
                    tvRiskState.setBackgroundResource(R.drawable.shape_amap_botton_spect_style);
                    tvRiskState.setTextColor(Color.parseColor("#EA3149"));
                } else if (statusCode == 1) {
                    tvRiskState.setBackgroundResource(R.drawable.shape_amap_botton_spect_green_style);
                    tvRiskState.setTextColor(Color.parseColor("#1377E3"));
                } else if (statusCode == 2) {
                    tvRiskState.setBackgroundResource(R.drawable.shape_amap_botton_spect_green_style);
                    tvRiskState.setTextColor(Color.parseColor("#04A174"));
                }
                tvRiskState.setText(result.getCurrtaskstatus());
            }
            // Reads the risk type through obj.getContent(), the same object already held in
            // result.
            tvEnviromentRisk.setText(obj.getContent().getRisktype());
            tvResponsiblePerson.setText("责任人: " + result.getResponsiblepersion());
            tvInspectSpeek.setText("检查频次: " + result.getCheckfrequency());
            // AI points show a fixed "AI检查" label instead of the last inspector's name.
            if (isAiInspect){
                tvLastInspectPerson.setText("上次检查人员: " + "AI检查");
            }else {
                tvLastInspectPerson.setText("上次检查人员: " + result.getLastcheckpersion());
            }

            // Only an exact "合格" result is coloured green. Any other value, including null, is
            // red.
            if ("合格".equals(result.getLastcheckresult())) {
                tvLastInspectResult.setTextColor(Color.parseColor("#04A174"));
            } else {
                tvLastInspectResult.setTextColor(Color.parseColor("#EA3149"));
            }
            phoneLayout.setText(result.getLastcheckpersionPhone());
            tvLastInspectResult.setText(result.getLastcheckresult());
            tvLastInspectTime.setText("上次检查时间: " + result.getLastcheckdate());

            // The inspect button is visible only when statusCode is 1 or 3, the point is not
            // AI-inspected, and the user type is not 1. For example, status 3 with user type 2 on
            // a non-AI point shows it; status 2 always hides it.
            if (statusCode == 1 || statusCode == 3) {
                if (isAiInspect) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                    button.setVisibility(obj.getUserType() == 1 ? View.GONE : View.VISIBLE);
                }
            } else {
                button.setVisibility(View.GONE);
            }

            // AI points hide the last-check time, result and hint, and shrink the content area's
            // height by a factor of 1.8. For example, a height of 360 px becomes (int)(360 / 1.8)
            // = 200 px.
            if (isAiInspect) {
                tvLastInspectTime.setVisibility(View.GONE);
                tvLastInspectResult.setVisibility(View.GONE);
                tvLastInspectHint.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = frameContent.getLayoutParams();
                layoutParams.height = (int) (frameContent.getLayoutParams().height / 1.8);
                frameContent.setLayoutParams(layoutParams);
            }

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // The number is read from the response when the click happens.
            phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dialIntent = new Intent();    //新建Intent对象
                    dialIntent.setAction(Intent.ACTION_DIAL);    //设置动作为拨号
                    dialIntent.setData(Uri.parse("tel:" + result.getLastcheckpersionPhone()));    //设置数据为电话号码
                    riskBottomView.getContext().startActivity(dialIntent);
                }
            });
            // The check URL is extended with a submit tag and a fixed riskCheckId parameter, each
            // joined with "&".
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JHWebViewData webViewData = new JHWebViewData();
                    webViewData.setUrl(obj.getContent().getCheckUrl()+"&submitTag=1&riskCheckId=2c988b8b899b529301899b62624400d6");
                    JHWebReflection.startJHWebview(riskBottomView.getContext(), webViewData);
                }
            });

            // In AI mode the content area opens the inspect map page, and the title row opens the
            // camera info screen for this camera serial. Point name, camera serial, store id and
            // store name are appended to the URL as they are.
            if (isAiInspect) {
                frameContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JHWebViewData webViewData = new JHWebViewData();
                        String webPage = HttpUrls.getInspectMap() +
                                "&pointName=" + result.getPointname() +
                                "&pointSn=" + cameraSn +
                                "&storeId=" + storeId +
                                "&storeName=" + storeName;
                        webViewData.setUrl(webPage);
                        JHWebReflection.startJHWebview(riskBottomView.getContext(), webViewData);
                    }
                });

                // The title click passes the clicked view's context, so the camera screen starts
                // from the same window as the card.
                llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCameaInfoBySn(v.getContext(), storeId, storeName, cameraSn);
                    }
                });

            } else {
                // Non-AI points open the report URL from the content area, and tapping the last
                // inspector's label dials that person's phone.
                frameContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JHWebViewData webViewData = new JHWebViewData();
                        webViewData.setUrl(obj.getContent().getReportUrl());
                        JHWebReflection.startJHWebview(riskBottomView.getContext(), webViewData);
                    }
                });

                tvLastInspectPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent dialIntent = new Intent();    //新建Intent对象
                        dialIntent.setAction(Intent.ACTION_DIAL);    //设置动作为拨号
                        dialIntent.setData(Uri.parse("tel:" + result.getLastcheckpersionPhone()));    //设置数据为电话号码
                        riskBottomView.getContext().startActivity(dialIntent);
                    }
                });
            }
        }


    }

    /**
     * Opens the camera info screen through the live component; the call is silently skipped when
     * that component is not available.
     */
    private void getCameaInfoBySn(Context context, String storeId, String storeName, String cameraSn) {

        IStartLiveInterface startLiveInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, IStartLiveInterface.class.getSimpleName(), null);
        if (startLiveInterface != null) {
            startLiveInterface.toCameraInfoActivity(context, storeId, storeName, cameraSn);
        }
    }

    //网格
    public void setBottomView_grilPersion(FrameLayout mFrameContent, View grilBottomView, String marker) {
        // The marker is sent as the cascade code, along with the app id, the last user id and the
        // store and operator ids when available. A successful, non-null response is rendered by
        // setGrilBottomView.
        AmapBottomGrilRequest amapBottomGrilRequest = new AmapBottomGrilRequest();
        amapBottomGrilRequest.setAppId(AppSystem.getInstance().getAppId());
        amapBottomGrilRequest.setUserId(ILoginService.getIntance().getLastUserId());
        amapBottomGrilRequest.setCascadeCode(marker);
        ISelectStoreCallback componentApi = (ISelectStoreCallback)
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (componentApi != null) {
            StoreBaseInfo storeBaseDTO = componentApi.getStoreInfo();
            if (storeBaseDTO != null) {
                amapBottomGrilRequest.setStoreId(storeBaseDTO.getStoreId());
                amapBottomGrilRequest.setOperateId(storeBaseDTO.getOperateId());
            }
        }
        // The fail callback is empty, so on a network error the grid card keeps its layout
        // defaults.
        HttpRequestUtils.postHttpData(amapBottomGrilRequest, HttpUrls.getCascadeInfo(), new ICallBack<AmapBottomGrilResponse>() {
            @Override
            public void success(AmapBottomGrilResponse obj) {
                if (obj != null && obj.isIsSuccess()) {
                    setGrilBottomView(mFrameContent, grilBottomView, obj, marker);
                }
            }

            @Override
            public void fail(String code, boolean flag) {

            }
        }, AmapBottomGrilResponse.class);
    }

    private void setGrilBottomView(FrameLayout mFrameContent, View grilBottomView, AmapBottomGrilResponse result, String marker) {

        // Nothing is rendered when the response has no content. All later click handlers read from
        // this same content and response, so they reflect the values at render time.
        AmapBottomGrilResponse.ContentDTO content = result.getContent();
        if (content != null) {
            TextView tvTitle = grilBottomView.findViewById(R.id.tv_title);
            TextView tvGrilNick = grilBottomView.findViewById(R.id.tv_gril_person_nick);
            TextView tvGrilPhone = grilBottomView.findViewById(R.id.tv_gril_person_phone);
            TextView tvRiskNum = grilBottomView.findViewById(R.id.tv_risk_num);
            TextView tvNoinpsect = grilBottomView.findViewById(R.id.tv_non_inspect_num);
            TextView tvOutNum = grilBottomView.findViewById(R.id.tv_timeout_spect_num);
            TextView tvGilEvent = grilBottomView.findViewById(R.id.tv_gril_event_num);
            TextView tvNoHandler = grilBottomView.findViewById(R.id.tv_non_handle_num);
            TextView tvPolice = grilBottomView.findViewById(R.id.tv_police_num);
            ImageView ivHead = grilBottomView.findViewById(R.id.iv_gril_person_head);
            TextView tvMore = grilBottomView.findViewById(R.id.tv_phone_more);
            LinearLayout llGilGroup = grilBottomView.findViewById(R.id.ll_gril_group);

            // Concatenating with "" turns each value into text; a null value appears as the text
            // "null".
            tvTitle.setText("" + content.getCascadeName());
            tvGrilNick.setText("" + content.getUserName());
            tvGrilPhone.setText("" + content.getUserPhone());
            tvRiskNum.setText("" + content.getPointCount());
            tvNoinpsect.setText("" + content.getToBeCheckedCount());
            tvOutNum.setText("" + content.getOverdueCount());
            tvGilEvent.setText("" + content.getGridEventsCount());
            tvNoHandler.setText("" + content.getPendingEventsCount());
            tvPolice.setText("" + content.getAlarmEventCount());

            // The head image loads with the application context and falls back to the default head
            // drawable.
            ImageLoader.load(AppSystem.getInstance().getContext(), ivHead, content.getUserHeadImg(), R.drawable.ic_amap_bottom_head_def);

            // Tapping the phone number opens the dialer with the grid member's number filled in.
            tvGrilPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent dialIntent = new Intent();    //新建Intent对象
                    dialIntent.setAction(Intent.ACTION_DIAL);    //设置动作为拨号
                    dialIntent.setData(Uri.parse("tel:" + content.getUserPhone()));    //设置数据为电话号码
                    grilBottomView.getContext().startActivity(dialIntent);
                }
            });

            // "More" overlays the full contact list of the grid on mFrameContent. Each click adds
            // a new overlay.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRiskContactView(mFrameContent, grilBottomView.getContext(), grilBottomView, result);
                }
            });

            // For user type 1, the method returns here, so the card and the group row get no click
            // handlers. Phone and "more" still work because they were wired above.
            if (result.getUserType() == 1) {
                return;
            }
            // A card click opens the risk point list in grid mode: false for the first flag, the
            // marker as id and an empty name.
            grilBottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RiskPointListActivity.Companion.startUpActivity(grilBottomView.getContext(), false, marker, "", true);
                }
            });

            // The group row opens the web container with the shared upload-report URL and this
            // cascade code appended. Nothing happens if the web view component cannot be found.
            llGilGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IStartJHWebViewActivity startJHwebViewContainerInterface = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, IStartJHWebViewActivity.class.getSimpleName(), null);
                    if (startJHwebViewContainerInterface != null) {
                        JHWebViewData jhWebViewData = new JHWebViewData();
                        jhWebViewData.setUrl(MapCommonFragment.uploadReporturl + "&cascadeCode=" + marker);
                        startJHwebViewContainerInterface.startJHWebViewActivity(grilBottomView.getContext(), jhWebViewData, false);
                    }
                }
            });
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating, which rounds positive values to the nearest pixel. For example, 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 网格联系人列表
    private void showRiskContactView(FrameLayout mFrameContent, Context applicationContext, View ContactView, AmapBottomGrilResponse response) {
        // ContactView only supplies layout parameters, since attachToRoot is false; the overlay is
        // then added to mFrameContent instead.
        View inflate = LayoutInflater.from(applicationContext).inflate(R.layout.layout_risk_gril_phones, (ViewGroup) ContactView, false);
        mFrameContent.addView(inflate);
        TextView tvGriler = inflate.findViewById(R.id.tv_gril_persion);
        RecyclerView rvRiskContac = inflate.findViewById(R.id.rv_contact_person);
        FrameLayout flClose = inflate.findViewById(R.id.fl_close);
        tvGriler.setText(response.getContent().getCascadeName());
        // The adapter lists the grid's users from the response, with a vertical 10 dp white
        // divider between rows.
        RiskContactAdapter riskContactAdapter = new RiskContactAdapter(applicationContext, response.getContent().getUserList());
        rvRiskContac.setLayoutManager(new LinearLayoutManager(applicationContext));
        rvRiskContac.addItemDecoration(new RecycleViewDivider(applicationContext, LinearLayoutManager.VERTICAL, dpToPx(applicationContext, 10), Color.parseColor("#FFFFFF")));
        rvRiskContac.setAdapter(riskContactAdapter);

        // The slide-in runs over 500 ms, from the view's height at this moment down to 0. At
        // animation start the translation is set again to the height read then, and the view is
        // made visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(inflate, "translationY", inflate.getHeight(), 0f);
        animator.setDuration(500); // 设置动画持续时间
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Making the view visible here keeps it from appearing before the animation
                // begins, in case the layout inflates it hidden.
                inflate.setTranslationY(inflate.getHeight());
                inflate.setVisibility(View.VISIBLE);
            }
        });
        animator.start(); // 启动动画


        // Closing removes only this overlay instance from mFrameContent; overlays added by earlier
        // clicks stay in place.
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrameContent.removeView(inflate);
            }
        });
    }

    /**
     * 获取最后一次检查记录
     *
     * @param bottomView          需要操作的底部特征View
     * @param markId              风险点ID
     */
    public void getPolyLineData(View bottomView,
                                String markId,
                                String upReportURl,
                                MapBottomComLayout mapBottomComLayout,
                                GetPolyLineDataSuccessInterface successInterface) {
        // The request carries org, app and user ids, the point id as markId, store and operator
        // ids when available, and the fixed business id 1121, which the patrol start request below
        // also uses.
        RiskPointLastPatrolBean mRiskPointLastPatrolBean = new RiskPointLastPatrolBean();
        mRiskPointLastPatrolBean.setOrgId(AppCommonParamUtils.getOrgId());
        mRiskPointLastPatrolBean.setAppId(AppSystem.getInstance().getAppId());
        mRiskPointLastPatrolBean.setUserId(ContextDTO.getUserId());
        mRiskPointLastPatrolBean.setMarkId(markId); //点位id
        ISelectStoreCallback componentApi = (ISelectStoreCallback)
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (componentApi != null) {
            StoreBaseInfo storeBaseDTO = componentApi.getStoreInfo();
            if (storeBaseDTO != null) {
                mRiskPointLastPatrolBean.setStoreId(storeBaseDTO.getStoreId());
                mRiskPointLastPatrolBean.setOperateId(storeBaseDTO.getOperateId());
            }
        }

        mRiskPointLastPatrolBean.setBusinessId(1121);// 表单bussiniessID

        // The callback's riskPointContinueEnsureDialog field is shared by the history and start
        // click handlers. It is created once, with the location-off prompt, on the first click of
        // either, and each click replaces its button listener.
        HttpRequestUtils.postHttpData(mRiskPointLastPatrolBean, HttpUrls.getLast(),
                new ICallBack<RiskPointLastPatrolResponse>() {
                    private RiskPointContinueEnsureDialog riskPointContinueEnsureDialog;
                    @Override
                    public void success(RiskPointLastPatrolResponse result) {
                        // successInterface must be non-null. It is notified before any view is
                        // filled, and only for a response flagged as successful.
                        if (result != null && result.isIsSuccess()) {
                            successInterface.onSuccess();
                            //填充头部
                            ((TextView) bottomView.findViewById(R.id.tv_risk_point_patrol_road_name)).setText(result.getContent().getRuleName());
                            // The responsible person is the first bound user, or empty when the
                            // list is null or empty.
                            List<RiskPointLastPatrolResponse.ContentBean.BindUsersBean> bindUsers = result.getContent().getBindUsers();
                            ((TextView) bottomView.findViewById(R.id.tv_risk_point_check_responsibility_person)).
                                    setText(String.format("责任人：%s", bindUsers != null && bindUsers.size() > 0 ? bindUsers.get(0).getUserName() : ""));

                            //填充最后一次巡查信息
                            RiskPointLastPatrolResponse.ContentBean.LastRecordBean lastRecord = result.getContent().getLastRecord();
                            // Without a last record, the history link is made invisible; it keeps
                            // its space in the layout and gets no click handler.
                            if (lastRecord != null) {
                                ((TextView) bottomView.findViewById(R.id.tv_last_check_person)).setText(lastRecord.getPatrolUserName());
                                TextView tv = ((TextView) bottomView.findViewById(R.id.tv_last_check_result));
                                // Result 0 shows "未计算结果" without changing the colour, 1 shows
                                // green "合格", and 2 shows red "不合格". Any other value leaves the
                                // text from the layout.
                                int patrolResult = lastRecord.getPatrolResult();
                                if (patrolResult == 0) {
                                    tv.setText("未计算结果");
                                }
                                if (patrolResult == 1) {
                                    tv.setText("合格");
                                    tv.setTextColor(Color.parseColor("#FF04A174"));
                                } else if (patrolResult == 2) {
                                    tv.setText("不合格");
                                    tv.setTextColor(Color.parseColor("#FFEA3149"));
                                }
                                ((TextView) bottomView.findViewById(R.id.tv_last_check_time)).setText(lastRecord.getStartDate());
                                //前往巡查记录
                                ((TextView) bottomView.findViewById(R.id.tv_last_check_history)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The network is checked before location, so an offline
                                        // user gets only the toast and no location prompt.
                                        if (!NetUtils.isNetworkConnected(bottomView.getContext())) {
                                            JHToastUtils.showLongToast("网络不可用");
                                            return;
                                        }
                                        // GPS state is read on every click, so a user who returns
                                        // from the settings page is checked again.
                                        boolean gpsProviderEnabled = GPSUtils.isGPSEnabled(bottomView.getContext());
                                        if (riskPointContinueEnsureDialog == null) {
                                            riskPointContinueEnsureDialog = new RiskPointContinueEnsureDialog(bottomView.getContext(), "定位服务未开启\n是否前往开启?");
                                        }
                                        riskPointContinueEnsureDialog.setFinishPatrolInterface(new RiskPointContinueEnsureDialog.FinishPatrolInterface() {
                                            @Override
                                            public void clickEnsure() {
                                                //跳转至GPS开启页面
                                                GPSUtils.openGPSSettings(bottomView.getContext());
                                            }

                                            @Override
                                            public void clickCancel() {

                                            }
                                        });
                                        // The prompt is shown, and the click stopped, only when
                                        // GPS is off and the prompt is not already on screen.
                                        if (!gpsProviderEnabled && !riskPointContinueEnsureDialog.isShowing()) {
                                            riskPointContinueEnsureDialog.show();
                                            return;
                                        }

                                        //打开巡查路线页面
                                        String route = result.getContent().getPatrolRoute();
                                        // The patrol route URL from the last-patrol response is
                                        // opened with the extra true flag of
                                        // JHWebReflection.startJHWebview.
                                        JHWebViewData webViewData = new JHWebViewData();
                                        webViewData.setUrl(route);
                                        JHWebReflection.startJHWebview(v.getContext(), webViewData, true);
                                    }
                                });
                            } else {
                                ((TextView) bottomView.findViewById(R.id.tv_last_check_history)).setVisibility(View.INVISIBLE);
                            }
                            //开始巡查按钮
                            final TextView tvLastCheckStart = (TextView) bottomView.findViewById(R.id.tv_last_check_start);
                            // A one-element array lets the nested callbacks create and keep the
                            // unfinished-patrol dialog while the local variable stays effectively
                            // final. It is created at most once per successful response and then
                            // reused.
                            final RiskPointContinueEnsureDialog[] riskPointContinueEnsureDialog1 = new RiskPointContinueEnsureDialog[1];
                            tvLastCheckStart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!NetUtils.isNetworkConnected(bottomView.getContext())) {
                                        JHToastUtils.showLongToast("网络不可用");
                                        return;
                                    }

                                    // As in the history link, the network check comes first and
                                    // the location prompt is shared through the same callback
                                    // field.
                                    boolean gpsProviderEnabled = GPSUtils.isGPSEnabled(bottomView.getContext());
                                    if (riskPointContinueEnsureDialog == null) {
                                        riskPointContinueEnsureDialog = new RiskPointContinueEnsureDialog(bottomView.getContext(), "定位服务未开启\n是否前往开启?");
                                    }
                                    riskPointContinueEnsureDialog.setFinishPatrolInterface(new RiskPointContinueEnsureDialog.FinishPatrolInterface() {
                                        @Override
                                        public void clickEnsure() {
                                            //跳转至GPS开启页面
                                            GPSUtils.openGPSSettings(bottomView.getContext());
                                        }

                                        @Override
                                        public void clickCancel() {

                                        }
                                    });
                                    if (!gpsProviderEnabled && !riskPointContinueEnsureDialog.isShowing()) {
                                        riskPointContinueEnsureDialog.show();
                                        return;
                                    }

                                    //判断是否处于一个巡查时间段
                                    List<RiskPointLastPatrolResponse.ContentBean.RuleTimesBean> ruleTimes = result.getContent().getRuleTimes();
                                    // Builds one TimeRange per configured rule time from its start
                                    // and end values. ruleTimes must be non-null; an empty list
                                    // yields no ranges.
                                    List<MapDialogPatternUtils.TimeRange> list = new ArrayList<>();
                                    for (int i = 0; i < ruleTimes.size(); i++) {
                                        list.add(new MapDialogPatternUtils.TimeRange(ruleTimes.get(i).getStartTime(), ruleTimes.get(i).getEndTime()));
                                    }
                                    try {
                                        Date date = new Date();
                                        // Formatting and then parsing with "HH:mm:ss" drops the
                                        // date and keeps only the time of day. For example,
                                        // 14:05:07 on any day becomes a Date at 14:05:07 on 1
                                        // January 1970 local time, which is then compared against
                                        // the ranges.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                        boolean b = MapDialogPatternUtils.checkIfInAnyTimeRange(simpleDateFormat.parse(simpleDateFormat.format(date)), list);
                                        if (b) {
                                            // The progress dialog covers the location fix and the
                                            // start request. It is hidden on the success, fail,
                                            // location-error and missing-component paths.
                                            final ProgressDialog progressDialog = ProgressDialogUtils.getDialog(bottomView.getContext(), "加载中");
                                            progressDialog.show();
                                            // A location listener is registered on each click
                                            // inside a time range, and each location callback
                                            // sends a patrol start request with that position.
                                            LocationUtils.getInstance().registerListener(bottomView.getContext(), new JHLocationListener() {
                                                @Override
                                                public void onLocationChanged(LocationInfo locationInfo, boolean b) {
                                                    // The start request repeats the org and app ids, the
                                                    // current user id, this point and business id 1121,
                                                    // plus the fixed latitude and longitude.
                                                    final RiskPatrolOnRequest request = new RiskPatrolOnRequest();
                                                    request.setOrgId(AppCommonParamUtils.getOrgId());
                                                    request.setAppId(AppSystem.getInstance().getAppId());
                                                    request.setUserId(ContextDTO.getCurrentUserId());
                                                    request.setMarkId(markId);
                                                    request.setBusinessId(1121);
                                                    request.setLatitude(locationInfo.getLatitude());
                                                    request.setLongitude(locationInfo.getLongitude());
                                                    HttpRequestUtils.postHttpData(request, HttpUrls.On(), new ICallBack<RiskPatrolOnResponse>() {
                                                                @Override
                                                                public void success(RiskPatrolOnResponse obj) {
                                                                    // The dialog is hidden before the result is
                                                                    // examined, so each branch below starts with no
                                                                    // spinner.
                                                                    progressDialog.hide();
                                                                    // When the server reports an unfinished patrol, the
                                                                    // user chooses between "结束" (the cancel side), which
                                                                    // ends it, and "继续" (the ensure side), which resumes
                                                                    // it. The dialog is built only on the first such
                                                                    // response, so its listener keeps that response and
                                                                    // location for later clicks.
                                                                    if (obj != null && obj.getContent() != null && obj.getContent().isIsHasUnfinished()) {
                                                                        //有未结束的巡查，询问结束或继续
                                                                        if (riskPointContinueEnsureDialog1[0] == null) {
                                                                            riskPointContinueEnsureDialog1[0] = new RiskPointContinueEnsureDialog(bottomView.getContext(), "有未结束的巡查\n是否继续?", "结束", Color.parseColor("#FFEA3149"), "继续", Color.parseColor("#FF1377E3"), true);
                                                                            riskPointContinueEnsureDialog1[0].setCanceledOnTouchOutside(true);
                                                                            riskPointContinueEnsureDialog1[0].setFinishPatrolInterface(new RiskPointContinueEnsureDialog.FinishPatrolInterface() {
                                                                                @Override
                                                                                public void clickCancel() {
                                                                                    //结束未完成的巡查
                                                                                    RiskPatrolOffRequest request = new RiskPatrolOffRequest();
                                                                                    request.setOrgId(AppCommonParamUtils.getOrgId());
                                                                                    request.setAppId(AppSystem.getInstance().getAppId());
                                                                                    request.setUserId(ContextDTO.getCurrentUserId());
                                                                                    request.setRecordId(obj.getContent().getRecordId());
                                                                                    request.setUseTime(obj.getContent().getUseTime());
                                                                                    request.setDistance(obj.getContent().getDistance());
                                                                                    request.setStepNumber(obj.getContent().getStepNumber());
                                                                                    request.setLatitude(locationInfo.getLatitude());
                                                                                    request.setLongitude(locationInfo.getLongitude());
                                                                                    // The spinner is shown again while the off request
                                                                                    // runs, and hidden on both its success and its
                                                                                    // failure.
                                                                                    progressDialog.show();
                                                                                    HttpRequestUtils.postHttpData(request, HttpUrls.Off(), new ICallBack<RiskPatrolOffResponse>() {

                                                                                        @Override
                                                                                        public void success(RiskPatrolOffResponse response) {
                                                                                            progressDialog.hide();
                                                                                            // After a successful off request the server message
                                                                                            // is shown and the card stays open; a new patrol
                                                                                            // needs another tap on start.
                                                                                            JHToastUtils.showLongToast(response.getMessage());
                                                                                        }

                                                                                        @Override
                                                                                        public void fail(String message, boolean flag) {
                                                                                            progressDialog.hide();
                                                                                        }

                                                                                    }, RiskPatrolOffResponse.class);
                                                                                }

                                                                                @Override
                                                                                public void clickEnsure() {
                                                                                    //继续巡查
                                                                                    RiskPointPatrolActivity.Companion.startUpActivity(tvLastCheckStart.getContext(), markId, upReportURl, result.getContent().getMarkLocations());
                                                                                    // Resuming opens the patrol screen with the point's
                                                                                    // mark locations and closes the bottom view.
                                                                                    mapBottomComLayout.dismisBottomView2();
                                                                                }
                                                                            });

                                                                        }
                                                                        // The dialog is shown only if not already visible.
                                                                        // The return stops this path from also starting a
                                                                        // new patrol directly.
                                                                        if (!riskPointContinueEnsureDialog1[0].isShowing()) {
                                                                            riskPointContinueEnsureDialog1[0].show();
                                                                        }
                                                                        return;
                                                                    }
                                                                    // With no unfinished patrol and a non-null content,
                                                                    // the patrol screen opens at once; otherwise the
                                                                    // message is shown. The bottom view is closed in
                                                                    // both cases.
                                                                    if (obj != null && obj.getContent() != null) {
                                                                        RiskPointPatrolActivity.Companion.startUpActivity(tvLastCheckStart.getContext(), markId, upReportURl, result.getContent().getMarkLocations());
                                                                        mapBottomComLayout.dismisBottomView2();
                                                                    } else {
                                                                        BaseToastV.getInstance(mapBottomComLayout.getContext()).showToastShort(obj.getMessage());
                                                                        mapBottomComLayout.dismisBottomView2();
                                                                    }

                                                                }

                                                                @Override
                                                                public void fail(String message, boolean flag) {
                                                                    // A failed start request only hides the spinner; no
                                                                    // message is shown and the card stays open.
                                                                    progressDialog.hide();

                                                                }

                                                            },
                                                            RiskPatrolOnResponse.class);
                                                }

                                                // Location errors and a missing location component
                                                // both only hide the spinner, so no start request is
                                                // sent.
                                                @Override
                                                public void onError(String s, String s1) {
                                                    progressDialog.hide();
                                                }

                                                @Override
                                                public void onComponentNotExisted() {
                                                    progressDialog.hide();
                                                }
                                            });

                                        } else {
                                            // Outside every configured time range, the tap only
                                            // shows a toast.
                                            JHToastUtils.showLongToast("当前时间没有巡查配置任务");
                                        }
                                    } catch (ParseException e) {
                                        // The parsed string is produced by the same formatter, so
                                        // a ParseException here is wrapped as an unchecked
                                        // exception rather than handled.
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
                            // The start button's visibility is decided once, when the response
                            // arrives, using the same time-of-day check. It is visible only inside
                            // a range and when the user type is not 1, and it does not change
                            // later as the time passes.
                            List<RiskPointLastPatrolResponse.ContentBean.RuleTimesBean> ruleTimes = result.getContent().getRuleTimes();
                            List<MapDialogPatternUtils.TimeRange> list = new ArrayList<>();
                            for (int i = 0; i < ruleTimes.size(); i++) {
                                list.add(new MapDialogPatternUtils.TimeRange(ruleTimes.get(i).getStartTime(), ruleTimes.get(i).getEndTime()));
                            }
                            try {
                                Date date = new Date();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                boolean b = MapDialogPatternUtils.checkIfInAnyTimeRange(simpleDateFormat.parse(simpleDateFormat.format(date)), list);
                                if (b && result.getUserType() != 1) {
                                    tvLastCheckStart.setVisibility(View.VISIBLE);
                                } else {
                                    tvLastCheckStart.setVisibility(View.GONE);
                                }
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            // A response flagged as unsuccessful shows its message and closes the
                            // bottom view.
                            JHToastUtils.showLongToast(result.getMessage());
                            mapBottomComLayout.dismisBottomView2();
                        }
                    }

                    @Override
                    public void fail(String message, boolean flag) {
                        // A transport failure only shows the message; the bottom view stays open
                        // and successInterface is not called.
                        JHToastUtils.showLongToast(message);
                    }
                }, RiskPointLastPatrolResponse.class);
    }


    /**
     * Lets the caller react once per successful last-patrol response. It runs before the card's
     * views are filled or wired.
     */
    public interface GetPolyLineDataSuccessInterface {
        void onSuccess();
    }

}
