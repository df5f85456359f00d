/*
 * Names the app, org, user and store for the totals query. It also holds a role list typed as
 * List<Object>, so any element type is accepted and nothing here checks it.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

/**
 * A store's risk point totals.
 */
public class RiskFinishRageRequest {
    private String AppId;
    private String OrgId;
    private String UserId;
    private String StoreId;
    private List<Object> RoleList;

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setRoleList(List<Object> roleList) {
        this.RoleList = roleList;
    }
}
