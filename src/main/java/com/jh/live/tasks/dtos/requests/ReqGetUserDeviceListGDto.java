/*
 * Unlike most requests here, its fields use lowerCamel names. The two lists are stored as the
 * caller's objects. level, pageIndex and pageSize are ints that stay 0 if unset, and every string
 * stays null; there are no getters.
 */
package com.jh.live.tasks.dtos.requests;

import java.util.List;

/**
 * One page of the supervised devices (StoreQuery/GetUserDeviceListG), filtered by area, business type, store name and talk type.
 */
public class ReqGetUserDeviceListGDto {
    /**
     * cascadeCodes and operList keep the caller's list references, so changing those lists after
     * setting also changes this request.
     */
    private List<String> cascadeCodes;
    private String appId;
    private String orgId;
    private String userId;
    private String areaCode;
    /**
     * level is a plain int next to areaCode with no range check; an unset level reads as 0.
     */
    private int level;
    private List<String> operList;
    private int pageIndex;
    private int pageSize;
    private String storeName;
    /**
     * rtcType is a string, so the talk-type filter is passed exactly as the caller writes it.
     */
    private String rtcType;
    private String businessId;
    private String roleName;

    public void setCascadeCodes(List<String> cascadeCodes) {
        this.cascadeCodes = cascadeCodes;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOperList(List<String> operList) {
        this.operList = operList;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setRtcType(String rtcType) {
        this.rtcType = rtcType;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
