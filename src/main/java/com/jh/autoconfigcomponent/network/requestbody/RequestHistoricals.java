/*
 * Holds one query's values, ten strings and four ints, each behind a getter and setter that store
 * and return it unchanged. Fields start with a capital letter, while accessor parameters use lower
 * camel case. No setter checks a value or derives one field from another, so a caller must set
 * each one it needs.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestHistoricals {
    /**
     * WorkStatus is an int that reads 0 until set, and the code attaches no meaning to particular
     * values.
     */
    private int WorkStatus;
    /**
     * StartTime and EndTime are free text, and QueryDate is a third, independent date string.
     * Nothing compares or orders them.
     */
    private String StartTime;
    private String EndTime;
    private String Name;
    /**
     * PageIndex and PageSize default to 0, so a request built without setting them carries
     * PageIndex 0 and PageSize 0.
     */
    private int PageIndex;
    private int PageSize;
    private String AppId;
    private String OrgId;
    private String QueryDate;
    private String RoleName;
    private int RoleTypeClient;
    private String StoreId;
    private String StoreOrgId;
    private String UserId;

    public int getWorkStatus() {
        return WorkStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.WorkStatus = workStatus;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        this.StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getQueryDate() {
        return QueryDate;
    }

    public void setQueryDate(String queryDate) {
        this.QueryDate = queryDate;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        this.RoleName = roleName;
    }

    public int getRoleTypeClient() {
        return RoleTypeClient;
    }

    public void setRoleTypeClient(int roleTypeClient) {
        this.RoleTypeClient = roleTypeClient;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public String getStoreOrgId() {
        return StoreOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.StoreOrgId = storeOrgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
