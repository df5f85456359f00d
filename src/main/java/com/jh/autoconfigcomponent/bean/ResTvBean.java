/*
 * Holds a success flag and a message.
 */
package com.jh.autoconfigcomponent.bean;

/**
 * The server's answer to connecting a TV.
 */
public class ResTvBean {
    /**
     * A Boolean object, so it is null when absent, and unboxing that null to boolean throws.
     */
    private Boolean Success;
    private String Message;

    public Boolean getSuccess() {
        return Success;
    }

    public void setSuccess(Boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
