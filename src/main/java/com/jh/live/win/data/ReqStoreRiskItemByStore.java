/*
 * Holds the app id and store id of a risk-item request; both stay null until set, and there are no
 * getters.
 */
package com.jh.live.win.data;

/**
 * The request of WinWin/StoreRiskItemByStore.
 */
public class ReqStoreRiskItemByStore {
    private String AppId;
    private String StoreId;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
