/*
 * Fetches the entrance list for the current app and last logged-in user. It posts a
 * GetStoreEnterEntrancesReq to the settle-entrances address and hands the caller's callback to
 * HttpRequestUtils, typed for GetStoreEnterEntrancesResp.
 */
package com.jh.einfo.settledIn.model;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 入驻入口的数据
 */
public class StoreEnterEntrancesM {

    public void getStoreEnterEntrances(ICallBack<GetStoreEnterEntrancesResp> callBack) {
        GetStoreEnterEntrancesReq req = new GetStoreEnterEntrancesReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        // useMore is fixed at 2, and no province, city or district code is set, so those fields
        // stay null.
        req.setUseMore(2);
        HttpRequestUtils.postHttpData(req, HttpUtils.getSettleEntrances(), callBack, GetStoreEnterEntrancesResp.class);
    }
}
