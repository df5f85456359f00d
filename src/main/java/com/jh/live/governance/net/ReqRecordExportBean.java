/*
 * Collects the query for a record export: paging, a date range, user, app and store ids, an
 * inspection type, and further filters on expiration, store type, level, parent code, a user-scope
 * flag, a state and a role name. Each field has a plain getter and setter that store the value as
 * given.
 */
package com.jh.live.governance.net;

public class ReqRecordExportBean {
    /**
     * 当前页
     */
    private int PageIndex;
    /**
     * 每页显示数量
     */
    private int PageSize;
    /**
     * 开始时间
     */
    private String BeginDate;
    /**
     * 结束时间
     */
    private String EndDate;
    /**
     * 用户id
     */
    private String UserId;
    /**
     * 应用id
     */
    private String AppId;
    /**
     * 门店id
     */
    private String StoreId;
    /**
     * 巡检类型
     */
    private String BusinessType;

    /**
     * These extra filters are Strings with no parsing here, so whatever text the caller sets is
     * kept unchanged.
     */
    private String Expiration;
    private String StoreTypeId;
    private String StoreSecTypeId;
    private String Level;
    private String ParentCode;
    /**
     * Primitive boolean reached through isAboutUser and setAboutUser rather than isIsAboutUser; it
     * reads false when unset.
     */
    private boolean IsAboutUser;
    /**
     * Lowercase unlike its neighbours; as a primitive int it reads 0 when never set, so an unset
     * state cannot be told apart from an explicit 0.
     */
    private int state;// 整改状态

    /**
     * PageIndex and PageSize are ints too, and read 0 until set.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getStoreTypeId() {
        return StoreTypeId;
    }

    public void setStoreTypeId(String storeTypeId) {
        StoreTypeId = storeTypeId;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String parentCode) {
        ParentCode = parentCode;
    }

    public boolean isAboutUser() {
        return IsAboutUser;
    }

    public void setAboutUser(boolean aboutUser) {
        IsAboutUser = aboutUser;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Declared after the accessors above; field order inside a Java class body does not matter,
     * and it is null until setRoleName is called.
     */
    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }
}
