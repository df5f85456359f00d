/*
 * Carries a paged query for one level of a directory. It holds the app, a page index and size, an
 * owner given as BelongId with a numeric BelongType, the level as CatalogueType, and the parent
 * entry whose children are wanted.
 */
package com.jh.device.model;

import java.io.Serializable;

/**
 * Asks for one level of the store's directory: communities, buildings or units.
 */
public class GetCommunityListRequest implements Serializable {
    private String AppId;
    /**
     * PageIndex and PageSize are ints that default to 0, so a caller that never sets them sends 0
     * for both.
     */
    private int PageIndex;
    private int PageSize;
    private String BelongId;
    /**
     * BelongType and CatalogueType are plain numbers whose meaning is fixed by the server; both
     * default to 0.
     */
    private int BelongType;
    private int CatalogueType;
    /**
     * Null unless set, like the other string fields here.
     */
    private String CatalogueParentId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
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

    public String getBelongId() {
        return BelongId;
    }

    public void setBelongId(String belongId) {
        this.BelongId = belongId;
    }

    public int getBelongType() {
        return BelongType;
    }

    public void setBelongType(int belongType) {
        this.BelongType = belongType;
    }

    public int getCatalogueType() {
        return CatalogueType;
    }

    public void setCatalogueType(int catalogueType) {
        this.CatalogueType = catalogueType;
    }

    public String getCatalogueParentId() {
        return CatalogueParentId;
    }

    public void setCatalogueParentId(String catalogueParentId) {
        this.CatalogueParentId = catalogueParentId;
    }
}
