/*
 * Carries a store lookup: a name filter, a result size, app and user ids, and a store id, each
 * with a plain getter and setter.
 */
package com.jh.live.governance.net;

public class ReqGetStore {
    private String StoreName;
    /**
     * Primitive int, so Size is 0 unless set.
     */
    private int Size;
    private String AppId;
    private String UserId;
    /**
     * Starts lowercase unlike the others, so a field-name-based mapper such as Gson's default uses
     * storeId as the key.
     */
    private String storeId;

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
