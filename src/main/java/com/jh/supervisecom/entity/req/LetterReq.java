package com.jh.supervisecom.entity.req;

/**
 * Asks for a page of letters (a store's, or the user's) or for one letter by id.
 */
public class LetterReq {
    private String id;
    private String storeId;
    private String appId;
    private String userId;
    private int status;
    private int pageIndex;
    private int pageSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
