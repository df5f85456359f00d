/*
 * Plain holder for a refresh token and a user id, with capitalised field names read and written by
 * matching getters and setters.
 */
package com.jh.smartecommshopcartcomponent.bean;

public class RefreshTokenRequest {

    private String RefreshToken;
    private String UserId;

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
