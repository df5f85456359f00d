package com.jh.live.models;

/**
 * The answer to a device self-check request (whether it may run, or that it was started).
 */
public class DeviceCheckRes {
    private boolean IsSuccess;
    private String Message;
    private String Code;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }
}
