/*
 * Holds five strings, but only UserId has a getter. RoleTypeClient, OperId, AppId and OrgId have
 * setters alone.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestRoleInfo {
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    /**
     * RoleTypeClient is a string here, so callers pass its value as text.
     */
    private String RoleTypeClient;

    public void setRoleTypeClient(String RoleTypeClient) {
        this.RoleTypeClient = RoleTypeClient;
    }

    private String OperId;

    public void setOperId(String OperId) {
        this.OperId = OperId;
    }

    private String AppId;

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    private String OrgId;

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }
}
