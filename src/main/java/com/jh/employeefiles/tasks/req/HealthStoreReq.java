/*
 * One body serves two calls: setSearch fills the store search fields and setStore fills the store
 * list fields, while the constructor always sets the app id and user id.
 */
package com.jh.employeefiles.tasks.req;

/**
 * The store search of an area and the person list of a store.
 */
public class HealthStoreReq {
    private String appId;
    private String userId;
    private String storeName;
    private String areaCode;
    /**
     * Unset ints go as 0, e.g. level and pageIndex in a store list request.
     */
    private int level;
    private int pageIndex;
    private String storeId;
    private String isOverdued;

    public HealthStoreReq(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    public void setSearch(String storeName, String areaCode, int level, int pageIndex) {
        this.storeName = storeName;
        this.areaCode = areaCode;
        this.level = level;
        this.pageIndex = pageIndex;
    }

    public void setStore(String storeId, String isOverdued) {
        this.storeId = storeId;
        this.isOverdued = isOverdued;
    }
}
