/*
 * Setter-only request body for one page of notices. Any field that is not set goes out at its Java
 * default: null for the strings, 0 for the ints.
 */
package com.jh.intelligentcommunicate.model;

/**
 * Asks for one page of the notices sent under a store.
 */
public class PropertyMessageListRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
    private String NotifyTitle;
    private int PageIndex;
    private int PageSize;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setBelongType(int belongType) {
        BelongType = belongType;
    }

    public void setBelongId(String belongId) {
        BelongId = belongId;
    }

    /**
     * Left null when no title filter is given.
     */
    public void setNotifyTitle(String notifyTitle) {
        NotifyTitle = notifyTitle;
    }

    /**
     * PageIndex and PageSize both stay 0 unless they are set.
     */
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
