package com.jh.live.tasks.dtos.requests;

/**
 * Asks for the units a store is supplied by (distribution) or entrusted to.
 */
public class GetStoreDistrListReq {
    private String StoreId;
    private String AppId;

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }
}
