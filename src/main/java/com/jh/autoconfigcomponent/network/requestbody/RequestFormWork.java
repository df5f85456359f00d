/*
 * Holds five strings and one int, each behind a getter and setter. The fields begin with a capital
 * letter, while the accessors use the usual bean casing.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestFormWork {
    private String AppId;
    /**
     * IsEnable is an int rather than a boolean and reads 0 until set. Any int value is stored as
     * given.
     */
    private int IsEnable;
    private String RoleType;
    /**
     * RoleTypeCilent is text and is kept separate from RoleType.
     */
    private String RoleTypeCilent;
    private String OrgId;
    private String UserId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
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

    public String getRoleTypeCilent() {
        return RoleTypeCilent;
    }

    public void setRoleTypeCilent(String roleTypeCilent) {
        this.RoleTypeCilent = roleTypeCilent;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
