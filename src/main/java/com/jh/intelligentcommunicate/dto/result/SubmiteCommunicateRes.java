package com.jh.intelligentcommunicate.dto.result;

/**
 * The server's answer to a notice's new state.
 */
public class SubmiteCommunicateRes {
    private boolean IsSuccess;

    public boolean getIsSuccess() {
        return IsSuccess;
    }
}
