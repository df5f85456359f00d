/*
 * Request body carrying only the user id for the user live auth lookup.
 */
package com.jh.live.auth.dtos.request;

public class ReqGetUserLiveAuthDto {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
