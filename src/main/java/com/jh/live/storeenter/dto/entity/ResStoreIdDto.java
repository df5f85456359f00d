package com.jh.live.storeenter.dto.entity;

/**
 * A submit's answer: the store id the server keeps the camera under.
 */
public class ResStoreIdDto {
    private boolean IsSuccess;
    private String Message;
    private String StoreId;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStoreId() {
        return StoreId;
    }
}
