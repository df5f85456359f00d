package com.jh.live.livegroup.broadcast.bean;

/**
 * Whether the user is at home: Data.state 0 unknown, 1 away, 2 at home.
 */
public class HomeStateResponse {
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
        private int state;

        public int getState() {
            return state;
        }
    }
}
