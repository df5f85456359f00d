package com.jh.amapcomponent.supermap.mode.requset;

/** The menu buttons of a role for a store (PatrolCheckAddress api/Map/GetMenuList). */
public class ReqSingleTabData {
    private String AppId;
    private String StoreId;
    private int RoleCode;
    private String UserId;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setRoleCode(int roleCode) {
        RoleCode = roleCode;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
