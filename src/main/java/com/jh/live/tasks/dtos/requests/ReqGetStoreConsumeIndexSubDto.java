package com.jh.live.tasks.dtos.requests;

/**
 * Asks for one index of a store (IndexCode, e.g. 4 the food safety index).
 */
public class ReqGetStoreConsumeIndexSubDto {
    private String StoreId;
    private String AppId;
    private int IndexCode;

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setIndexCode(int indexCode) {
        IndexCode = indexCode;
    }
}
