/*
 * Carries either the user id alone or the user id with session, organization and app ids, plus a
 * store organization id that can be set afterwards. Fields a constructor leaves out stay null.
 */
package com.jh.wmenucompoent.req;

/**
 * Asks which work menu pages the user may see.
 */
public class ReqPermissionParams {
    private String userId;
    private String sessionId;
    private String orgId;
    private String appId;
    private String storeOrgId;

    public ReqPermissionParams(String userId) {
        this.userId = userId;
    }

    public ReqPermissionParams(String userId, String sessionId, String orgId, String appId) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.orgId = orgId;
        this.appId = appId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }
}
