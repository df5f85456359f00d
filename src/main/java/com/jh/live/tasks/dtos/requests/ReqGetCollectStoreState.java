/*
 * Carries ShopId alongside StoreId and UserId. Each has its own setter and none is checked, so any
 * left unset stays null.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * Asks whether the user has collected the store.
 */
public class ReqGetCollectStoreState {
    private String ShopId;
    private String StoreId;
    private String UserId;

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
