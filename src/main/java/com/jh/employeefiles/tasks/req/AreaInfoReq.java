/*
 * Carries the user id, app id, role name and business id for a request about area information. It
 * is a plain holder with one getter and setter per field, and every field stays null until set.
 */
package com.jh.employeefiles.tasks.req;

public class AreaInfoReq {

    private String UserId;
    private String AppId;
    private String RoleName;
    /**
     * 业务id
     */
    private String businessId;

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
