/*
 * Runs two independent requests that share one callback: one asks the benefit service whether a
 * store may use a benefit code under the current app, and the other asks whether the current user
 * administers the store. Each builds its body at call time and reports through its own pair of
 * callback methods, so the two can run together.
 */
package com.jh.live.personals;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.personals.callbacks.GetStoreIsBuyAccessCallBack;
import com.jh.live.tasks.dtos.results.ResGetStoreAccess;
import com.jh.live.tasks.dtos.results.ResIsStoreAdmin;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks whether a store has bought a benefit, and whether the user is the store's admin (who may buy it).
 */
public class GetStoreAccessPresenter {
    private GetStoreIsBuyAccessCallBack callBack;

    public GetStoreAccessPresenter(GetStoreIsBuyAccessCallBack callBack) {
        this.callBack = callBack;
    }

    public void getStoreIsBuyAccess(String benefitCode, String storeId) {
        Map<String, String> request = new HashMap<>();
        request.put("appId", AppSystem.getInstance().getAppId());
        request.put("storeId", storeId);
        request.put("benefitCode", benefitCode);
        HttpRequestUtils.postHttpData(request, HttpUtils.getBenefitIsEnable(), new ICallBack<ResGetStoreAccess>() {
            @Override
            public void success(ResGetStoreAccess result) {
                // Only a non-null, successful answer with data reaches getAccessSuccess, which
                // receives the data part; otherwise the error gets null, so the server's message
                // is not passed on.
                if (result != null && result.isIsSuccess() && result.getData() != null) {
                    callBack.getAccessSuccess(result.getData());
                } else {
                    callBack.getAccessError(null);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // Transport failures pass the message but not the network flag.
                callBack.getAccessError(error);
            }
        }, ResGetStoreAccess.class);
    }

    public void getIsStoreAdmin(String storeId) {
        Map<String, String> request = new HashMap<>();
        request.put("storeId", storeId);
        request.put("userId", ContextDTO.getCurrentUserId());
        HttpRequestUtils.postHttpData(request, HttpUtils.isStoreAdmin(), new ICallBack<ResIsStoreAdmin>() {
            @Override
            public void success(ResIsStoreAdmin result) {
                // Passed on as received, including null or unsuccessful answers, so the callback
                // must check it.
                callBack.getIsStoreAdiminSuccess(result);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                callBack.getIsStoreAdminError(error);
            }
        }, ResIsStoreAdmin.class);
    }
}
