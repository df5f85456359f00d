/*
 * Collects the filters for a camera list query: location codes from country down to district, user
 * and app ids, role, org, level, area, store, paging, and two string lists. Each private field has
 * a plain getter and setter, and the setters store what they get without checks.
 */
package com.jh.live.governance.net;

import java.util.ArrayList;
import java.util.List;

public class CoGovernanceCameraListReq {
    private String CountryCode;
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String LocationId;
    private String AppId;//应用id
    private String UserId;//用户id
    private String RoleName;
    private String OrgId;
    private String Level;
    private String AreaCode;
    private String StoreId;
    /**
     * PageIndex and PageSize are primitive ints, so a request that never sets them carries 0 for
     * both.
     */
    private int PageIndex;
    private int PageSize;

    /**
     * Starts as an empty ArrayList, so getCascadeCodes returns a non-null list until
     * setCascadeCodes is given null.
     */
    private List<String> cascadeCodes = new ArrayList<>();
    /**
     * Unlike cascadeCodes this starts null, so callers must check the result of getOperList before
     * iterating it.
     */
    private List<String> OperList;//所属岗位集合

    public List<String> getCascadeCodes() {
        return cascadeCodes;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in this request.
     */
    public void setCascadeCodes(List<String> cascadeCodes) {
        this.cascadeCodes = cascadeCodes;
    }

    public List<String> getOperList() {
        return OperList;
    }

    /**
     * Stores the reference as given; passing null makes getOperList return null again.
     */
    public void setOperList(List<String> operList) {
        OperList = operList;
    }


    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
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

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

}
