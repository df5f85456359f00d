/*
 * Holds four set-only fields. If left unset, the ints PageIndex and PageSize stay 0 and the
 * strings stay null; nothing here checks page numbering.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * Asks for a page of a store's complaint summaries.
 */
public class GetWorkComplaintSummaryReq {
    private String AppId;
    private String StoreId;
    private int PageIndex;
    private int PageSize;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
