/*
 * Gathers the app, the user, the scanned serial number, the target store, and the device's type,
 * place, ids and names. Only SN and StoreId can be read back through this class.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * Binds a scanned device to a store.
 */
public class LotDeviceTypeNew {
    private String AppId;
    private String UserId;
    private String SN;
    /**
     * Unlike the other fields this one is public, so it can be written directly as well as through
     * setStoreId; both change the same value.
     */
    public String StoreId;
    /**
     * DeviceType is an int that defaults to 0, while its companions DeviceTypeId and
     * DeviceTypeName are strings.
     */
    private int DeviceType;
    private String Place;
    private String PlaceId;
    private String DeviceId;
    private String DeviceTypeId;
    private String DeviceTypeName;
    private String Name;

    public void setName(String name) {
        Name = name;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String sN) {
        this.SN = sN;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setDeviceType(int deviceType) {
        this.DeviceType = deviceType;
    }

    public void setPlace(String place) {
        this.Place = place;
    }

    public void setPlaceId(String placeId) {
        this.PlaceId = placeId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.DeviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.DeviceTypeName = deviceTypeName;
    }
}
