/*
 * The parameters for one page of a store's pictures. It has setters only, so the class itself
 * never reads the values back.
 */
package com.jh.live.models;

/** One page of a store's pictures (TVDeviceAddress SynPatrol/GetStoreImage). */
public class GetStoreImageModel {
    private int pageSize;
    private int pageIndex;
    private String storeId;
    /**
     * Keeps the spelling modleDetailId in both the field and its setter.
     */
    private String modleDetailId;
    private String type;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setModleDetailId(String modleDetailId) {
        this.modleDetailId = modleDetailId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
