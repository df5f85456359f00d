/*
 * Shows the store's complaint (opinion) area only when the store has at least one complaint
 * record. Construction inflates the layout and immediately posts a page-1, size-1 summary request,
 * which is enough to learn whether any record exists. When records exist, tapping the info row
 * asks for login if needed and then opens the user complaint screen through the supervise
 * component. With no records, an unsuccessful reply or a failed request, the whole view is hidden.
 * refrushData repeats the same request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.GetWorkComplaintSummaryReq;
import com.jh.live.tasks.dtos.results.GetWorkComplaintSummaryRes;
import com.jh.live.utils.HttpUtils;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.pelmedor.commonlib.livecom.R;

/**
 * 意见区
 */
public class LiveStoreComplaintAreaView extends ALiveStoreView {
    private Context context;
    public String title;
    private RelativeLayout lsd_store_info_rl;
    private TextView tv_license_monitor_live_label;
    /**
     * Store id from the model, used for the request and passed to the complaint screen.
     */
    public String storeid;

    public LiveStoreComplaintAreaView(Context context) {
        super(context);
        this.context = context;
    }

    public LiveStoreComplaintAreaView(Context context, int hight, int type, LiveStoreDetailModel model, String title) {
        this(context);
        this.storeid = model.getStoreId();
        this.title = title;
        this.hight = hight;
        this.type = type;
        // initView must come before initData because the response callbacks use lsd_store_info_rl.
        initView();
        initData();
    }


    private void initData() {
        getData(storeid);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.livestore_complaint,this, true);
        lsd_store_info_rl = ((RelativeLayout)findViewById(R.id.lsd_store_info_rl));
        tv_license_monitor_live_label = ((TextView)findViewById(R.id.tv_license_monitor_live_label));
    }

    public void getData(String storeid) {
        GetWorkComplaintSummaryReq request = new GetWorkComplaintSummaryReq();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setStoreId(storeid);
        request.setPageIndex(1);
        // A page size of 1 keeps the reply small, since only whether the data list is non-empty is
        // used.
        request.setPageSize(1);
        HttpRequestUtils.postHttpData(request, HttpUtils.GetStoreComplaintShow(), new ICallBack<GetWorkComplaintSummaryRes>() {
            @Override
            public void success(GetWorkComplaintSummaryRes response) {
                if (response.isIsSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        // Each successful reply installs a new click listener, replacing any set
                        // by an earlier refresh.
                        lsd_store_info_rl.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!ILoginService.getIntance().isUserLogin()) {
                                    LoginManagerUtil.getInstance().startLogin(context);
                                    return;
                                }
                                ISuperviseInterfacce intfce = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(SuperviseContants.SUPERVISECONTANTS,
                                        "ISuperviseInterfacce", null);
                                // If no supervise implementation is registered, the tap does
                                // nothing.
                                if (intfce != null) {
                                    intfce.startUserComplaintActivity(context,storeid);
                                }

                            }
                        });
                    } else {
                        setNoData();
                    }
                } else {
                    setNoData();
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                setNoData();
            }
        }, GetWorkComplaintSummaryRes.class);
    }

    /**
     * Hides this whole view through the base class. Nothing in this class makes it visible again,
     * even if a later refresh returns data.
     */
    public void setNoData() {
        setThisVisibility(GONE);
    }

    @Override
    public void refrushData() {
        // Runs the base refresh first, then queries again with the stored store id.
        super.refrushData();
        getData(storeid);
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

    }
}
