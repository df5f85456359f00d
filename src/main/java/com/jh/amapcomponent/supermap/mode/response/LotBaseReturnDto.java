/*
 * Holds the success flag and message of a plain server reply, and they read false and null until
 * set.
 */
package com.jh.amapcomponent.supermap.mode.response;

public class LotBaseReturnDto {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }
}
