/*
 * Holds the user id and refresh token sent in a token refresh request; both are plain strings that
 * start as null until their setters are called.
 */
package com.jh.specialsupplyareacomponent.bean;

public class RefreshTokenRequest {
    private String RefreshToken;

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

    private String UserId;
}
