/*
 * Sends a scan store list request to the endpoint from HttpUrls and reports the outcome to the
 * callback given at construction. A reply counts as success only when it carries a non-empty list.
 * Every other outcome, including a network failure, goes to the error method of the callback. The
 * callback may be null, and then results are dropped.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.content.Context;

import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.interfaces.IGetScanSearchStoreListCallBack;
import com.jh.amapcomponent.supermap.mode.requset.ReqGetScanStoreList;
import com.jh.amapcomponent.supermap.mode.response.ResGetScanStoreList;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class GetScanStoreListPresenter {
    private IGetScanSearchStoreListCallBack v;
    private Context context;

    public GetScanStoreListPresenter(Context context, IGetScanSearchStoreListCallBack v) {
        this.context = context;
        this.v = v;
    }

    public void getScanStoreList(ReqGetScanStoreList request) {
        HttpRequestUtils.postHttpData(request, HttpUrls.getScanStoreList(), new ICallBack<ResGetScanStoreList>() {
            @Override
            public void success(ResGetScanStoreList response) {
                // An empty or missing content list goes to the error branch with the fixed
                // message, even when isIsSuccess is true. For example, a successful reply with
                // zero stores is reported as an error.
                if (null != response && response.isIsSuccess() && response.getContent() != null && response.getContent().size() > 0) {
                    if (null != v) {
                        v.getStoreListSuccess(response.getContent());
                    }
                } else {
                    if (null != v) {
                        v.getStoreListError("获取数据失败");
                    }
                }
            }

            @Override
            public void fail(String message, boolean success) {
                if (null != v) {
                    v.getStoreListError(message);
                }
            }
        }, ResGetScanStoreList.class);
    }
}
