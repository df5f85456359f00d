package com.jh.common.bean;

/**
 * A service's answer: whether it succeeded, and its message.
 */
public class ReturnInfo {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
