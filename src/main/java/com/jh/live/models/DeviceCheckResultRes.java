package com.jh.live.models;

/**
 * The result of a device self-check: the time it ran and each part's state.
 */
public class DeviceCheckResultRes {
    private String Code;
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        public SelfCheckRes SelfCheck;
    }
}
