/*
 * Mutable request bean carrying five strings: organisation, user, app, role name and business id.
 * Each field has a plain getter and setter, and no value is checked, defaulted or related to
 * another.
 */
package com.jh.live.governance.model;

public class AreaInfoReq {
    private String orgId;
    /**
     * UserId, AppId and RoleName start with capitals while orgId and businessId do not. If a
     * field-based serializer such as Gson writes this bean, those exact spellings become the keys,
     * so renaming a field changes the output.
     */
    private String UserId;
    private String  AppId;
    private String  RoleName;
    private String businessId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
