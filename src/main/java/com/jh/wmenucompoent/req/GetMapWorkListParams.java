package com.jh.wmenucompoent.req;

/**
 * Asks for the work places of the user to show on the sign-in map.
 */
public class GetMapWorkListParams {
    private String sessionId;
    private String orgId;
    private String appId;
    private String userId;
    private String storeOrgId;

    public GetMapWorkListParams(String sessionId, String orgId, String appId, String userId) {
        this.sessionId = sessionId;
        this.orgId = orgId;
        this.appId = appId;
        this.userId = userId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }
}
