/*
 * Fetches the stores the current user has applied for under one entrance level and passes the
 * parsed response, or the failure, to the view callback kept from construction.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.interfaces.IStoreJoinApplyViewCallback;
import com.jh.einfo.settledIn.net.req.GetReplyStoresReq;
import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 用户在某一入驻入口下已申请的门店
 */
public class StoreJoinApplyPresenter {
    private final IStoreJoinApplyViewCallback view;

    public StoreJoinApplyPresenter(Context context, IStoreJoinApplyViewCallback view) {
        this.view = view;
    }

    public void getBusinessApplyList(Context context, int isOneLevel, String levelId) {
        GetReplyStoresReq req = new GetReplyStoresReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        // The user id is the last logged-in one, read at call time, so a call made after switching
        // user asks for the new user's stores.
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setIsOneLevel(isOneLevel);
        req.setLevelId(levelId);
        // Posted to the getCooperBusReplyLists address and parsed into ResBusinessReplyLists;
        // success and failure reach the view as they arrive, and nothing is cached or retried
        // here.
        HttpRequestUtils.postHttpData(req, HttpUtils.getReplyStores(), new ICallBack<ResBusinessReplyLists>() {
            @Override
            public void success(ResBusinessReplyLists response) {
                view.successed(response);
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.failed(errorMsg, isNoNetWork);
            }
        }, ResBusinessReplyLists.class);
    }
}
