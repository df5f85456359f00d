/*
 * Request naming app, user, organisation and store. There are no setters, so all four are fixed at
 * construction.
 */
package com.jh.supervisecom.entity.req;

public class ReqLiveStoreReportNew {
    private String appId;
    private String userId;
    private String orgId;
    private String storeId;

    public ReqLiveStoreReportNew(String appId, String userId, String orgId, String storeId) {
        this.appId = appId;
        this.userId = userId;
        this.orgId = orgId;
        this.storeId = storeId;
    }
}
