/*
 * Plain holder for a refresh token string and a user id string, with one getter and one setter per
 * field and no validation or defaults beyond null.
 */
package com.jh.ecommercehomecomponent.bean;

public class RefreshTokenRequest {
    /**
     *刷新token
     */
    private String RefreshToken;
    /**
     *用户id
     */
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
