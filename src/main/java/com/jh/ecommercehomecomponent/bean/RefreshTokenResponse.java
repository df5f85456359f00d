/*
 * Plain holder for the result of a token refresh: the new token and refresh token, their expiry
 * times kept as unparsed strings, a success flag and a message, each with one getter and one
 * setter.
 */
package com.jh.ecommercehomecomponent.bean;

public class RefreshTokenResponse {

    private String Token;  //新的token
    private String RefreshToken; //新的刷新token
    private String TokenExpireTime; //token过期时间
    private boolean IsSuccess; //刷新token是否成功
    private String RefresheEpireTime; //刷新token过期时间
    private String Message; //刷新token接口提示信息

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

    /**
     * The boolean getter is named isIsSuccess after the field; IsSuccess stays false until
     * setIsSuccess is called, so an unset response reads as a failure.
     */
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
