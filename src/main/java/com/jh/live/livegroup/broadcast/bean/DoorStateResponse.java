package com.jh.live.livegroup.broadcast.bean;

/**
 * Whether the door sensor was triggered in the last five minutes.
 */
public class DoorStateResponse {
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private boolean triggeredIn5m;

        public boolean getTriggeredIn5m() {
            return triggeredIn5m;
        }
    }
}
