/*
 * Carries five strings, appId, userId, storeId, orgId and roleName, each set through its own
 * setter. There is only the default constructor, so every field is null until its setter runs.
 */
package com.jh.autoconfigcomponent.event;

public class ZPCRiskCheckResultRequest {
    private String appId;
    private String userId;
    private String storeId;
    private String orgId;
    private String roleName;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
