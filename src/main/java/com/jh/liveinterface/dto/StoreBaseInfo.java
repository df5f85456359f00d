/*
 * Holds one store's identity, app ids, place, coordinates, level, company, device and admin flag
 * as a serializable bean. Each setter stores its argument without checks. Latitude and longitude
 * live in String fields; overloaded setters also accept doubles and convert them with
 * String.valueOf, so both routes end in the same field, and getters always return the text form.
 */
package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * A store as the store list and the current-store cache hold it.
 */
public class StoreBaseInfo implements Serializable {
    private String storeId;
    private String storeName;
    private String storeStatus;
    private String storeUrl;
    private String orgId;
    /**
     * Three app ids are kept apart, appId, shopAppId and newShopAppid; the last is spelled with a
     * lower-case "id", and its getter and setter follow that spelling.
     */
    private String operateId;
    private String appId;
    private String shopAppId;
    private String newShopAppid;
    private String placeId;
    /**
     * Coordinates are text, so readers must parse them and handle null or non-numeric values.
     */
    private String latitude;
    private String longitude;
    /**
     * isOneLevel is an int, not a boolean, and this class attaches no meaning to its values.
     */
    private int isOneLevel;
    private String levelName;
    private String companyName;
    private String deviceId;
    private String macAddress;
    /**
     * The getter is isAdmin, the usual bean form for a boolean property; the flag defaults to
     * false.
     */
    private boolean admin;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getNewShopAppid() {
        return newShopAppid;
    }

    public void setNewShopAppid(String newShopAppid) {
        this.newShopAppid = newShopAppid;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Overloads the String setter: a double such as 31.5 is stored as "31.5"; a call with a
     * literal null can only match the String overload.
     */
    public void setLatitude(double latitude) {
        this.latitude = String.valueOf(latitude);
    }

    /**
     * Same conversion for longitude; a NaN argument would be stored as the text "NaN", which later
     * numeric parsing may not expect.
     */
    public void setLongitude(double longitude) {
        this.longitude = String.valueOf(longitude);
    }

    public int getIsOneLevel() {
        return isOneLevel;
    }

    public void setIsOneLevel(int isOneLevel) {
        this.isOneLevel = isOneLevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
