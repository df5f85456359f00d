package com.jh.live.livegroup.model;

/**
 * Asks for the short videos that joined a store.
 */
public class StoreVideoParams {
    private String appId;
    private String joinStoreId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setJoinStoreId(String joinStoreId) {
        this.joinStoreId = joinStoreId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
