/*
 * Shows family dynamics for the store id saved under PageStoreId, filtered by a date the user
 * picks, and lets list items and their status buttons start follow-up actions. The constructor
 * builds the views first, then loads once and starts a 5-second polling chain, then wires the
 * "more" link; initData reads the date text view and the recycler, so it must run after initView.
 * Refreshes also come from Wi-Fi broadcasts and from the date picker, and both pass through
 * initData(false). The date text view is the shared state: the picker writes it, initData reads
 * it, and the more link forwards it. onViewDestory unregisters the receiver and removes the
 * pending poll.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.FamilyDynamicsActivity;
import com.jh.live.livegroup.adapter.FamilyDynamicsAdapter;
import com.jh.live.livegroup.broadcast.WifiReceiver;
import com.jh.live.livegroup.broadcast.WifiReceiverNew;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.DoorSensorArmingSettingResponse;
import com.jh.live.livegroup.model.FamilyDynamicsRequest;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.live.livegroup.service.MyForegroundService;
import com.jh.live.message.utils.NotifyIcon;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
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
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FamilyDynamicsView extends ALiveStoreView {

    private Context mContext;
    private LiveStoreDetailModel mModel;
    private TextView img_family_dynamics_title_text;
    private TextView rtv_family_dynamics_more;
    private AutoRecyclerView autoRecyclerView;
    boolean isShow = false;
    /**
     * Re-read from SharedPreferences on every refresh and reused by getStatusOrSendMessage, so an
     * arming request uses the store id from the latest refresh.
     */
    private String pageStoreId;
    private WifiReceiver wifiReceiver;
    private final String alias;
    private WifiReceiverNew wifiReceiverNew;
    private ProgressDialog dialog;
    TextView tvFamilyDynamicsChooseTime;
    /**
     * Optional second date label owned by a host; when set, the picker keeps its text in step with
     * tvFamilyDynamicsChooseTime.
     */
    TextView outTvFamilyDynamicsChooseTime;
    /**
     * Always copied from tvFamilyDynamicsChooseTime at the start of initData, so the text view,
     * not this field, is what decides the queried date.
     */
    private String chooseDate;
    /**
     * Holds the runnable currently posted for the next poll, so onViewDestory can remove it.
     */
    private Runnable pollRunnable;

    public FamilyDynamicsView(Context context, String storeId, int type, int hight, LiveStoreDetailModel model, String alias) {
        super(context);
        this.mContext = context;
        this.mModel = model;
        this.hight = hight;
        this.mModel = model;
        this.type = type;
        this.alias = alias;
        initView();
        initData(true);
        initEvent();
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
     * Starts the foreground service, registers the Wi-Fi receiver, inflates the layout and sets up
     * the date picker. The date field gets its initial value here, before any request is built.
     */
    public void initView() {
        Intent intent = new Intent(mContext, MyForegroundService.class);
        // 启动前台服务
        mContext.startForegroundService(intent);
        dialog = ProgressDialogUtils.getDialog(mContext, mContext.getString(R.string.progress_is_loading));
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE"); // 监听网络连接状态改变
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED"); // 监听 WiFi 状态改变

        wifiReceiverNew = WifiReceiverNew.getInstance();
        // Both callbacks pass false, so a network change gives one extra refresh and never starts
        // another 5-second chain.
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
        // The receiver is registered for both Wi-Fi actions above and is unregistered again in
        // onViewDestory.
        mContext.registerReceiver(wifiReceiverNew, filter);
        LayoutInflater.from(mContext).inflate(R.layout.layout_family_dynamics_message, this, true);
        img_family_dynamics_title_text = findViewById(R.id.img_family_dynamics_title_text);
        rtv_family_dynamics_more = findViewById(R.id.rtv_family_dynamics_more);
        autoRecyclerView = findViewById(R.id.rv_family_dynamics_title_messages);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in yyyy-MM-dd form becomes the starting filter, so the first request's
        // subTime is today.
        chooseDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tvFamilyDynamicsChooseTime = findViewById(R.id.tv_family_dynamics_choose_time);
        tvFamilyDynamicsChooseTime.setText(chooseDate);
        // With an empty or null alias, the layout's own title text is kept.
        if (!TextUtils.isEmpty(alias)) {
            img_family_dynamics_title_text.setText(alias);
        }
        tvFamilyDynamicsChooseTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean array turns on only the year, month and day columns, so the picked
                // Date is reduced to yyyy-MM-dd and any time part is dropped.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        tvFamilyDynamicsChooseTime.setText(format);
                        if (outTvFamilyDynamicsChooseTime != null) {
                            outTvFamilyDynamicsChooseTime.setText(format);
                        }
                        // initData reads the date back from tvFamilyDynamicsChooseTime, which is
                        // why the text is set before this call and not after.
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

    /**
     * Lets a host re-parent or observe the date label; together with setOutTextView it allows the
     * date to be shown outside this view.
     */
    public View getTvFamilyDynamicsChooseTime() {
        return tvFamilyDynamicsChooseTime;
    }

    public void setOutTextView(TextView textView){
        outTvFamilyDynamicsChooseTime = textView;
    }

    private void initEvent() {
        rtv_family_dynamics_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the alias and the currently shown date text, which is a CharSequence,
                // so the list screen opens on the same date.
                Intent intent = new Intent(getContext(), FamilyDynamicsActivity.class);
                intent.putExtra("alias", alias);
                intent.putExtra("chooseTime", tvFamilyDynamicsChooseTime.getText());
                getContext().startActivity(intent);
            }
        });
    }

    public void setShowRecycleView(boolean show) {
        isShow = show;
    }

    /**
     * delay = true reschedules this method every 5000 ms, so each true call adds a chain that
     * runs until onViewDestory. Callers passing false get a single refresh.
     */
    private void initData(boolean delay) {
        // For these two configured app ids, every refresh, polled ones included, cancels the
        // notification icon.
        if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId()) ||
                "91cb34e4-e399-497b-89bc-878893987321".equals(AppSystem.getInstance().getAppConfigAppId())) {
            NotifyIcon.cancel(getContext());
        }
        chooseDate = tvFamilyDynamicsChooseTime.getText().toString();
        FamilyDynamicsRequest request = new FamilyDynamicsRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setPage("1");
        request.setLimit("2147483647");//2147483647 Integer.MAX_VALUE 最大
        // Read fresh on each call, so a store change saved elsewhere is picked up by the next poll
        // without rebuilding the view.
        pageStoreId = JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId");
        request.setStoreId(pageStoreId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        request.setSubTime(format);

        // The query uses page=0, limit=20, the current user id and subTime=chooseDate, so at most
        // 20 entries for the picked day are asked for.
        StringBuffer stringBuffer = new StringBuffer()
                .append(HttpUtils.getFamilyDynamics()).append("?").append("appId=")
                .append(AppSystem.getInstance().getAppId()).append("&")
                .append("page=").append("0").append("&")
                .append("limit=").append("20").append("&")
                .append("storeId=").append(pageStoreId).append("&")
                .append("userId=").append(ContextDTO.getUserId()).append("&")
                .append("subTime=").append(chooseDate);
        Log.e("demo_user", "initData: " + Constans.dynamicsFragStatus);
        // Only the fetch depends on this flag; the polling below is scheduled either way, so
        // fetching resumes on the next tick once the flag turns true.
        if (Constans.dynamicsFragStatus) {
            HttpRequestUtils.getHttpData(stringBuffer.toString(), new ICallBack<FamilyDynamicsResponse>() {

                @Override
                public void success(FamilyDynamicsResponse response) {
                    if (response != null && response.getData() != null) {
                        // 列表首条未变化时不刷新
                        if (autoRecyclerView.getAdapter() != null && !(((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().size() <= 0) && response.getData() != null && response.getData().size() > 0 && ((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().get(0).toString().equals(response.getData().get(0).toString())) {

                            return;
                        }
                        // A new adapter is built for each changed response, so the click and
                        // status listeners are attached again every time.
                        FamilyDynamicsAdapter familyDynamicsAdapter = new FamilyDynamicsAdapter(response.getData());
                        familyDynamicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The listener reads from this response's list, which is the same
                                // list the adapter shows, so position indexes the clicked entry.
                                if (response.getData().get(position).getScene() == 51) {
                                    // The supervise component is looked up at click time; if no
                                    // implementation is registered, a toast is shown instead.
                                    ISuperviseInterfacce iSuperviseInterfacce = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS, "ISuperviseInterfacce", null);
                                    if (iSuperviseInterfacce != null) {
                                        iSuperviseInterfacce.startLetterDetailActivity(mContext, response.getData().get(position).getBusinessId(), "0", "0", 1);
                                    } else {
                                        BaseToast.getInstance(mContext, "功能未开放").show();
                                    }
                                } else if (response.getData().get(position).getScene() == 52) {
                                    EventControler.getDefault().post(new GoAroundSecurity());
                                } else if (response.getData().get(position).getScene() == 27) {
                                    String sn = response.getData().get(position).getSn();
                                    Intent intent = new Intent();
                                    String pathActivity = "com.jh.amapcomponent.lot.BreastPieceActivity";
                                    Class<?> targetActivityClass = null;
                                    // The target activity is resolved by class name at click time;
                                    // a ClassNotFoundException is rethrown as an unchecked
                                    // RuntimeException.
                                    try {
                                        targetActivityClass = Class.forName(pathActivity);
                                    } catch (ClassNotFoundException e) {
                                        throw new RuntimeException(e);
                                    }
                                    intent.setClass(mContext, targetActivityClass);
                                    intent.putExtra("sn", sn);
                                    mContext.startActivity(intent);
                                } else {
                                    // Any other scene value opens its link in the in-app web view;
                                    // a null or empty link does nothing.
                                    if (!TextUtils.isEmpty(response.getData().get(position).getLink())) {
                                        String url = response.getData().get(position).getLink();
                                        JHWebViewData jhWebViewData = new JHWebViewData();
                                        jhWebViewData.setUrl(url);
                                        JHWebReflection.startJHWebview(mContext, jhWebViewData);
                                    }
                                }
                            }
                        });
                        // The empty view appears only when the response list has no items.
                        familyDynamicsAdapter.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(getContext(), "暂无数据", R.drawable.bg_store_no_data));
                        autoRecyclerView.setAdapter(familyDynamicsAdapter);
                        familyDynamicsAdapter.setOnStatusClickListener(new FamilyDynamicsAdapter.OnStatusClickListener() {
                            @Override
                            public void updateStatus(int state, TextView textView) {
                                // The dialog stays up until getStatusOrSendMessage dismisses it,
                                // which happens in both its success and fail callbacks.
                                if (dialog != null) {
                                    dialog.show();
                                }
                                getStatusOrSendMessage(state, textView);
                            }
                        });
                    }
                }

                @Override
                public void fail(String errCode, boolean netError) {
                    // On failure an existing non-empty list is left on screen; only when there is
                    // no adapter or its list is empty is an empty adapter installed so the empty
                    // view shows.
                    if (autoRecyclerView.getAdapter() == null || (((FamilyDynamicsAdapter) autoRecyclerView.getAdapter()).getData().size() <= 0)) {
                        FamilyDynamicsAdapter familyDynamicsAdapter1 = new FamilyDynamicsAdapter(new ArrayList<>());
                        familyDynamicsAdapter1.setEmptyView(HandleSmartEmptyLayHelperKt.getEmptyLay2(getContext(), "暂无数据", R.drawable.bg_store_no_data));
                        autoRecyclerView.setAdapter(familyDynamicsAdapter1);
                    }
                }

            }, FamilyDynamicsResponse.class);
        }
        if (delay) {
            // 每 5 秒轮询一次
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    initData(true);
                }
            };
            // Posted on the date view's handler, so the callback runs on the UI thread.
            tvFamilyDynamicsChooseTime.postDelayed(pollRunnable, 5000);
        }
    }


    @Override
    public void onViewDestory() {
        // Clearing the listener after unregistering means a late callback through this receiver no
        // longer reaches this view.
        if (wifiReceiverNew != null) {
            mContext.unregisterReceiver(wifiReceiverNew);
            wifiReceiverNew.setCallbackListener(null);
        }
        if (pollRunnable != null) {
            // Stops the chain started with delay = true; without this, the view keeps polling
            // after it is destroyed.
            tvFamilyDynamicsChooseTime.removeCallbacks(pollRunnable);
        }

    }

    /**
     * Sends an arming setting request with sceneType=2 and armingType=state, using the store id
     * from the last refresh and the logged-in user id, and reports the result back on the given
     * TextView or in a toast.
     */
    private void getStatusOrSendMessage(int state, TextView textView) {
        StringBuffer url = new StringBuffer();
        url.append(HttpUtils.getDoorSensorArmingSetting()).append("?").append("appId=")
                .append(AppSystem.getInstance().getAppId()).append("&")
                .append("storeId=").append(pageStoreId).append("&")
                .append("userId=").append(ILoginService.getIntance().getLoginUserId()).append("&")
                .append("sceneType=").append(2).append("&")
                .append("armingType=").append(state);
        HttpRequestUtils.getHttpData(url.toString(), new ICallBack<DoorSensorArmingSettingResponse>() {
            @Override
            public void success(DoorSensorArmingSettingResponse response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (response != null) {
                    // Only code 200 counts as success and makes the passed TextView visible; any
                    // other code shows the server's message.
                    if (response.getCode() == 200) {
                        if (textView != null) {
                            textView.setVisibility(VISIBLE);
                        }
                    } else {
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String floatingMessage;
                    // With no response body, the failure text is chosen from state: 1 gives one
                    // message, and any other value gives the other.
                    if (state == 1) {
                        floatingMessage = "关闭布防失败";
                    } else {
                        floatingMessage = "开启布防失败";
                    }
                    Toast.makeText(mContext, floatingMessage, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void fail(String errCode, boolean netError) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Network or request failures show errCode directly as the toast text.
                Toast.makeText(mContext, errCode, Toast.LENGTH_SHORT).show();
            }
        }, DoorSensorArmingSettingResponse.class);
    }

    /**
     * Implemented inline in initView to turn Wi-Fi connect and disconnect events into one-off
     * refreshes.
     */
    public interface CallbackListener {
        void connect();

        void disconnect();
    }

}
