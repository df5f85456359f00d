/*
 * Serializable request holding speech text, a latitude and longitude, and store, user, org, app
 * and unique-code ids through plain accessors.
 */
package com.jh.live.tasks.dtos.requests;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape and adding or removing a field changes it.
 */
public class ReqChatBotRecognition implements Serializable {

    private  String SpeechContent;
    /**
     * Primitive doubles, so an unset position reads as 0.0, 0.0 and cannot be told apart from a
     * real point at those coordinates.
     */
    private double Latitude;
    private double Longitude;

    private String StoreId;

    private String UserId;

    private String OrgId;
    private String UniqueCode;

    public String getUniqueCode() {
        return UniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        UniqueCode = uniqueCode;
    }

    public String getSpeechContent() {
        return SpeechContent;
    }

    public void setSpeechContent(String speechContent) {
        SpeechContent = speechContent;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    /**
     * Declared after its accessors; field order has no effect on how they work.
     */
    private String AppId;
    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

}
