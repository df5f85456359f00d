/*
 * Carries the app, user, org and store that the last-survey query is made for; the class has only
 * setters, so nothing in it reads the four fields back.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The last survey of a store.
 */
public class AmapBottomSurveyRequest {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String StoreId;

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }
}
