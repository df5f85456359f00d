/*
 * Setter-only request body for one page of catalogue entries under a parent. CatalogueType and the
 * paging fields are ints that default to 0, and CatalogueParentId is null if it is not set. The
 * class itself does no validation.
 */
package com.jh.intelligentcommunicate.pojo;

/**
 * Asks for one page of the catalogue (communities) under a parent.
 */
public class QueryCommunityRequest {
    private String AppId;
    private int BelongType;
    private String BelongId;
    private int CatalogueType;
    /**
     * A null parent id is sent as null; what the receiving side does with that depends on that
     * side.
     */
    private String CatalogueParentId;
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

    public void setCatalogueType(int catalogueType) {
        CatalogueType = catalogueType;
    }

    public void setCatalogueParentId(String catalogueParentId) {
        CatalogueParentId = catalogueParentId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
