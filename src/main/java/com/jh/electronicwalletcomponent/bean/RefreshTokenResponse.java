/*
 * Holds the result of a token refresh: a new token, a new refresh token, an expiry Date for each,
 * a success flag and an error message. Nothing is computed or checked here, and unset references
 * stay null.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.Date;

public class RefreshTokenResponse {

    private String Token;//登录凭证
    private String RefreshToken;//刷新凭证
    private Date TokenExpireTime;//登录凭证过期时间
    /**
     * As a primitive, this reads false until set, so an unfilled response counts as unsuccessful.
     */
    private boolean IsSuccess;//是否生成成功
    private Date RefresheEpireTime;//刷新凭证过期时间
    private String Message;//错误提示语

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

    public Date getTokenExpireTime() {
        return TokenExpireTime;
    }

    public void setTokenExpireTime(Date tokenExpireTime) {
        TokenExpireTime = tokenExpireTime;
    }

    /**
     * The accessor name repeats the "is" prefix because it is derived from the field name
     * IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public Date getRefresheEpireTime() {
        return RefresheEpireTime;
    }

    public void setRefresheEpireTime(Date refresheEpireTime) {
        RefresheEpireTime = refresheEpireTime;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
