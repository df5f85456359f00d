/*
 * Shows a card of family activity messages for one store and one day. Each load sends a GET
 * request, and a successful result becomes a FamilyDynamicsAdapter in the recycler view. The
 * constructor builds the views, starts a foreground service, registers a Wi‑Fi receiver and begins
 * a load that reschedules itself every five seconds. A Wi‑Fi change or a date picked in the time
 * picker triggers one extra load. The date shown in the text view is the query date. The store id
 * read from shared preferences during each load is reused by the arming request that the adapter's
 * status callback sends, and onViewDestory unregisters the receiver and cancels the pending poll.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.MineFamilyDynamicsActivity;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.requestbody.FamilyDynamicsRequest;
import com.jh.autoconfigcomponent.network.responsebody.DoorSensorArmingSettingResponse;
import com.jh.autoconfigcomponent.network.responsebody.ResonseFamilyDynamicsResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.service.MyForegroundService;
import com.jh.autoconfigcomponent.service.WifiReceiver;
import com.jh.autoconfigcomponent.service.WifiReceiverNew;
import com.jh.autoconfigcomponent.viewcontainer.adapter.FamilyDynamicsAdapter;
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhwebview.message.NotifyIcon;
import com.jh.placertemplateinterface.event.GoAroundSecurity;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder;
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener;
import com.jh.publicintelligentsupersion.views.pickview.view.TimePickerView;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.qgp.utils.HandleSmartEmptyLayHelperKt;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.jh.system.application.AppSystem;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MineFamilyDynamicsView extends BaseView {
    private AutoRecyclerView autoRecyclerView;
    /**
     * 历史消息更多
     */
    private TextView rtv_family_dynamics_more;
    private WifiReceiver wifiReceiver;
    private WifiReceiverNew wifiReceiverNew;
    /**
     * Optional text view outside this layout that mirrors the picked date; it is set through
     * setOutTextView and may stay null, so every write to it is null-checked.
     */
    TextView outTvFamilyDynamicsChooseTime;
    boolean isShow = false;
    /**
     * Listener handed to the Wi‑Fi receiver; in this view both connect and disconnect just reload
     * the list once.
     */
    public interface CallbackListener {
        void connect();

        void disconnect();
    }
    private final String alias;
    private Context mContext;
    private UserInfoBean userInfoBean;
    private String chooseDate;
    /**
     * Latest scheduled poll task, kept so onViewDestory can remove it from the text view's message
     * queue.
     */
    private Runnable pollRunnable;


    public static MineFamilyDynamicsView getInstance(Context context, UserInfoBean userInfoBean, String alias){
        return new MineFamilyDynamicsView(context,userInfoBean,alias);
    }

    /**
     * Order matters: initViews must run first because initData reads the date text view and the
     * recycler view, and initEvent binds the more link that initViews looks up. Passing true to
     * initData starts the five-second poll loop.
     */
    public MineFamilyDynamicsView(Context context, UserInfoBean userInfoBean, String alias) {
        super(context);
        this.mContext = context;
        this.userInfoBean=userInfoBean;
        this.alias = alias;
        initViews();
        initData(true);
        initEvent();
    }

    /***分离式view*/
    private TextView img_family_dynamics_title_text;
    TextView tvFamilyDynamicsChooseTime;
    private ProgressDialog dialog;

    public void initViews() {
        mContext = getContext();
        // A foreground service start is issued every time this view is constructed.
        Intent serviceIntent = new Intent(mContext, MyForegroundService.class);
        mContext.startForegroundService(serviceIntent);

        dialog = ProgressDialogUtils.getDialog(mContext, mContext.getString(R.string.progress_is_loading));

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifiReceiverNew = WifiReceiverNew.getInstance();
        // Both callbacks pass false, so a network change reloads once without starting a second
        // poll loop beside the one from the constructor.
        wifiReceiverNew.setCallbackListener(new CallbackListener() {
            @Override
            public void connect() {
                initData(false);
            }

            @Override
            public void disconnect() {
                initData(false);
            }
        });
        // Registered on the view's context; onViewDestory unregisters it through the same
        // mContext.
        mContext.registerReceiver(wifiReceiverNew, filter);
        LayoutInflater.from(mContext).inflate(R.layout.mine_family_dynamics_message, this, true);
        img_family_dynamics_title_text = findViewById(R.id.img_family_dynamics_title_text);
        rtv_family_dynamics_more = findViewById(R.id.rtv_family_dynamics_more);
        autoRecyclerView = findViewById(R.id.mine_family_dynamics_title_messages);
        // Defaults the query date to today in year-month-day form, the same format the picker
        // writes back, so initData can read the date straight from the text view.
        chooseDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        tvFamilyDynamicsChooseTime = findViewById(R.id.tv_family_dynamics_choose_time_mine);
        tvFamilyDynamicsChooseTime.setText(chooseDate);
        if (!TextUtils.isEmpty(alias)) {
            img_family_dynamics_title_text.setText(alias);
        }
        tvFamilyDynamicsChooseTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        String chooseDate;
                        // This local shadows the field; the field is refreshed from the text view
                        // on the next initData call.
                        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        tvFamilyDynamicsChooseTime.setText(chooseDate);
                        if(outTvFamilyDynamicsChooseTime!=null){
                            outTvFamilyDynamicsChooseTime.setText(chooseDate);
                        }
                        // One-shot reload for the newly picked day; the running poll loop also
                        // reads the new date from the text view from now on.
                        initData(false);
                    }
                })
                        .setTitleColor(Color.parseColor("#2D2F32"))
                        .setSubmitColor(Color.parseColor("#FF1377E3"))
                        .setCancelColor(Color.parseColor("#939498"))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime.setTitleText("选择开始时间");
                pvTime.show();
            }
        });
    }

    public View getTvFamilyDynamicsChooseTime() {
        return tvFamilyDynamicsChooseTime;
    }

    public void setOutTextView(TextView outTextView) {
        this.outTvFamilyDynamicsChooseTime = outTextView;
    }

    private void initEvent() {
        rtv_family_dynamics_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MineFamilyDynamicsActivity.class);
                intent.putExtra("alias", alias);
                // Passes the date currently displayed, so the detail list opens on the same day
                // the card is showing.
                intent.putExtra("chooseTime", tvFamilyDynamicsChooseTime.getText());
                getContext().startActivity(intent);
            }
        });

    }
    public void setShowRecycleView(boolean isShowRecycleView){
        isShow=isShowRecycleView;
    }


    /**
     * 加载家庭动态数据
     *
     * @param repeat 为 true 时每 5 秒重新加载一次
     */
    private void initData(boolean repeat) {
        // For two configured app ids, the notification icon is cleared on every load, including
        // each poll.
        if ("APP_CONFIG_APP_ID_1".equals(AppSystem.getInstance().getAppConfigAppId()) || "APP_CONFIG_APP_ID_2".equals(AppSystem.getInstance().getAppConfigAppId()))
            NotifyIcon.cancel(getContext());

        // The query day comes from the text view, so a date the user picked stays in effect across
        // later polls.
        chooseDate = tvFamilyDynamicsChooseTime.getText().toString();
        FamilyDynamicsRequest familyDynamicsRequest = new FamilyDynamicsRequest();
        familyDynamicsRequest.setAppId(AppSystem.getInstance().getAppId());
        familyDynamicsRequest.setPage("1");
        familyDynamicsRequest.setLimit("2147483647");
        // The store id is re-read on every load and kept in a field. getStatusOrSendMessage reads
        // this field, and it is already set there because the status listener is attached only
        // after a successful load.
        pageStoreId = JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId");
        familyDynamicsRequest.setStoreId(pageStoreId);
        familyDynamicsRequest.setSubTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));

        // Fetches the first page of at most 20 items for this app, store, user and chosen day.
        HttpRequestUtils.getHttpData(new StringBuffer().append(HttpUrls.requestFamilyDynamics).append("?")
                        .append("appId=").append(AppSystem.getInstance().getAppId()).append("&")
                        .append("page=").append("0").append("&")
                        .append("limit=").append("20").append("&")
                        .append("storeId=").append(pageStoreId).append("&")
                        .append("userId=").append(ContextDTO.getUserId()).append("&")
                        .append("subTime=").append(chooseDate).toString(),
                new ICallBack<ResonseFamilyDynamicsResponse>() {
                    @Override
                    public void success(ResonseFamilyDynamicsResponse obj) {

                        if (obj != null && obj.getData() != null) {
                            // The more link shows only when the page came back full: 20 items
                            // shows it, 19 hides it.
                            rtv_family_dynamics_more.setVisibility(obj.getData().size() >= 20 ? VISIBLE : GONE);
                            // When a list is already shown and the newest item's toString equals
                            // that of the newest item just received, the callback returns without
                            // rebuilding. A poll that brings nothing new therefore leaves the
                            // adapter and scroll position untouched. A new adapter is built in
                            // every other case, including when the shown list was empty.
                            if (autoRecyclerView.getAdapter() != null && ((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().size() > 0) {
                                if (obj.getData() != null && obj.getData().size() > 0) {
                                    if (((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().get(0).toString().equals(obj.getData().get(0).toString())) {
                                        return;
                                    }
                                }
                            }
                            FamilyDynamicsAdapter familyDynamicsAdapter = new FamilyDynamicsAdapter(obj.getData());
                            familyDynamicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                                    // Dispatches on the tapped item's scene value. 51 opens a
                                    // letter detail through the supervise interface
                                    // implementation, or toasts when none is registered. 52 posts
                                    // a GoAroundSecurity event. 27 opens an activity looked up by
                                    // class name and passes the item's sn. Any other value opens
                                    // the item's link in the web view, and does nothing when the
                                    // link is empty.
                                    if (obj.getData().get(position).getScene().intValue() == 51) {
                                        ISuperviseInterfacce instance = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);
                                        if (instance != null) {
                                            instance.startLetterDetailActivity(mContext, obj.getData().get(position).getBusinessId(), "0", "0", 1);
                                        } else {
                                            BaseToast.getInstance(mContext, "功能未开放").show();
                                        }
                                    } else if (obj.getData().get(position).getScene().intValue() == 52) {
                                        EventControler.getDefault().post(new GoAroundSecurity());
                                    } else if (obj.getData().get(position).getScene().intValue() == 27) {
                                        String sn = obj.getData().get(position).getSn();
                                        Intent intent = new Intent();
                                        Class<?> cls = null;
                                        try {
                                            cls = Class.forName("com.jh.amapcomponent.lot.BreastPieceActivity");
                                        } catch (ClassNotFoundException e) {
                                            // If the activity class cannot be found, the lookup
                                            // failure is rethrown unchecked instead of being
                                            // reported to the user.
                                            throw new RuntimeException(e);
                                        }

                                        intent.setClass(mContext, cls);
                                        intent.putExtra("sn", sn);
                                        mContext.startActivity(intent);
                                    } else {
                                        if (!TextUtils.isEmpty(obj.getData().get(position).getLink())) {
                                            String link = obj.getData().get(position).getLink();
                                            JHWebViewData jhWebViewData = new JHWebViewData();
                                            jhWebViewData.setUrl(link);
                                            JHWebReflection.startJHWebview(mContext, jhWebViewData);
                                        }
                                    }

                                }
                            });
                            familyDynamicsAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay3(getContext(), "--暂无数据--", R.drawable.bg_store_no_data));
                            autoRecyclerView.setAdapter(familyDynamicsAdapter);
                            // The status listener shows the progress dialog before sending the
                            // arming request; both callbacks of getStatusOrSendMessage dismiss it.
                            familyDynamicsAdapter.setOnStatusClickListener(new FamilyDynamicsAdapter.OnStatusClickListener() {
                                @Override
                                public void updateStatus(int armingType, TextView tv) {
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    getStatusOrSendMessage(armingType, tv);
                                }
                            });
                        }

                    }

                    @Override
                    public void fail(String errorMsg, boolean netError) {
                        // On failure, an empty adapter with the placeholder is installed only when
                        // nothing is displayed yet, so a failed poll keeps the last list on
                        // screen.
                        if (autoRecyclerView.getAdapter() == null || ((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().size() <= 0) {
                            FamilyDynamicsAdapter familyDynamicsAdapter = new FamilyDynamicsAdapter(new ArrayList<>());
                            familyDynamicsAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay3(getContext(), "--暂无数据--", R.drawable.bg_store_no_data));
                            autoRecyclerView.setAdapter(familyDynamicsAdapter);
                        }
                    }
                }, ResonseFamilyDynamicsResponse.class);
        // Each scheduled run calls initData(true) again, which posts the next run, giving one load
        // every 5000 ms until the chain is removed. pollRunnable is reassigned on each scheduling,
        // so it holds the latest task.
        if (repeat) {
            tvFamilyDynamicsChooseTime.postDelayed(pollRunnable = new Runnable() {
                @Override
                public void run() {
                    initData(true);
                }
            }, 5000);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewPause() {

    }

    /**
     * Unregisters the Wi‑Fi receiver and removes the pending poll so that no further loads are
     * posted after destruction.
     */
    @Override
    public void onViewDestory() {
        if (wifiReceiverNew != null) {
            mContext.unregisterReceiver(wifiReceiverNew);
        }
        if (pollRunnable != null) {
            tvFamilyDynamicsChooseTime.removeCallbacks(pollRunnable);
        }
    }


    private String pageStoreId;

    /**
     * Sends the arming change for armingType with scene type 2, using the store id saved by the
     * last load. On code 200 the passed text view is made visible; any other code toasts the
     * server message.
     */
    private void getStatusOrSendMessage(int armingType, TextView tv) {

        HttpRequestUtils.getHttpData(new StringBuffer().append(HttpUrls.requestDoorSensorArmingSetting).append("?")
                        .append("appId=").append(AppSystem.getInstance().getAppId()).append("&")
                        .append("storeId=").append(pageStoreId).append("&")
                        .append("userId=").append(ILoginService.getIntance().getLoginUserId()).append("&")
                        .append("sceneType=").append(2).append("&")
                        .append("armingType=").append(armingType).toString(),
                new ICallBack<DoorSensorArmingSettingResponse>() {
                    @Override
                    public void success(DoorSensorArmingSettingResponse obj) {
                        if (dialog != null)
                            dialog.dismiss();
                        if (obj != null) {
                            if (obj.getCode() == 200) {
                                if (tv != null)
                                    tv.setVisibility(VISIBLE);
                            } else {
                                Toast.makeText(mContext, obj.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // With no response body, the toast text depends on armingType: 1
                            // reports a failure to turn arming off, and any other value reports a
                            // failure to turn it on.
                            String message = armingType == 1 ? "关闭布防失败" : "开启布防失败";
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean netError) {
                        // The dialog shown by the status listener is dismissed on network failure
                        // too, and the error text is toasted.
                        if (dialog != null)
                            dialog.dismiss();
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }, DoorSensorArmingSettingResponse.class);
    }

}
