/*
 * Request to create a store again for a given app, place, store and user, with isTry telling a
 * retry apart from a first call.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 重新创建门店，isTry 为 1 表示重试
 */
public class EasySettleRegenerateRequest {
    private String appId;
    private String placeId;
    private String storeId;
    private String userId;
    /**
     * Stays 0 when setIsTry is never called.
     */
    private int isTry;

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

    public void setIsTry(int isTry) {
        this.isTry = isTry;
    }
}
