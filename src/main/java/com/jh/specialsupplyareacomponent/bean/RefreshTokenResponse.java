package com.jh.specialsupplyareacomponent.bean;

/**
 * Result of the refresh-token call. RefreshTokenHelper reads the success flag, the Token and the
 * Message; the expiry times stay unparsed strings.
 */
public class RefreshTokenResponse {
    private String Token;
    private String RefreshToken;
    private String TokenExpireTime;
    private boolean IsSuccess;
    private String RefresheEpireTime;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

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

    /**
     * False where the server refused the refresh; RefreshTokenHelper then fails with the Message.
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
}
