/*
 * Holds a reply's code, message and a Data part with the single TriggeredIn5m flag.
 */
package com.jh.autoconfigcomponent.bean;

public class DoorStateResponse {
    private int Code;
    private String Message;
    /**
     * Data stays null until set, so it needs a null check before getTriggeredIn5m.
     */
    private DoorStateResponse.DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DoorStateResponse.DataBean getData() {
        return Data;
    }

    public void setData(DoorStateResponse.DataBean data) {
        this.Data = data;
    }

    public static class DataBean {
        private boolean TriggeredIn5m;

        /**
         * The getter uses the get prefix, not is; the primitive flag is false until set.
         */
        public boolean getTriggeredIn5m() {
            return TriggeredIn5m;
        }

        public void setTriggeredIn5m(boolean triggeredIn5m) {
            this.TriggeredIn5m = triggeredIn5m;
        }
    }
}
