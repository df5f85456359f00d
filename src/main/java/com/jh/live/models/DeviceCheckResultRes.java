package com.jh.live.models;

/**
 * The result of a device self-check: the time it ran and each part's state.
 */
public class DeviceCheckResultRes {
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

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
        public SelfCheckBean SelfCheck;
    }

    public static class SelfCheckBean {
        public String CheckTime;
        public int EquipmentType;
        public boolean IsHeartbeatOK;
        public boolean IsInternetOK;
        public boolean IsMqttOK;
        public boolean IsP2POK;
        public boolean IsRtmpOK;
        public boolean IsStorageOK;
        public String RTSPValue;
        public String VideoFormat;
    }
}
