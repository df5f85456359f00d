/*
 * Request body naming whose detection to read by app, organisation, user and type, the same keys
 * that InsertHsDetectInfoReq's inner bean carries.
 */
package com.jh.employeefiles.tasks.req;

public class GetHsDetectInfoReq {
    private String appId;
    private String orgId;
    private String userId;
    private String type;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
