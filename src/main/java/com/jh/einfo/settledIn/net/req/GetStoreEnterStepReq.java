/*
 * Request for a store's settling steps, filled field by field with app, user, store and level ids,
 * a type string and isOneLevel. It has no getters.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 门店的入驻步骤
 */
public class GetStoreEnterStepReq {
    private String appId;
    private String userId;
    private String storeId;
    private String levelId;
    private String type;
    /**
     * An int left at 0 unless set, as in GetReplyStoresReq.
     */
    private int isOneLevel;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsOneLevel(int isOneLevel) {
        this.isOneLevel = isOneLevel;
    }
}
