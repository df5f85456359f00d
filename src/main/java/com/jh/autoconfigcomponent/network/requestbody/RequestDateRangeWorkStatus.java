/*
 * Holds eight strings and one int, each exposed through a getter and setter that pass the value
 * through unchanged, with no checks between them.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestDateRangeWorkStatus {
    private String appId;
    private String orgId;
    private String storeOrgId;
    private String roleName;
    /**
     * startTime and queryDate are plain strings, so their date format is whatever the caller
     * writes. Nothing here parses or compares them.
     */
    private String startTime;
    private String queryDate;
    private String userId;
    /**
     * roleTypeClient is an int while roleName is text, and roleTypeClient reads 0 until set.
     */
    private int roleTypeClient;
    /**
     * storeId sits beside storeOrgId and orgId as a separate value, so setting one of them never
     * fills in another.
     */
    private String storeId;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public int getRoleTypeClient() {
        return roleTypeClient;
    }

    public void setRoleTypeClient(int roleTypeClient) {
        this.roleTypeClient = roleTypeClient;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
