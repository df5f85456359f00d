/*
 * Holds the app, organisation, user, store and role identifiers plus a query date, all as strings
 * except the role type, which is an int.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestWorkList {
    private String appId;
    private String orgId;
    /**
     * queryDate is kept as an unparsed string; no format is checked here, so the caller must
     * supply the form the receiver expects.
     */
    private String queryDate;
    private String userId;
    /**
     * storeOrgId and storeId are separate fields; setting one never fills the other, so each must
     * be set on its own.
     */
    private String storeOrgId;
    private String roleName;
    private String storeId;
    /**
     * roleTypeClient is a primitive int, so an unset value reads 0 rather than null; RoleBean
     * keeps the same value as a String, which must be parsed before calling setRoleTypeClient.
     */
    private int roleTypeClient;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreOrgId() {
        return storeOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getRoleTypeClient() {
        return roleTypeClient;
    }

    public void setRoleTypeClient(int roleTypeClient) {
        this.roleTypeClient = roleTypeClient;
    }
}
