package com.jh.live.tasks.dtos.results;

/** The store's report telephones request (GetStoreReport), as the supervision part sends it. */
public class ReqLiveStoreReportNew extends com.jh.supervisecom.entity.req.ReqLiveStoreReportNew {
    public ReqLiveStoreReportNew(String appId, String userId, String orgId, String storeId) {
        super(appId, userId, orgId, storeId);
    }
}
