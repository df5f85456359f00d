/*
 * Collects the store, user, type and app ids of a rights request through setters only. No getter
 * reads them back, so the capitalised field names are the only outward shape of this object.
 */
package com.jh.precisecontrolinterface.model;

/**
 * The store whose rights the user asks for.
 */
public class StoreInfoForAuthorityRequest {
    private String StoreId;
    private String UserId;
    private String Type;
    private String AppId;

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }
}
