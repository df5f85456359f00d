package com.jh.live.tasks.dtos.requests;

/** A store's health certificates (api/Heal/HealthImgList). */
public class GetStoreHealthImgReq {
    private String StoreId;

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
