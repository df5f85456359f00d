/*
 * Only AppId is taken by the constructor. BusinessId and RoleName start null and are filled
 * through setters. Every field can be read back through its getter, unlike most requests here.
 */
package com.jh.live.tasks.dtos.requests;

/**
 * Asks which values the store list shows.
 */
public class GetStoreListShowParamsReq {
    private String AppId;
    private String BusinessId;
    private String RoleName;

    public GetStoreListShowParamsReq(String AppId) {
        this.AppId = AppId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }
}
