/*
 * The inner filter query: app, user, area, business and role, all strings set only through
 * setters. GetLiveStoreListFilterTask sends it nested inside ReqLiveStoreFilterDto, which stays
 * null-valued until setGetStoreFilterInfosSearchDTO is called.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreFilterSubDto {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String AreaCode;

    public void setAreaCode(String v) {
        this.AreaCode = v;
    }
    private String BusinessId;

    public void setBusinessId(String v) {
        this.BusinessId = v;
    }
    private String RoleName;

    public void setRoleName(String v) {
        this.RoleName = v;
    }
}
