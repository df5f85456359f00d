/*
 * Asks the server for AI-record counts and hands the non-empty list to a weakly held callback, or
 * an error message otherwise. getAIRefromCountForB starts from the store id saved in shared
 * preferences, with a search that includes lower levels. A selected store, and then a filled-in
 * screen form, may override those values, in that order. It then adds the org, app and user ids
 * and posts the request to the SearchTag endpoint.
 */
package com.jh.live.governance.present;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.governance.interfaces.IRecordReformCountCallBack;
import com.jh.live.governance.model.AIExamineUseSearchEventForBOrG;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.net.ReqReformCountRequestForB;
import com.jh.live.governance.net.ResRecordReformNum;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

public class RecordCountPresenterForB {
    /**
     * Weak reference; both callbacks return silently once the callback object has been collected.
     */
    private WeakReference<IRecordReformCountCallBack> weakReference;


    public RecordCountPresenterForB(IRecordReformCountCallBack callBack) {
        weakReference = new WeakReference<>(callBack);
    }

    /**
     * 获取AI门店数
     */
    public void getAIRefromCountForB(Context context, int state, AIExamineUseSearchEventForBOrG storeId, int businessType, RecordReformMangerScreenDto dto) {
        ReqReformCountRequestForB request = new ReqReformCountRequestForB();
        request.businessType = businessType;
        // Default store id, read from shared preferences under "PageStoreId". It is used only when
        // neither the store filter nor a form-chosen dto replaces it.
        request.storeId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");
        request.state = state;
        request.searchNext = true;
        // A selected store narrows the query to that store: searchNext is turned off, the begin
        // date is empty, expiration is "0" and paging is zeroed.
        if (storeId != null) {
            request.storeId = storeId.storeId;
            request.storeName = storeId.storeName;
            request.searchNext = false;
            request.beginDate = "";
            request.expiration = "0";
            request.pageNo = 0;
            request.pageSize = 0;
        }
        // Applied after the store filter, so when both are given the form's store, dates and
        // searchNext win, while the filter's storeName stays set. An empty expiration becomes "0".
        if (dto != null && dto.isFormChoose) {
            request.storeId = dto.StoreId;
            request.beginDate = dto.getBeginDate();
            request.endDate = dto.getEndDate();
            request.expiration = TextUtils.isEmpty(dto.getExpiration()) ? "0" : dto.getExpiration();
            request.pageNo = 0;
            request.pageSize = 0;
            request.searchNext = dto.SearchNext;
        }


        request.orgId = AppCommonParamUtils.getOrgId();
        request.appId = AppSystem.getInstance().getAppId();
        request.userId = ILoginService.getIntance().getLoginUserId();
        HttpRequestUtils.postHttpData(request, HttpUtils.SearchTag(), new ICallBack<ResRecordReformNum>() {
            @Override
            public void success(ResRecordReformNum result) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }

                if (result != null) {
                    // An empty content list counts as failure, so getAIReformCountSuccess never
                    // receives an empty list; a null result gets a fixed error message instead.
                    if (result.isIsSuccess() && result.getContent() != null && result.getContent().size() > 0) {
                        weakReference.get().getAIReformCountSuccess(result.getContent());
                    } else {
                        weakReference.get().getAIReformCountError(result.getMessage());
                    }
                } else {
                    weakReference.get().getAIReformCountError("获取数据失败");
                }
            }

            @Override
            public void fail(String errorType, boolean isNetWorkError) {
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                weakReference.get().getAIReformCountError(errorType);
            }
        }, ResRecordReformNum.class);
    }
}
