/*
 * Mirrors the answer with setters and getters for every field. The data part is a nested DataBean
 * whose one value is the new record's id.
 */
package com.jh.qgp.dto;

/** The answer of an added payment record: whether it went through, the server's message and the record's id. */
public class ResponseBean1 {
    private boolean isSuccess;
    private int code;
    private String message;
    /**
     * Can be null, for instance when the answer carries no record, so check it before calling
     * getId.
     */
    private DataBean data;

    /**
     * The getter is named after the field isSuccess, which gives the doubled prefix.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
