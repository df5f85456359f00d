package com.jh.live.tasks.dtos.requests;

/**
 * Asks for the catering app id of a store.
 */
public class AppIdByStoreIdRequest {
    private String StoreId;

    public AppIdByStoreIdRequest(String storeId) {
        StoreId = storeId;
    }
}
