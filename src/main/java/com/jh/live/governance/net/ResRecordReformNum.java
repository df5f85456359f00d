/*
 * Holds one decoded reply with reform counts per state, each entry pairing an int state with an
 * int count. Its shape matches the store state count reply, but it is a separate type, so one
 * cannot be passed where the other is expected.
 */
package com.jh.live.governance.net;

import java.util.List;

/**
 * Reform counts by state (0 reforming, 1 checking, 2 checked).
 */
public class ResRecordReformNum {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private List<ContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * An int code. The class comment maps 0, 1 and 2 to reforming, checking and checked, but
         * the class does not enforce that range.
         */
        private int State;
        private int Count;

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }
    }
}
