package com.jh.autoconfigcomponent.network.requestbody;

public class RequestRoleInfo {
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }
}
