package com.jh.live.tasks.dtos.results;

/**
 * Holds a success flag, false unless set, and a message, nothing more.
 */
public class ResUpdateCollectState {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
}
