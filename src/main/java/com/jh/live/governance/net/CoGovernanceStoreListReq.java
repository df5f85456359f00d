/*
 * Collects the filters for a store list query: app and user ids, a grid flag, location and region
 * codes, a name filter, org and paging. All fields are private and reached only through plain
 * getters and setters that store values unchanged.
 */
package com.jh.live.governance.net;

public class CoGovernanceStoreListReq {
    private String AppId;
    private String UserId;
    /**
     * The grid flag is a String rather than a boolean, so it holds whatever text the caller sets
     * and stays null when unset.
     */
    private String IsGrid;
    private String LocationId;
    /**
     * Both paging fields are ints, so a request built without setting them sends 0 for each.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * Name is one more String filter; it stays null until setName is called.
     */
    private String Name;
    private String CountryCode;
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String OrgId;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIsGrid() {
        return IsGrid;
    }

    public void setIsGrid(String isGrid) {
        IsGrid = isGrid;
    }

    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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
}
