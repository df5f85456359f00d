/*
 * Holds a reply's code, message and a Data part with a single int State.
 */
package com.jh.autoconfigcomponent.bean;

public class HomeStateResponse {
    private int Code;
    private String Message;
    /**
     * Data stays null until set and needs a check before getState.
     */
    private HomeStateResponse.DataBean Data;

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

    public HomeStateResponse.DataBean getData() {
        return Data;
    }

    public void setData(HomeStateResponse.DataBean data) {
        this.Data = data;
    }

    /**
     * 0, 1 or 2: the state of the home that the receiver reports on
     */
    public static class DataBean {
        /**
         * An int defaults to 0 when no state was set, so a missing state reads the same as state
         * 0.
         */
        private int State;

        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }
    }
}
