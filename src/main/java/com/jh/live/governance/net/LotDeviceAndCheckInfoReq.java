/*
 * Request for lot devices and their check information. It can be narrowed by user, organization,
 * role, area level and code, store type, secondary store type and store. It is paged by index and
 * size and carries an operation list.
 */
package com.jh.live.governance.net;

import java.util.List;

public class LotDeviceAndCheckInfoReq {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String RoleName;
    private String Level;
    private String AreaCode;
    private String StoreTypeId;
    private String StoreSecTypeId;
    private String StoreId;
    /**
     * PageIndex and PageSize are primitive ints, so a request built without setting them carries 0
     * for both.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * OperList has a setter but no getter; it stays null unless setOperList runs.
     */
    private List<String> OperList;

    public void setOperList(List<String> operList) {
        OperList = operList;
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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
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

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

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
}
