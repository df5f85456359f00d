package com.jh.live.storeenter.dto.entity;

/**
 * A service's plain answer: success and its message.
 */
public class ReqResultBase {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
