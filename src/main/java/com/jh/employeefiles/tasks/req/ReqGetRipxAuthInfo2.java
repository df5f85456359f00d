/*
 * Same body as ReqGetRipxAuthInfo plus businessId: app, organisation, role name, userId and
 * toUserId. Every field is a string filled by its own setter and null if never set.
 */
package com.jh.employeefiles.tasks.req;

import java.util.List;

public class ReqGetRipxAuthInfo2 {
    private String appId;
    private String orgId;
    private String toUserId;
    private String userId;
    private String businessId;
    private String roleName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
