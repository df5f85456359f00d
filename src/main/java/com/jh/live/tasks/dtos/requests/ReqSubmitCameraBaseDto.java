package com.jh.live.tasks.dtos.requests;

/**
 * The store a camera is submitted for, and its settle-in state.
 */
public class ReqSubmitCameraBaseDto {
    private String storeId;
    private int storeStatus;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }
}
