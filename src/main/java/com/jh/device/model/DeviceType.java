/*
 * Holds a bound device as loaded for editing. It has identity (Id, SN, Name), type as a text key
 * plus type id and name, placement as place id and name, a monitoring mode number and the
 * work-time ranges. The work times use the same bean that DeviceTempNewListAdapter lists, so the
 * list can be handed to that adapter as is.
 */
package com.jh.device.model;

import com.jh.device.net.returndto.DeviceNewType1ListDto;

import java.util.List;

import java.io.Serializable;

/**
 * A bound device as the server describes it for editing; DeviceType is its numeric type key as text.
 */
public class DeviceType implements Serializable {
    private String Id;
    private String SN;
    private String Name;
    /**
     * Text here, while DeviceTypeNew holds DeviceType as an int. Copying an edit into a save
     * therefore needs a conversion, for example "2" becomes 2, and text that is not numeric cannot
     * become that int.
     */
    private String DeviceType;
    private String DeviceTypeId;
    private String DeviceTypeName;
    private String PlaceId;
    private String Place;
    /**
     * An int, 0 when never set.
     */
    private int MonitorWayValue;
    /**
     * May be null; DeviceTempNewListAdapter.setData turns null into an empty list, so the adapter
     * copes with either.
     */
    private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> WorkTimeList;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String sN) {
        this.SN = sN;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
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

    public int getMonitorWayValue() {
        return MonitorWayValue;
    }

    public void setMonitorWayValue(int monitorWayValue) {
        this.MonitorWayValue = monitorWayValue;
    }

    public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> getWorkTimeList() {
        return WorkTimeList;
    }

    public void setWorkTimeList(List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> workTimeList) {
        this.WorkTimeList = workTimeList;
    }
}
