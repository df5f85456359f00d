package com.jh.live.tasks.dtos.requests;

/**
 * Asks for a store's cross-layout functions (the tabbed pages of a module).
 */
public class ReqGetLayCrossList {
    private String appId;
    private String storeId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
