package com.jh.qgp.dto;

/**
 * The common answer of the services: whether it succeeded, its code and message, and its data.
 */
public class ResponseBean {
    private boolean isSuccess;
    private int code;
    private String message;
    private String data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
