/*
 * A request with only a user id and an app id, set and read through plain accessors with no
 * checks.
 */
package com.jh.live.models;

public class CommunityMenusReq {
    private String userId;
    private String appId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
