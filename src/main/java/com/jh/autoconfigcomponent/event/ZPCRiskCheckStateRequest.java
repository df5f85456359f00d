/*
 * Plain request bean that carries five string identifiers for a risk check state query. Each value
 * is only stored and read back through its getter and setter pair, with no checks or conversion.
 * Every field is null until the matching setter is called.
 */
package com.jh.autoconfigcomponent.event;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written by Java serialization or placed in an Intent
 * or Bundle extra, since all fields are Strings.
 */
public class ZPCRiskCheckStateRequest implements Serializable {
    /**
     * AppId:接入监管的视图所属应用组件id
     * OrgId:企业id
     * StoreId:餐厅id
     * UserId:登陆id
     * RoleName:餐厅角色名称：门店，前厅，后厨以“;”分割
     */
    private String AppId;
    private String StoreId;
    private String OrgId;
    private String UserId;
    private String RoleName;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }
}
