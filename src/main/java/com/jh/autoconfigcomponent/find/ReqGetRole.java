/*
 * Carries OrgId, UserId and AppId. The no-argument constructor leaves all three null for the
 * setters to fill; the other constructor sets them at once.
 */
package com.jh.autoconfigcomponent.find;

public class ReqGetRole {
    private String OrgId;
    private String UserId;
    private String AppId;

    public ReqGetRole() {
    }

    /**
     * Arguments come in the order orgId, userId, appId.
     */
    public ReqGetRole(String orgId, String userId, String appId) {
        this.OrgId = orgId;
        this.UserId = userId;
        this.AppId = appId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }
}
