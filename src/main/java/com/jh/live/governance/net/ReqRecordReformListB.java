/*
 * Paged request for one store's reform records in one state. PageIndex, PageSize and State are
 * ints that read 0 until set, and StoreId is null until set.
 */
package com.jh.live.governance.net;

public class ReqRecordReformListB {
    private int PageIndex;
    private int PageSize;
    private String StoreId;
    private int State;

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

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
