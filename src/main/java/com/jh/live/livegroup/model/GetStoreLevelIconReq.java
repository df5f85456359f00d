/*
 * Request body of two ids, filled through setters; the class has no getters to read them back.
 */
package com.jh.live.livegroup.model;

/** A store's level icons (StoreDetail/GetStoreLevelIcon). */
public class GetStoreLevelIconReq {
    private String appId;
    private String storeId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
