/*
 * Plain holder for the result of a token refresh: a new token and refresh token, their expiry
 * strings, a success flag and a message. Every field has a getter and a setter; the boolean's
 * getter is named isIsSuccess. Expiry values are kept as strings, and nothing in this class parses
 * them.
 */
package com.jh.smartecommshopcartcomponent.bean;

public class RefreshTokenResponse {

    private String Token;
    private String RefreshToken;
    private String TokenExpireTime;
    /**
     * Defaults to false when it is never set.
     */
    private boolean IsSuccess;
    /**
     * Expiry of the refresh token, stored as a string under the field name as it stands.
     */
    private String RefresheEpireTime;
    private String Message;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public String getTokenExpireTime() {
        return TokenExpireTime;
    }

    public void setTokenExpireTime(String tokenExpireTime) {
        TokenExpireTime = tokenExpireTime;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getRefresheEpireTime() {
        return RefresheEpireTime;
    }

    public void setRefresheEpireTime(String refresheEpireTime) {
        RefresheEpireTime = refresheEpireTime;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
