/*
 * Request body holding an SpName string, a store id, an app id and an integer IndexCode through
 * plain accessors.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetStoreCreditLevel {
    private   String SpName;

    public String getSpName() {
        return SpName;
    }

    public void setSpName(String spName) {
        SpName = spName;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public int getIndexCode() {
        return IndexCode;
    }

    public void setIndexCode(int indexCode) {
        IndexCode = indexCode;
    }

    private String StoreId;

    private String AppId;
    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int IndexCode;
}
