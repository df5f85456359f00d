/*
 * Request carrying an Id together with the app, user and organization ids. All four fields are
 * strings that stay null until their setters run.
 */
package com.jh.live.governance.net;

public class ReqVideoUrl {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String Id;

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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
