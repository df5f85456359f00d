package com.jh.live.tasks.dtos.requests;

/**
 * Asks for a store's dishes.
 */
public class ReqGetGreenMenuDto {
    private String StoreId;

    public ReqGetGreenMenuDto(String storeId) {
        StoreId = storeId;
    }
}
