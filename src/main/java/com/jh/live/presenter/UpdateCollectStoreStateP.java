/*
 * Changes the collected state of a store for the logged-in user and reports the server's answer to
 * a callback. updateState fills a request with account, user id, app id, the requested state and
 * store id, then posts it. The reply becomes either a success call carrying the whole response or
 * an error message.
 */
package com.jh.live.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.interfaces.IUpdateCollectStateCallBack;
import com.jh.live.tasks.dtos.requests.ReqUpdateCollectState;
import com.jh.live.tasks.dtos.results.ResUpdateCollectState;
import com.jh.live.utils.HttpUtils;

public class UpdateCollectStoreStateP {
    private Context context;
    private IUpdateCollectStateCallBack view;
    public UpdateCollectStoreStateP(Context context,IUpdateCollectStateCallBack view){
        this.context = context;
        this.view = view;
    }

    public void updateState(String merchantId, String storeId, String collectState){
        ReqUpdateCollectState reqUpdateCollectState = new ReqUpdateCollectState();
        reqUpdateCollectState.setAccount(ILoginService.getIntance().getAccount());
        reqUpdateCollectState.setUserId(ILoginService.getIntance().getLoginUserId());
        reqUpdateCollectState.setAppId(AppSystem.getInstance().getAppId());
        reqUpdateCollectState.setShopId(AppSystem.getInstance().getAppId());
        reqUpdateCollectState.setState(collectState);
        reqUpdateCollectState.setStoreId(storeId);
        HttpRequestUtils.postHttpData(reqUpdateCollectState, HttpUtils.updateMerCollState(), new ICallBack<ResUpdateCollectState>() {
            @Override
            public void success(ResUpdateCollectState resUpdateCollectState) {
                // Three outcomes: a successful body goes to the view whole, an unsuccessful one
                // forwards the server's own message, and a null body gets a fixed fallback text.
                if (resUpdateCollectState != null){
                    if (resUpdateCollectState.isIsSuccess()){
                        if (view != null){
                            view.updateCollectStateSuccess(resUpdateCollectState);
                        }
                    }else {
                        if (view != null){
                            view.updateCollectStateError(resUpdateCollectState.getMessage());
                        }
                    }
                }else {
                    if (view != null){
                        view.updateCollectStateError("获取数据失败");
                    }
                }
            }

            @Override
            public void fail(String error, boolean type) {
                // The library's error text and type are discarded, so the view receives the same
                // fallback message as for a null body.
                if (view != null){
                    view.updateCollectStateError("获取数据失败");
                }
            }
        },ResUpdateCollectState.class);
    }
}
