package com.jh.device.net.param;

/**
 * Asks for one device by its id, for the app and user (and the store, where set).
 */
public class DeviceInfoParam {
    private String Id;
    private String AppId;
    private String UserId;
    private String StoreId;

    public DeviceInfoParam(String id, String appId, String userId) {
        this.Id = id;
        this.AppId = appId;
        this.UserId = userId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }
}
