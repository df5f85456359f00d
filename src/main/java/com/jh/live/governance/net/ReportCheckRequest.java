/*
 * Request to report a check on one piece of equipment in a store. It holds the app, a title, the
 * store id and name, the equipment id and type, a status, and the reporting user's id and name.
 */
package com.jh.live.governance.net;

public class ReportCheckRequest {
    private String AppId;
    private String Title;
    private String StoreId;
    private String StoreName;
    private String EquId;
    /**
     * EquiptType and Status are boxed Integers, so they stay null until set instead of reading 0
     * as int fields would.
     */
    private Integer EquiptType;
    private Integer Status;
    private String UserId;
    private String UserName;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getEquId() {
        return EquId;
    }

    public void setEquId(String equId) {
        EquId = equId;
    }

    public Integer getEquiptType() {
        return EquiptType;
    }

    public void setEquiptType(Integer equiptType) {
        EquiptType = equiptType;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * setCreatorId and setCreatorName write UserId and UserName, while the matching getters keep
     * the User names. The user is set only through these creator setters.
     */
    public void setCreatorId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCreatorName(String userName) {
        UserName = userName;
    }
}
