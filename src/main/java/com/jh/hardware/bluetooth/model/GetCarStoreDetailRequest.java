/*
 * Holds the two ids posted for one store's detail, the app and the store; both are null until set.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Asks for one store's car details.
 */
public class GetCarStoreDetailRequest implements Serializable {
    private String AppId;
    private String StoreId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }
}
