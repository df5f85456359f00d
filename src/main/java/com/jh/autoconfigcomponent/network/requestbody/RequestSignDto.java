/*
 * Pairs an app id with a user id as two strings, each passed through its getter and setter
 * unchanged.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestSignDto {
    private String AppId;
    private String UserId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
