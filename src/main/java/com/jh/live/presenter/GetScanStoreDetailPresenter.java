/*
 * Requests the details of a scanned store for the logged-in user and hands the result or an error
 * text to a callback. The request body is a plain map holding storeId and userId. Each outcome is
 * delivered only when a callback was supplied.
 */
package com.jh.live.presenter;

import android.text.TextUtils;

import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.interfaces.IGetScanStoreDetailCallBack;
import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;

public class GetScanStoreDetailPresenter {
    private IGetScanStoreDetailCallBack view;

    public GetScanStoreDetailPresenter(IGetScanStoreDetailCallBack storeDetailCallBack) {
        super();
        this.view = storeDetailCallBack;
    }

    public void getScanStoreData(String storeId){
        HashMap<String,String> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("userId", ILoginService.getIntance().getLoginUserId());
        HttpRequestUtils.postHttpData(map, HttpUtils.getScanStoreDetail(), new ICallBack<ResGetScanStoreDetail>() {
            @Override
            public void success(ResGetScanStoreDetail resGetScanStoreDetail) {
                // Success needs a non-null body, a true success flag and non-null content.
                // Otherwise the view gets the fixed fallback message.
                if(resGetScanStoreDetail != null && resGetScanStoreDetail.isIsSuccess() && resGetScanStoreDetail.getContent() != null){
                    if(view != null) {
                        view.getScanStoreDetailSuccess(resGetScanStoreDetail);
                    }
                }else {
                    if(view != null) {
                        view.getScanStoreDetailError("获取失败");
                    }
                }
            }

            @Override
            public void fail(String error, boolean type) {
                if(view != null) {
                    // A null or empty failure message is replaced by the same fallback text used
                    // for an unsuccessful body.
                    view.getScanStoreDetailError(TextUtils.isEmpty(error) ? "获取失败" : error);
                }
            }
        },ResGetScanStoreDetail.class);
    }
}
