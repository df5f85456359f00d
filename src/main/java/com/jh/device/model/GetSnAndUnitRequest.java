package com.jh.device.model;

import java.io.Serializable;

/**
 * Asks for the buildings a device (by SN) is tied to in the store.
 */
public class GetSnAndUnitRequest implements Serializable {
    private String AppId;
    private String StoreId;
    private String Sn;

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

    public String getSn() {
        return Sn;
    }

    public void setSn(String sn) {
        this.Sn = sn;
    }
}
