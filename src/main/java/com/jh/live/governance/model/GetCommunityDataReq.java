/*
 * Request body that carries user, app and organization ids and a query type as strings. Nothing is
 * set at construction, so each field stays null until its setter runs.
 */
package com.jh.live.governance.model;

public class GetCommunityDataReq {
    private String UserId;
    private String AppId;
    private String OrgId;
    private String QueryType;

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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getQueryType() {
        return QueryType;
    }

    public void setQueryType(String queryType) {
        QueryType = queryType;
    }
}
