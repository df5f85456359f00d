package com.jh.intelligentcommunicate.dto.result;

/**
 * The server's answer to a new notice.
 */
public class SubmitNewlyNoticeRes {
    private boolean IsSuccess;
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
