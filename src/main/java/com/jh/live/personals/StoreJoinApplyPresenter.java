/*
 * Fetches the current user's settle-in applications. getReplyStores builds a request with the app
 * id and the last user id, posts it to the reply-stores address, and relays the parsed
 * ResBusinessReplyLists or the error to the view callback. Each call is an independent request,
 * because the class holds no other state.
 */
package com.jh.live.personals;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.net.req.GetReplyStoresReq;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.fragments.callbacks.IStoreJoinApplyViewCallback;
import com.jh.live.tasks.dtos.results.ResBusinessReplyLists;

/**
 * Asks for the stores the user has already applied to settle in (the settle-in entrances' request).
 */
public class StoreJoinApplyPresenter {
    private final Context mContext;
    private final IStoreJoinApplyViewCallback mCallback;

    public StoreJoinApplyPresenter(Context context, IStoreJoinApplyViewCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void getReplyStores() {
        GetReplyStoresReq req = new GetReplyStoresReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        // The class passed last tells the request utility to parse the response as
        // ResBusinessReplyLists.
        HttpRequestUtils.postHttpData(req, HttpUtils.getReplyStores(), new ICallBack<ResBusinessReplyLists>() {
            @Override
            public void success(ResBusinessReplyLists result) {
                mCallback.successed(result);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // A null or empty error is replaced by a fixed Chinese message, so the view always
                // gets text; isNetError is passed through unchanged.
                mCallback.failed(TextUtils.isEmpty(error) ? "获取申请信息失败" : error, isNetError);
            }
        }, ResBusinessReplyLists.class);
    }
}
