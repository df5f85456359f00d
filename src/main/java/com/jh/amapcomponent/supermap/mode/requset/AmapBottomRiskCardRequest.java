/*
 * Carries app, user, point, operator and store ids as Strings, stored and returned as is by their
 * setters and getters, with null for any field never set.
 */
package com.jh.amapcomponent.supermap.mode.requset;

public class AmapBottomRiskCardRequest {

    private String appId;
    private String userId;
    /**
     * pointId stands where AmapBottomGrilRequest has cascadeCode; the other four fields match it.
     */
    private String pointId;

    private String operateId;
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
