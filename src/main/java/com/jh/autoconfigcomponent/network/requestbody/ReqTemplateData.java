/*
 * Holds four strings, each stored and returned unchanged through its accessor pair.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqTemplateData {
    /**
     * SIDs is a single string rather than a collection, and any grouping of values inside it is
     * left to the caller.
     */
    private String SIDs;
    private String UserId;
    private String AppId;
    private String OrgId;

    public String getSIDs() {
        return SIDs;
    }

    public void setSIDs(String sIDs) {
        this.SIDs = sIDs;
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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }
}
