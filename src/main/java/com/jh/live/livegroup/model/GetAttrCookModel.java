/*
 * Write-only holder of the store, app and user ids for the facilities request. It has setters and
 * no getters.
 */
package com.jh.live.livegroup.model;

/**
 * The request for a store's service facilities.
 */
public class GetAttrCookModel {
    private String storeId;
    private String appId;
    private String userId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
