package com.jh.precisecontrolinterface.model;

/**
 * The store whose rights the user asks for.
 */
public class StoreInfoForAuthorityRequest {
    private String StoreId;
    private String UserId;

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
