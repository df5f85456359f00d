/*
 * Holds the filter-info response: a success flag and message, plus two filter groups, area entries
 * and nearby entries, each with its own display name and show flag. The model returns it from the
 * filter-info request, and the presenter passes it to the view's handleScreenUI unchanged.
 */
package com.jh.nearbygoodscomponent.bean;

import java.util.List;

public class StoreFilterInfosBean {

    /**
     * The fields keep the capitalized names IsSuccess and Message, while the accessors are
     * isSuccess/setSuccess and getMessage/setMessage, so renaming either side changes which name a
     * field-based or accessor-based mapping sees.
     */
    private boolean IsSuccess;
    private String Message;
    /**
     * Area entries and nearby entries use different element types. Each list stays null until its
     * setter is called.
     */
    private List<StoreFilterInfosDataBean> areaData;
    private String areaName;
    /**
     * areaShow and nearbyShow are separate flags, one for each group, so one group can be shown
     * while the other is not.
     */
    private boolean areaShow;
    private List<StoreFilterInfosDataXXBean> nearbyData;
    private String nearbyName;
    private boolean nearbyShow;


    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<StoreFilterInfosDataBean> getAreaData() {
        return areaData;
    }

    public void setAreaData(List<StoreFilterInfosDataBean> areaData) {
        this.areaData = areaData;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isAreaShow() {
        return areaShow;
    }

    public void setAreaShow(boolean areaShow) {
        this.areaShow = areaShow;
    }

    public String getNearbyName() {
        return nearbyName;
    }

    public void setNearbyName(String nearbyName) {
        this.nearbyName = nearbyName;
    }

    public List<StoreFilterInfosDataXXBean> getNearbyData() {
        return nearbyData;
    }

    public void setNearbyData(List<StoreFilterInfosDataXXBean> nearbyData) {
        this.nearbyData = nearbyData;
    }

    public boolean isNearbyShow() {
        return nearbyShow;
    }

    public void setNearbyShow(boolean nearbyShow) {
        this.nearbyShow = nearbyShow;
    }
}
