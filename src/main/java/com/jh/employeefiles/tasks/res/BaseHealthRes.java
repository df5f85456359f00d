package com.jh.employeefiles.tasks.res;

/**
 * The common answer of the health certificate service: whether it succeeded, its message, and a
 * code and detail that some calls use for their result.
 */
public class BaseHealthRes {
    private boolean IsSuccess;
    private String Message;
    private String Code;
    private String Detail;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }

    public String getDetail() {
        return Detail;
    }
}
