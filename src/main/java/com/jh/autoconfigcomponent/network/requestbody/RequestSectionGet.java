/*
 * Holds five strings and one int, each with a getter and setter that pass the value through
 * unchanged and perform no checks.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestSectionGet {
    private String AppId;
    /**
     * FWIDs is one string rather than a collection, so any grouping of ids inside it is left to
     * the caller.
     */
    private String FWIDs;
    /**
     * IsEnable reads 0 until set.
     */
    private int IsEnable;
    private String RoleType;
    private String UserId;
    private String OrgId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getFWIDs() {
        return FWIDs;
    }

    public void setFWIDs(String fWIDs) {
        this.FWIDs = fWIDs;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        this.IsEnable = isEnable;
    }

    public String getRoleType() {
        return RoleType;
    }

    public void setRoleType(String roleType) {
        this.RoleType = roleType;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }
}
