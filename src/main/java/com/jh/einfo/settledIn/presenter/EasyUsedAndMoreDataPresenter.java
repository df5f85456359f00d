/*
 * Fetches the settle-entrance entries for a province, city and district and passes them to an
 * EasyUsedAndMoreDataView. Unlike the other presenters, it runs a CommonHttpTask on
 * JHTaskExecutor. The task gets its request body from the overridden initRequest, which returns
 * the req built beforehand; this is why req is final.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.interfaces.view.EasyUsedAndMoreDataView;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.RequestType;

/**
 * Represents : 易入驻获取常用、多用数据
 */

public class EasyUsedAndMoreDataPresenter {
    private final Context mContext;
    private final EasyUsedAndMoreDataView view;

    public EasyUsedAndMoreDataPresenter(Context mContext, EasyUsedAndMoreDataView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 获取常用、多用页数据
     */
    public void getUsedAndMoreData(String provinceCode,String cityCode,String districtCode) {
        // The request combines AppSystem's app id, the last logged-in user id from ILoginService,
        // a fixed useMore value of 2 and the three area codes as given.
        final GetStoreEnterEntrancesReq req = new GetStoreEnterEntrancesReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setUseMore(2);
        req.setProvinceCode(provinceCode);
        req.setCityCode(cityCode);
        req.setDistrictCode(districtCode);
        // The task's context comes from com.jh.system.application.AppSystem, which is a different
        // class from the imported com.jh.common AppSystem that supplies the app id.
        CommonHttpTask commonHttpTask = new CommonHttpTask(com.jh.system.application.AppSystem.getInstance().getContext(),
                HttpUtils.getSettleEntrances(), RequestType.POST, new ICallBack<GetStoreEnterEntrancesResp>() {
            @Override
            public void success(GetStoreEnterEntrancesResp resp) {
                // Only a successful reply with a non-empty cooperates list counts as data; a
                // successful but empty reply is reported as an error with the server's message.
                if (resp.isIsSuccess() && resp.getCooperates() != null && resp.getCooperates().size() > 0) {
                    if (view != null) {
                        view.getUsedAndMoreDataSuccess(resp.getCooperates());
                    }
                } else {
                    if (view != null)
                        view.getUsedAndMoreDataError(resp.getMessage());
                }
            }

            @Override
            public void fail(String errorMsg, boolean isSetNetFailedMsg) {
                if (view != null)
                    view.getUsedAndMoreDataError(errorMsg);
            }
        }, "", GetStoreEnterEntrancesResp.class) {
            @Override
            public Object initRequest() {
                return req;
            }
        };
        // Both timeout values are set before the task is handed to the executor.
        commonHttpTask.setConnectTimeout(50000, 50000);
        JHTaskExecutor.getInstance().addTask(commonHttpTask);
    }
}
