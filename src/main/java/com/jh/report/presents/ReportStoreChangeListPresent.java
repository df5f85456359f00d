/*
 * Posts a paged subject search for the current app and user and reports the outcome to the view in
 * two steps: a state call first, then the data when there is any. A failed request and an
 * unsuccessful answer both count as empty and failed.
 */
package com.jh.report.presents;

import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.report.impl.IViewReportStoreChangeListPresent;
import com.jh.report.utils.HttpUtils;
import com.jh.report.utils.ParamUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads the subjects a report can name (api/Report/GetReportStoreList). */
public class ReportStoreChangeListPresent implements IViewReportStoreChangeListPresent {
    private final IReportStoreChangeListView view;
    /**
     * Fixed at construction; only the page index changes between calls.
     */
    private final int pageSize;

    public ReportStoreChangeListPresent(IReportStoreChangeListView view, int pageSize) {
        this.view = view;
        this.pageSize = pageSize;
    }

    @Override
    public void getStoreList(int pageIndex, String key, double lat, double lon, List<String> operateType) {
        Map<String, Object> req = new HashMap<>();
        req.put("AppId", ParamUtils.getAppId());
        req.put("UserId", ParamUtils.getUserId());
        req.put("PageIndex", pageIndex);
        req.put("PageSize", pageSize);
        req.put("StoreName", key);
        req.put("Latitude", lat);
        req.put("Longitude", lon);
        req.put("OperateType", operateType);
        HttpRequestUtils.postHttpData(req, HttpUtils.getReportStoreList(), new ICallBack<StoreListRes>() {
            @Override
            public void success(StoreListRes res) {
                // A null answer is treated like an unsuccessful one, with no message.
                if (res == null || !res.IsSuccess) {
                    view.setStoreViewState(true, true, res != null ? res.Message : null);
                    return;
                }
                // Example: a successful answer with no Data gives state (empty, not failed) and no
                // data call. Three subjects give state (not empty, not failed) followed by those
                // three.
                boolean isEmpty = res.Data == null || res.Data.isEmpty();
                view.setStoreViewState(isEmpty, false, res.Message);
                if (!isEmpty) {
                    view.setStoreViewData(res.Data);
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                view.setStoreViewState(true, true, errMsg);
            }
        }, StoreListRes.class);
    }

    static class StoreListRes {
        boolean IsSuccess;
        String Message;
        List<ResLiveStoreItemDto> Data;
    }
}
