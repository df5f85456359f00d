/*
 * Carries the lookup keys for a settings query: an attribute type plus org, app, user and store
 * ids, all Strings with plain getters and setters that store values as given.
 */
package com.jh.live.governance.net;

public class ReqDargSetting {
    /**
     * Null until setAttrType is called, like every field here.
     */
    private String AttrType;
    private String OrgId;
    private String AppId;
    private String UserId;
    private String StoreId;

    public String getAttrType() {
        return AttrType;
    }

    public void setAttrType(String attrType) {
        AttrType = attrType;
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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
