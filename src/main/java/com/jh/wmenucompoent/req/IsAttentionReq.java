/*
 * Collects through setters the follower's id, the followed user's id, the type code that chooses
 * follow or unfollow, and the store organization id. Nothing checks the type value.
 */
package com.jh.wmenucompoent.req;

/**
 * Follows ("0") or unfollows ("1") the logs of byUserId.
 */
public class IsAttentionReq {
    private String userId;
    private String byUserId;
    private String type;
    private String storeOrgId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setByUserId(String byUserId) {
        this.byUserId = byUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }
}
