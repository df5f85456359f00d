/*
 * Request for the outcome of store creation, identified by app, place, store and user ids set one
 * at a time. EasySettleRegenerateRequest carries the same four ids plus isTry.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 门店创建结果查询
 */
public class CheckCreateResultRequset {
    private String appId;
    private String placeId;
    private String storeId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
