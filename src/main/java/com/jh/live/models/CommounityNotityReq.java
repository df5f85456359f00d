/*
 * A request for one page of notices, chosen by app id, user id, belong id and belong type. All
 * fields have plain setters with no checks.
 */
package com.jh.live.models;

public class CommounityNotityReq {
    private String appId;
    private String userId;
    private String belongId;
    /**
     * The int paging fields and belongType start at 0 unless set, so a caller must set each one it
     * needs.
     */
    private int pageIndex;
    private int pageSize;
    private int belongType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBelongId() {
        return belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getBelongType() {
        return belongType;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }
}
