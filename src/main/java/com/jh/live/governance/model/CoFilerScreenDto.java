/*
 * Mutable filter bean for the video patrol screen. It holds a store category and subcategory,
 * province, city and district codes, a patrol area, a community, a store name, start and end
 * dates, a warning type and two string lists. The getters and setters store and return values as
 * given. No method checks a date format, checks that the start precedes the end, or relates one
 * field to another, so any consistency must be enforced by whoever fills the object.
 */
package com.jh.live.governance.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频巡查筛选参数
 *
 */
public class CoFilerScreenDto {

    private String StoreTypeId;  //大类ID
    private String StoreSecTypeId;    //细分类ID
    private String ProvinceCode;    //省编码
    private String CityCode;    //市编码
    private String DistrictCode;    //区县编码
    private String LocationId;    //巡查区域ID
    private String CommunityId;    //社区ID
    private String StoreName;    //门店名称
    /**
     * Both dates are kept as raw strings. Nothing here parses them, so an empty or malformed value
     * passes through unchanged.
     */
    private String StartDate;    //开始时间
    private String EndDate;    //结束时间
    /**
     * Starts at 0 rather than being left unset, so a request built without calling setWarnType
     * still carries warning type 0.
     */
    private int warnType =0;  //警告类型
    /**
     * The constructor makes this list empty and non-null, but setCascadeCodes can replace it with
     * null.
     */
    private List<String> cascadeCodes;  //巡查区域动态下钻编码集合
    /**
     * Unlike cascadeCodes, this list is not initialised and stays null until setIds is called.
     * Check for null before iterating it.
     */
    private List<String> ids;       //操作分类集合
    public CoFilerScreenDto(){
        // Callers can add codes straight into getCascadeCodes() on a fresh instance without
        // creating a list first.
        cascadeCodes= new ArrayList<>();
    }

    public List<String> getCascadeCodes() {
        return cascadeCodes;
    }

    public void setCascadeCodes(List<String> cascadeCodes) {
        // Stores the caller's list reference as is. Later changes the caller makes to that list
        // show up here, and passing null undoes the constructor's empty list.
        this.cascadeCodes = cascadeCodes;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getStoreTypeId() {
        return StoreTypeId;
    }

    public void setStoreTypeId(String storeTypeId) {
        StoreTypeId = storeTypeId;
    }

    public String getStoreSecTypeId() {
        return StoreSecTypeId;
    }

    public void setStoreSecTypeId(String storeSecTypeId) {
        StoreSecTypeId = storeSecTypeId;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String communityId) {
        CommunityId = communityId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getWarnType() {
        return warnType;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }
}
