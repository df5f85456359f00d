/*
 * Holds a store id and name set through its two setters; it exposes no getters.
 */
package com.jh.einfo.settledIn.entity;

public class StoreListDto {
    private String storeId;
    private String storeName;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
