package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreListSubDto {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private int PageSize;

    public void setPageSize(int v) {
        this.PageSize = v;
    }
    private int PageIndex;

    public void setPageIndex(int v) {
        this.PageIndex = v;
    }
    private String SearchContent;

    public void setSearchContent(String v) {
        this.SearchContent = v;
    }
    private String Storescorecode;

    public void setStorescorecode(String v) {
        this.Storescorecode = v;
    }
    private boolean IsSearchRiskLevelCount;

    public void setIsSearchRiskLevelCount(boolean v) {
        this.IsSearchRiskLevelCount = v;
    }
    private String AreaCode;

    public void setAreaCode(String v) {
        this.AreaCode = v;
    }
    private ReqLiveStoreListSubFilterDto Filter;

    public void setFilter(ReqLiveStoreListSubFilterDto v) {
        this.Filter = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String BusinessId;

    public void setBusinessId(String v) {
        this.BusinessId = v;
    }
    private String OrgId;

    public void setOrgId(String v) {
        this.OrgId = v;
    }
    private String Lng;

    public void setLng(String v) {
        this.Lng = v;
    }
    private String Lat;

    public void setLat(String v) {
        this.Lat = v;
    }
    private String RoleName;

    public void setRoleName(String v) {
        this.RoleName = v;
    }
}
