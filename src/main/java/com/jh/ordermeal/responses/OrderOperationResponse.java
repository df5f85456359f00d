/*
 * Holds the reply to one order operation as four plain fields with getters and setters. The code
 * is kept as text and success as a separate flag, and nothing here keeps the two in step, so each
 * must be set on its own.
 */
package com.jh.ordermeal.responses;

/** The answer of an operation on a take-out or checkout order: code "200" is success. */
public class OrderOperationResponse {
    private String code;
    private boolean success;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
