/*
 * Minimal response holding only a success flag and a message; Success reads false when absent
 * because it is a primitive boolean.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResInspect {
    private boolean Success;
    private String Message;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
