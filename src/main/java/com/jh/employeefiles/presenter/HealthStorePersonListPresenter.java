/*
 * Loads one store's people. storePersonList builds a fresh HealthStoreReq with the app id and the
 * logged-in user id and sets only the store id and the isOverdued string, unchanged. It posts the
 * request to GetStorePersonList and hands the view the certificate list, read from Data rather
 * than Stores.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.employeefiles.tasks.req.HealthStoreReq;
import com.jh.employeefiles.tasks.res.HealthStoreListRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.employeefiles.views.HealthStorePersonListView;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

/**
 * Loads the people of one store with their health certificates.
 */
public class HealthStorePersonListPresenter {
    private Context context;
    private HealthStorePersonListView view;

    public HealthStorePersonListPresenter(Context context, HealthStorePersonListView view) {
        this.context = context;
        this.view = view;
    }

    public void storePersonList(String storeId, String isOverdued) {
        HealthStoreReq req = new HealthStoreReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId());
        // The search fields stay null and 0 in this request.
        req.setStore(storeId, isOverdued);
        HttpUtil.getHttpData(req, HttpUtils.GetStorePersonList(), new ICallBack<HealthStoreListRes>() {
            @Override
            public void success(HealthStoreListRes result) {
                if (result != null && result.isSuccess()) {
                    view.storePersonListSuccess(result.getData());
                } else {
                    // Same flag convention as the store search: (false, true) for a null or
                    // unsuccessful answer, (network flag, false) for a failed call.
                    view.storePersonListFail(false, true);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.storePersonListFail(isNetError, false);
            }
        }, HealthStoreListRes.class);
    }
}
