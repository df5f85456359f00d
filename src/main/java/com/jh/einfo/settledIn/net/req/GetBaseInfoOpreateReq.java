/*
 * Request for operation types, filled through setters. appId, userId and operateType also have
 * getters, so code holding a built request can read them back. operId and storeId are write-only,
 * and any field that is not set stays null.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 业态请求：一级按 operateType，二级按 operId 与 storeId
 */
public class GetBaseInfoOpreateReq {
    private String appId;
    private String userId;
    private String operateType;
    private String operId;
    private String storeId;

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

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
