/*
 * The nested store-list query. It holds paging, search text, a score code, area, a nested filter,
 * user, business, org, a position as Lng and Lat strings, and role. Every field has both getter
 * and setter, so whatever is set can be read back before the request is formatted.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreListSubDto {
    private String AppId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String v) {
        this.AppId = v;
    }
    /**
     * PageSize and PageIndex default to 0, and nothing here enforces a minimum or whether pages
     * start at 0 or 1.
     */
    private int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int v) {
        this.PageSize = v;
    }
    private int PageIndex;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int v) {
        this.PageIndex = v;
    }
    private String SearchContent;

    public String getSearchContent() {
        return SearchContent;
    }

    public void setSearchContent(String v) {
        this.SearchContent = v;
    }
    private String Storescorecode;

    public String getStorescorecode() {
        return Storescorecode;
    }

    public void setStorescorecode(String v) {
        this.Storescorecode = v;
    }
    /**
     * The getter is named getIsSearchRiskLevelCount rather than the usual boolean isX form; when
     * left unset the flag stays false.
     */
    private boolean IsSearchRiskLevelCount;

    public boolean getIsSearchRiskLevelCount() {
        return IsSearchRiskLevelCount;
    }

    public void setIsSearchRiskLevelCount(boolean v) {
        this.IsSearchRiskLevelCount = v;
    }
    private String AreaCode;

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String v) {
        this.AreaCode = v;
    }
    /**
     * Filter keeps the caller's object reference, so changes made to that
     * ReqLiveStoreListSubFilterDto after setting show up here.
     */
    private ReqLiveStoreListSubFilterDto Filter;

    public ReqLiveStoreListSubFilterDto getFilter() {
        return Filter;
    }

    public void setFilter(ReqLiveStoreListSubFilterDto v) {
        this.Filter = v;
    }
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String BusinessId;

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String v) {
        this.BusinessId = v;
    }
    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String v) {
        this.OrgId = v;
    }
    /**
     * Lng and Lat are strings, so formatting and precision of the coordinates are left to the
     * caller.
     */
    private String Lng;

    public String getLng() {
        return Lng;
    }

    public void setLng(String v) {
        this.Lng = v;
    }
    private String Lat;

    public String getLat() {
        return Lat;
    }

    public void setLat(String v) {
        this.Lat = v;
    }
    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String v) {
        this.RoleName = v;
    }
}
