/*
 * Request for one person's marks for today, keyed by app, user and store. It has setters only.
 */
package com.jh.amapcomponent.attendance.dto;

/**
 * Today's mileage and stay of a person.
 */
public class GetOneTodayMarksReq {
    private String AppId;
    private String UserId;
    private String StoreId;

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }
}
