/*
 * Wraps a response envelope of code, success flag and message around a list of DataBean steps, and
 * each step pairs a progress name with a time kept as plain text. The class has only plain getters
 * and setters with no checks, so getData() returns null until something sets it.
 */
package com.jh.ordermeal.responses;

import java.util.List;

/** The steps of a take-out order's delivery. */
public class OrderTakeOutFoodTrackBean {
    private String code;
    private boolean success;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A step: what happened and when. */
    public static class DataBean {
        private String progressName;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String subTime;

        public String getProgressName() {
            return progressName;
        }

        public void setProgressName(String progressName) {
            this.progressName = progressName;
        }

        public String getSubTime() {
            return subTime;
        }

        public void setSubTime(String subTime) {
            this.subTime = subTime;
        }
    }
}
