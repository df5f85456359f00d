/*
 * Holds the answer's success flag, message and status code. There are no setters, so the values
 * can only come in through the fields.
 */
package com.jh.common.regisiter.bean;

/**
 * The answer to a verification code request.
 */
public class ReturnAuthCodeDTO {
    private boolean IsSuccess;
    private String Message;
    private String StatusCode;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatusCode() {
        return StatusCode;
    }
}
