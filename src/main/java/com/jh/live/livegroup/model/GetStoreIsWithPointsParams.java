package com.jh.live.livegroup.model;

/** Whether a store sells for points (its initial switch). */
public class GetStoreIsWithPointsParams {
    private String appId;
    private String storeId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
