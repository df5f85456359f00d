/*
 * Request for stores the user has applied to, scoped by app, user and levelId. isOneLevel is an
 * int that stays 0 unless set, and GetStoreEnterStepReq carries the same pair.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 已申请入驻的门店
 */
public class GetReplyStoresReq {
    private String appId;
    private String userId;
    private String levelId;
    private int isOneLevel;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setIsOneLevel(int isOneLevel) {
        this.isOneLevel = isOneLevel;
    }
}
