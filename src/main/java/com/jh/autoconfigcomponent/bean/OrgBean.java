package com.jh.autoconfigcomponent.bean;

/**
 * The request for the departments of a user in an organisation.
 */
public class OrgBean {
    private String orgId;
    private String userId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
