/*
 * Request for a store's supervisors, built from app, organisation, store and user ids set one at a
 * time. Any id that is not set stays null, and none can be read back.
 */
package com.jh.einfo.settledIn.entity.req;

public class ReqGetSupervisor {
    private String appId;
    private String orgId;
    private String storeId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
