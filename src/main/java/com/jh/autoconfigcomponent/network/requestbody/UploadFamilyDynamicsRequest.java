/*
 * Plain request body of string identifiers, event type and scene, Wi-Fi and device names, and a
 * coordinate pair with an address; it has no logic of its own beyond storing values.
 */
package com.jh.autoconfigcomponent.network.requestbody;

/**
 * Reports that the user came home or left (scene), with the Wi-Fi, device and place.
 */
public class UploadFamilyDynamicsRequest {
    private String appId;
    private String userId;
    private String storeId;
    /**
     * type and scene are free-form strings; nothing here limits them to a set of known values.
     */
    private String type;
    private String scene;
    private String wifiName;
    private String deviceName;
    /**
     * latitude and longitude are primitive doubles that default to 0.0, so a request built without
     * a location still carries the point 0,0, which cannot be told apart from a real coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * address is set separately from the coordinates; nothing keeps it consistent with latitude
     * and longitude.
     */
    private String address;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
