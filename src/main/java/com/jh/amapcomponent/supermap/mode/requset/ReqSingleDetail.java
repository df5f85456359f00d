/*
 * Holds the store id together with the app and user it is asked for; any of the three left unset
 * remains null.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The store behind a scanned code.
 */
public class ReqSingleDetail {
    private String StoreId;
    private String AppId;
    private String UserId;

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
