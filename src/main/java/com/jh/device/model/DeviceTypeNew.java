/*
 * Collects what a device save sends: the app, user and store, the device id, SN, name, type as an
 * int key plus type id and name, place id and name, and the work-time ranges. Every field has a
 * setter, and every field but SN has a getter.
 */
package com.jh.device.model;

import com.jh.device.net.returndto.DeviceNewType1ListDto;

import java.util.List;

import java.io.Serializable;

/**
 * The device to save (add or edit).
 */
public class DeviceTypeNew implements Serializable {
    /**
     * Public and without a getter, unlike every other field, so any code that needs the SN reads
     * the field directly.
     */
    public String SN;
    private String AppId;
    private String UserId;
    private String StoreId;
    /**
     * An int, while DeviceType keeps the same key as text, so values taken from an edit must be
     * converted before they are set here.
     */
    private int DeviceType;
    private String DeviceId;
    private String DeviceTypeId;
    private String DeviceTypeName;
    private String Name;
    private String PlaceId;
    private String Place;
    /**
     * If this is the same list given to DeviceTempNewListAdapter.setData, rows deleted on screen
     * are already gone from it, because the adapter removes them from that very list.
     */
    private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> WorkTimeList;

    public void setSN(String sn) {
        this.SN = sn;
    }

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

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        this.DeviceType = deviceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public String getDeviceTypeId() {
        return DeviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.DeviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return DeviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.DeviceTypeName = deviceTypeName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        this.PlaceId = placeId;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        this.Place = place;
    }

    public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> getWorkTimeList() {
        return WorkTimeList;
    }

    public void setWorkTimeList(List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList) {
        this.WorkTimeList = workTimeList;
    }
}
