/*
 * Holds three identifiers and a coordinate pair as strings, each with a getter and setter that
 * store and return the value as given.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class FamilySafeRequest {
    private String appId;
    private String storeId;
    private String userId;
    /**
     * Longitude and latitude are kept as text in whatever format the caller writes them, and the
     * setters do no parsing.
     */
    private String longitude;
    private String latitude;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
