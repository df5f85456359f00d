package com.jh.amapcomponent.supermap.mode.requset;

import com.jh.common.app.application.AppSystem;

/**
 * The kinds of things-network devices of a store (or, for the empty-id placeholder, of the app),
 * for the device that was scanned (SnNum, may be empty).
 */
public class LotCommonStoreRequest {
    private String AppId;
    private String StoreId;
    private String SnNum;

    public LotCommonStoreRequest(String storeId, String snNum) {
        this.AppId = AppSystem.getInstance().getAppId();
        this.StoreId = storeId;
        this.SnNum = snNum;
    }

    public String getAppId() {
        return AppId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getSnNum() {
        return SnNum;
    }
}
