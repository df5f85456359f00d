/*
 * Holds the body that BleHomePageMapPresenterImpl.GetCarStatistic fills: the app, user and
 * organisation ids plus a scope.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Asks for the car counts of the organisation (UserType 1) or of one store (UserType 0).
 */
public class GetCarStatisticDataRequest implements Serializable {
    private String AppId;
    private String UserId;
    private String OrgId;
    /**
     * An int, so it defaults to 0; a request that sets only StoreId is therefore store-scoped, and
     * the organisation case must set it to 1.
     */
    private int UserType;
    /**
     * Left null in the organisation case.
     */
    private String StoreId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        this.UserType = userType;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }
}
