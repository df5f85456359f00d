/*
 * Carries a live id and a store id as plain mutable string properties with no validation; both
 * stay null until set.
 */
package com.jh.live.storeenter.dto.resp;

public class GetCameraDataReq {

    private String liveId;
    private String storeId;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
