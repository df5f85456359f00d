/*
 * Carries an app id and a role type as two plain strings; both stay null until set, and the
 * setters store them without any check.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestVisitor {
    private String AppId;
    private String RoleType;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getRoleType() {
        return RoleType;
    }

    public void setRoleType(String roleType) {
        this.RoleType = roleType;
    }
}
