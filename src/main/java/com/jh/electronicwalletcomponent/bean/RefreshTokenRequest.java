/*
 * Holds three strings for a token refresh: the refresh token, the user ID and the current token.
 * It has only plain getters and setters with no validation, and each value stays null until set.
 */
package com.jh.electronicwalletcomponent.bean;

public class RefreshTokenRequest {
    private String RefreshToken;//对应的刷新Token
    private String UserId;//用户ID
    private String Token;//对应的Token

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

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
