/*
 * Setter-only paging request with the same AppId, BelongType and BelongId fields as the other
 * request bodies. Any value not set goes out as null or 0.
 */
package com.jh.intelligentcommunicate.pojo;

/**
 * Asks for one page of the user groups.
 */
public class UserGroupRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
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

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
