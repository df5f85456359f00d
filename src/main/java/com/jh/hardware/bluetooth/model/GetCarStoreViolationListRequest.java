/*
 * Holds one page request for a store's violations: the app and store ids plus the page number and
 * page size.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Asks for one page of a store's car violations.
 */
public class GetCarStoreViolationListRequest implements Serializable {
    private String AppId;
    private String StoreId;
    /**
     * Both ints start at 0 when left unset, and nothing here checks their range.
     */
    private int PageNo;
    private int PageSize;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        this.PageNo = pageNo;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }
}
