package com.jh.live.livegroup.model;

/**
 * The answer of an access check (may the user order, buy, see this): whether it passed, and the
 * message to show where it did not.
 */
public class CheckAccessBean {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
