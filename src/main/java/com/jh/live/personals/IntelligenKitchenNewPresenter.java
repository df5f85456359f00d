/*
 * Posts a store id with a page index and page size to the kitchen device list service, then hands
 * either the content of a successful answer or an error message to the callback.
 */
package com.jh.live.personals;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.personals.callbacks.IntelligenkitchenCallBack;
import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gets a page of a store's kitchen devices with their latest data.
 */
public class IntelligenKitchenNewPresenter {
    private final IntelligenkitchenCallBack callBack;

    public IntelligenKitchenNewPresenter(IntelligenkitchenCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * pageIndex and pageSize are sent as given, with no range check.
     */
    public void getIntelligentDeviceData(String storeId, int pageIndex, int pageSize) {
        Map<String, Object> body = new HashMap<>();
        body.put("StoreId", storeId);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", pageSize);
        HttpRequestUtils.postHttpData(body, HttpUtils.getIntelligenKitchenList(), new ICallBack<ResIntelligenKitchenDto>() {
            @Override
            public void success(ResIntelligenKitchenDto result) {
                // An unsuccessful answer passes the server's message; the content is passed on as
                // it is, even when empty.
                if (result.isIsSuccess()) {
                    callBack.getListSuccess(result.getContent());
                } else {
                    callBack.getListError(result.getMessage());
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // Transport failures pass only the message, so the callback cannot tell network
                // errors from others.
                callBack.getListError(error);
            }
        }, ResIntelligenKitchenDto.class);
    }
}
