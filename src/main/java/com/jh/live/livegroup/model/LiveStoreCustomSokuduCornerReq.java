package com.jh.live.livegroup.model;

/**
 * Asks for a store's custom function area (its function list and how many columns it shows in).
 */
public class LiveStoreCustomSokuduCornerReq {
    private String storeId;
    private String appId;

    public LiveStoreCustomSokuduCornerReq(String storeId, String appId) {
        this.storeId = storeId;
        this.appId = appId;
    }
}
