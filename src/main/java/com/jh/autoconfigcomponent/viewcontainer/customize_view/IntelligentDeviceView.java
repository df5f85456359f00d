/*
 * Shows a card listing smart devices for the store saved under the PageStoreId preference.
 * initView inflates the layout, stretches its root to screen width, makes the title row open a
 * device-list web page and sets up a vertical RecyclerView with a bottom gap under each item.
 * initData posts a request with store, app, user and org ids and, on success, binds the returned
 * list through MyAdapter. The response callback uses recyclerView, which initView assigns.
 * MyAdapter renders each device's name, a day count from its subTime, its online state and its
 * normal or abnormal state.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.network.requestbody.IntelligentDeviceRequest;
import com.jh.autoconfigcomponent.network.responsebody.IntelligentDeviceResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.viewcontainer.utils.CountDayUtils;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.util.DensityUtil;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class IntelligentDeviceView extends BaseView {

    /**
     * The factory only calls the constructor; it adds no setup of its own.
     */
    public static IntelligentDeviceView getInstance(Context activity) {
        return new IntelligentDeviceView(activity);
    }

    public IntelligentDeviceView(Context context) {
        super(context);
    }

    private RecyclerView recyclerView;

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.intelligent_device_view, null);
        addView(inflate);

        LinearLayout llRoot = inflate.findViewById(R.id.intelligent_device_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // Sets the card's root to the full screen width reported by DeviceUtils.
        layoutParams.width = DeviceUtils.getScreenWidth(mContext);
        llRoot.setLayoutParams(layoutParams);

        inflate.findViewById(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is read at click time, so a store saved after initView is still
                // used.
                String storeId = JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId");
                goToLotDevicesListWebPage(getContext(),storeId);
            }
        });
        recyclerView = inflate.findViewById(R.id.intelligent_device_lv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the last included, gets a 10dp bottom gap converted to pixels.
                outRect.set(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
            }
        });
    }

    @Override
    public void initData() {
        IntelligentDeviceRequest requestBody = new IntelligentDeviceRequest();
        // Uses the same PageStoreId preference as the title click, read when the request is built.
        requestBody.storeId = JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId");
        requestBody.appId = AppSystem.getInstance().getAppId();
        requestBody.userId = ContextDTO.getUserId();
        requestBody.orgId = AppCommonParamUtils.getOrgId();
        HttpRequestUtils.postHttpData(requestBody, HttpUrls.getIntelligentDevice, new ICallBack<IntelligentDeviceResponse>() {
            @Override
            public void success(IntelligentDeviceResponse intelligentDeviceResponse) {
                // A null response is ignored. A response that is not successful, or has no
                // content, shows its message as a long toast and leaves the list unchanged.
                if (intelligentDeviceResponse == null) {
                    return;
                }
                if (intelligentDeviceResponse.isSuccess && intelligentDeviceResponse.content != null) {
                    // Each successful response replaces any earlier adapter with a fresh one.
                    MyAdapter myAdapter = new MyAdapter(intelligentDeviceResponse.content);
                    recyclerView.setAdapter(myAdapter);
                } else {
                    JHToastUtils.showLongToast(intelligentDeviceResponse.message);
                }
            }

            // Network failures leave the list unchanged and show no message.
            @Override
            public void fail(String s, boolean b) {

            }
        }, IntelligentDeviceResponse.class);
    }

    /**
     * Both URLs share the PatrolCheckRipxAddress base and the same jhParams. The only difference
     * is chooseStore=1, added when the store id is not empty and not the all-zero id. The URL is
     * then handed to JHWebReflection.startJHWebview.
     */
    private void goToLotDevicesListWebPage(Context context, String storeId) {
        String url;
        if (TextUtils.isEmpty(storeId)
                || "00000000-0000-0000-0000-000000000000".equals(storeId)) {
            url = AddressConfig.getInstance().
                    getAddress("PatrolCheckRipxAddress") +
                    "ui/moblie/#/IOTEquipment?&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hideShare=1&hidjhnavigation=1";
        } else {
            url = AddressConfig.getInstance().
                    getAddress("PatrolCheckRipxAddress") +
                    "ui/moblie/#/IOTEquipment?&chooseStore=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&jhWebView=1&hideShare=1&hidjhnavigation=1";
        }
        JHWebViewData webViewData = new JHWebViewData();
        webViewData.setUrl(url);
        JHWebReflection.startJHWebview(context, webViewData, true);
    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {

    }

    /**
     * Binds each IntelligentDeviceResponse.ContentDTO to an item_intelligent_device_home_page row.
     */
    static class MyAdapter extends BaseQuickAdapter<IntelligentDeviceResponse.ContentDTO, BaseViewHolder> {
        public MyAdapter(List<IntelligentDeviceResponse.ContentDTO> data) {
            super(R.layout.item_intelligent_device_home_page, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, IntelligentDeviceResponse.ContentDTO contentDTO) {
            baseViewHolder.setText(R.id.item_intelligent_device_type, contentDTO.name);

            try {
                // Both today and subTime are cut to yyyy-MM-dd before counting, so the time of day
                // in subTime does not change the result. A ParseException skips setting the days
                // text for this row.
                String today = CountDayUtils.dateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
                Date date = CountDayUtils.stringToDate(contentDTO.subTime, "yyyy-MM-dd HH:mm:ss");
                String subDate = CountDayUtils.dateToString(date, "yyyy-MM-dd");
                int day = CountDayUtils.countDay(subDate, today);
                baseViewHolder.setText(R.id.item_intelligent_device_days, "安全保障" + day + "天  |  ");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Online rows get the online background with green text; offline rows get the offline
            // background with white text.
            if (contentDTO.isOnline) {
                baseViewHolder.setText(R.id.item_intelligent_device_running_state, "运行中");
                baseViewHolder.getView(R.id.item_intelligent_device_running_state).setBackground(mContext.getDrawable(R.drawable.device_is_online_bg));
                baseViewHolder.setTextColor(R.id.item_intelligent_device_running_state, Color.parseColor("#04A174"));
            } else {
                baseViewHolder.setText(R.id.item_intelligent_device_running_state, "离线");
                baseViewHolder.getView(R.id.item_intelligent_device_running_state).setBackground(mContext.getDrawable(R.drawable.device_is_not_online_bg));
                baseViewHolder.setTextColor(R.id.item_intelligent_device_running_state, Color.parseColor("#FFFFFF"));
            }

            // Only deviceState 1 or 2 sets this text and colour; any other value leaves the view
            // as it was.
            if (contentDTO.deviceState == 1) {
                baseViewHolder.setText(R.id.item_intelligent_device_is_normal, "正常");
                baseViewHolder.setTextColor(R.id.item_intelligent_device_is_normal, Color.parseColor("#989A9C"));
            } else if (contentDTO.deviceState == 2) {
                baseViewHolder.setText(R.id.item_intelligent_device_is_normal, "异常");
                baseViewHolder.setTextColor(R.id.item_intelligent_device_is_normal, Color.parseColor("#EA3149"));
            }
        }
    }
}
