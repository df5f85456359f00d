/*
 * Holds the success flag and message that every points reply carries; callers check IsSuccess
 * before reading subclass data.
 */
package com.jh.integral.entity.resp;

/**
 * The points services' plain answer.
 */
public class IntegralBaseResp {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
