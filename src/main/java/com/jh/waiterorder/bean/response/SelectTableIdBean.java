/*
 * Carries the outcome of a table lock or release as a success flag, an int code and a message. The
 * flag and the code are separate fields that nothing keeps consistent. The flag's accessors are
 * isIsSuccess and setIsSuccess.
 */
package com.jh.waiterorder.bean.response;

/**
 * The answer of a table lock or release.
 */
public class SelectTableIdBean {
    private boolean isSuccess;
    private int code;
    private String message;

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
}
